/*
 * Uploads one local file into a server document as a multipart request and reports the outcome as
 * a flow. run wraps the file in ProgressRequestBody, which counts bytes as OkHttp writes them and
 * pushes whole-percent updates into the flow's channel. After the call returns, one final response
 * follows: Success pairs the local file with its new remote record, DocumentUploadError covers a
 * 422, and NetworkError covers any other failure. doesSameWorkAs keys the worker on the file's
 * path, so re-renders keep the running upload instead of starting another.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.jalrador.sdk2.inquiry.document.DocumentFile
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.squareup.workflow1.Worker
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

// Uploads one local file into the document: emits its progress, then the uploaded file, the
// server's reason for refusing it, or what kept it from the server.
internal class DocumentFileUploadWorker(
  private val service: DocumentService,
  private val sessionToken: String,
  private val documentId: String,
  private val document: DocumentFile.Local,
) : Worker<DocumentFileUploadWorker.Response> {

  sealed class Response {
    /**
     * Carries the local file it replaces, so the caller can find that entry in its list and swap
     * in the remote one.
     */
    class Success(val oldLocalDocument: DocumentFile.Local, val newRemoteDocument: DocumentFile.Remote) : Response()

    class ProgressUpdate(val progressPercentage: Int) : Response()

    class DocumentUploadError(val cause: GenericFileUploadErrorResponse.DocumentErrorResponse) : Response()

    class NetworkError(val cause: InternalErrorInfo) : Response()
  }

  /**
   * Only the service is injected. Token, document id and file differ per upload, so they are
   * passed to create.
   */
  class Factory @Inject constructor(private val service: DocumentService) {
    fun create(sessionToken: String, documentId: String, document: DocumentFile.Local): DocumentFileUploadWorker =
      DocumentFileUploadWorker(service, sessionToken, documentId, document)
  }

  /**
   * channelFlow is used because progress arrives from OkHttp's write callback, outside this
   * coroutine. trySend does not suspend, so it can be called there, and an update the channel
   * cannot take is dropped.
   */
  override fun run(): Flow<Response> = channelFlow {
    val file = File(document.absoluteFilePath)
    // Matching ignores case: "Scan.PDF" gives application/pdf, "photo.png" gives image/png, and
    // anything else (including no extension) is sent as image/jpeg.
    val mediaType = when (file.extension.lowercase()) {
      "pdf" -> "application/pdf"
      "png" -> "image/png"
      else -> "image/jpeg"
    }.toMediaTypeOrNull()
    val body = ProgressRequestBody(file.asRequestBody(mediaType)) { trySend(Response.ProgressUpdate(it)) }
    // Only an IOException (no connection, timeout, unreadable file) becomes a NetworkError here.
    // Any other exception leaves the flow uncaught.
    val response = try {
      service.uploadFile(sessionToken, documentId, MultipartBody.Part.createFormData("file", file.name, body))
    } catch (e: IOException) {
      send(Response.NetworkError(InternalErrorInfo.ConnectionErrorInfo(e.message)))
      return@channelFlow
    }
    // The new file is read as the last entry of the document's file list. A missing body or an
    // empty list leaves it null.
    val uploaded = response.body()?.data?.attributes?.files?.lastOrNull()
    send(
      when {
        // Success needs both a 2xx status and a file. A 2xx response without one falls through to
        // NetworkError.
        response.isSuccessful && uploaded != null ->
          Response.Success(document, DocumentFile.Remote(uploaded.id, uploaded.filename, document.absoluteFilePath))
        // The server read the file and refused it: the user can pick another one.
        response.code() == 422 -> Response.DocumentUploadError(GenericFileUploadErrorResponse.parse(response.errorBody()!!.source()))
        else -> Response.NetworkError(response.toErrorInfo())
      }
    )
  }

  /**
   * Only the path counts, so a rendering with new progress or a different capture method for the
   * same file keeps the running upload.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is DocumentFileUploadWorker && otherWorker.document.absoluteFilePath == document.absoluteFilePath

  // Reports the share of the file written to the server, in whole percents.
  private class ProgressRequestBody(
    private val delegate: RequestBody,
    private val onProgress: (Int) -> Unit,
  ) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()

    /**
     * Passed through, so the multipart part keeps the file's own type and length.
     */
    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
      // The floor of 1 keeps the division below from dividing by zero for an empty file or an
      // unknown length (-1).
      val total = contentLength().coerceAtLeast(1)
      var written = 0L
      // Starting at -1 makes the first write always report, even when it is still 0%.
      var reported = -1
      val counting = object : ForwardingSink(sink) {
        override fun write(source: okio.Buffer, byteCount: Long) {
          super.write(source, byteCount)
          written += byteCount
          // Example: with 1,000,000 bytes in total, a first write of 8,192 bytes gives 819,200 /
          // 1,000,000 = 0%, and 500,000 bytes written gives 50%.
          val percent = (written * 100 / total).toInt()
          // A percent is reported only when it changes, so many small writes within one percent
          // give a single update.
          if (percent != reported) onProgress(percent).also { reported = percent }
        }
      }.buffer()
      // The delegate writes into the buffered wrapper. Bytes are counted when the buffer emits
      // them to the forwarding sink, not on each delegate write.
      delegate.writeTo(counting)
      // Without this flush, the last buffered bytes would never pass through the counter, so the
      // final percent (100) would not be reported.
      counting.flush()
    }
  }
}

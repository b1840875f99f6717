/*
 * Four workers, one each for creating, loading, deleting a file from and submitting a document.
 * Each runs a single request, emits exactly one Success or Error and completes. Create and load go
 * through enqueueRetriableRequestWithRetry, while delete and submit go through requestOnce with
 * the response passed on unchanged. Each doesSameWorkAs key decides when the workflow keeps a
 * running worker instead of starting a new one, so the chosen fields matter when changing what the
 * step renders.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.jalrador.sdk2.inquiry.document.DocumentFile
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.enqueueRetriableRequestWithRetry
import com.jalrador.sdk2.inquiry.network.requestOnce
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Creates the document that the step's files are uploaded into; emits its id.
internal class DocumentCreateWorker(
  private val service: DocumentService,
  private val sessionToken: String,
  private val inquiryId: String,
  private val fromStep: String,
) : Worker<DocumentCreateWorker.Response> {

  sealed class Response {
    class Success(val documentId: String) : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  class Factory @Inject constructor(private val service: DocumentService) {
    fun create(sessionToken: String, inquiryId: String, fromStep: String): DocumentCreateWorker =
      DocumentCreateWorker(service, sessionToken, inquiryId, fromStep)
  }

  override fun run(): Flow<Response> = flow {
    // The body has exactly these two keys: the inquiry and the step the document belongs to.
    val request = mapOf("inquiryId" to inquiryId, "fromStep" to fromStep)
    // On success, only the new document's id is passed on; its (still empty) file list is not
    // read.
    when (val result = enqueueRetriableRequestWithRetry { service.createDocument(sessionToken, request) }) {
      is NetworkCallResult.Success -> emit(Response.Success(result.response.data.id))
      is NetworkCallResult.Failure -> emit(Response.Error(result.errorInfo))
    }
  }

  /**
   * Only the step is compared, so a new token or inquiry id for the same step keeps the running
   * creation.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is DocumentCreateWorker && otherWorker.fromStep == fromStep
}

// Loads the files already uploaded into a document (the step was left and opened again).
internal class DocumentLoadWorker(
  private val service: DocumentService,
  private val sessionToken: String,
  private val documentId: String,
) : Worker<DocumentLoadWorker.Response> {

  sealed class Response {
    class Success(val documents: List<DocumentFile>) : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  class Factory @Inject constructor(private val service: DocumentService) {
    fun create(sessionToken: String, documentId: String): DocumentLoadWorker =
      DocumentLoadWorker(service, sessionToken, documentId)
  }

  override fun run(): Flow<Response> = flow {
    // The files come back without local paths, as built by remoteFiles.
    when (val result = enqueueRetriableRequestWithRetry { service.loadDocument(sessionToken, documentId) }) {
      is NetworkCallResult.Success -> emit(Response.Success(result.response.remoteFiles()))
      is NetworkCallResult.Failure -> emit(Response.Error(result.errorInfo))
    }
  }

  /**
   * Keyed on the document alone: reloading the same document with a new token keeps the running
   * load.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is DocumentLoadWorker && otherWorker.documentId == documentId
}

// Deletes one uploaded file from the document.
internal class DocumentFileDeleteWorker(
  private val service: DocumentService,
  private val sessionToken: String,
  private val documentId: String,
  private val document: DocumentFile.Remote,
) : Worker<DocumentFileDeleteWorker.Response> {

  sealed class Response {
    object Success : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  class Factory @Inject constructor(private val service: DocumentService) {
    fun create(sessionToken: String, documentId: String, document: DocumentFile.Remote): DocumentFileDeleteWorker =
      DocumentFileDeleteWorker(service, sessionToken, documentId, document)
  }

  override fun run(): Flow<Response> = flow {
    // The { it } mapping hands the Response on as it is. Success ignores the body, so the
    // document's new file list is not read here.
    when (val result = requestOnce({ service.deleteFile(sessionToken, documentId, document.id) }) { it }) {
      is NetworkCallResult.Success -> emit(Response.Success)
      is NetworkCallResult.Failure -> emit(Response.Error(result.errorInfo))
    }
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is DocumentFileDeleteWorker && otherWorker.document == document
}

// Submits the document with its files; the inquiry then moves on from the step.
internal class DocumentSubmitWorker(
  private val service: DocumentService,
  private val sessionToken: String,
  private val documentId: String,
  private val fromStep: String,
) : Worker<DocumentSubmitWorker.Response> {

  sealed class Response {
    object Success : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  class Factory @Inject constructor(private val service: DocumentService) {
    fun create(sessionToken: String, documentId: String, fromStep: String): DocumentSubmitWorker =
      DocumentSubmitWorker(service, sessionToken, documentId, fromStep)
  }

  override fun run(): Flow<Response> = flow {
    // Only the step goes in the body; the document is named by the path.
    val request = mapOf("fromStep" to fromStep)
    when (val result = requestOnce({ service.submitDocument(sessionToken, documentId, request) }) { it }) {
      is NetworkCallResult.Success -> emit(Response.Success)
      is NetworkCallResult.Failure -> emit(Response.Error(result.errorInfo))
    }
  }

  /**
   * One submit per document: re-renders with a new step name or token keep the running submit.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is DocumentSubmitWorker && otherWorker.documentId == documentId
}

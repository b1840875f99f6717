/*
 * Retrofit endpoints for the document step, plus the JSON shape they return. Every call sends the
 * session token as the Authorization header. The id from createDocument is the path key for
 * loading, uploading to, deleting from and submitting that document. Results come back as retrofit
 * Response, so callers check status codes and bodies themselves.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.jalrador.sdk2.inquiry.document.DocumentFile
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

// The inquiry server's endpoints for the document step: a document holds the files the user adds
// until it is submitted.
interface DocumentService {
  @POST("documents")
  suspend fun createDocument(
    @Header("Authorization") sessionToken: String,
    @Body request: Map<String, @JvmSuppressWildcards Any?>,
  ): Response<DocumentResponse>

  @GET("documents/{documentId}")
  suspend fun loadDocument(
    @Header("Authorization") sessionToken: String,
    @Path("documentId") documentId: String,
  ): Response<DocumentResponse>

  /**
   * The part carries its own form field name and filename, so callers build it (the upload worker
   * uses "file").
   */
  @Multipart
  @POST("documents/{documentId}/files")
  suspend fun uploadFile(
    @Header("Authorization") sessionToken: String,
    @Path("documentId") documentId: String,
    @Part file: MultipartBody.Part,
  ): Response<DocumentResponse>

  @DELETE("documents/{documentId}/files/{fileId}")
  suspend fun deleteFile(
    @Header("Authorization") sessionToken: String,
    @Path("documentId") documentId: String,
    @Path("fileId") fileId: String,
  ): Response<DocumentResponse>

  /**
   * The body is Unit: callers learn only whether the status succeeded.
   */
  @POST("documents/{documentId}/submit")
  suspend fun submitDocument(
    @Header("Authorization") sessionToken: String,
    @Path("documentId") documentId: String,
    @Body request: Map<String, @JvmSuppressWildcards Any?>,
  ): Response<Unit>
}

// {"data": {"id": "...", "attributes": {"files": [{"id": "...", "filename": "..."}]}}}
data class DocumentResponse(val data: Data) {
  data class Data(val id: String, val attributes: Attributes)

  data class Attributes(val files: List<File>)

  data class File(val id: String, val filename: String)

  /**
   * The files carry no local path, so the review screen shows no thumbnail for them.
   */
  fun remoteFiles(): List<DocumentFile.Remote> = data.attributes.files.map { DocumentFile.Remote(it.id, it.filename) }
}

package com.jalrador.sdk2.inquiry.document

import android.content.Context
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.FileLimitExceededError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedPdfError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.UnknownError
import com.jalrador.sdk2.inquiry.resources.R

// Wraps picked file paths as local documents captured by upload.
private fun List<String>.toDocumentUploadFiles(): List<DocumentFile> {
  return map { DocumentFile.Local(it, CaptureMethod.UPLOAD) }
}

// Maps an upload error response to a user-facing message.
private fun GenericFileUploadErrorResponse.DocumentErrorResponse.toMessage(context: Context): String {
  return when (this) {
    is DisabledFileTypeError -> context.getString(
      R.string.pi2_document_error_disabled_file_type,
      details.uploadedFileType,
      details.enabledFileTypes.joinToString(", ")
    )

    is FileLimitExceededError -> context.getString(R.string.pi2_document_error_file_limit_exceeded)
    is PageLimitExceededError -> context.getString(
      R.string.pi2_document_error_page_limit_exceeded,
      details.pageLimit
    )

    is MalformedFileError -> context.getString(R.string.pi2_document_error_malformed_image_or_file)
    is MalformedImageError -> context.getString(R.string.pi2_document_error_malformed_image_or_file)
    is MalformedPdfError -> context.getString(R.string.pi2_document_error_malformed_pdf)
    is GovernmentIdDimensionSizeError -> context.getString(
      R.string.pi2_document_error_government_id_min_dimension_size,
      details.minDimensionSize
    )

    is UnknownError -> context.getString(R.string.pi2_document_error_unable_to_add_file)
  }
}

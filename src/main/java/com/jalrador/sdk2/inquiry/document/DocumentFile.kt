package com.jalrador.sdk2.inquiry.document

// A file of the document: still on the device (and how it got there), or uploaded to the server.
sealed class DocumentFile {
  data class Local(
    val absoluteFilePath: String,
    val captureMethod: CaptureMethod,
    val progressPercentage: Int = 0,
  ) : DocumentFile() {
    // The same file whatever its upload progress: an upload's answer finds the file it was for.
    override fun equals(other: Any?): Boolean =
      other is Local && other.absoluteFilePath == absoluteFilePath && other.captureMethod == captureMethod

    override fun hashCode(): Int = absoluteFilePath.hashCode() * 31 + captureMethod.hashCode()
  }

  data class Remote(
    val id: String,
    val filename: String,
    val absoluteFilePath: String? = null,
  ) : DocumentFile()
}

enum class CaptureMethod {
  MANUAL,
  UPLOAD,
}

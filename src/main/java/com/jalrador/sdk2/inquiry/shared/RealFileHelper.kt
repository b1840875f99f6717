package com.jalrador.sdk2.inquiry.shared

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

// The files the SDK keeps on the device for uploads: copies of the files the user picks and the
// photos the camera app takes, in the app's cache.
class RealFileHelper @Inject constructor() {
  // A new file of the given name, in a folder of its own.
  fun createFile(context: Context, name: String): File =
    File(context.cacheDir, DIRECTORY).resolve(UUID.randomUUID().toString()).apply { mkdirs() }.resolve(name)

  // Copies what the uri holds into a new file named as the user's file; null when it cannot be read.
  fun copyToFile(context: Context, uri: Uri): String? {
    val resolver = context.contentResolver
    // The name comes from the provider's display name, else the uri's last segment if it has an
    // extension, else a random UUID with an extension from the MIME type, falling back to jpg. For
    // example, a display name "a/b/scan.pdf" becomes "scan.pdf".
    val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
      ?.use { cursor -> cursor.takeIf { it.moveToFirst() }?.getString(0) }
      ?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
      ?: uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') }
      ?: "${UUID.randomUUID()}.${resolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"}"
    val file = createFile(context, name)
    return try {
      // A provider that gives no stream yields null, the same as a failed read.
      val input = resolver.openInputStream(uri) ?: return null
      input.use { source -> file.outputStream().use { source.copyTo(it) } }
      file.absolutePath
    } catch (e: IOException) {
      null
    } catch (e: SecurityException) {
      null
    }
  }

  private companion object {
    /**
     * Each file lands in cacheDir/pi2_documents/<random UUID>/, so two picks with the same name
     * never overwrite each other.
     */
    const val DIRECTORY = "pi2_documents"
  }
}

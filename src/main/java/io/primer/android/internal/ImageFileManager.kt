/*
 * Returns a file under the app's private files directory in primer-sdk/images, creating the folder
 * and an empty file when they are missing.
 */
package io.primer.android.internal

import android.content.Context
import java.io.File

internal class ImageFileManager(private val context: Context) {

    fun createImageFile(path: String): File {
        // mkdirs also creates missing parent folders, and its result is not checked.
        val storageDir = File(context.filesDir, "primer-sdk/images/")
        storageDir.let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }

        val imageFile =
            File(context.filesDir, "primer-sdk/images/${File.pathSeparator}$path")

        imageFile.let {
            // An existing file is returned as it is, with its contents unchanged.
            if (!it.exists()) {
                it.createNewFile()
            }
        }

        return imageFile
    }
}

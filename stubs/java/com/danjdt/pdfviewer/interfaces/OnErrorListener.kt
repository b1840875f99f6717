// Stand-in for PdfViewer (com.github.danjdt:android-pdfviewer, not served): where the viewer reports failures.
package com.danjdt.pdfviewer.interfaces

import java.io.IOException

interface OnErrorListener {
    fun onFileLoadError(exception: Exception)
    fun onAttachViewError(exception: Exception)
    fun onPdfRendererError(exception: IOException)
}

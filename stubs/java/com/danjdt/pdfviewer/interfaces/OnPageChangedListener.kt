// Stand-in for PdfViewer (com.github.danjdt:android-pdfviewer, not served): the page in view.
package com.danjdt.pdfviewer.interfaces

interface OnPageChangedListener {
    fun onPageChanged(currentPage: Int, numberOfPages: Int)
}

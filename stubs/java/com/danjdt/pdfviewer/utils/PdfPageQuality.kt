// Stand-in for PdfViewer (com.github.danjdt:android-pdfviewer, not served): the width pages are rendered at.
package com.danjdt.pdfviewer.utils

enum class PdfPageQuality(val value: Int) {
    QUALITY_720(720),
    QUALITY_1080(1080),
    QUALITY_1440(1440)
}

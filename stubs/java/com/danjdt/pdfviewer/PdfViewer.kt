// Stand-in for PdfViewer (com.github.danjdt:android-pdfviewer, not served): fetches a PDF (http(s), file or a path) into the
// cache, opens it with android.graphics.pdf.PdfRenderer and shows its pages in a PdfViewerRecyclerView inside the root view.
package com.danjdt.pdfviewer

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.graphics.pdf.PdfRenderer
import android.view.ViewGroup
import com.danjdt.pdfviewer.interfaces.OnErrorListener
import com.danjdt.pdfviewer.interfaces.OnPageChangedListener
import com.danjdt.pdfviewer.utils.PdfPageQuality
import com.danjdt.pdfviewer.view.PdfViewerRecyclerView
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

class PdfViewer private constructor(
    private val rootView: ViewGroup,
    private val view: PdfViewerRecyclerView,
    private val quality: PdfPageQuality,
    private val onErrorListener: OnErrorListener?,
    private val onPageChangedListener: OnPageChangedListener?
) {
    /**
     * Both values are only stored here and nothing in this stub zooms the pages, whereas in the
     * library these builder options set how its view zooms.
     */
    var maxZoom: Float = 1f
        private set
    var isZoomEnabled: Boolean = true
        private set

    fun load(url: String) {
        try {
            if (view.parent == null) rootView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } catch (e: Exception) {
            onErrorListener?.onAttachViewError(e)
            return
        }
        view.onPageChanged = { page, total -> onPageChangedListener?.onPageChanged(page, total) }
        val main = Handler(Looper.getMainLooper())
        executor.execute {
            val file = try {
                fetch(url)
            } catch (e: Exception) {
                main.post { onErrorListener?.onFileLoadError(e) }
                return@execute
            }
            main.post { open(file) }
        }
    }

    fun load(file: File) = load(file.absolutePath)

    private fun fetch(url: String): File {
        val uri = Uri.parse(url)
        return when (uri.scheme) {
            "http", "https" -> {
                val target = File(rootView.context.cacheDir, "pdfviewer-${url.hashCode()}.pdf")
                URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                target
            }
            "file" -> File(uri.path!!)
            else -> File(url)
        }.also { if (!it.isFile) throw IOException("No PDF at $url") }
    }

    private fun open(file: File) {
        try {
            val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
            view.setUp(renderer, quality.value)
        } catch (e: IOException) {
            onErrorListener?.onPdfRendererError(e)
        } catch (e: SecurityException) {
            onErrorListener?.onPdfRendererError(IOException(e))
        }
    }

    class Builder(private val rootView: ViewGroup) {
        private var view: PdfViewerRecyclerView? = null
        private var quality = PdfPageQuality.QUALITY_720
        private var maxZoom = 1f
        private var zoomEnabled = true
        private var onErrorListener: OnErrorListener? = null
        private var onPageChangedListener: OnPageChangedListener? = null

        fun view(view: PdfViewerRecyclerView) = apply { this.view = view }
        fun quality(quality: PdfPageQuality) = apply { this.quality = quality }
        fun setMaxZoom(maxZoom: Float) = apply { this.maxZoom = maxZoom }
        fun setZoomEnabled(zoomEnabled: Boolean) = apply { this.zoomEnabled = zoomEnabled }
        fun setOnErrorListener(listener: OnErrorListener) = apply { onErrorListener = listener }
        fun setOnPageChangedListener(listener: OnPageChangedListener) = apply { onPageChangedListener = listener }

        fun build(): PdfViewer =
            PdfViewer(rootView, view ?: PdfViewerRecyclerView(rootView.context), quality, onErrorListener, onPageChangedListener).also {
                it.maxZoom = maxZoom
                it.isZoomEnabled = zoomEnabled
            }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}

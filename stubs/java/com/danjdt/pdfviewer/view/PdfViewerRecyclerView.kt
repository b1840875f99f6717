// Stand-in for PdfViewer (com.github.danjdt:android-pdfviewer, not served): the list that shows one rendered page per row
// over android.graphics.pdf.PdfRenderer and reports the page in view.
package com.danjdt.pdfviewer.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PdfViewerRecyclerView(context: Context) : RecyclerView(context) {

    var onPageChanged: ((currentPage: Int, numberOfPages: Int) -> Unit)? = null
    private var renderer: PdfRenderer? = null
    private var pageWidth = 1080
    private var lastPage = -1

    init {
        layoutManager = LinearLayoutManager(context)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = reportPage()
        })
    }

    fun setUp(renderer: PdfRenderer, pageWidth: Int) {
        this.renderer?.close()
        this.renderer = renderer
        this.pageWidth = pageWidth
        lastPage = -1
        adapter = PageAdapter()
        reportPage()
    }

    // renders one page to a bitmap of the quality's width, keeping the page's proportions
    fun renderPage(index: Int): Bitmap {
        val page = renderer!!.openPage(index)
        try {
            val height = (pageWidth.toFloat() * page.height / page.width).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(pageWidth, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        } finally {
            page.close()
        }
    }

    private fun reportPage() {
        val count = renderer?.pageCount ?: return
        val first = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().coerceAtLeast(0)
        if (first != lastPage) {
            lastPage = first
            onPageChanged?.invoke(first + 1, count)
        }
    }

    override fun onDetachedFromWindow() {
        renderer?.close()
        renderer = null
        super.onDetachedFromWindow()
    }

    private inner class PageAdapter : Adapter<ViewHolder>() {
        override fun getItemCount(): Int = renderer?.pageCount ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
            }
            return object : ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as ImageView).setImageBitmap(renderPage(position))
        }
    }
}

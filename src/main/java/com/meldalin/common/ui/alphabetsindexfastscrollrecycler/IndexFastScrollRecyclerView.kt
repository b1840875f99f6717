/*
 * Draws a rounded index bar down one edge of the list and turns touches on it into jumps. The
 * section under the finger is mapped by the adapter to an item position, which the layout manager
 * then scrolls to. Sections come from the adapter when it is a SectionIndexer, else A to Z. draw
 * and onTouchEvent share currentSection, which picks the highlighted letter and the large preview.
 * Each setter except setPreviewVisibility redraws at once.
 */
package com.meldalin.common.ui.alphabetsindexfastscrollrecycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// A list with an A-Z bar at its side: touching a letter scrolls to that section (the adapter is a
// SectionIndexer) and shows the letter large in the middle while the finger is down
class IndexFastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val barWidth = 20 * density
    private var horizontalMargin = 4 * density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.TRANSPARENT }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 11 * density; textAlign = Paint.Align.CENTER }
    private val highlightPaint = Paint(textPaint).apply { isFakeBoldText = true }
    private val previewPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 48 * density; textAlign = Paint.Align.CENTER }
    private var previewVisible = true
    /**
     * -1 means no drag on the bar is under way; onTouchEvent sets a section index and puts -1 back
     * on up or cancel.
     */
    private var currentSection = -1
    private val barRect = RectF()

    /**
     * Read again on every draw and touch, so a changed adapter shows its sections without any
     * reset.
     */
    private fun sections(): Array<String> =
        ((adapter as? SectionIndexer)?.sections?.map { it.toString() } ?: ('A'..'Z').map { it.toString() }).toTypedArray()

    private fun color(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

    fun setIndexBarTextColor(@ColorRes colorRes: Int) { textPaint.color = color(colorRes); invalidate() }

    fun setIndexBarColor(@ColorRes colorRes: Int) { barPaint.color = color(colorRes); invalidate() }

    fun setPreviewTextColor(@ColorRes colorRes: Int) { previewPaint.color = color(colorRes); invalidate() }

    fun setIndexbarHighLightTextColor(@ColorRes colorRes: Int) { highlightPaint.color = color(colorRes); invalidate() }

    fun setIndexBarStrokeColor(color: String) { strokePaint.color = Color.parseColor(color); invalidate() }

    fun setPreviewVisibility(visible: Boolean) { previewVisible = visible }

    fun setIndexbarHorizontalMargin(margin: Float) { horizontalMargin = margin; invalidate() }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val sections = sections()
        if (sections.isEmpty()) return
        // The bar sits horizontalMargin in from the right edge, and starts at margin minus
        // barWidth only when the view is narrower than both. With density 2 and width 1080, left =
        // 1080 - 8 - 40 = 1032.
        val left = if (horizontalMargin + barWidth > width) horizontalMargin - barWidth else width - horizontalMargin - barWidth
        barRect.set(left, 0f, left + barWidth, height.toFloat())
        canvas.drawRoundRect(barRect, barWidth / 2, barWidth / 2, barPaint)
        canvas.drawRoundRect(barRect, barWidth / 2, barWidth / 2, strokePaint)
        // Each section gets an equal slice of the height, and the baseline is the slice centre
        // plus a third of the text size. With 26 letters over 520 px and density 2, letter 2 sits
        // at 40 + 10 + 7.3 = 57.3.
        val step = height.toFloat() / sections.size
        sections.forEachIndexed { index, letter ->
            canvas.drawText(letter, barRect.centerX(), step * index + step / 2 + textPaint.textSize / 3,
                if (index == currentSection) highlightPaint else textPaint)
        }
        if (previewVisible && currentSection in sections.indices) {
            canvas.drawText(sections[currentSection], width / 2f, height / 2f, previewPaint)
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // A press outside the bar goes to the list so it still scrolls; barRect holds the bar as
        // it was last drawn.
        if (e.action == MotionEvent.ACTION_DOWN && !barRect.contains(e.x, e.y)) return super.onTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Once a drag has begun, moves anywhere keep choosing sections.
                if (currentSection < 0 && !barRect.contains(e.x, e.y)) return super.onTouchEvent(e)
                val sections = sections()
                // The finger's share of the height picks the section, clamped to the ends: y 530
                // of 520 with 26 sections gives 26, clamped to 25.
                val section = ((e.y / height) * sections.size).toInt().coerceIn(0, sections.size - 1)
                if (section != currentSection) {
                    currentSection = section
                    // Without a SectionIndexer, the touch is consumed and nothing scrolls. Offset
                    // 0 puts the section's first item at the top; other layout managers only bring
                    // it into view.
                    val position = (adapter as? SectionIndexer)?.getPositionForSection(section) ?: return true
                    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                        ?: scrollToPosition(position)
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // An up with no drag under way goes to the list.
                if (currentSection >= 0) {
                    currentSection = -1
                    invalidate()
                    return true
                }
            }
        }
        return super.onTouchEvent(e)
    }
}

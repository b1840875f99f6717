package com.meldalin.android.view.customestoryview.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.meldalin.android.manager.OnBoardingCoroutineWorker
import com.meldalin.common.repository.response.OnBoardingStories

/**
 * Stories shown one after another, each for its own time; a tap on the right half goes on,
 * on the left half goes back
 */
class SnappyStoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val storiesImageIV = ImageView(context)
    private val handler = Handler(Looper.getMainLooper())
    private var stories: List<OnBoardingStories> = emptyList()
    private var listener: SnappyStoryListener? = null
    private var index = 0
    private val nextRunnable = Runnable { showNext() }

    init {
        addView(storiesImageIV, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        storiesImageIV.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun load(stories: List<OnBoardingStories>, listener: SnappyStoryListener) {
        this.stories = stories
        this.listener = listener
        index = 0
        if (stories.isEmpty()) {
            listener.onAllFinished()
            return
        }
        listener.onStart()
        show(0)
    }

    private fun show(position: Int) {
        cancelTimer()
        index = position
        storiesImageIV.setImageBitmap(OnBoardingCoroutineWorker.arrOnBoardingStoryBitmap
            .firstOrNull { it.storyName == stories.getOrNull(position)?.storyName }?.bitmap)
        listener?.setImageFor(position, stories.getOrNull(position), storiesImageIV)
        val seconds = stories.getOrNull(position)?.time ?: 0
        handler.postDelayed(nextRunnable, seconds.coerceAtLeast(1) * 1000L)
    }

    private fun showNext() {
        listener?.onFinished(index)
        if (index + 1 < stories.size) {
            listener?.onRight(index + 1)
            show(index + 1)
        } else {
            cancelTimer()
            listener?.onAllFinished()
        }
    }

    private fun showPrevious() {
        if (index > 0) {
            listener?.onLeft(index - 1)
            show(index - 1)
        } else {
            show(0)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && stories.isNotEmpty()) {
            if (event.x > width / 2f) showNext() else showPrevious()
        }
        return true
    }

    fun cancelTimer() {
        handler.removeCallbacks(nextRunnable)
    }

    override fun onDetachedFromWindow() {
        cancelTimer()
        super.onDetachedFromWindow()
    }
}

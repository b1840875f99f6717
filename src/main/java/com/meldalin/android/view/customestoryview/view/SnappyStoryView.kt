/*
 * Plays stories one at a time. load() builds one progress bar per story and shows the first, and
 * show() posts nextRunnable on the main-thread handler after that story's time in seconds. When
 * the timer fires or the right half is tapped, showNext() moves on, or reports onAllFinished()
 * after the last story; the left half steps back. Each show() cancels the pending timer first, so
 * one post at most is queued, and detaching also cancels it.
 */
package com.meldalin.android.view.customestoryview.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.meldalin.android.databinding.ViewProgressBinding
import com.meldalin.android.databinding.ViewSnappyStoryBinding
import com.meldalin.android.manager.OnBoardingCoroutineWorker
import com.meldalin.common.repository.response.OnBoardingStories

/**
 * Stories shown one after another, each for its own time, with a progress bar per story; a tap on the
 * right side goes on, on the left side goes back
 */
class SnappyStoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached in the initializer, so leftSide, rightSide, progressCounter and
     * snapImage exist before init sets the click listeners.
     */
    private val binding = ViewSnappyStoryBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())
    private var stories: List<OnBoardingStories> = emptyList()
    private var listener: SnappyStoryListener? = null
    private var index = 0
    /**
     * A single shared Runnable, so removeCallbacks() in cancelTimer() can find and drop the
     * pending post.
     */
    private val nextRunnable = Runnable { showNext() }

    init {
        // Taps before load(), or after an empty list was loaded, do nothing.
        binding.leftSide.setOnClickListener { if (stories.isNotEmpty()) showPrevious() }
        binding.rightSide.setOnClickListener { if (stories.isNotEmpty()) showNext() }
    }

    fun load(stories: List<OnBoardingStories>, listener: SnappyStoryListener) {
        this.stories = stories
        this.listener = listener
        index = 0
        if (stories.isEmpty()) {
            // An empty list finishes at once, with no onStart() and no progress bars built.
            listener.onAllFinished()
            return
        }
        // Removes the bars from a previous load so their count matches the new list.
        binding.progressCounter.removeAllViews()
        // a bar each, sharing the row
        stories.forEach { _ -> ViewProgressBinding.inflate(LayoutInflater.from(context), binding.progressCounter, true) }
        listener.onStart()
        show(0)
    }

    private fun show(position: Int) {
        // Dropping the earlier timer first keeps a tap from leaving a second timer behind, which
        // would skip a story.
        cancelTimer()
        index = position
        // the stories before this one are done, this one and those after it are still to come
        for (i in 0 until binding.progressCounter.childCount) {
            (binding.progressCounter.getChildAt(i) as ProgressBar).progress = if (i < position) 100 else 0
        }
        // The bitmap comes from the worker's preloaded list, matched by storyName; with no match
        // the view gets a null bitmap, and setImageFor can still fill it.
        binding.snapImage.setImageBitmap(OnBoardingCoroutineWorker.arrOnBoardingStoryBitmap
            .firstOrNull { it.storyName == stories.getOrNull(position)?.storyName }?.bitmap)
        listener?.setImageFor(position, stories.getOrNull(position), binding.snapImage)
        val seconds = stories.getOrNull(position)?.time ?: 0
        // A missing or non-positive time becomes 1 s; time 5 posts after 5000 ms, and time 0 after
        // 1000 ms.
        handler.postDelayed(nextRunnable, seconds.coerceAtLeast(1) * 1000L)
    }

    private fun showNext() {
        // onFinished fires for the current story whether the timer or a tap ended it.
        listener?.onFinished(index)
        if (index + 1 < stories.size) {
            listener?.onRight(index + 1)
            show(index + 1)
        } else {
            // After the last story no timer stays pending and index remains on the last story.
            cancelTimer()
            listener?.onAllFinished()
        }
    }

    private fun showPrevious() {
        if (index > 0) {
            listener?.onLeft(index - 1)
            show(index - 1)
        } else {
            // On the first story, a back tap restarts it and its timer without calling onLeft.
            show(0)
        }
    }

    fun cancelTimer() {
        handler.removeCallbacks(nextRunnable)
    }

    /**
     * Removes the pending post so showNext() can't run after the view is gone.
     */
    override fun onDetachedFromWindow() {
        cancelTimer()
        super.onDetachedFromWindow()
    }
}

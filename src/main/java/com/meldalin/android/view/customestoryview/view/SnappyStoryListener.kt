/*
 * Callbacks that SnappyStoryView makes as its stories advance: the start, each step right or left,
 * the end of each story and of the whole set, plus a hook to fill a story's image view.
 */
package com.meldalin.android.view.customestoryview.view

import android.widget.ImageView
import com.meldalin.common.repository.response.OnBoardingStories

interface SnappyStoryListener {
    fun onStart()
    fun onRight(index: Int)
    fun onFinished(index: Int)
    fun onLeft(index: Int)
    fun onAllFinished()
    fun setImageFor(ordinalIndex: Int, onBoardingStoryModel: OnBoardingStories?, storiesImageIV: ImageView)
}

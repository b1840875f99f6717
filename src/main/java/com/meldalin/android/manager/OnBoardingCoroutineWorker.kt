/*
 * Downloads each story's bitmap off the main thread, one after another, and adds the results to a
 * list shared by every instance.
 */
package com.meldalin.android.manager

import android.content.Context
import com.meldalin.common.repository.response.OnBoardingStories
import com.meldalin.common.repository.response.OnBoardingStoryBitmap
import com.meldalin.common.utility.RxBitmap
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Loads the onboarding stories' pictures in the background ahead of the onboarding screen;
 * the screen shows the stories once every picture is here
 */
class OnBoardingCoroutineWorker(private val context: Context) {

    fun doWork(stories: List<OnBoardingStories>): Disposable {
        // The shared list is emptied at the start of every call.
        arrOnBoardingStoryBitmap.clear()
        return Observable.fromIterable(stories)
            .concatMap { story ->
                RxBitmap.downloadBitMap(story.storyLink.orEmpty(), context)
                    .map { bitmap -> OnBoardingStoryBitmap(story.storyName, story.storyLink, bitmap) }
                    .onErrorResumeNext { Observable.empty() }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ storyBitmap ->
                synchronized(arrOnBoardingStoryBitmap) { arrOnBoardingStoryBitmap.add(storyBitmap) }
            }, {})
    }

    companion object {
        /**
         * Because this list lives in the companion, readers see it from anywhere. Access should
         * lock it the same way the adds above do.
         */
        val arrOnBoardingStoryBitmap: MutableList<OnBoardingStoryBitmap> = mutableListOf()
    }
}

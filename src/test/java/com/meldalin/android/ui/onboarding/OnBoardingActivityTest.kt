/*
 * Writes three square PNG files with sides of 4, 8 and 12 pixels, gives the stub their file URIs
 * as onboarding stories, connects the app and starts MainActivity so that
 * OnBoardingCoroutineWorker fills its shared bitmap list. The onboarding screen then plays the
 * first story, and the width of the picture shows which story is on screen. The try/finally stops
 * the stub even when an assertion fails.
 */
package com.meldalin.android.ui.onboarding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ProgressBar
import com.meldalin.android.databinding.ViewSnappyStoryBinding
import com.meldalin.android.MeldalinApp
import com.meldalin.android.awaitUntil
import com.meldalin.android.manager.OnBoardingCoroutineWorker
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.common.extensions.isVisible
import com.meldalin.run.Start
import com.meldalin.stub.MeldalinApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

// the configuration's stories load their pictures when it arrives, and the onboarding screen plays them, a progress
// bar each sharing the row, a tap on the right side going on and on the left side going back
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theConfigurationsStoriesPlayWithTheirPictures() {
        val stub = MeldalinApiStub.start(8089)
        try {
            // each story has a different side, so the bitmap width alone tells the stories apart:
            // 4 is story 1 and 8 is story 2.
            val pictures = listOf(4, 8, 12).map { side ->
                File.createTempFile("story", ".png").also { file ->
                    file.outputStream().use { Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            stub.backend.onboardingStories = mapOf("1" to pictures[0].toURI().toString(), "2" to pictures[1].toURI().toString(),
                "3" to pictures[2].toURI().toString())
            Start.connectNetwork(RuntimeEnvironment.getApplication() as MeldalinApp)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // the bitmaps are read from the worker's shared list, and the screen is built only
            // after all three are there.
            awaitUntil { OnBoardingCoroutineWorker.arrOnBoardingStoryBitmap.size == 3 }

            val screen = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().binding
            val story = ViewSnappyStoryBinding.bind(screen.snapCard.getChildAt(0))
            // the width is read each time the lambda is called, so it follows the picture
            // currently shown.
            val shownSide = { ((story.snapImage.drawable as BitmapDrawable).bitmap.width) }
            assertTrue(screen.snapCard.isVisible())
            // idling the main looper lets the progress bars be laid out before their widths are
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val widths = (0 until story.progressCounter.childCount).map { story.progressCounter.getChildAt(it).width }
            assertEquals(3, widths.size)
            assertTrue(widths[0] > 0)
            // all three bars must have the first bar's width, so they share the row equally.
            assertEquals(List(3) { widths[0] }, widths)
            assertEquals(4, shownSide())
            assertFalse(screen.btnGetStarted.isVisible())

            story.rightSide.performClick()
            assertEquals(8, shownSide())
            // moving on to the second story fills the first bar to 100.
            assertEquals(100, (story.progressCounter.getChildAt(0) as ProgressBar).progress)

            story.leftSide.performClick()
            assertEquals(4, shownSide())
        } finally {
            stub.stop()
        }
    }
}

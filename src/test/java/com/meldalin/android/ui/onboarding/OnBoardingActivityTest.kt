package com.meldalin.android.ui.onboarding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.meldalin.android.MeldalinApp
import com.meldalin.android.awaitUntil
import com.meldalin.android.manager.OnBoardingCoroutineWorker
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.common.extensions.isVisible
import com.meldalin.run.Start
import com.meldalin.stub.MeldalinApiStub
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

// the configuration's stories load their pictures when it arrives, and the onboarding screen plays them
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    fun theConfigurationsStoriesPlayWithTheirPictures() {
        val stub = MeldalinApiStub.start(8089)
        try {
            val picture = File.createTempFile("story", ".png")
            picture.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            stub.backend.onboardingStories = mapOf("1" to picture.toURI().toString())
            Start.connectNetwork(RuntimeEnvironment.getApplication() as MeldalinApp)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            awaitUntil { OnBoardingCoroutineWorker.arrOnBoardingStoryBitmap.isNotEmpty() }

            val stories = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().binding.snapCard
            assertTrue(stories.isVisible())
            assertTrue(((stories.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap != null)
        } finally {
            stub.stop()
        }
    }
}

/*
 * Runs a three-second countdown, showing the remaining count in a circular progress bar and a text
 * label. When it ends, it hides the bar, shows the Go string, sets result code 2202 with the
 * start-test flag set to true, and closes. init builds and starts the timer. observeEvents
 * subscribes to the view model but takes no action for any event.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro

import android.content.Intent
import android.os.CountDownTimer
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityDrinkDriveCountdownBinding
import com.meldalin.common.extensions.gone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrinkDriveCountDownActivity : Hilt_DrinkDriveCountDownActivity<ActivityDrinkDriveCountdownBinding, DrinkDriveIntroViewModel>() {

    /**
     * Read, then decremented, on each tick, so successive ticks show 3, 2 and then 1.
     */
    private var introCountDown = 3

    override val layoutId: Int = R.layout.activity_drink_drive_countdown

    override fun init() {
        binding.circularProgressBar.progressBarColor = res.getThemeColor(R.color.firstColor)
        // Runs for a 3000 ms total with a 1000 ms interval, so onTick fires roughly once per
        // second before onFinish.
        object : CountDownTimer(3000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                binding.circularProgressBar.progress = introCountDown.toFloat()
                binding.txtCountDown.text = introCountDown.toString()
                introCountDown--
            }

            override fun onFinish() {
                gone(binding.circularProgressBar)
                binding.txtCountDown.text = resources.getString(R.string.Go)
                val intent = Intent()
                intent.putExtra(BundleConstant.OBJ_IS_START_TEST_ROUND, true)
                setResult(2202, intent)
                finish()
            }
        }.start()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { actionEvent ->
            when (actionEvent) {
                is DrinkDriveViewModelEvent.OnBackEvent -> {
                }

                else -> {}
            }
        }
    }
}

package com.meldalin.android.ui.main.menu.drinkdrive.dialog

import android.os.CountDownTimer
import com.meldalin.common.model.response.BottomSheetEnum
import java.util.Locale

/**
 * Counts down from `random` milliseconds, ticking once per second, and shows the remaining time on
 * the sheet as mm:ss.
 */
class DrinkDriveBottomSheetStartTimerClosure(
    random: Long, val sheet: DrinkDriveBottomSheet
) : CountDownTimer(random, 1000)
{

    /**
     * Callback fired when the time is up.
     */
    override fun onFinish() {
        sheet.mBinding.attemptTimer = "00m:00s"

        // When time runs out the listener is told first, then the sheet closes. Dismissing with
        // state loss allowed still works after the host has saved its state.
        sheet.onItemClickListener.onBottomSheetClick(BottomSheetEnum.NoAttemptLeftTimer)
        sheet.dismissAllowingStateLoss()

    }

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    override fun onTick(millisUntilFinished: Long) {

        // Integer division truncates, so 125999 ms gives 125 s, shown as "02m:05s".
        val totalSeconds: Long = millisUntilFinished / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60


        sheet.mBinding.attemptTimer = String.format(
            Locale.ENGLISH, "%02dm:%02ds", minutes, seconds
        )
    }
}

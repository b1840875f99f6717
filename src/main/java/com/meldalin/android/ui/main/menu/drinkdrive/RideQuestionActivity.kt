/*
 * Runs a timed reaction test before a ride. init tints the question visuals, then either shows an
 * intro bottom sheet or starts the view model's two timers through setResultFromFragment. Answer
 * events read the tapped option's number and pass it, with the current random number, to
 * saveCorrectAnswer. When the timer completes, the tallied counts and the vehicle QR code from the
 * launching intent are sent as a request. A successful request returns its data to the caller with
 * result code 1002 and status true, API errors show a warning bottom sheet, and onDestroy cancels
 * both timers.
 */
package com.meldalin.android.ui.main.menu.drinkdrive

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRideTestBinding
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveIntroBottomSheet
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.applyAlpha
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.ErrorTypeForBottomSheet
import com.meldalin.common.repository.request.DrinkDriveRequest
import com.meldalin.common.repository.response.DrinkNDriveData
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RideQuestionActivity :
    Hilt_RideQuestionActivity<ActivityRideTestBinding, RideQuestionViewModel>(),
    OnBottomSheetClickListener {

    /**
     * Reads the parcelable ride request from the intent extras on first access only; if the extras
     * or the key are absent it is null, and the request then carries a null qr_code.
     */
    private val rideRequestDetails by lazy {
        intent.extras?.getParcelable<RideRequestResponseModel>(BundleConstant.OBJ_RIDE_REQUEST_DETAILS)
    }

    override val layoutId: Int
        get() = R.layout.activity_ride_test

    override fun init() {
        binding.imgShape1.setColorFilter(
            res.getThemeColor(
                R.color.firstColor
            )
        )
        binding.imgShape2.setColorFilter(
            res.getThemeColor(
                R.color.firstColor
            )
        )
        binding.imgShape3.setColorFilter(
            res.getThemeColor(
                R.color.firstColor
            )
        )
        binding.imgShape4.setColorFilter(
            res.getThemeColor(
                R.color.firstColor
            )
        )
        binding.txtNumber1.setTextColor(
            res.getThemeColor(
                R.color.firstColor
            )
        )
        binding.txtNumber2.setTextColor(
            res.getThemeColor(
                R.color.firstColor
            )
        )
        binding.txtNumber3.setTextColor(
            res.getThemeColor(
                R.color.firstColor
            )
        )
        binding.txtNumber4.setTextColor(
            res.getThemeColor(
                R.color.firstColor
            )
        )
        // Unlike the solid tints above, the question background uses the theme color at 10% alpha
        // (0.1f).
        binding.imgQuestionBack.backgroundTintList =
            ColorStateList.valueOf(
                applyAlpha(
                    this,
                    res.getThemeColor(R.color.firstColor),
                    0.1f
                )
            )
        binding.imgQuestion.setColorFilter(
            res.getThemeColor(
                R.color.firstColor
            )
        )
        // The intro sheet is shown only when the constant equals -1; any other value starts the
        // test at once, with no intro.
        if (AppConstant.REACTION_TEST_INTRO_VISIBLE == -1) {
            val sheet =
                DrinkDriveIntroBottomSheet()
            sheet.show(supportFragmentManager, sheet.tag)
        } else {
            setResultFromFragment(true)
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {

                // Each option button's text must parse as an Int, because toInt throws
                // NumberFormatException on non-numeric text.
                RideQuestionViewContract.OnAnswerOpt1 -> {
                    viewModel.saveCorrectAnswer(
                        viewModel.currentRndNumber,
                        binding.btnOption1.text.toString().toInt()
                    )

                }

                RideQuestionViewContract.OnAnswerOpt2 -> {
                    viewModel.saveCorrectAnswer(
                        viewModel.currentRndNumber,
                        binding.btnOption2.text.toString().toInt()
                    )
                }

                RideQuestionViewContract.OnAnswerOpt3 -> {
                    viewModel.saveCorrectAnswer(
                        viewModel.currentRndNumber,
                        binding.btnOption3.text.toString().toInt()
                    )
                }

                RideQuestionViewContract.OnAnswerOpt4 -> {
                    viewModel.saveCorrectAnswer(
                        viewModel.currentRndNumber,
                        binding.btnOption4.text.toString().toInt()
                    )
                }

                RideQuestionViewContract.OnTimerComplete -> {
                    // Both counts fall back to 0 when the LiveData holds no value yet.
                    val correctAnswers = viewModel.correctAnswerCount.value ?: 0
                    val incorrectAnswers = viewModel.incorrectAnswersCount.value ?: 0
                    val totalAnswers = correctAnswers + incorrectAnswers

                    viewModel.drinkDriveRequestCall(DrinkDriveRequest().apply {
                        this.correctAnswer = viewModel.correctAnswerCount.value.toString()
                        // The total is never sent as zero: 0 correct and 0 incorrect gives "1",
                        // while 3 correct and 2 incorrect gives "5".
                        this.totalAnswer = if (totalAnswers == 0) "1"
                        else totalAnswers.toString()
                        is_test_round = AppConstant.REACTION_TEST_TYPE
                        qr_code = rideRequestDetails?.ride?.vehicle?.qrCode
                    })
                }

                is RideQuestionViewContract.OnRideTestError -> {
                    // The error and failure events take the same dialog path and differ only in
                    // the status string; for a failure with a null ErrorResponse, the message
                    // becomes the text "null".
                    showSuccessFailedDialog(
                        DataStatus.ERROR.toString(),
                        it.throwable.message.toString(),
                        "DND_Test_Request"
                    )

                }

                is RideQuestionViewContract.OnRideTestFailure -> {
                    showSuccessFailedDialog(
                        DataStatus.EXCEPTION.toString(),
                        it.throwable?.message.toString(),
                        "DND_Test_Request"
                    )
                }

                is RideQuestionViewContract.OnRideTestSuccess -> {
                    val intent = Intent()
                    // Copies the response message into the data before it is attached; if data is
                    // null, the message is dropped and a null extra is put.
                    it.response.data?.reactionTestMessage = it.response.message
                    intent.putExtra(BundleConstant.OBJ_TEST_RESULT, it.response.data)
                    intent.putExtra(BundleConstant.OBJ_TEST_STATUS, true)
                    // Result code 1002 is also used by the dismiss path, so the caller tells the
                    // outcomes apart through OBJ_TEST_STATUS.
                    setResult(1002, intent)
                    finish()
                }

            }
        }
    }

    /**
     * true starts both the test timer and the question generator timer; false closes the activity
     * without setting a result.
     */
    fun setResultFromFragment(isStartTest: Boolean) {
        if (isStartTest) {
            viewModel.timer.start()
            viewModel.timerGenerateQuestion.start()
        } else {
            finish()
        }
    }


    /**
     * Only OnDismiss is handled, and every other bottom sheet action is ignored. It returns an
     * empty DrinkNDriveData with status false, so the caller still receives a result object under
     * code 1002.
     */
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            BottomSheetEnum.OnDismiss -> {
                val intent = Intent()
                intent.putExtra(BundleConstant.OBJ_TEST_RESULT, DrinkNDriveData())
                intent.putExtra(BundleConstant.OBJ_TEST_STATUS, false)
                setResult(1002, intent)
                finish()
            }

            else -> {}
        }

    }

    /**
     * The title is matched against DataStatus names. SUCCESS adds the API_Call tag, ERROR or
     * EXCEPTION adds the warning type, and any other title leaves Title and Type unset.
     * apiCallType is used only in the success branch.
     */
    private fun showSuccessFailedDialog(
        title: String,
        message: String,
        apiCallType: String = "",
        buttonText: String = getString(R.string.Generic_Ok)
    ) {
        val bundle = Bundle()
        bundle.putBoolean(BundleConstant.Show_Indicator, false)
        if (title == DataStatus.SUCCESS.name) {
            bundle.putString(BundleConstant.Title, getString(R.string.Success_Payment))
            bundle.putString(BundleConstant.API_Call, apiCallType)
        } else if (title == DataStatus.ERROR.name || title == DataStatus.EXCEPTION.name) {
            bundle.putString(BundleConstant.Title, getString(R.string.Failed_Title))
            bundle.putString(BundleConstant.Type, ErrorTypeForBottomSheet.WARNING.errorType)
        }

        bundle.putString(BundleConstant.Message, message)
        bundle.putString(BundleConstant.Button_Text, buttonText)
        val dialog = SuccessBottomSheetDialog(this)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * The timers are cancelled before super.onDestroy so that neither keeps firing events after
     * the activity is gone.
     */
    override fun onDestroy() {
        viewModel.timer.cancel()
        viewModel.timerGenerateQuestion.cancel()
        super.onDestroy()

    }

}

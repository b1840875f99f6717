/*
 * Runs a timed reaction test. timer counts TEST_DURATION_MILLIS down in one-second steps into
 * timerValue, while timerGenerateQuestion brings a new question every QUESTION_MILLIS. The answer
 * buttons only post events. saveCorrectAnswer counts an answer and restarts the question clock,
 * and isAnswered tells that clock's next tick not to count the question as missed. When timer
 * finishes, it stops the question clock and posts OnTimerComplete, and drinkDriveRequestCall posts
 * the server's answer as a success, failure or error event.
 */
package com.meldalin.android.ui.main.menu.drinkdrive

import android.app.Activity
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.android.model.QuestionsModel
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.DrinkDriveRequest
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject
import kotlin.random.Random

/**
 * The drink-drive reaction test: for a set time the rider taps the number shown in the highlighted shape;
 * right and wrong answers are counted and sent when the time is up
 */
class RideQuestionViewModel @Inject constructor(
    private val activity: Activity,
    private val sessionManager: SessionManager,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<RideQuestionViewContract>()
    val questionsDataModel = MutableLiveData<QuestionsModel>()
    val timerValue = MutableLiveData("")
    val correctAnswerCount = MutableLiveData(0)
    val incorrectAnswersCount = MutableLiveData(0)
    /**
     * The highlighted number; an answer counts as right only if the selected number equals it.
     */
    var currentRndNumber = 0
    /**
     * Set by saveCorrectAnswer and read and reset on each question-clock tick.
     */
    private var isAnswered = false

    val timer: CountDownTimer = object : CountDownTimer(TEST_DURATION_MILLIS, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction: 29,400 ms left shows as "29".
            timerValue.value = (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            timerValue.value = "0"
            // Stops new questions from appearing once the test time is over.
            timerGenerateQuestion.cancel()
            actionEvent.postValue(RideQuestionViewContract.OnTimerComplete)
        }
    }

    /* a question not answered in time counts as wrong and the next one comes; an answered one has already counted */
    val timerGenerateQuestion: CountDownTimer = object : CountDownTimer(TEST_DURATION_MILLIS, QUESTION_MILLIS) {
        // The first onTick comes as soon as the timer starts, when no question is on screen yet,
        // so that tick must not count a miss.
        private var isFirstTick = true

        override fun onTick(millisUntilFinished: Long) {
            // For example, if a question is shown and 3 s pass without an answer, the next tick
            // adds 1 to the wrong answers. After a restart from saveCorrectAnswer, isAnswered is
            // true, so that first tick adds nothing.
            if (!isFirstTick && !isAnswered) {
                incorrectAnswersCount.value = (incorrectAnswersCount.value ?: 0) + 1
            }
            isFirstTick = false
            isAnswered = false
            generateQuestion()
        }

        // The end of the test is handled by timer.onFinish.
        override fun onFinish() {}
    }

    fun onAnswerOpt1Pressed() = actionEvent.postValue(RideQuestionViewContract.OnAnswerOpt1)

    fun onAnswerOpt2Pressed() = actionEvent.postValue(RideQuestionViewContract.OnAnswerOpt2)

    fun onAnswerOpt3Pressed() = actionEvent.postValue(RideQuestionViewContract.OnAnswerOpt3)

    fun onAnswerOpt4Pressed() = actionEvent.postValue(RideQuestionViewContract.OnAnswerOpt4)

    fun generateQuestion() {
        // The four numbers are distinct picks from 1 to 9, and the options are the same four
        // reshuffled, so exactly one option matches currentRndNumber.
        val numbers = (1..9).shuffled().take(4)
        val highlightedIndex = Random.nextInt(4)
        currentRndNumber = numbers[highlightedIndex]
        val question = QuestionsModel(numbers, highlightedIndex, numbers.shuffled(), ContextCompat.getDrawable(activity, R.raw.security_test_icon))
        questionsDataModel.value = question
        (activity as? RideQuestionActivity)?.let { screen ->
            val binding = screen.binding
            // Views are written directly only when the activity is a RideQuestionActivity;
            // otherwise only questionsDataModel changes.
            listOf(binding.txtNumber1, binding.txtNumber2, binding.txtNumber3, binding.txtNumber4)
                .forEachIndexed { index, view -> view.text = question.numbers[index].toString() }
            listOf(binding.imgShape1, binding.imgShape2, binding.imgShape3, binding.imgShape4)
                .forEachIndexed { index, view -> view.alpha = if (index == highlightedIndex) 1f else 0.3f }
            listOf(binding.btnOption1, binding.btnOption2, binding.btnOption3, binding.btnOption4)
                .forEachIndexed { index, view -> view.text = question.options[index].toString() }
        }
    }

    /**
     * For example, question 7 with 7 selected adds one right answer, and 7 with 4 selected adds
     * one wrong answer.
     */
    fun saveCorrectAnswer(questionNumber: Int, selectedNumber: Int) {
        if (questionNumber == selectedNumber) {
            correctAnswerCount.value = (correctAnswerCount.value ?: 0) + 1
        } else {
            incorrectAnswersCount.value = (incorrectAnswersCount.value ?: 0) + 1
        }
        isAnswered = true
        // the next question gets its full time: the question clock starts again and its first tick brings it
        timerGenerateQuestion.cancel()
        timerGenerateQuestion.start()
    }

    fun drinkDriveRequestCall(request: DrinkDriveRequest) {
        safeCall(remoteRepository.drinkNDrive(request)) {
            when (it) {
                is Result.Success -> actionEvent.postValue(RideQuestionViewContract.OnRideTestSuccess(it.data))
                is Result.Failure -> actionEvent.postValue(RideQuestionViewContract.OnRideTestFailure(it.errorModel))
                is Result.Error -> actionEvent.postValue(RideQuestionViewContract.OnRideTestError(it.throwable))
            }
        }
    }

    companion object {
        /**
         * A 30 s test with 3 s per question gives about ten question ticks when no answer restarts
         * the clock.
         */
        const val TEST_DURATION_MILLIS = 30_000L
        const val QUESTION_MILLIS = 3_000L
    }
}

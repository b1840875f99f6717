/*
 * Fetches the rider's referral code and exposes its texts to the referral screen.
 * generateReferralCode stores the response in referralData, fills the text LiveData fields from it
 * and posts OnReferralSuccess. Failures post OnReferralFailure with whatever message exists.
 * setReferralActivities fills the completed-referral text on its own, apart from that request.
 */
package com.meldalin.android.ui.main.menu.referandearn

import androidx.lifecycle.MutableLiveData
import android.content.Context
import com.meldalin.android.R
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.response.GenerateReferralData
import com.meldalin.common.repository.response.ReferralActivitiesItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReferAndEarnViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<ReferAndEarnViewContract>()
    /**
     * Read by the activity when sharing; null until a response succeeds.
     */
    var referralData: GenerateReferralData? = null
    val txtReferralCode = MutableLiveData<String>()
    val txtYouEarn = MutableLiveData<String>()
    val txtReferAndEarnMessage = MutableLiveData<String>()
    val txtReferPrice = MutableLiveData<String>()
    val txtReferAndEarn = MutableLiveData<String>()

    fun onBackPressed() = actionEvent.postValue(ReferAndEarnViewContract.OnBackEvent)

    fun onShareCode() = actionEvent.postValue(ReferAndEarnViewContract.OnShareCodeEvent)

    fun setReferralActivities(activities: ReferralActivitiesItem?) {
        // A missing item or count shows 0 in the formatted text. Assigning value needs the main
        // thread, unlike postValue.
        txtReferPrice.value = context.getString(R.string.ReferEarn_CompletedReferrals, activities?.completedReferral ?: 0)
    }

    /* the rider's own code and the link friends sign up with */
    fun generateReferralCode() {
        safeCall(remoteRepository.generateReferralCode(CommonRequest())) {
            when (it) {
                is Result.Success -> {
                    // Stored before the event is posted, so the share handler can read it once
                    // success arrives.
                    referralData = it.data.data
                    // With no referral object the texts stay unchanged, but success is still
                    // posted.
                    referralData?.referral?.let { referral ->
                        txtReferAndEarn.value = referral.title
                        txtYouEarn.value = referral.senderDescription
                        txtReferAndEarnMessage.value = referral.receiverDescription
                        txtReferralCode.value = referral.referralCode
                    }
                    actionEvent.postValue(ReferAndEarnViewContract.OnReferralSuccess(it.data.data))
                }
                is Result.Failure -> actionEvent.postValue(ReferAndEarnViewContract.OnReferralFailure(it.errorModel?.message))
                is Result.Error -> actionEvent.postValue(ReferAndEarnViewContract.OnReferralFailure(it.throwable.message))
            }
        }
    }
}

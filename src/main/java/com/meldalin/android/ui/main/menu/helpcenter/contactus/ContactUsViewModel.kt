/*
 * Posts each contact-screen tap as a one-shot ContactUsContract event on actionEvent for the
 * screen to act on. The view model itself opens no mail, dialer or chat app, and it keeps no state
 * apart from that event stream.
 */
package com.meldalin.android.ui.main.menu.helpcenter.contactus

import android.content.Context
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<ContactUsContract>()

    fun onBackPressed() = actionEvent.postValue(ContactUsContract.OnBackEvent)

    fun onEmailPressed() = actionEvent.postValue(ContactUsContract.OnEmailClickEvent)

    fun onPhonePressed() = actionEvent.postValue(ContactUsContract.OnPhoneClickEvent)

    fun onWhatsAppPhonePressed() = actionEvent.postValue(ContactUsContract.OnWhatsAppPhoneClickEvent)
}

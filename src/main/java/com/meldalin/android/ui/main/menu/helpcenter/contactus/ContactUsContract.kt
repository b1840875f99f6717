/*
 * The four taps the contact screen reports: back, email, phone, WhatsApp number.
 */
package com.meldalin.android.ui.main.menu.helpcenter.contactus

sealed class ContactUsContract {
    object OnBackEvent : ContactUsContract()
    object OnEmailClickEvent : ContactUsContract()
    object OnPhoneClickEvent : ContactUsContract()
    object OnWhatsAppPhoneClickEvent : ContactUsContract()
}

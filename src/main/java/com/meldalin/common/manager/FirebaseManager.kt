package com.meldalin.common.manager

// Holds what push messaging and analytics need from the session; the app's messaging service
// hands new device tokens to the session itself
class FirebaseManager(private val sessionManager: SessionManager) {

    fun getDeviceToken(): String = sessionManager.getDeviceToken()
}

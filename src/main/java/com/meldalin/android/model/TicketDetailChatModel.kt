package com.meldalin.android.model

/**
 * One chat message: sender name, text and date-time string.
 */
data class TicketDetailChatModel(
    var userName: String? = null,
    var message: String? = null,
    var dateTime: String? = null
)

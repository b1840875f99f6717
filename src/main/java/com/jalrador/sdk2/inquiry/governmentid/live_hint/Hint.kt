package com.jalrador.sdk2.inquiry.governmentid.live_hint

// What the camera screen tells the user while it looks for the ID.
data class Hint(val message: String)

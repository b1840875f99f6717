package com.jalrador.sdk2.inquiry.internal

// What the inquiry is waiting for after a step ended.
sealed class TransitionStatus {
  object CheckingForNextState : TransitionStatus()
  object TransitioningBack : TransitionStatus()
}

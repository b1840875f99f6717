package com.jalrador.sdk2.inquiry.selfie

// The poses the server asks for: the center alone, or the center, then left, then right.
enum class SelfieType {
  /**
   * The one pose asked for here is the center; no left or right turn is taken.
   */
  CenterOnly,
  ThreePhotos,
}

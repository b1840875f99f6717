/*
 * An open Animator listener with empty callbacks, so a subclass overrides only the events it
 * needs, as StartProgressView does.
 */
package com.garsavex.sdk.internal

import android.animation.Animator

internal open class AnimationListener : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {}
  override fun onAnimationEnd(animation: Animator) {}
  override fun onAnimationCancel(animation: Animator) {}
  override fun onAnimationRepeat(animation: Animator) {}
}

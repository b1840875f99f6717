/*
 * Declares the method Hilt_HelmetLockDialog calls to fill HelmetLockDialog's @Inject members.
 */
package com.meldalin.android.ui.endride.dialog;

public interface HelmetLockDialog_GeneratedInjector {
  void injectHelmetLockDialog(HelmetLockDialog helmetLockDialog);
}

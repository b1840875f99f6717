/*
 * Declares the method Hilt_ManualEndRideDialog calls to inject ManualEndRideDialog's members.
 */
package com.meldalin.android.ui.endride.dialog;

public interface ManualEndRideDialog_GeneratedInjector {
  void injectManualEndRideDialog(ManualEndRideDialog manualEndRideDialog);
}

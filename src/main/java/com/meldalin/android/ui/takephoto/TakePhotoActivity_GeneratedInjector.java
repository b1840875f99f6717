/*
 * Declares one method that injects dependencies into a given TakePhotoActivity.
 */
package com.meldalin.android.ui.takephoto;

public interface TakePhotoActivity_GeneratedInjector {
  void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity);
}

/*
 * Declares a single method that takes an EditProfileActivity, through which its injected fields
 * are supplied.
 */
package com.meldalin.android.ui.editprofile;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}

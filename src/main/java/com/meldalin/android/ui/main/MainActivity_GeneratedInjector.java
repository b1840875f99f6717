/*
 * Declares the method the activity component implements to fill MainActivity's injected fields.
 */
package com.meldalin.android.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

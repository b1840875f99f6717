/*
 * Declares the entry point a component calls to fill a CustomAppToolBar's fields.
 */
package com.meldalin.android.view;

public interface CustomAppToolBar_GeneratedInjector {
  void injectCustomAppToolBar(CustomAppToolBar customAppToolBar);
}

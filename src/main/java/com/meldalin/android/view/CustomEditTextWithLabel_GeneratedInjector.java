/*
 * Declares the entry point a component calls to fill a CustomEditTextWithLabel's fields.
 */
package com.meldalin.android.view;

public interface CustomEditTextWithLabel_GeneratedInjector {
  void injectCustomEditTextWithLabel(CustomEditTextWithLabel customEditTextWithLabel);
}

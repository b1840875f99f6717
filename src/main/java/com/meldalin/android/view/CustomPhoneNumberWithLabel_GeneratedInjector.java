/*
 * Declares the entry point a component calls to fill a CustomPhoneNumberWithLabel's fields.
 */
package com.meldalin.android.view;

public interface CustomPhoneNumberWithLabel_GeneratedInjector {
  void injectCustomPhoneNumberWithLabel(CustomPhoneNumberWithLabel customPhoneNumberWithLabel);
}

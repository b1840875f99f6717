/*
 * Hilt entry point that injects CountryPickerActivity's fields.
 */
package com.meldalin.android.ui.countrypicker;

public interface CountryPickerActivity_GeneratedInjector {
  void injectCountryPickerActivity(CountryPickerActivity countryPickerActivity);
}

/*
 * Injector interface: one method fills the promo activity's injected fields.
 */
package com.meldalin.android.ui.main.menu.promos;

public interface PromoActivity_GeneratedInjector {
  void injectPromoActivity(PromoActivity promoActivity);
}

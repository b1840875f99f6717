/*
 * Lets Hilt's fragment component inject CVVAuthorizationBottomSheet's fields through one method.
 */
package com.meldalin.android.ui.main.menu.payment.dialog;

public interface CVVAuthorizationBottomSheet_GeneratedInjector {
  void injectCVVAuthorizationBottomSheet(CVVAuthorizationBottomSheet cvvAuthorizationBottomSheet);
}

/*
 * Describes a payment method by type, enabled flag and launching handler.
 */
package io.primer.android.internal;

public interface PaymentMethodDescriptor {
  ViewLauncher getHandler();

  String getType();

  boolean isEnabled();
}

/*
 * Abstract configuration that subclasses complete by implementing getters for keys, token,
 * currency, customer, timeout, amounts, order, locale, session and payment handling. Each instance
 * gets its own scope from SdkScopes.create and a fixed version string. The serializer,
 * deserializer and adapter are static and shared by all instances.
 */
package io.primer.android.internal;

import io.primer.android.data.settings.PrimerPaymentHandling;

public abstract class SdkConfig implements Details, JsonDeserializable {
  public final SdkScope scope = SdkScopes.create();

  public final String version = "2.17.0-RC7";

  public static final JsonSerializer serializer = new SdkConfigSerializer();

  public static final JsonDeserializer deserializer = new SdkConfigDeserializer();

  public static final SdkConfigAdapter adapter = new SdkConfigAdapter();

  public SdkConfig() {
  }

  public SdkConfig(int i6) {
    this();
  }

  public final SdkScope getScope() {
    return this.scope;
  }

  public final String getVersion() {
    return this.version;
  }

  /**
   * Subclasses return a duplicate; if a copy is a newly constructed instance, it gets a new scope
   * from its field initializer.
   */
  public abstract SdkConfig copyConfig();

  public abstract String getApiKey();

  public abstract String getClientToken();

  public abstract String getCurrency();

  public abstract String getCustomerId();

  public abstract long getTimeoutMillis();

  public abstract AmountConfig getAmountConfig();

  public abstract OrderDetails getOrderDetails();

  public abstract String getLocale();

  public abstract String getMerchantId();

  public abstract SessionConfig getSessionConfig();

  public abstract PrimerPaymentHandling getPaymentHandling();

  public abstract String getIntentId();
}

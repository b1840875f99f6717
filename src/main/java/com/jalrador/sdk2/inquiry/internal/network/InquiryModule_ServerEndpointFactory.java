/*
 * Supplies the server endpoint String by asking the held InquiryModule for serverEndpoint() on
 * each get().
 */
package com.jalrador.sdk2.inquiry.internal.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InquiryModule_ServerEndpointFactory implements Factory<String> {
  private final InquiryModule module;

  public InquiryModule_ServerEndpointFactory(InquiryModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return serverEndpoint(module);
  }

  public static InquiryModule_ServerEndpointFactory create(InquiryModule module) {
    return new InquiryModule_ServerEndpointFactory(module);
  }

  /**
   * A null endpoint throws NullPointerException, so no String injected through here is null.
   */
  public static String serverEndpoint(InquiryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.serverEndpoint());
  }
}

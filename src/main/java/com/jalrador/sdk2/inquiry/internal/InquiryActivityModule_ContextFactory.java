/*
 * Exposes the Context returned by an InquiryActivityModule instance as an injectable binding,
 * delegating each get() to the module's context() method.
 */
package com.jalrador.sdk2.inquiry.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InquiryActivityModule_ContextFactory implements Factory<Context> {
  private final InquiryActivityModule module;

  public InquiryActivityModule_ContextFactory(InquiryActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static InquiryActivityModule_ContextFactory create(InquiryActivityModule module) {
    return new InquiryActivityModule_ContextFactory(module);
  }

  public static Context context(InquiryActivityModule instance) {
    // Throws if the module returns null, so a missing Context fails here instead of at a later
    // use.
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}

/*
 * Provides a Coil ImageLoader by calling imageLoader(context) on an InquiryActivityModule. The
 * module instance is held directly, while the Context is taken from its provider only when get()
 * runs.
 */
package com.jalrador.sdk2.inquiry.internal;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InquiryActivityModule_ImageLoaderFactory implements Factory<ImageLoader> {
  private final InquiryActivityModule module;

  private final Provider<Context> contextProvider;

  public InquiryActivityModule_ImageLoaderFactory(InquiryActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return imageLoader(module, contextProvider.get());
  }

  public static InquiryActivityModule_ImageLoaderFactory create(InquiryActivityModule module,
      Provider<Context> contextProvider) {
    return new InquiryActivityModule_ImageLoaderFactory(module, contextProvider);
  }

  public static ImageLoader imageLoader(InquiryActivityModule instance, Context context) {
    // A null result from the module raises an exception here rather than injecting null into the
    // classes that consume the loader.
    return Preconditions.checkNotNullFromProvides(instance.imageLoader(context));
  }
}

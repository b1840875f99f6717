/*
 * Supplies the document module's set of ViewFactory entries by delegating to
 * DocumentModule.Companion; the factory holds no state, so one shared instance serves every
 * caller.
 */
package com.jalrador.sdk2.inquiry.document;

import com.squareup.workflow1.ui.ViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class DocumentModule_Companion_ProvideViewBindingsFactory implements Factory<Set<ViewFactory<?>>> {
  @Override
  public Set<ViewFactory<?>> get() {
    return provideViewBindings();
  }

  public static DocumentModule_Companion_ProvideViewBindingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<ViewFactory<?>> provideViewBindings() {
    // Throws a NullPointerException if the module method returns null rather than passing null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(DocumentModule.Companion.provideViewBindings());
  }

  private static final class InstanceHolder {
    private static final DocumentModule_Companion_ProvideViewBindingsFactory INSTANCE = new DocumentModule_Companion_ProvideViewBindingsFactory();
  }
}

/*
 * Base view that injects DotsLoaderBaseView's @Inject fields from Hilt's view component as soon as
 * the View constructor returns. res is therefore set before any subclass initializer or
 * constructor body runs.
 */
package com.meldalin.common.utility.dotloaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_DotsLoaderBaseView extends View implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Each constructor calls inject; this flag keeps the fields from being injected twice.
   */
  private boolean injected;

  Hilt_DotsLoaderBaseView(Context context) {
    super(context);
    inject();
  }

  Hilt_DotsLoaderBaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_DotsLoaderBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // No fragment bindings are requested for this view.
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use and reused afterwards.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DotsLoaderBaseView_GeneratedInjector) this.generatedComponent()).injectDotsLoaderBaseView(UnsafeCasts.<DotsLoaderBaseView>unsafeCast(this));
    }
  }
}

/*
 * Base view for the toolbar that runs dependency injection as soon as the view is built. Every
 * constructor passes its arguments to RelativeLayout and then calls inject(). inject() asks for
 * the view's component, casts it to the toolbar's injector and injects this view once, guarded by
 * the injected flag. componentManager() creates that component lazily, on first use, through
 * createComponentManager().
 */
package com.meldalin.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_CustomAppToolBar extends RelativeLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call, which then keeps this one instance for the
   * view's lifetime.
   */
  private ViewComponentManager componentManager;

  /**
   * Set before injecting, so any later inject() call, such as one from an override, does nothing.
   */
  private boolean injected;

  Hilt_CustomAppToolBar(Context context) {
    super(context);
    inject();
  }

  Hilt_CustomAppToolBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CustomAppToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_CustomAppToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false: the view's component is built without fragment bindings.
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomAppToolBar_GeneratedInjector) this.generatedComponent()).injectCustomAppToolBar(UnsafeCasts.<CustomAppToolBar>unsafeCast(this));
    }
  }
}

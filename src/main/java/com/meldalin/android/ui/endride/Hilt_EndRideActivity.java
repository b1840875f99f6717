/*
 * Gives the end-ride activity dependency injection on top of the BLE base activity. The
 * constructor registers a context-available listener, so inject() runs as soon as the activity
 * gets its context. inject() fetches the component from a lazily built ActivityComponentManager
 * and passes this activity to it. The default view-model factory is wrapped so view models also
 * come from that component.
 */
package com.meldalin.android.ui.endride;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import com.meldalin.common.ui.ble.BLEBaseActivity;
import com.meldalin.common.ui.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_EndRideActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BLEBaseActivity<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile so a thread that sees it non-null also sees
   * it fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_EndRideActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked test skips the lock once the field is set, and the
    // second test under componentManagerLock stops two racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so the injector runs at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((EndRideActivity_GeneratedInjector) this.generatedComponent()).injectEndRideActivity(UnsafeCasts.<EndRideActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's usual factory is passed in as the fallback that the returned factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

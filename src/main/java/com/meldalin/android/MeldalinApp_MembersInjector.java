/*
 * Fills six manager fields of a MeldalinApp instance from Dagger providers. The constructor, or
 * the static create, keeps one Provider per dependency. injectMembers then calls get() on each
 * provider in a fixed order and hands each value to a static setter for one field. The static
 * setters can also be called alone to set a single field without any providers. Each injectMembers
 * call asks every provider again, so whether the app gets shared or fresh objects depends on how
 * each provider is scoped.
 */
package com.meldalin.android;

import com.meldalin.android.manager.DialogManager;
import com.meldalin.common.manager.BackgroundCallManager;
import com.meldalin.common.manager.MeldalinLocationManager;
import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The Provider fields are final and set once in the constructor, so one injector always draws from
 * the same six sources.
 */
public final class MeldalinApp_MembersInjector implements MembersInjector<MeldalinApp> {
  private final Provider<BackgroundCallManager> backgroundCallManagerProvider;

  private final Provider<MeldalinLocationManager> meldalinLocationManagerProvider;

  private final Provider<ResourceManger> resProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  public MeldalinApp_MembersInjector(Provider<BackgroundCallManager> backgroundCallManagerProvider,
      Provider<MeldalinLocationManager> meldalinLocationManagerProvider,
      Provider<ResourceManger> resProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    this.backgroundCallManagerProvider = backgroundCallManagerProvider;
    this.meldalinLocationManagerProvider = meldalinLocationManagerProvider;
    this.resProvider = resProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<MeldalinApp> create(
      Provider<BackgroundCallManager> backgroundCallManagerProvider,
      Provider<MeldalinLocationManager> meldalinLocationManagerProvider,
      Provider<ResourceManger> resProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new MeldalinApp_MembersInjector(backgroundCallManagerProvider, meldalinLocationManagerProvider, resProvider, sessionManagerProvider, dialogManagerProvider, paymentManagerProvider);
  }

  @Override
  public void injectMembers(MeldalinApp instance) {
    // Providers are asked in this order; if one get() throws, the fields set before it keep their
    // new values and the later ones stay untouched.
    injectBackgroundCallManager(instance, backgroundCallManagerProvider.get());
    injectMeldalinLocationManager(instance, meldalinLocationManagerProvider.get());
    injectRes(instance, resProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
  }

  public static void injectBackgroundCallManager(MeldalinApp instance,
      BackgroundCallManager backgroundCallManager) {
    instance.backgroundCallManager = backgroundCallManager;
  }

  public static void injectMeldalinLocationManager(MeldalinApp instance,
      MeldalinLocationManager meldalinLocationManager) {
    instance.meldalinLocationManager = meldalinLocationManager;
  }

  /**
   * The value is stored as given with no null check, so a provider that returns null leaves the
   * res field null.
   */
  public static void injectRes(MeldalinApp instance, ResourceManger res) {
    instance.res = res;
  }

  public static void injectSessionManager(MeldalinApp instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDialogManager(MeldalinApp instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectPaymentManager(MeldalinApp instance, PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }
}

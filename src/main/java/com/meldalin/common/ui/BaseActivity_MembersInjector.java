/*
 * Fills the eight injected fields of BaseActivity for Dagger. It holds one Provider per field, and
 * injectMembers calls each provider's get and assigns the result through a static inject method,
 * in the order viewModel, mGoogleAuth, sessionManager, downloadManager, paymentManager,
 * rideManager, firebaseManager, res. The static methods can also set a single field on its own.
 * Java assigns the fields directly, which works because Kotlin gives a lateinit property's backing
 * field the property's own visibility; a private field would not compile here.
 */
package com.meldalin.common.ui;

import androidx.databinding.ViewDataBinding;
import com.meldalin.common.manager.DownloadManager;
import com.meldalin.common.manager.FirebaseManager;
import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.RideManager;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.socialauth.GoogleAuth;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * The type parameters mirror BaseActivity's, so one injector serves any pair of binding and view
 * model; the VM provider decides which view model a screen gets.
 */
public final class BaseActivity_MembersInjector<B extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<BaseActivity<B, VM>> {
  /**
   * Providers are stored here, not instances; every injectMembers call asks them again, so whether
   * screens share an object depends on how each binding is scoped.
   */
  private final Provider<VM> viewModelProvider;

  private final Provider<GoogleAuth.Builder> mGoogleAuthProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ResourceManger> resProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<VM> viewModelProvider,
      Provider<GoogleAuth.Builder> mGoogleAuthProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<RideManager> rideManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<ResourceManger> resProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mGoogleAuthProvider = mGoogleAuthProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.resProvider = resProvider;
  }

  /**
   * A static factory with the same parameters; B and VM are inferred from the types at the call
   * site.
   */
  public static <B extends ViewDataBinding, VM extends BaseViewModel> MembersInjector<BaseActivity<B, VM>> create(
      Provider<VM> viewModelProvider, Provider<GoogleAuth.Builder> mGoogleAuthProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<RideManager> rideManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<ResourceManger> resProvider) {
    return new BaseActivity_MembersInjector<B, VM>(viewModelProvider, mGoogleAuthProvider, sessionManagerProvider, downloadManagerProvider, paymentManagerProvider, rideManagerProvider, firebaseManagerProvider, resProvider);
  }

  @Override
  public void injectMembers(BaseActivity<B, VM> instance) {
    // Every get happens when injectMembers runs, so these fields are ready only after it returns;
    // BaseActivity.onCreate reads viewModel and needs this to have run first.
    injectViewModel(instance, viewModelProvider.get());
    injectMGoogleAuth(instance, mGoogleAuthProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectRideManager(instance, rideManagerProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectRes(instance, resProvider.get());
  }

  @InjectedFieldSignature("com.meldalin.common.ui.BaseActivity.viewModel")
  public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectViewModel(
      BaseActivity<B, VM> instance, VM viewModel) {
    // This is a plain field write with no null check; an injected null would show up later as an
    // UninitializedPropertyAccessException when the property is read.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.meldalin.common.ui.BaseActivity.mGoogleAuth")
  public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectMGoogleAuth(
      BaseActivity<B, VM> instance, GoogleAuth.Builder mGoogleAuth) {
    // Only the Builder is stored; no GoogleAuth or sign-in client exists until its build is
    // called.
    instance.mGoogleAuth = mGoogleAuth;
  }

  @InjectedFieldSignature("com.meldalin.common.ui.BaseActivity.sessionManager")
  public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectSessionManager(
      BaseActivity<B, VM> instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.meldalin.common.ui.BaseActivity.downloadManager")
  public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectDownloadManager(
      BaseActivity<B, VM> instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  @InjectedFieldSignature("com.meldalin.common.ui.BaseActivity.paymentManager")
  public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectPaymentManager(
      BaseActivity<B, VM> instance, PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  @InjectedFieldSignature("com.meldalin.common.ui.BaseActivity.rideManager")
  public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectRideManager(
      BaseActivity<B, VM> instance, RideManager rideManager) {
    // rideManager's getter is renamed to rideManager() on the JVM, but this line writes the field,
    // so the rename does not affect it.
    instance.rideManager = rideManager;
  }

  @InjectedFieldSignature("com.meldalin.common.ui.BaseActivity.firebaseManager")
  public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectFirebaseManager(
      BaseActivity<B, VM> instance, FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.meldalin.common.ui.BaseActivity.res")
  public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectRes(
      BaseActivity<B, VM> instance, ResourceManger res) {
    instance.res = res;
  }
}

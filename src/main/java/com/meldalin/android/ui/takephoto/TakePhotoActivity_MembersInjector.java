/*
 * Fills a TakePhotoActivity's injected members from nine providers. Eight are applied through
 * BaseActivity_MembersInjector's static setters. The ninth sets dialogManager, which
 * TakePhotoActivity declares itself. injectMembers calls get once on each provider per injection,
 * in the order the providers are listed, so all nine members are assigned by the time it returns.
 * create is the factory form of the constructor.
 */
package com.meldalin.android.ui.takephoto;

import com.meldalin.android.manager.DialogManager;
import com.meldalin.common.manager.DownloadManager;
import com.meldalin.common.manager.FirebaseManager;
import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.RideManager;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.socialauth.GoogleAuth;
import com.meldalin.common.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePhotoActivity_MembersInjector implements MembersInjector<TakePhotoActivity> {
  /**
   * Supplies the view model that the activity reaches as viewModel when it observes actionEvent.
   */
  private final Provider<TakePhotoViewModel> viewModelProvider;

  private final Provider<GoogleAuth.Builder> mGoogleAuthProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ResourceManger> resProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public TakePhotoActivity_MembersInjector(Provider<TakePhotoViewModel> viewModelProvider,
      Provider<GoogleAuth.Builder> mGoogleAuthProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<RideManager> rideManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<ResourceManger> resProvider,
      Provider<DialogManager> dialogManagerProvider) {
    // Providers are only stored here; no dependency is obtained until injectMembers runs.
    this.viewModelProvider = viewModelProvider;
    this.mGoogleAuthProvider = mGoogleAuthProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.resProvider = resProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<TakePhotoActivity> create(
      Provider<TakePhotoViewModel> viewModelProvider,
      Provider<GoogleAuth.Builder> mGoogleAuthProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<RideManager> rideManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<ResourceManger> resProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new TakePhotoActivity_MembersInjector(viewModelProvider, mGoogleAuthProvider, sessionManagerProvider, downloadManagerProvider, paymentManagerProvider, rideManagerProvider, firebaseManagerProvider, resProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(TakePhotoActivity instance) {
    // Base-class members are set first and dialogManager last. If a provider throws, the members
    // after it stay unassigned.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectMGoogleAuth(instance, mGoogleAuthProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BaseActivity_MembersInjector.injectPaymentManager(instance, paymentManagerProvider.get());
    BaseActivity_MembersInjector.injectRideManager(instance, rideManagerProvider.get());
    BaseActivity_MembersInjector.injectFirebaseManager(instance, firebaseManagerProvider.get());
    BaseActivity_MembersInjector.injectRes(instance, resProvider.get());
    // Uses this class's own setter, since dialogManager is not handled by the base-class injector.
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectDialogManager(TakePhotoActivity instance, DialogManager dialogManager) {
    // A direct write needs a non-private field. In Kotlin, a public lateinit var exposes its
    // backing field with the same visibility, and this assignment uses that field.
    instance.dialogManager = dialogManager;
  }
}

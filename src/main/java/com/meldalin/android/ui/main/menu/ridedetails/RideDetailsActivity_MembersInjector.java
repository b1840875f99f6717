/*
 * Fills the dependency fields of a RideDetailsActivity from nine javax.inject Providers, through
 * an object that implements Dagger's MembersInjector. The constructor, or the create factory,
 * stores the providers once. Each injectMembers call then asks every provider for a value and
 * passes it on. The first eight values go through the static setters of
 * BaseActivity_MembersInjector, and the background call manager goes through this class's own
 * setter. The activity must already be constructed, and until injectMembers runs its fields keep
 * their default null.
 */
package com.meldalin.android.ui.main.menu.ridedetails;

import com.meldalin.common.manager.BackgroundCallManager;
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

public final class RideDetailsActivity_MembersInjector implements MembersInjector<RideDetailsActivity> {
  /**
   * Providers are only stored here; no value is fetched until injectMembers, so a null or failing
   * provider shows up at injection time, not at construction.
   */
  private final Provider<RideDetailsViewModel> viewModelProvider;

  private final Provider<GoogleAuth.Builder> mGoogleAuthProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ResourceManger> resProvider;

  private final Provider<BackgroundCallManager> backgroundCallManagerProvider;

  /**
   * Assigns all nine providers with no null checks; every parameter has a distinct type argument,
   * so swapping two arguments fails to compile instead of cross-wiring fields.
   */
  public RideDetailsActivity_MembersInjector(Provider<RideDetailsViewModel> viewModelProvider,
      Provider<GoogleAuth.Builder> mGoogleAuthProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<RideManager> rideManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<ResourceManger> resProvider,
      Provider<BackgroundCallManager> backgroundCallManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mGoogleAuthProvider = mGoogleAuthProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.resProvider = resProvider;
    this.backgroundCallManagerProvider = backgroundCallManagerProvider;
  }

  /**
   * Static factory that just calls the constructor; its return type is the MembersInjector
   * interface, so callers need not name this class.
   */
  public static MembersInjector<RideDetailsActivity> create(
      Provider<RideDetailsViewModel> viewModelProvider,
      Provider<GoogleAuth.Builder> mGoogleAuthProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<RideManager> rideManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<ResourceManger> resProvider,
      Provider<BackgroundCallManager> backgroundCallManagerProvider) {
    return new RideDetailsActivity_MembersInjector(viewModelProvider, mGoogleAuthProvider, sessionManagerProvider, downloadManagerProvider, paymentManagerProvider, rideManagerProvider, firebaseManagerProvider, resProvider, backgroundCallManagerProvider);
  }

  @Override
  public void injectMembers(RideDetailsActivity instance) {
    // get() is called once per field on every injectMembers call, so injecting two activities asks
    // each provider twice; whether both receive the same object depends on how the provider is
    // bound.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectMGoogleAuth(instance, mGoogleAuthProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BaseActivity_MembersInjector.injectPaymentManager(instance, paymentManagerProvider.get());
    BaseActivity_MembersInjector.injectRideManager(instance, rideManagerProvider.get());
    BaseActivity_MembersInjector.injectFirebaseManager(instance, firebaseManagerProvider.get());
    BaseActivity_MembersInjector.injectRes(instance, resProvider.get());
    // Runs after the eight base-class fields; it is the one field this class assigns itself rather
    // than through BaseActivity_MembersInjector.
    injectBackgroundCallManager(instance, backgroundCallManagerProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field is not private; a null
   * instance throws NullPointerException, while a null manager is stored as is.
   */
  public static void injectBackgroundCallManager(RideDetailsActivity instance,
      BackgroundCallManager backgroundCallManager) {
    instance.backgroundCallManager = backgroundCallManager;
  }
}

/*
 * Builds the app's object graph for dependency injection and hands shared objects to screens,
 * services, dialogs and custom views. A root singleton component creates networking, the remote
 * repository and the app-wide managers once each, lazily on first request, through an
 * integer-keyed switching provider. Entry starts at builder().build(), which needs an
 * ApplicationContextModule. From the root the framework builds a retained component, then an
 * activity component from that, then fragment and view components from the activity one. Every
 * child keeps references to its parents and reads the root's memoized providers, while per-screen
 * objects such as ViewModels and the Google auth builder are constructed anew on each injection.
 */
package com.meldalin.android;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.meldalin.android.bottomsheetdialog.CommonSuccessBottomSheet;
import com.meldalin.android.bottomsheetdialog.CommonSuccessBottomSheet_MembersInjector;
import com.meldalin.android.bottomsheetdialog.DeleteAccountBottomSheet;
import com.meldalin.android.bottomsheetdialog.DeleteAccountBottomSheet_MembersInjector;
import com.meldalin.android.bottomsheetdialog.PromoBottomSheetListener;
import com.meldalin.android.bottomsheetdialog.PromoBottomSheetListener_MembersInjector;
import com.meldalin.android.bottomsheetdialog.PromoEnterCodeBottomSheet;
import com.meldalin.android.bottomsheetdialog.PromoEnterCodeBottomSheet_MembersInjector;
import com.meldalin.android.bottomsheetdialog.PromoSuccessBottomSheet;
import com.meldalin.android.bottomsheetdialog.PromoSuccessBottomSheet_MembersInjector;
import com.meldalin.android.bottomsheetdialog.TopUpBottomSheetDialogFragment;
import com.meldalin.android.bottomsheetdialog.TopUpBottomSheetDialogFragment_MembersInjector;
import com.meldalin.android.di.AppManagerModule;
import com.meldalin.android.di.AppManagerModule_ProvideDialogManagerFactory;
import com.meldalin.android.di.AppManagerModule_ProvideFlareHelperFactory;
import com.meldalin.android.manager.DialogManager;
import com.meldalin.android.manager.FlareHelper;
import com.meldalin.android.service.MyFirebaseMessagingService;
import com.meldalin.android.service.MyFirebaseMessagingService_MembersInjector;
import com.meldalin.android.ui.accountsetting.AccountSettingActivity;
import com.meldalin.android.ui.accountsetting.AccountSettingActivity_MembersInjector;
import com.meldalin.android.ui.accountsetting.AccountSettingViewModel;
import com.meldalin.android.ui.changepassword.ChangePasswordActivity;
import com.meldalin.android.ui.changepassword.ChangePasswordViewModel;
import com.meldalin.android.ui.countrypicker.CountryPickerActivity;
import com.meldalin.android.ui.countrypicker.CountryPickerViewModel;
import com.meldalin.android.ui.editprofile.EditProfileActivity;
import com.meldalin.android.ui.editprofile.EditProfileActivity_MembersInjector;
import com.meldalin.android.ui.editprofile.EditProfileViewModel;
import com.meldalin.android.ui.endride.EndRideActivity;
import com.meldalin.android.ui.endride.EndRideActivity_MembersInjector;
import com.meldalin.android.ui.endride.EndRideViewModel;
import com.meldalin.android.ui.endride.dialog.HelmetLockDialog;
import com.meldalin.android.ui.endride.dialog.HelmetLockDialog_MembersInjector;
import com.meldalin.android.ui.endride.dialog.ManualEndRideDialog;
import com.meldalin.android.ui.endride.dialog.ManualEndRideDialog_MembersInjector;
import com.meldalin.android.ui.forgotpassword.ForgotPasswordActivity;
import com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel;
import com.meldalin.android.ui.getstarted.GetStartedActivity;
import com.meldalin.android.ui.getstarted.GetStartedViewModel;
import com.meldalin.android.ui.login.LoginActivity;
import com.meldalin.android.ui.login.LoginViewModel;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.MainActivity_MembersInjector;
import com.meldalin.android.ui.main.MainViewModel;
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardActivity;
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel;
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveBottomSheet;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveIntroBottomSheet;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveIntroBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveCountDownActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveFragment;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveFragment_MembersInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel;
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel;
import com.meldalin.android.ui.main.menu.fleet.FleetActivity;
import com.meldalin.android.ui.main.menu.fleet.FleetViewModel;
import com.meldalin.android.ui.main.menu.fleet.dialog.FleetSuccessBottomSheet;
import com.meldalin.android.ui.main.menu.fleet.dialog.FleetSuccessBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.helpcenter.HelpActivity;
import com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel;
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity;
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsActivity;
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel;
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsActivity;
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsViewModel;
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleActivity;
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleActivity_MembersInjector;
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel;
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsActivity;
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectDatesBottomSheet;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectDatesBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog_MembersInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailsActivity;
import com.meldalin.android.ui.main.menu.payment.PaymentActivity;
import com.meldalin.android.ui.main.menu.payment.PaymentViewModel;
import com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionActivity;
import com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionViewModel;
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity;
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentViewModel;
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet;
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.payment.dialog.PayDepositBottomSheetDialog;
import com.meldalin.android.ui.main.menu.payment.dialog.PayDepositBottomSheetDialog_MembersInjector;
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet;
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity;
import com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel;
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideActivity;
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideViewModel;
import com.meldalin.android.ui.main.menu.promos.PromoActivity;
import com.meldalin.android.ui.main.menu.promos.PromoViewModel;
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity;
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnViewModel;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity_MembersInjector;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueViewModel;
import com.meldalin.android.ui.main.menu.reportissue.ReportActivity;
import com.meldalin.android.ui.main.menu.reportissue.ReportViewModel;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity_MembersInjector;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryActivity;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryFragment;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryFragment_MembersInjector;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel;
import com.meldalin.android.ui.main.menu.ridepass.RidePassActivity;
import com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel;
import com.meldalin.android.ui.main.menu.ridepass.dialog.PlanSuccessBottomSheet;
import com.meldalin.android.ui.main.menu.ridepass.dialog.PlanSuccessBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassCancelRenewBottomSheet;
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassCancelRenewBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassPlanBottomSheet;
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassPlanBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryActivity;
import com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryViewModel;
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity;
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsViewModel;
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryActivity;
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryViewModel;
import com.meldalin.android.ui.main.menu.vehiclebroken.VehicleBrokenActivity;
import com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardActivity;
import com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardViewModel;
import com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebViewModel;
import com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebviewActivity;
import com.meldalin.android.ui.newpassword.NewPasswordActivity;
import com.meldalin.android.ui.newpassword.NewPasswordViewModel;
import com.meldalin.android.ui.onboarding.OnBoardingActivity;
import com.meldalin.android.ui.onboarding.OnBoardingViewModel;
import com.meldalin.android.ui.onboarding.fragment.OnBoardingFragment;
import com.meldalin.android.ui.scanride.ScanRideActivity;
import com.meldalin.android.ui.scanride.ScanRideActivity_MembersInjector;
import com.meldalin.android.ui.scanride.ScanRideViewModel;
import com.meldalin.android.ui.showprofile.ShowProfileActivity;
import com.meldalin.android.ui.showprofile.ShowProfileViewModel;
import com.meldalin.android.ui.signup.SignUpActivity;
import com.meldalin.android.ui.signup.SignUpViewModel;
import com.meldalin.android.ui.sociallogin.SocialLoginActivity;
import com.meldalin.android.ui.sociallogin.SocialViewModel;
import com.meldalin.android.ui.sociallogin.dialog.PrivacyPolicyBottomSheet;
import com.meldalin.android.ui.sociallogin.dialog.PrivacyPolicyBottomSheet_MembersInjector;
import com.meldalin.android.ui.splash.SplashActivity;
import com.meldalin.android.ui.splash.SplashActivity_MembersInjector;
import com.meldalin.android.ui.summary.SummaryActivity;
import com.meldalin.android.ui.summary.SummaryViewModel;
import com.meldalin.android.ui.takephoto.RideImagePreviewActivity;
import com.meldalin.android.ui.takephoto.TakePhotoActivity;
import com.meldalin.android.ui.takephoto.TakePhotoActivity_MembersInjector;
import com.meldalin.android.ui.takephoto.TakePhotoViewModel;
import com.meldalin.android.ui.verification.VerificationActivity;
import com.meldalin.android.ui.verification.VerificationViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomAppToolBar_MembersInjector;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomEditTextWithLabel_MembersInjector;
import com.meldalin.android.view.CustomPhoneNumberWithLabel;
import com.meldalin.android.view.CustomPhoneNumberWithLabel_MembersInjector;
import com.meldalin.common.database.AppDatabase;
import com.meldalin.common.di.ActivityModule_ProvideGoogleBuilderFactory;
import com.meldalin.common.di.ApiModule;
import com.meldalin.common.di.ApiModule_ProvideApiFactory;
import com.meldalin.common.di.ManagerModule;
import com.meldalin.common.di.ManagerModule_ProvideAppDatabaseFactory;
import com.meldalin.common.di.ManagerModule_ProvideDownloadManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideFirebaseManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideMeldalinLocationManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideResourceMangerFactory;
import com.meldalin.common.di.ManagerModule_ProvideRideManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideSessionManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideStripeManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideUploadS3ManagerFactory;
import com.meldalin.common.di.NetworkModule;
import com.meldalin.common.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.meldalin.common.di.NetworkModule_ProvideMoshiFactory;
import com.meldalin.common.di.NetworkModule_ProvideOkHttpClientFactory;
import com.meldalin.common.di.NetworkModule_ProvideRetrofitFactory;
import com.meldalin.common.di.RepositoryModule;
import com.meldalin.common.di.RepositoryModule_ProvideRemoteRepositoryFactory;
import com.meldalin.common.manager.BackgroundCallManager;
import com.meldalin.common.manager.DownloadManager;
import com.meldalin.common.manager.FirebaseManager;
import com.meldalin.common.manager.MeldalinLocationManager;
import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.RideManager;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.Api;
import com.meldalin.common.repository.RemoteRepository;
import com.meldalin.common.socialauth.GoogleAuth;
import com.meldalin.common.ui.BaseActivity_MembersInjector;
import com.meldalin.common.ui.BaseFragment_MembersInjector;
import com.meldalin.common.ui.test.TestActivity;
import com.meldalin.common.ui.test.TestViewModel;
import com.meldalin.common.utility.dotloaders.DotsLoaderBaseView;
import com.meldalin.common.utility.dotloaders.DotsLoaderBaseView_MembersInjector;
import com.meldalin.common.utility.locationhelper.LocationService;
import com.meldalin.common.utility.locationhelper.LocationService_MembersInjector;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppression covers the (T) casts in the switching providers. Those
 * casts are only correct while each id passed in an initialize() method is paired with a provider
 * field whose type parameter matches what that id's case returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeldalinApp_HiltComponents_SingletonC {
  // Never instantiated; the class only serves as a namespace for builder() and the nested
  // component types below it.
  private DaggerMeldalinApp_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder, so building twice produces two independent roots whose
  // singletons are not shared; a SessionManager or RemoteRepository from one graph is never seen
  // by the other.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before build(). Any setter may be skipped except
  // applicationContextModule, and calling a setter twice keeps only the last value passed, since
  // each setter simply overwrites its field.
  public static final class Builder {
    /**
     * Stays null until apiModule(...) runs; build() then substitutes a default-constructed
     * ApiModule, which the root uses only for the Api binding (id 2).
     */
    private ApiModule apiModule;

    private AppManagerModule appManagerModule;

    private ApplicationContextModule applicationContextModule;

    private ManagerModule managerModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so passing null fails right
     * here instead of quietly falling back to the default module that build() would otherwise
     * create.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * AppManagerModule backs two root bindings: DialogManager (id 11) and FlareHelper (id 16).
     * Both take the application context, and FlareHelper also takes SessionManager.
     */
    public Builder appManagerModule(AppManagerModule appManagerModule) {
      this.appManagerModule = Preconditions.checkNotNull(appManagerModule);
      return this;
    }

    /**
     * The only module without a default: it supplies the Context that SessionManager, the
     * database, the HTTP client, several managers and most ViewModels receive, so build() refuses
     * to continue without it.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *             a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null is still rejected here even though the argument is then discarded, so a caller gets
      // the same NullPointerException it would get from the other setters.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *             a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // As with the setter above, the argument is only null-checked and then dropped; the Builder
      // stores nothing for it and build() never reads it.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * ManagerModule backs nine root bindings: ids 0, 7, 8, 9, 10, 12, 13, 14 and 15, covering the
     * background call, session, location, Firebase, resource, payment, download, database and ride
     * managers. Supplying a custom instance changes how all of them are made.
     */
    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    /**
     * NetworkModule backs ids 3 to 6: Retrofit, Moshi, OkHttpClient and the logging interceptor. A
     * custom instance here changes the whole HTTP stack that the Api and RemoteRepository sit on.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * RepositoryModule is read only by id 1, where it combines the Api with
     * MeldalinLocationManager to produce the RemoteRepository singleton.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Fills each missing optional module with a default instance and checks the required one.
     * Example: builder().applicationContextModule(m).build() creates five default modules and
     * passes them, with m, to a new SingletonCImpl; the same call without
     * applicationContextModule(m) throws IllegalStateException instead.
     */
    public MeldalinApp_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appManagerModule == null) {
        this.appManagerModule = new AppManagerModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // the field is still null; the defaults already made in this call are then left behind in
      // the discarded builder.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // The Builder keeps its module references after this returns, so calling build() again would
      // create a second root that reuses these same module objects but builds its own separate
      // singletons from them.
      return new SingletonCImpl(apiModule, appManagerModule, applicationContextModule, managerModule, networkModule, repositoryModule);
    }
  }

  // Root component: keeps the six modules and one memoized provider per app-wide binding. Every
  // other component reaches back to it through its singletonCImpl field to fetch shared objects.
  private static final class SingletonCImpl extends MeldalinApp_HiltComponents.SingletonC {
    /**
     * Read each time a Context is needed; provideContext is called afresh at every use rather than
     * stored in a provider field, so no Context is cached by this class itself.
     */
    private final ApplicationContextModule applicationContextModule;

    private final RepositoryModule repositoryModule;

    private final ApiModule apiModule;

    private final NetworkModule networkModule;

    private final ManagerModule managerModule;

    private final AppManagerModule appManagerModule;

    /**
     * Instance initializers run before the constructor body, so this self-reference is already set
     * when initialize() hands it to each SwitchingProvider and when child builders receive it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Assigned once in initialize() and never reassigned. Like every provider field here it wraps
     * a SwitchingProvider in DoubleCheck, so the first get() builds the object and every later
     * get() returns that same instance.
     */
    private Provider<Moshi> provideMoshiProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * The most widely shared binding: the OkHttpClient, Firebase, resource, payment,
     * background-call and flare bindings all take it, and so do every BaseActivity injection and
     * many dialogs and ViewModels.
     */
    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Only the RemoteRepository binding (id 1) requests the Api, so the Api is created as a side
     * effect of the first repository request.
     */
    private Provider<Api> provideApiProvider;

    private Provider<MeldalinLocationManager> provideMeldalinLocationManagerProvider;

    /**
     * Requested by the background-call and payment bindings and by many ViewModels; its first
     * get() builds the Api, Retrofit, Moshi, OkHttpClient, interceptor, SessionManager and
     * MeldalinLocationManager if none exist yet.
     */
    private Provider<RemoteRepository> provideRemoteRepositoryProvider;

    private Provider<FirebaseManager> provideFirebaseManagerProvider;

    /**
     * Typed as BackgroundCallManager and built by id 0. RideManager depends on it, so the first
     * RideManager request also creates this object and, through it, the repository and HTTP stack.
     */
    private Provider<BackgroundCallManager> provideUploadS3ManagerProvider;

    /**
     * Injected as the res member into most dialogs, custom views and screens in this class; it
     * needs the context and SessionManager, so fetching it never touches the network stack.
     */
    private Provider<ResourceManger> provideResourceMangerProvider;

    private Provider<DialogManager> provideDialogManagerProvider;

    /**
     * Typed as PaymentManager; id 12 builds it from the context, SessionManager and
     * RemoteRepository, so it can only exist after the repository and HTTP stack have been
     * created.
     */
    private Provider<PaymentManager> provideStripeManagerProvider;

    /**
     * Only DownloadManager depends on it, so the database object is created lazily the first time
     * a DownloadManager is requested, which happens in each BaseActivity injection.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    /**
     * Built by id 15 from the BackgroundCallManager and MeldalinLocationManager singletons;
     * LocationService, several dialogs and every BaseActivity injection receive the same instance.
     */
    private Provider<RideManager> provideRideManagerProvider;

    /**
     * Requested only by the MainActivity and EndRideActivity injections, so it is created the
     * first time either screen is injected.
     */
    private Provider<FlareHelper> provideFlareHelperProvider;

    /**
     * Stores the modules before initialize() because the switching providers read them through
     * singletonCImpl fields. initialize() only wraps providers and calls no get(), so constructing
     * the root creates no managers or network objects.
     */
    private SingletonCImpl(ApiModule apiModuleParam, AppManagerModule appManagerModuleParam,
        ApplicationContextModule applicationContextModuleParam, ManagerModule managerModuleParam,
        NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.apiModule = apiModuleParam;
      this.networkModule = networkModuleParam;
      this.managerModule = managerModuleParam;
      this.appManagerModule = appManagerModuleParam;
      initialize(apiModuleParam, appManagerModuleParam, applicationContextModuleParam, managerModuleParam, networkModuleParam, repositoryModuleParam);

    }

    /**
     * Assignment order here does not affect correctness: a SwitchingProvider reads
     * singletonCImpl's fields only when its get() runs, and every field is set before the
     * constructor returns. Each id just has to match the case in SwitchingProvider.get() that
     * returns the field's declared type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final AppManagerModule appManagerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ManagerModule managerModuleParam, final NetworkModule networkModuleParam,
        final RepositoryModule repositoryModuleParam) {
      // Example: this field wraps id 4, so its first get() runs case 4 in SwitchingProvider.get(),
      // DoubleCheck stores the resulting Moshi, and every later get() from Retrofit's construction
      // or elsewhere returns that stored object.
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 4));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 6));
      this.provideSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 7));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 2));
      this.provideMeldalinLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<MeldalinLocationManager>(singletonCImpl, 8));
      this.provideRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRepository>(singletonCImpl, 1));
      this.provideFirebaseManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseManager>(singletonCImpl, 9));
      // Id 0 is assigned late although it is the first case in the switch. Each id must appear
      // once; two fields sharing an id would make both return objects of one type and one of the
      // casts would fail at use.
      this.provideUploadS3ManagerProvider = DoubleCheck.provider(new SwitchingProvider<BackgroundCallManager>(singletonCImpl, 0));
      this.provideResourceMangerProvider = DoubleCheck.provider(new SwitchingProvider<ResourceManger>(singletonCImpl, 10));
      this.provideDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<DialogManager>(singletonCImpl, 11));
      this.provideStripeManagerProvider = DoubleCheck.provider(new SwitchingProvider<PaymentManager>(singletonCImpl, 12));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 14));
      this.provideDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 13));
      this.provideRideManagerProvider = DoubleCheck.provider(new SwitchingProvider<RideManager>(singletonCImpl, 15));
      this.provideFlareHelperProvider = DoubleCheck.provider(new SwitchingProvider<FlareHelper>(singletonCImpl, 16));
    }

    /**
     * MeldalinApp calls this to receive its members; it forwards to injectMeldalinApp2, whose
     * get() calls are what actually create the six singletons it needs and everything those depend
     * on.
     */
    @Override
    public void injectMeldalinApp(MeldalinApp meldalinApp) {
      injectMeldalinApp2(meldalinApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * On a cold start the first get() (id 0) cascades: BackgroundCallManager needs
     * RemoteRepository, Api, Retrofit, Moshi, OkHttpClient, the interceptor, SessionManager,
     * MeldalinLocationManager and FirebaseManager. By the next line those are cached, so the
     * location and session fetches reuse them and only ResourceManger, DialogManager and
     * PaymentManager are newly built.
     */
    private MeldalinApp injectMeldalinApp2(MeldalinApp instance) {
      MeldalinApp_MembersInjector.injectBackgroundCallManager(instance, provideUploadS3ManagerProvider.get());
      MeldalinApp_MembersInjector.injectMeldalinLocationManager(instance, provideMeldalinLocationManagerProvider.get());
      MeldalinApp_MembersInjector.injectRes(instance, provideResourceMangerProvider.get());
      MeldalinApp_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      MeldalinApp_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      MeldalinApp_MembersInjector.injectPaymentManager(instance, provideStripeManagerProvider.get());
      return instance;
    }

    /**
     * Dispatches on an integer id so one class serves all 17 root bindings. It holds no cache
     * itself; the DoubleCheck wrapper applied in initialize() is what makes each binding a
     * singleton.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; only 0 through 16 are handled, and any other value makes get()
       * throw AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first get() on id 3 asks provideMoshiProvider (id 4), then
        // provideOkHttpClientProvider (id 5); id 5 pulls id 6 and id 7, so a first Retrofit
        // request creates Moshi, the interceptor, SessionManager and OkHttpClient before Retrofit
        // itself.
        switch (id) {
          case 0: // com.meldalin.common.manager.BackgroundCallManager 
          // The nested get() calls end because every chain reaches a binding that needs only a
          // module or the context. Arguments are evaluated left to right, so RemoteRepository and
          // its stack exist before FirebaseManager is fetched, and FirebaseManager then finds
          // SessionManager cached.
          return (T) ManagerModule_ProvideUploadS3ManagerFactory.provideUploadS3Manager(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideFirebaseManagerProvider.get());

          case 1: // com.meldalin.common.repository.RemoteRepository 
          // Many ViewModels, id 0 and id 12 pull this binding, so whichever comes first pays for
          // building the Api, Retrofit, Moshi, OkHttpClient, interceptor, SessionManager and
          // MeldalinLocationManager.
          return (T) RepositoryModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(singletonCImpl.repositoryModule, singletonCImpl.provideApiProvider.get(), singletonCImpl.provideMeldalinLocationManagerProvider.get());

          case 2: // com.meldalin.common.repository.Api 
          // Receives the one cached Retrofit; since this binding is itself memoized, the
          // Retrofit's create step for the Api happens once per root.
          return (T) ApiModule_ProvideApiFactory.provideApi(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          // Java evaluates arguments left to right, so Moshi is created before the OkHttpClient
          // chain, and both are cached by the time Retrofit's factory runs.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 4: // com.squareup.moshi.Moshi 
          // Needs nothing but the module, so it ends a dependency chain.
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.networkModule);

          case 5: // okhttp3.OkHttpClient 
          // OkHttpClient takes SessionManager, so the session object always exists before the HTTP
          // client does. SessionManager's own binding needs only the context; if it ever required
          // the repository or Api, these nested get() calls would loop back here.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideLoggingInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get());

          case 6: // okhttp3.logging.HttpLoggingInterceptor 
          // Built from the module alone; only OkHttpClient requests it.
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.networkModule);

          case 7: // com.meldalin.common.manager.SessionManager 
          // Context-only binding. Many ids reach it through nested get() calls, and DoubleCheck
          // gives each of them the instance created by whichever request came first.
          return (T) ManagerModule_ProvideSessionManagerFactory.provideSessionManager(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.meldalin.common.manager.MeldalinLocationManager 
          // Requested by RemoteRepository, RideManager, MainViewModel, the MainActivity injection
          // and MeldalinApp, all of which receive this one instance.
          return (T) ManagerModule_ProvideMeldalinLocationManagerFactory.provideMeldalinLocationManager(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.meldalin.common.manager.FirebaseManager 
          // Needs only SessionManager; BackgroundCallManager, MainViewModel and each BaseActivity
          // injection receive it.
          return (T) ManagerModule_ProvideFirebaseManagerFactory.provideFirebaseManager(singletonCImpl.managerModule, singletonCImpl.provideSessionManagerProvider.get());

          case 10: // com.meldalin.common.manager.ResourceManger 
          // Built from the context and SessionManager; it is the most frequently injected object
          // in the fragment, view and activity components.
          return (T) ManagerModule_ProvideResourceMangerFactory.provideResourceManger(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get());

          case 11: // com.meldalin.android.manager.DialogManager 
          // Context-only; MeldalinApp, HelmetLockDialog and the account-settings, edit-profile,
          // scan-vehicle, report-bike-issue, scan-ride and take-photo screens receive it.
          return (T) AppManagerModule_ProvideDialogManagerFactory.provideDialogManager(singletonCImpl.appManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.meldalin.common.manager.PaymentManager 
          // Pulls RemoteRepository, so on a cold start where only SessionManager exists, as in the
          // SplashActivity injection, this fetch also builds ids 1 to 6 and 8 before
          // PaymentManager itself.
          return (T) ManagerModule_ProvideStripeManagerFactory.provideStripeManager(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideRemoteRepositoryProvider.get());

          case 13: // com.meldalin.common.manager.DownloadManager 
          // Depends only on AppDatabase, so it is one of the few root singletons whose creation
          // never touches the repository or HTTP stack.
          return (T) ManagerModule_ProvideDownloadManagerFactory.provideDownloadManager(singletonCImpl.managerModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 14: // com.meldalin.common.database.AppDatabase 
          // Context-only; requested only through DownloadManager (id 13).
          return (T) ManagerModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // com.meldalin.common.manager.RideManager 
          // Depends on id 0, so its first request can set off the whole chain described for
          // BackgroundCallManager; after that, RideManager requests cost only a cache read.
          return (T) ManagerModule_ProvideRideManagerFactory.provideRideManager(singletonCImpl.managerModule, singletonCImpl.provideUploadS3ManagerProvider.get(), singletonCImpl.provideMeldalinLocationManagerProvider.get());

          case 16: // com.meldalin.android.manager.FlareHelper 
          // Built from the context and SessionManager; only the MainActivity and EndRideActivity
          // injections fetch it.
          return (T) AppManagerModule_ProvideFlareHelperFactory.provideFlareHelper(singletonCImpl.appManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get());

          // Reached only if an id outside 0 to 16 was passed in initialize(); the AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Needs no inputs, so build() can be called straight away; each build() returns a separate
  // retained component that shares the same root.
  private static final class ActivityRetainedCBuilder implements MeldalinApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MeldalinApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Sits between the root and activity components. Its only binding of its own is the
  // ActivityRetainedLifecycle, memoized per instance of this class.
  private static final class ActivityRetainedCImpl extends MeldalinApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Set before the constructor body runs, so initialize() can pass it to the SwitchingProvider
     * and activityComponentBuilder() can pass it to children.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Scoped to this component: two ActivityRetainedCImpl instances each get their own lifecycle
      // object, while within one instance every get() returns the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id dispatch as the root's switching provider, limited here to a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory takes no arguments, so the lifecycle object depends on nothing else in the
          // graph; its per-component caching comes from the DoubleCheck in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The Service must be set before build(): service(null) throws NullPointerException, and build()
  // without any service(...) call throws IllegalStateException.
  private static final class ServiceCBuilder implements MeldalinApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Service-level component: binds no objects of its own and fills service members directly from
  // the root's singletons.
  private static final class ServiceCImpl extends MeldalinApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    @Override
    public void injectLocationService(LocationService locationService) {
      injectLocationService2(locationService);
    }

    /**
     * Receives only SessionManager; if nothing else has run yet, only the context-based
     * SessionManager is created, not the repository or HTTP stack.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * RideManager depends on BackgroundCallManager, so injecting the location service on a cold
     * start can create the entire repository and network chain along with the location and
     * Firebase managers.
     */
    private LocationService injectLocationService2(LocationService instance) {
      LocationService_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      return instance;
    }
  }

  // Requires a View; it carries the fragment component too, so the component it builds sits below
  // that fragment rather than directly under the activity.
  private static final class ViewWithFragmentCBuilder implements MeldalinApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Component for views created under a fragment; it declares no inject methods or bindings of its
  // own and only links to its parent components.
  private static final class ViewWithFragmentCImpl extends MeldalinApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Requires the Fragment; the component it builds is a child of the given activity component and
  // so also of that activity's retained component and the root.
  private static final class FragmentCBuilder implements MeldalinApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected with NullPointerException; build() then requires that this setter was
      // called at least once.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Fragment-level component: each inject method fills one fragment type's members, mostly from
  // the root's singletons; RideHistoryFragment's ViewModel comes from the activity component
  // instead.
  private static final class FragmentCImpl extends MeldalinApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectCommonSuccessBottomSheet(
        CommonSuccessBottomSheet commonSuccessBottomSheet) {
      injectCommonSuccessBottomSheet2(commonSuccessBottomSheet);
    }

    @Override
    public void injectDeleteAccountBottomSheet(
        DeleteAccountBottomSheet deleteAccountBottomSheet) {
      injectDeleteAccountBottomSheet2(deleteAccountBottomSheet);
    }

    @Override
    public void injectPromoBottomSheetListener(
        PromoBottomSheetListener promoBottomSheetListener) {
      injectPromoBottomSheetListener2(promoBottomSheetListener);
    }

    @Override
    public void injectPromoEnterCodeBottomSheet(
        PromoEnterCodeBottomSheet promoEnterCodeBottomSheet) {
      injectPromoEnterCodeBottomSheet2(promoEnterCodeBottomSheet);
    }

    @Override
    public void injectPromoSuccessBottomSheet(
        PromoSuccessBottomSheet promoSuccessBottomSheet) {
      injectPromoSuccessBottomSheet2(promoSuccessBottomSheet);
    }

    @Override
    public void injectTopUpBottomSheetDialogFragment(
        TopUpBottomSheetDialogFragment topUpBottomSheetDialogFragment) {
      injectTopUpBottomSheetDialogFragment2(topUpBottomSheetDialogFragment);
    }

    @Override
    public void injectHelmetLockDialog(HelmetLockDialog helmetLockDialog) {
      injectHelmetLockDialog2(helmetLockDialog);
    }

    @Override
    public void injectManualEndRideDialog(ManualEndRideDialog manualEndRideDialog) {
      injectManualEndRideDialog2(manualEndRideDialog);
    }

    @Override
    public void injectDrinkDriveBottomSheet(
        DrinkDriveBottomSheet drinkDriveBottomSheet) {
      injectDrinkDriveBottomSheet2(drinkDriveBottomSheet);
    }

    @Override
    public void injectDrinkDriveIntroBottomSheet(
        DrinkDriveIntroBottomSheet drinkDriveIntroBottomSheet) {
      injectDrinkDriveIntroBottomSheet2(drinkDriveIntroBottomSheet);
    }

    @Override
    public void injectDrinkDriveFragment(DrinkDriveFragment drinkDriveFragment) {
      injectDrinkDriveFragment2(drinkDriveFragment);
    }

    @Override
    public void injectFleetSuccessBottomSheet(
        FleetSuccessBottomSheet fleetSuccessBottomSheet) {
      injectFleetSuccessBottomSheet2(fleetSuccessBottomSheet);
    }

    @Override
    public void injectSelectDatesBottomSheet(
        SelectDatesBottomSheet selectDatesBottomSheet) {
      injectSelectDatesBottomSheet2(selectDatesBottomSheet);
    }

    @Override
    public void injectSuccessBottomSheetDialog(
        SuccessBottomSheetDialog successBottomSheetDialog) {
      injectSuccessBottomSheetDialog2(successBottomSheetDialog);
    }

    @Override
    public void injectCVVAuthorizationBottomSheet(
        CVVAuthorizationBottomSheet cvvAuthorizationBottomSheet) {
      injectCVVAuthorizationBottomSheet2(cvvAuthorizationBottomSheet);
    }

    @Override
    public void injectPayDepositBottomSheetDialog(
        PayDepositBottomSheetDialog payDepositBottomSheetDialog) {
      injectPayDepositBottomSheetDialog2(payDepositBottomSheetDialog);
    }

    @Override
    public void injectPaymentOptionBottomSheet(
        PaymentOptionBottomSheet paymentOptionBottomSheet) {
      injectPaymentOptionBottomSheet2(paymentOptionBottomSheet);
    }

    @Override
    public void injectRideHistoryFragment(RideHistoryFragment rideHistoryFragment) {
      injectRideHistoryFragment2(rideHistoryFragment);
    }

    @Override
    public void injectPlanSuccessBottomSheet(PlanSuccessBottomSheet planSuccessBottomSheet) {
      injectPlanSuccessBottomSheet2(planSuccessBottomSheet);
    }

    @Override
    public void injectRidePassCancelRenewBottomSheet(
        RidePassCancelRenewBottomSheet ridePassCancelRenewBottomSheet) {
      injectRidePassCancelRenewBottomSheet2(ridePassCancelRenewBottomSheet);
    }

    @Override
    public void injectRidePassPlanBottomSheet(
        RidePassPlanBottomSheet ridePassPlanBottomSheet) {
      injectRidePassPlanBottomSheet2(ridePassPlanBottomSheet);
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
      injectOnBoardingFragment2(onBoardingFragment);
    }

    @Override
    public void injectPrivacyPolicyBottomSheet(
        PrivacyPolicyBottomSheet privacyPolicyBottomSheet) {
      injectPrivacyPolicyBottomSheet2(privacyPolicyBottomSheet);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Only res is set; on a cold start this creates ResourceManger and SessionManager and nothing
     * from the repository or HTTP stack.
     */
    private CommonSuccessBottomSheet injectCommonSuccessBottomSheet2(
        CommonSuccessBottomSheet instance) {
      CommonSuccessBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Receives only res, the same single member as the other success and code-entry sheets in this
     * component.
     */
    private DeleteAccountBottomSheet injectDeleteAccountBottomSheet2(
        DeleteAccountBottomSheet instance) {
      DeleteAccountBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Receives four singletons in the order repository, session, payment, res. The repository
     * fetch comes first, so on a cold start it builds the HTTP stack and SessionManager, and the
     * later fetches find those cached.
     */
    private PromoBottomSheetListener injectPromoBottomSheetListener2(
        PromoBottomSheetListener instance) {
      PromoBottomSheetListener_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      PromoBottomSheetListener_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      PromoBottomSheetListener_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      PromoBottomSheetListener_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Only res is injected; anything else this sheet uses must come from its own code or
     * arguments.
     */
    private PromoEnterCodeBottomSheet injectPromoEnterCodeBottomSheet2(
        PromoEnterCodeBottomSheet instance) {
      PromoEnterCodeBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Like the other success sheets, it receives res alone.
     */
    private PromoSuccessBottomSheet injectPromoSuccessBottomSheet2(
        PromoSuccessBottomSheet instance) {
      PromoSuccessBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Gets the widest set among the fragments: session, payment, repository, res and RideManager.
     * The RideManager fetch also creates BackgroundCallManager and FirebaseManager if nothing
     * earlier had.
     */
    private TopUpBottomSheetDialogFragment injectTopUpBottomSheetDialogFragment2(
        TopUpBottomSheetDialogFragment instance) {
      TopUpBottomSheetDialogFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      TopUpBottomSheetDialogFragment_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      TopUpBottomSheetDialogFragment_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      TopUpBottomSheetDialogFragment_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      TopUpBottomSheetDialogFragment_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      return instance;
    }

    /**
     * The only fragment given DialogManager; members arrive in the order res, repository, dialog
     * manager.
     */
    private HelmetLockDialog injectHelmetLockDialog2(HelmetLockDialog instance) {
      HelmetLockDialog_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      HelmetLockDialog_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      HelmetLockDialog_MembersInjector.injectDialogManager(instance, singletonCImpl.provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * Receives res and the repository, the same as HelmetLockDialog without the DialogManager.
     */
    private ManualEndRideDialog injectManualEndRideDialog2(ManualEndRideDialog instance) {
      ManualEndRideDialog_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      ManualEndRideDialog_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      return instance;
    }

    /**
     * SessionManager is fetched before res; since ResourceManger itself depends on SessionManager,
     * both fetches end up using the same cached session object either way.
     */
    private DrinkDriveBottomSheet injectDrinkDriveBottomSheet2(DrinkDriveBottomSheet instance) {
      DrinkDriveBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      DrinkDriveBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Same two members, in the same order, as DrinkDriveBottomSheet.
     */
    private DrinkDriveIntroBottomSheet injectDrinkDriveIntroBottomSheet2(
        DrinkDriveIntroBottomSheet instance) {
      DrinkDriveIntroBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      DrinkDriveIntroBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * The ViewModel comes from a no-argument constructor, so each injection gets a fresh
     * DrinkDriveIntroViewModel, separate from the ones DrinkDriveIntroActivity and
     * DrinkDriveCountDownActivity build the same way. BaseFragment's member is set before the
     * subclass's res.
     */
    private DrinkDriveFragment injectDrinkDriveFragment2(DrinkDriveFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, new DrinkDriveIntroViewModel());
      DrinkDriveFragment_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Receives only res, like the other success sheets.
     */
    private FleetSuccessBottomSheet injectFleetSuccessBottomSheet2(
        FleetSuccessBottomSheet instance) {
      FleetSuccessBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Only res is injected into the date-selection sheet.
     */
    private SelectDatesBottomSheet injectSelectDatesBottomSheet2(SelectDatesBottomSheet instance) {
      SelectDatesBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Adds RideManager to res; on a cold start that fetch builds BackgroundCallManager and the
     * whole repository chain it needs.
     */
    private SuccessBottomSheetDialog injectSuccessBottomSheetDialog2(
        SuccessBottomSheetDialog instance) {
      SuccessBottomSheetDialog_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      SuccessBottomSheetDialog_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      return instance;
    }

    /**
     * Same four members as PromoBottomSheetListener and PayDepositBottomSheetDialog, fetched in
     * the same order. Because every fetch returns a cached singleton after the first, order only
     * changes which object is created first on a cold start.
     */
    private CVVAuthorizationBottomSheet injectCVVAuthorizationBottomSheet2(
        CVVAuthorizationBottomSheet instance) {
      CVVAuthorizationBottomSheet_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      CVVAuthorizationBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      CVVAuthorizationBottomSheet_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      CVVAuthorizationBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Receives repository, session, payment and res in that order, identical to the CVV sheet
     * above.
     */
    private PayDepositBottomSheetDialog injectPayDepositBottomSheetDialog2(
        PayDepositBottomSheetDialog instance) {
      PayDepositBottomSheetDialog_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      PayDepositBottomSheetDialog_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      PayDepositBottomSheetDialog_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      PayDepositBottomSheetDialog_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Its resource member goes in through injectResourceManger rather than injectRes, with the
     * same ResourceManger singleton. It gets no RemoteRepository directly, though the
     * PaymentManager fetch creates one if needed.
     */
    private PaymentOptionBottomSheet injectPaymentOptionBottomSheet2(
        PaymentOptionBottomSheet instance) {
      PaymentOptionBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      PaymentOptionBottomSheet_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      PaymentOptionBottomSheet_MembersInjector.injectResourceManger(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * activityCImpl.rideHistoryViewModel() constructs a new RideHistoryViewModel on every call, so
     * this fragment and RideHistoryActivity each hold their own instance, and two such fragments
     * in one activity get two.
     */
    private RideHistoryFragment injectRideHistoryFragment2(RideHistoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, activityCImpl.rideHistoryViewModel());
      RideHistoryFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      RideHistoryFragment_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      RideHistoryFragment_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Receives only res.
     */
    private PlanSuccessBottomSheet injectPlanSuccessBottomSheet2(PlanSuccessBottomSheet instance) {
      PlanSuccessBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Receives res, repository, session and payment, the same set as the plan sheet below in the
     * same order.
     */
    private RidePassCancelRenewBottomSheet injectRidePassCancelRenewBottomSheet2(
        RidePassCancelRenewBottomSheet instance) {
      RidePassCancelRenewBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      RidePassCancelRenewBottomSheet_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      RidePassCancelRenewBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      RidePassCancelRenewBottomSheet_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      return instance;
    }

    /**
     * Same four members and order as RidePassCancelRenewBottomSheet.
     */
    private RidePassPlanBottomSheet injectRidePassPlanBottomSheet2(RidePassPlanBottomSheet instance) {
      RidePassPlanBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      RidePassPlanBottomSheet_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      RidePassPlanBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      RidePassPlanBottomSheet_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      return instance;
    }

    /**
     * Only the ViewModel is set, a new no-argument OnBoardingViewModel per injection; no singleton
     * is fetched, so this injection alone creates nothing in the root.
     */
    private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(instance, new OnBoardingViewModel());
      return instance;
    }

    /**
     * Receives res then SessionManager; neither needs the network stack, so this sheet can be
     * injected without creating the repository.
     */
    private PrivacyPolicyBottomSheet injectPrivacyPolicyBottomSheet2(
        PrivacyPolicyBottomSheet instance) {
      PrivacyPolicyBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      PrivacyPolicyBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      return instance;
    }
  }

  // Requires a View; the component it builds hangs directly under the activity component, not
  // under any fragment.
  private static final class ViewCBuilder implements MeldalinApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Fills custom views' members; each of its four helpers sets only res.
  private static final class ViewCImpl extends MeldalinApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectCustomAppToolBar(CustomAppToolBar customAppToolBar) {
      injectCustomAppToolBar2(customAppToolBar);
    }

    @Override
    public void injectCustomEditTextWithLabel(CustomEditTextWithLabel customEditTextWithLabel) {
      injectCustomEditTextWithLabel2(customEditTextWithLabel);
    }

    @Override
    public void injectCustomPhoneNumberWithLabel(
        CustomPhoneNumberWithLabel customPhoneNumberWithLabel) {
      injectCustomPhoneNumberWithLabel2(customPhoneNumberWithLabel);
    }

    @Override
    public void injectDotsLoaderBaseView(DotsLoaderBaseView dotsLoaderBaseView) {
      injectDotsLoaderBaseView2(dotsLoaderBaseView);
    }

    /**
     * Each view instance is injected separately but receives the one ResourceManger singleton, so
     * a screen with many toolbars and labelled fields shares a single resource manager.
     */
    private CustomAppToolBar injectCustomAppToolBar2(CustomAppToolBar instance) {
      CustomAppToolBar_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Same single res member as the toolbar above.
     */
    private CustomEditTextWithLabel injectCustomEditTextWithLabel2(
        CustomEditTextWithLabel instance) {
      CustomEditTextWithLabel_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Same single res member as the other custom views.
     */
    private CustomPhoneNumberWithLabel injectCustomPhoneNumberWithLabel2(
        CustomPhoneNumberWithLabel instance) {
      CustomPhoneNumberWithLabel_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Loader views receive only res, like the other views in this component.
     */
    private DotsLoaderBaseView injectDotsLoaderBaseView2(DotsLoaderBaseView instance) {
      DotsLoaderBaseView_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }
  }

  // Requires the Activity; build() throws IllegalStateException if activity(...) was never called,
  // and activity(null) throws NullPointerException.
  private static final class ActivityCBuilder implements MeldalinApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Activity-level component: per-activity objects such as ViewModels and the Google auth builder
  // are constructed on each call, while managers and the repository come from the root's
  // singletons.
  private static final class ActivityCImpl extends MeldalinApp_HiltComponents.ActivityC {
    /**
     * Kept because googleAuthBuilder() and the RideQuestion and RideDetails ViewModels take the
     * Activity itself rather than the application context.
     */
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;


    }

    @Override
    public void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity) {
      injectAccountSettingActivity2(accountSettingActivity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectCountryPickerActivity(CountryPickerActivity countryPickerActivity) {
      injectCountryPickerActivity2(countryPickerActivity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity2(editProfileActivity);
    }

    @Override
    public void injectEndRideActivity(EndRideActivity endRideActivity) {
      injectEndRideActivity2(endRideActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectGetStartedActivity(GetStartedActivity getStartedActivity) {
      injectGetStartedActivity2(getStartedActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectAddNewCardActivity(AddNewCardActivity addNewCardActivity) {
      injectAddNewCardActivity2(addNewCardActivity);
    }

    @Override
    public void injectRideQuestionActivity(RideQuestionActivity rideQuestionActivity) {
      injectRideQuestionActivity2(rideQuestionActivity);
    }

    @Override
    public void injectDrinkDriveCountDownActivity(
        DrinkDriveCountDownActivity drinkDriveCountDownActivity) {
      injectDrinkDriveCountDownActivity2(drinkDriveCountDownActivity);
    }

    @Override
    public void injectDrinkDriveIntroActivity(DrinkDriveIntroActivity drinkDriveIntroActivity) {
      injectDrinkDriveIntroActivity2(drinkDriveIntroActivity);
    }

    @Override
    public void injectPreRideSafetyActivity(PreRideSafetyActivity preRideSafetyActivity) {
      injectPreRideSafetyActivity2(preRideSafetyActivity);
    }

    @Override
    public void injectFleetActivity(FleetActivity fleetActivity) {
      injectFleetActivity2(fleetActivity);
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void injectHelpWebActivity(HelpWebActivity helpWebActivity) {
      injectHelpWebActivity2(helpWebActivity);
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity contactUsActivity) {
      injectContactUsActivity2(contactUsActivity);
    }

    @Override
    public void injectMyTicketsActivity(MyTicketsActivity myTicketsActivity) {
      injectMyTicketsActivity2(myTicketsActivity);
    }

    @Override
    public void injectScanVehicleActivity(ScanVehicleActivity scanVehicleActivity) {
      injectScanVehicleActivity2(scanVehicleActivity);
    }

    @Override
    public void injectTicketDetailsActivity(TicketDetailsActivity ticketDetailsActivity) {
      injectTicketDetailsActivity2(ticketDetailsActivity);
    }

    @Override
    public void injectKeepVehicleActivity(KeepVehicleActivity keepVehicleActivity) {
      injectKeepVehicleActivity2(keepVehicleActivity);
    }

    @Override
    public void injectKeepDetailsActivity(KeepDetailsActivity keepDetailsActivity) {
      injectKeepDetailsActivity2(keepDetailsActivity);
    }

    @Override
    public void injectNewReservationActivity(NewReservationActivity newReservationActivity) {
      injectNewReservationActivity2(newReservationActivity);
    }

    @Override
    public void injectReservationDetailsActivity(
        ReservationDetailsActivity reservationDetailsActivity) {
      injectReservationDetailsActivity2(reservationDetailsActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectBankSelectionActivity(BankSelectionActivity bankSelectionActivity) {
      injectBankSelectionActivity2(bankSelectionActivity);
    }

    @Override
    public void injectCheckoutPaymentActivity(
        CheckoutPaymentActivity checkoutPaymentActivity) {
      injectCheckoutPaymentActivity2(checkoutPaymentActivity);
    }

    @Override
    public void injectWalletActivity(WalletActivity walletActivity) {
      injectWalletActivity2(walletActivity);
    }

    @Override
    public void injectProblemWithMyPassRideActivity(
        ProblemWithMyPassRideActivity problemWithMyPassRideActivity) {
      injectProblemWithMyPassRideActivity2(problemWithMyPassRideActivity);
    }

    @Override
    public void injectPromoActivity(PromoActivity promoActivity) {
      injectPromoActivity2(promoActivity);
    }

    @Override
    public void injectReferAndEarnActivity(ReferAndEarnActivity referAndEarnActivity) {
      injectReferAndEarnActivity2(referAndEarnActivity);
    }

    @Override
    public void injectReportBikeIssueActivity(
        ReportBikeIssueActivity reportBikeIssueActivity) {
      injectReportBikeIssueActivity2(reportBikeIssueActivity);
    }

    @Override
    public void injectReportActivity(ReportActivity reportActivity) {
      injectReportActivity2(reportActivity);
    }

    @Override
    public void injectRideDetailsActivity(RideDetailsActivity rideDetailsActivity) {
      injectRideDetailsActivity2(rideDetailsActivity);
    }

    @Override
    public void injectRideHistoryActivity(RideHistoryActivity rideHistoryActivity) {
      injectRideHistoryActivity2(rideHistoryActivity);
    }

    @Override
    public void injectRidePassActivity(RidePassActivity ridePassActivity) {
      injectRidePassActivity2(ridePassActivity);
    }

    @Override
    public void injectRidePassPaymentSummaryActivity(
        RidePassPaymentSummaryActivity ridePassPaymentSummaryActivity) {
      injectRidePassPaymentSummaryActivity2(ridePassPaymentSummaryActivity);
    }

    @Override
    public void injectRidePassDetailsActivity(RidePassDetailsActivity ridePassDetailsActivity) {
      injectRidePassDetailsActivity2(ridePassDetailsActivity);
    }

    @Override
    public void injectTransactionHistoryActivity(
        TransactionHistoryActivity transactionHistoryActivity) {
      injectTransactionHistoryActivity2(transactionHistoryActivity);
    }

    @Override
    public void injectVehicleBrokenActivity(VehicleBrokenActivity vehicleBrokenActivity) {
      injectVehicleBrokenActivity2(vehicleBrokenActivity);
    }

    @Override
    public void injectXenditAddNewCardActivity(
        XenditAddNewCardActivity xenditAddNewCardActivity) {
      injectXenditAddNewCardActivity2(xenditAddNewCardActivity);
    }

    @Override
    public void injectXenditWebviewActivity(XenditWebviewActivity xenditWebviewActivity) {
      injectXenditWebviewActivity2(xenditWebviewActivity);
    }

    @Override
    public void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity) {
      injectNewPasswordActivity2(newPasswordActivity);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectScanRideActivity(ScanRideActivity scanRideActivity) {
      injectScanRideActivity2(scanRideActivity);
    }

    @Override
    public void injectShowProfileActivity(ShowProfileActivity showProfileActivity) {
      injectShowProfileActivity2(showProfileActivity);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
      injectSignUpActivity2(signUpActivity);
    }

    @Override
    public void injectSocialLoginActivity(SocialLoginActivity socialLoginActivity) {
      injectSocialLoginActivity2(socialLoginActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSummaryActivity(SummaryActivity summaryActivity) {
      injectSummaryActivity2(summaryActivity);
    }

    @Override
    public void injectRideImagePreviewActivity(
        RideImagePreviewActivity rideImagePreviewActivity) {
      injectRideImagePreviewActivity2(rideImagePreviewActivity);
    }

    @Override
    public void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity) {
      injectTakePhotoActivity2(takePhotoActivity);
    }

    @Override
    public void injectVerificationActivity(VerificationActivity verificationActivity) {
      injectVerificationActivity2(verificationActivity);
    }

    @Override
    public void injectTestActivity(TestActivity testActivity) {
      injectTestActivity2(testActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return Collections.<String>emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Built from the application context and RemoteRepository; a new instance on every call, with
     * nothing cached in this component.
     */
    private AccountSettingViewModel accountSettingViewModel() {
      return new AccountSettingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Returns a new GoogleAuth.Builder bound to this component's Activity; each BaseActivity
     * injection below calls it once, so no two activities share a builder.
     */
    private GoogleAuth.Builder googleAuthBuilder() {
      return ActivityModule_ProvideGoogleBuilderFactory.provideGoogleBuilder(activity);
    }

    /**
     * BaseActivity members go in first, in the eight-step order used by every BaseActivity
     * injection here: ViewModel, Google auth, session, download, payment, ride, Firebase, res;
     * then the subclass's DialogManager. The DownloadManager fetch creates AppDatabase on first
     * use.
     */
    private AccountSettingActivity injectAccountSettingActivity2(AccountSettingActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, accountSettingViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      AccountSettingActivity_MembersInjector.injectDialogManager(instance, singletonCImpl.provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * The ViewModel comes from a no-argument constructor, so it receives no repository or session
     * through injection; all other members are the standard BaseActivity set.
     */
    private ChangePasswordActivity injectChangePasswordActivity2(
        ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, new ChangePasswordViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Needs only the application context; a new instance per call.
     */
    private CountryPickerViewModel countryPickerViewModel() {
      return new CountryPickerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Standard BaseActivity set with the context-only CountryPickerViewModel; no subclass members
     * follow.
     */
    private CountryPickerActivity injectCountryPickerActivity2(CountryPickerActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, countryPickerViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context, RemoteRepository and SessionManager, in that argument order.
     */
    private EditProfileViewModel editProfileViewModel() {
      return new EditProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * Adds DialogManager and BackgroundCallManager after the base set. BackgroundCallManager is
     * already cached by then because the base RideManager fetch required it.
     */
    private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, editProfileViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      EditProfileActivity_MembersInjector.injectDialogManager(instance, singletonCImpl.provideDialogManagerProvider.get());
      EditProfileActivity_MembersInjector.injectBackgroundCallManager(instance, singletonCImpl.provideUploadS3ManagerProvider.get());
      return instance;
    }

    /**
     * Takes context, repository, RideManager and session; on a cold start the RideManager argument
     * creates BackgroundCallManager before any base member is injected.
     */
    private EndRideViewModel endRideViewModel() {
      return new EndRideViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideRideManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * After the base set come BackgroundCallManager, already cached by the ViewModel's
     * RideManager, and FlareHelper, which may be created here for the first time.
     */
    private EndRideActivity injectEndRideActivity2(EndRideActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, endRideViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      EndRideActivity_MembersInjector.injectBackgroundCallManager(instance, singletonCImpl.provideUploadS3ManagerProvider.get());
      EndRideActivity_MembersInjector.injectFlareHelper(instance, singletonCImpl.provideFlareHelperProvider.get());
      return instance;
    }

    /**
     * No-argument ViewModel plus the standard BaseActivity set.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity2(
        ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, new ForgotPasswordViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context, RemoteRepository and SessionManager.
     */
    private GetStartedViewModel getStartedViewModel() {
      return new GetStartedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * Standard BaseActivity set with GetStartedViewModel; no subclass members.
     */
    private GetStartedActivity injectGetStartedActivity2(GetStartedActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, getStartedViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * No-argument LoginViewModel plus the standard BaseActivity set.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, new LoginViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Takes six arguments, the most of any ViewModel here. Evaluated left to right on a cold
     * start: SessionManager is built, then FirebaseManager, then the repository chain, which also
     * builds MeldalinLocationManager, then ResourceManger; the last argument finds the location
     * manager cached.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideFirebaseManagerProvider.get(), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideResourceMangerProvider.get(), singletonCImpl.provideMeldalinLocationManagerProvider.get());
    }

    /**
     * Three extras follow the base set: BackgroundCallManager, FlareHelper and
     * MeldalinLocationManager. The first and last are the same objects MeldalinApp received.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      MainActivity_MembersInjector.injectBackgroundCallManager(instance, singletonCImpl.provideUploadS3ManagerProvider.get());
      MainActivity_MembersInjector.injectFlareHelper(instance, singletonCImpl.provideFlareHelperProvider.get());
      MainActivity_MembersInjector.injectMeldalinLocationManager(instance, singletonCImpl.provideMeldalinLocationManagerProvider.get());
      return instance;
    }

    /**
     * Takes context, repository, PaymentManager and session; the PaymentManager argument finds the
     * repository already cached because it was fetched just before.
     */
    private AddNewCardViewModel addNewCardViewModel() {
      return new AddNewCardViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideStripeManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * Standard BaseActivity set with AddNewCardViewModel; the ViewModel and the activity receive
     * the same PaymentManager instance.
     */
    private AddNewCardActivity injectAddNewCardActivity2(AddNewCardActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, addNewCardViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Receives this component's Activity instead of the application context, so the ViewModel
     * holds a reference to that specific activity instance.
     */
    private RideQuestionViewModel rideQuestionViewModel() {
      return new RideQuestionViewModel(activity, singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with the activity-bound RideQuestionViewModel.
     */
    private RideQuestionActivity injectRideQuestionActivity2(RideQuestionActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, rideQuestionViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Shares the DrinkDriveIntroViewModel type with DrinkDriveIntroActivity and DrinkDriveFragment
     * but gets its own new instance.
     */
    private DrinkDriveCountDownActivity injectDrinkDriveCountDownActivity2(
        DrinkDriveCountDownActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, new DrinkDriveIntroViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Same construction as the countdown screen: a fresh no-argument DrinkDriveIntroViewModel plus
     * the base set.
     */
    private DrinkDriveIntroActivity injectDrinkDriveIntroActivity2(
        DrinkDriveIntroActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, new DrinkDriveIntroViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private PreRideSafetyViewModel preRideSafetyViewModel() {
      return new PreRideSafetyViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with PreRideSafetyViewModel.
     */
    private PreRideSafetyActivity injectPreRideSafetyActivity2(PreRideSafetyActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, preRideSafetyViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context, RemoteRepository and ResourceManger.
     */
    private FleetViewModel fleetViewModel() {
      return new FleetViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideResourceMangerProvider.get());
    }

    /**
     * Standard BaseActivity set with FleetViewModel.
     */
    private FleetActivity injectFleetActivity2(FleetActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, fleetViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Called by both the HelpActivity and HelpWebActivity injections, each receiving a separate
     * instance built from the context, ResourceManger and SessionManager.
     */
    private HelpViewModel helpViewModel() {
      return new HelpViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideResourceMangerProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * Standard BaseActivity set with a new HelpViewModel.
     */
    private HelpActivity injectHelpActivity2(HelpActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, helpViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Uses the same helpViewModel() as HelpActivity, so the web screen gets a HelpViewModel of its
     * own rather than a distinct ViewModel type.
     */
    private HelpWebActivity injectHelpWebActivity2(HelpWebActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, helpViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Needs only the application context.
     */
    private ContactUsViewModel contactUsViewModel() {
      return new ContactUsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Standard BaseActivity set with ContactUsViewModel.
     */
    private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, contactUsViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context, RemoteRepository and ResourceManger.
     */
    private MyTicketsViewModel myTicketsViewModel() {
      return new MyTicketsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideResourceMangerProvider.get());
    }

    /**
     * Standard BaseActivity set with MyTicketsViewModel.
     */
    private MyTicketsActivity injectMyTicketsActivity2(MyTicketsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, myTicketsViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private ScanVehicleViewModel scanVehicleViewModel() {
      return new ScanVehicleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Adds DialogManager after the base set.
     */
    private ScanVehicleActivity injectScanVehicleActivity2(ScanVehicleActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, scanVehicleViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      ScanVehicleActivity_MembersInjector.injectDialogManager(instance, singletonCImpl.provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private TicketDetailsViewModel ticketDetailsViewModel() {
      return new TicketDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with TicketDetailsViewModel.
     */
    private TicketDetailsActivity injectTicketDetailsActivity2(TicketDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, ticketDetailsViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Context-only, like the other ViewModels in the keep-vehicle screens.
     */
    private KeepVehicleViewModel keepVehicleViewModel() {
      return new KeepVehicleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Standard BaseActivity set with KeepVehicleViewModel.
     */
    private KeepVehicleActivity injectKeepVehicleActivity2(KeepVehicleActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, keepVehicleViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Context-only construction.
     */
    private KeepDetailsViewModel keepDetailsViewModel() {
      return new KeepDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Standard BaseActivity set with KeepDetailsViewModel.
     */
    private KeepDetailsActivity injectKeepDetailsActivity2(KeepDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, keepDetailsViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Context-only construction.
     */
    private NewReservationViewModel newReservationViewModel() {
      return new NewReservationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Standard BaseActivity set with NewReservationViewModel.
     */
    private NewReservationActivity injectNewReservationActivity2(NewReservationActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, newReservationViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Context-only construction.
     */
    private ReservationDetailViewModel reservationDetailViewModel() {
      return new ReservationDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Standard BaseActivity set with ReservationDetailViewModel.
     */
    private ReservationDetailsActivity injectReservationDetailsActivity2(
        ReservationDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, reservationDetailViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context, RemoteRepository and ResourceManger.
     */
    private PaymentViewModel paymentViewModel() {
      return new PaymentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideResourceMangerProvider.get());
    }

    /**
     * Standard BaseActivity set with PaymentViewModel.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, paymentViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Context-only construction.
     */
    private BankSelectionViewModel bankSelectionViewModel() {
      return new BankSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Standard BaseActivity set with BankSelectionViewModel.
     */
    private BankSelectionActivity injectBankSelectionActivity2(BankSelectionActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, bankSelectionViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private CheckoutPaymentViewModel checkoutPaymentViewModel() {
      return new CheckoutPaymentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with CheckoutPaymentViewModel.
     */
    private CheckoutPaymentActivity injectCheckoutPaymentActivity2(
        CheckoutPaymentActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, checkoutPaymentViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private WalletViewModel walletViewModel() {
      return new WalletViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with WalletViewModel.
     */
    private WalletActivity injectWalletActivity2(WalletActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, walletViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Context-only construction.
     */
    private ProblemWithMyPassRideViewModel problemWithMyPassRideViewModel() {
      return new ProblemWithMyPassRideViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Standard BaseActivity set with ProblemWithMyPassRideViewModel.
     */
    private ProblemWithMyPassRideActivity injectProblemWithMyPassRideActivity2(
        ProblemWithMyPassRideActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, problemWithMyPassRideViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context, RemoteRepository, SessionManager and ResourceManger, the same
     * arguments RidePassViewModel takes.
     */
    private PromoViewModel promoViewModel() {
      return new PromoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideResourceMangerProvider.get());
    }

    /**
     * Standard BaseActivity set with PromoViewModel.
     */
    private PromoActivity injectPromoActivity2(PromoActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, promoViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context, RemoteRepository and SessionManager.
     */
    private ReferAndEarnViewModel referAndEarnViewModel() {
      return new ReferAndEarnViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * Standard BaseActivity set with ReferAndEarnViewModel.
     */
    private ReferAndEarnActivity injectReferAndEarnActivity2(ReferAndEarnActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, referAndEarnViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private ReportBikeIssueViewModel reportBikeIssueViewModel() {
      return new ReportBikeIssueViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Two extras follow the base set: BackgroundCallManager, already cached by the base
     * RideManager fetch, and DialogManager.
     */
    private ReportBikeIssueActivity injectReportBikeIssueActivity2(
        ReportBikeIssueActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, reportBikeIssueViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      ReportBikeIssueActivity_MembersInjector.injectBackgroundCallManager(instance, singletonCImpl.provideUploadS3ManagerProvider.get());
      ReportBikeIssueActivity_MembersInjector.injectDialogManager(instance, singletonCImpl.provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * Shared by the ReportActivity and VehicleBrokenActivity injections; each call returns a new
     * instance built from the context and RemoteRepository.
     */
    private ReportViewModel reportViewModel() {
      return new ReportViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with a new ReportViewModel.
     */
    private ReportActivity injectReportActivity2(ReportActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, reportViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Argument order differs from most ViewModels here: repository first, then this component's
     * Activity rather than the application context.
     */
    private RideDetailsViewModel rideDetailsViewModel() {
      return new RideDetailsViewModel(singletonCImpl.provideRemoteRepositoryProvider.get(), activity);
    }

    /**
     * Adds BackgroundCallManager after the base set; it is already cached because the base
     * RideManager fetch required it.
     */
    private RideDetailsActivity injectRideDetailsActivity2(RideDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, rideDetailsViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      RideDetailsActivity_MembersInjector.injectBackgroundCallManager(instance, singletonCImpl.provideUploadS3ManagerProvider.get());
      return instance;
    }

    /**
     * Also called by the fragment component for RideHistoryFragment; each call builds a separate
     * instance from the context, RemoteRepository, DownloadManager and SessionManager.
     */
    private RideHistoryViewModel rideHistoryViewModel() {
      return new RideHistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideDownloadManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * Standard BaseActivity set with its own RideHistoryViewModel.
     */
    private RideHistoryActivity injectRideHistoryActivity2(RideHistoryActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, rideHistoryViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Also called inside ridePassDetailsViewModel(), so one method feeds two screens with separate
     * instances.
     */
    private RidePassViewModel ridePassViewModel() {
      return new RidePassViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideResourceMangerProvider.get());
    }

    /**
     * Standard BaseActivity set with RidePassViewModel.
     */
    private RidePassActivity injectRidePassActivity2(RidePassActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, ridePassViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Context-only construction.
     */
    private RidePassPaymentSummaryViewModel ridePassPaymentSummaryViewModel() {
      return new RidePassPaymentSummaryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Standard BaseActivity set with RidePassPaymentSummaryViewModel.
     */
    private RidePassPaymentSummaryActivity injectRidePassPaymentSummaryActivity2(
        RidePassPaymentSummaryActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, ridePassPaymentSummaryViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Builds a brand-new RidePassViewModel as its second argument, so the details ViewModel never
     * shares that object with the RidePassViewModel held by RidePassActivity.
     */
    private RidePassDetailsViewModel ridePassDetailsViewModel() {
      return new RidePassDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ridePassViewModel());
    }

    /**
     * Standard BaseActivity set; the ViewModel call creates two ViewModel objects, the details one
     * and the RidePassViewModel inside it.
     */
    private RidePassDetailsActivity injectRidePassDetailsActivity2(
        RidePassDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, ridePassDetailsViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private TransactionHistoryViewModel transactionHistoryViewModel() {
      return new TransactionHistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with TransactionHistoryViewModel.
     */
    private TransactionHistoryActivity injectTransactionHistoryActivity2(
        TransactionHistoryActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, transactionHistoryViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Uses reportViewModel(), so this screen is injected a ReportViewModel built exactly as
     * ReportActivity's, though a separate instance.
     */
    private VehicleBrokenActivity injectVehicleBrokenActivity2(VehicleBrokenActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, reportViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the same four dependencies as AddNewCardViewModel: context, repository,
     * PaymentManager and SessionManager.
     */
    private XenditAddNewCardViewModel xenditAddNewCardViewModel() {
      return new XenditAddNewCardViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideStripeManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * Standard BaseActivity set with its card-entry ViewModel.
     */
    private XenditAddNewCardActivity injectXenditAddNewCardActivity2(
        XenditAddNewCardActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, xenditAddNewCardViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Same four constructor arguments as the card-entry ViewModel above.
     */
    private XenditWebViewModel xenditWebViewModel() {
      return new XenditWebViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideStripeManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * Standard BaseActivity set with the web-view ViewModel.
     */
    private XenditWebviewActivity injectXenditWebviewActivity2(XenditWebviewActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, xenditWebViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * No-argument NewPasswordViewModel plus the standard BaseActivity set.
     */
    private NewPasswordActivity injectNewPasswordActivity2(NewPasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, new NewPasswordViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Gets a fresh no-argument OnBoardingViewModel, separate from the one each OnBoardingFragment
     * receives.
     */
    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, new OnBoardingViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private ScanRideViewModel scanRideViewModel() {
      return new ScanRideViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Adds DialogManager after the base set.
     */
    private ScanRideActivity injectScanRideActivity2(ScanRideActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, scanRideViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      ScanRideActivity_MembersInjector.injectDialogManager(instance, singletonCImpl.provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private ShowProfileViewModel showProfileViewModel() {
      return new ShowProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with ShowProfileViewModel.
     */
    private ShowProfileActivity injectShowProfileActivity2(ShowProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, showProfileViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Builds its ViewModel inline from the RemoteRepository alone, without any context.
     */
    private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, new SignUpViewModel(singletonCImpl.provideRemoteRepositoryProvider.get()));
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the context, RemoteRepository and SessionManager.
     */
    private SocialViewModel socialViewModel() {
      return new SocialViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    /**
     * Standard BaseActivity set with SocialViewModel; the Google auth builder injected here is
     * bound to this same activity.
     */
    private SocialLoginActivity injectSocialLoginActivity2(SocialLoginActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, socialViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Skips the BaseActivity injector: only SessionManager and PaymentManager are set, with no
     * ViewModel, Google auth builder or download, ride or Firebase managers. On a cold start the
     * PaymentManager fetch builds the repository chain.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      SplashActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      return instance;
    }

    /**
     * Built from the RemoteRepository alone.
     */
    private SummaryViewModel summaryViewModel() {
      return new SummaryViewModel(singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with SummaryViewModel.
     */
    private SummaryActivity injectSummaryActivity2(SummaryActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, summaryViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Used by both the TakePhotoActivity and RideImagePreviewActivity injections, each getting its
     * own instance built from the context and RemoteRepository.
     */
    private TakePhotoViewModel takePhotoViewModel() {
      return new TakePhotoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Receives a TakePhotoViewModel like TakePhotoActivity, but a separate instance, so the two
     * screens share no ViewModel state through injection.
     */
    private RideImagePreviewActivity injectRideImagePreviewActivity2(
        RideImagePreviewActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, takePhotoViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Adds DialogManager after the base set.
     */
    private TakePhotoActivity injectTakePhotoActivity2(TakePhotoActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, takePhotoViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      TakePhotoActivity_MembersInjector.injectDialogManager(instance, singletonCImpl.provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * Built from the context and RemoteRepository.
     */
    private VerificationViewModel verificationViewModel() {
      return new VerificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with VerificationViewModel.
     */
    private VerificationActivity injectVerificationActivity2(VerificationActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, verificationViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * Built from the RemoteRepository alone.
     */
    private TestViewModel testViewModel() {
      return new TestViewModel(singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    /**
     * Standard BaseActivity set with TestViewModel.
     */
    private TestActivity injectTestActivity2(TestActivity instance) {
      BaseActivity_MembersInjector.injectViewModel(instance, testViewModel());
      BaseActivity_MembersInjector.injectMGoogleAuth(instance, googleAuthBuilder());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectDownloadManager(instance, singletonCImpl.provideDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }
  }

  // Both the SavedStateHandle and the ViewModelLifecycle must be set; null values are rejected by
  // the setters, and missing ones by build().
  private static final class ViewModelCBuilder implements MeldalinApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ViewModelC build() {
      // Checks run in this order, so if both values are missing the IllegalStateException names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Holds no bindings of its own; the ViewModels used by screens are all built by the activity
  // component's methods instead of through this component.
  private static final class ViewModelCImpl extends MeldalinApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Returns an immutable empty map, so a lookup by any ViewModel key finds no provider and
      // callers cannot add entries to it.
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }
}

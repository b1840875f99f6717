/*
 * Declares the Dagger component tree that Hilt uses to inject the app's application class,
 * activities, fragments, views, services and ViewModels. SingletonC is the root. Each nested
 * builder module names one child subcomponent and binds its Builder to the matching Hilt builder
 * interface, giving the chain SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * A child can use every binding of its ancestors, but a module installed on a child is invisible
 * to its parent, so where a module sits decides which classes may depend on it. Hilt's component
 * managers reach each child by asking the parent for the bound builder through the entry-point
 * interfaces the parent implements, then building the child with the Android object it serves.
 */
package com.meldalin.android;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.meldalin.android.bottomsheetdialog.CommonSuccessBottomSheet_GeneratedInjector;
import com.meldalin.android.bottomsheetdialog.DeleteAccountBottomSheet_GeneratedInjector;
import com.meldalin.android.bottomsheetdialog.PromoBottomSheetListener_GeneratedInjector;
import com.meldalin.android.bottomsheetdialog.PromoEnterCodeBottomSheet_GeneratedInjector;
import com.meldalin.android.bottomsheetdialog.PromoSuccessBottomSheet_GeneratedInjector;
import com.meldalin.android.bottomsheetdialog.TopUpBottomSheetDialogFragment_GeneratedInjector;
import com.meldalin.android.di.AppManagerModule;
import com.meldalin.android.service.MyFirebaseMessagingService_GeneratedInjector;
import com.meldalin.android.ui.accountsetting.AccountSettingActivity_GeneratedInjector;
import com.meldalin.android.ui.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.meldalin.android.ui.countrypicker.CountryPickerActivity_GeneratedInjector;
import com.meldalin.android.ui.editprofile.EditProfileActivity_GeneratedInjector;
import com.meldalin.android.ui.endride.EndRideActivity_GeneratedInjector;
import com.meldalin.android.ui.endride.dialog.HelmetLockDialog_GeneratedInjector;
import com.meldalin.android.ui.endride.dialog.ManualEndRideDialog_GeneratedInjector;
import com.meldalin.android.ui.forgotpassword.ForgotPasswordActivity_GeneratedInjector;
import com.meldalin.android.ui.getstarted.GetStartedActivity_GeneratedInjector;
import com.meldalin.android.ui.login.LoginActivity_GeneratedInjector;
import com.meldalin.android.ui.main.MainActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveIntroBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveCountDownActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveFragment_GeneratedInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.fleet.FleetActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.fleet.dialog.FleetSuccessBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.main.menu.helpcenter.HelpActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectDatesBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog_GeneratedInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailsActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.payment.PaymentActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.main.menu.payment.dialog.PayDepositBottomSheetDialog_GeneratedInjector;
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.promos.PromoActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.reportissue.ReportActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryFragment_GeneratedInjector;
import com.meldalin.android.ui.main.menu.ridepass.RidePassActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.ridepass.dialog.PlanSuccessBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassCancelRenewBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassPlanBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.vehiclebroken.VehicleBrokenActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardActivity_GeneratedInjector;
import com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebviewActivity_GeneratedInjector;
import com.meldalin.android.ui.newpassword.NewPasswordActivity_GeneratedInjector;
import com.meldalin.android.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.meldalin.android.ui.onboarding.fragment.OnBoardingFragment_GeneratedInjector;
import com.meldalin.android.ui.scanride.ScanRideActivity_GeneratedInjector;
import com.meldalin.android.ui.showprofile.ShowProfileActivity_GeneratedInjector;
import com.meldalin.android.ui.signup.SignUpActivity_GeneratedInjector;
import com.meldalin.android.ui.sociallogin.SocialLoginActivity_GeneratedInjector;
import com.meldalin.android.ui.sociallogin.dialog.PrivacyPolicyBottomSheet_GeneratedInjector;
import com.meldalin.android.ui.splash.SplashActivity_GeneratedInjector;
import com.meldalin.android.ui.summary.SummaryActivity_GeneratedInjector;
import com.meldalin.android.ui.takephoto.RideImagePreviewActivity_GeneratedInjector;
import com.meldalin.android.ui.takephoto.TakePhotoActivity_GeneratedInjector;
import com.meldalin.android.ui.verification.VerificationActivity_GeneratedInjector;
import com.meldalin.android.view.CustomAppToolBar_GeneratedInjector;
import com.meldalin.android.view.CustomEditTextWithLabel_GeneratedInjector;
import com.meldalin.android.view.CustomPhoneNumberWithLabel_GeneratedInjector;
import com.meldalin.common.di.ActivityModule;
import com.meldalin.common.di.ApiModule;
import com.meldalin.common.di.ManagerModule;
import com.meldalin.common.di.NetworkModule;
import com.meldalin.common.di.RepositoryModule;
import com.meldalin.common.ui.test.TestActivity_GeneratedInjector;
import com.meldalin.common.utility.dotloaders.DotsLoaderBaseView_GeneratedInjector;
import com.meldalin.common.utility.locationhelper.LocationService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Pure holder for component and module declarations that Dagger reads to build the graph; nothing
 * here carries state or is called directly by app code.
 */
public final class MeldalinApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type.
   */
  private MeldalinApp_HiltComponents() {
  }

  /**
   * Declaring ActivityRetainedC here makes it a child of whichever component installs this module,
   * which is SingletonC, so retained-scope objects can depend on singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that asks for the generic ActivityRetainedComponentBuilder, such as the retained
     * component manager going through SingletonC's builder entry point, receive
     * ActivityRetainedC's own Builder without knowing this concrete type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only on ActivityRetainedC, so each ViewModelC is a child of the retained component
   * and ViewModels can use retained and singleton bindings but none from ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binding that HiltViewModelFactory relies on, since it needs a ViewModelComponentBuilder to
     * create a ViewModelC for the ViewModels it builds.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ActivityC its child, so an activity's component can use
   * bindings scoped to the retained component as well as singleton ones.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint, sets the activity on it and builds ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, so services get a child directly under the root and cannot see
   * retained, activity or fragment bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reaches this through SingletonC's ServiceComponentBuilderEntryPoint
     * and supplies the service instance before building ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on ActivityC, so ViewC serves views attached directly to an activity; views hosted
   * inside a fragment use ViewWithFragmentC instead.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager fetches this builder through ActivityC's ViewComponentBuilderEntryPoint
     * and supplies the view before building.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on FragmentC, so a ViewWithFragmentC sees fragment, activity, retained and singleton
   * bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so every FragmentC is a child of its host activity's component and can
   * depend on activity-level bindings such as those from ActivityModule.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager gets this through ActivityC's FragmentComponentBuilderEntryPoint,
     * so the host activity's component must already exist before a fragment can be injected.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Root of the graph. The listed modules provide bindings every component in the tree inherits,
   * and the two builder modules attach the retained and service children. ApplicationContextModule
   * supplies the application Context, and the app's api, manager, network, repository and
   * AppManagerModule bindings live here so they are shared app-wide. The Singleton scope lets
   * bindings with that annotation be created once per SingletonC and reused by every descendant.
   * Implementing MeldalinApp_GeneratedInjector lets it inject the application class, and the
   * entry-point interfaces let Hilt pull builders and the fragment context flag out of it.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          AppManagerModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApiModule.class,
          ManagerModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MeldalinApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Sits between the root and both ActivityC and ViewModelC, so objects scoped here can be shared
   * by an activity and its ViewModels; under Hilt's rules it outlives configuration changes while
   * each ActivityC is rebuilt. The lifecycle module and ActivityRetainedLifecycleEntryPoint expose
   * the retained lifecycle object, and ActivityComponentBuilderEntryPoint hands out ActivityC
   * builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder; Dagger supplies the implementation of the
    // inherited build method.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance serves one activity. Its modules add activity-level bindings, including the
   * Activity itself and default ViewModel factories from the Hilt wrapper modules, and attach
   * FragmentC and ViewC. ActivityC can inject only the activity types whose injector interfaces it
   * implements, so an activity absent from this list gets no fields from the graph. The two
   * ViewModel entry points let an activity's default ViewModel factory be wrapped so ViewModels
   * are created through ViewModelC.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AccountSettingActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      CountryPickerActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      EndRideActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      GetStartedActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AddNewCardActivity_GeneratedInjector,
      RideQuestionActivity_GeneratedInjector,
      DrinkDriveCountDownActivity_GeneratedInjector,
      DrinkDriveIntroActivity_GeneratedInjector,
      PreRideSafetyActivity_GeneratedInjector,
      FleetActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      HelpWebActivity_GeneratedInjector,
      ContactUsActivity_GeneratedInjector,
      MyTicketsActivity_GeneratedInjector,
      ScanVehicleActivity_GeneratedInjector,
      TicketDetailsActivity_GeneratedInjector,
      KeepVehicleActivity_GeneratedInjector,
      KeepDetailsActivity_GeneratedInjector,
      NewReservationActivity_GeneratedInjector,
      ReservationDetailsActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      BankSelectionActivity_GeneratedInjector,
      CheckoutPaymentActivity_GeneratedInjector,
      WalletActivity_GeneratedInjector,
      ProblemWithMyPassRideActivity_GeneratedInjector,
      PromoActivity_GeneratedInjector,
      ReferAndEarnActivity_GeneratedInjector,
      ReportBikeIssueActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      RideDetailsActivity_GeneratedInjector,
      RideHistoryActivity_GeneratedInjector,
      RidePassActivity_GeneratedInjector,
      RidePassPaymentSummaryActivity_GeneratedInjector,
      RidePassDetailsActivity_GeneratedInjector,
      TransactionHistoryActivity_GeneratedInjector,
      VehicleBrokenActivity_GeneratedInjector,
      XenditAddNewCardActivity_GeneratedInjector,
      XenditWebviewActivity_GeneratedInjector,
      NewPasswordActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      ScanRideActivity_GeneratedInjector,
      ShowProfileActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SocialLoginActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SummaryActivity_GeneratedInjector,
      RideImagePreviewActivity_GeneratedInjector,
      TakePhotoActivity_GeneratedInjector,
      VerificationActivity_GeneratedInjector,
      TestActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Per the inherited ActivityComponentBuilder contract, the activity instance is set before
    // build; this subtype adds no further inputs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built per fragment under its host activity's component; the fragments and bottom sheets in its
   * injector list are the only fragment types it can inject. FragmentEntryPoint gives fragments
   * the same ViewModel factory wrapping activities get, and the view-with-fragment entry point
   * lets views inside these fragments build ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CommonSuccessBottomSheet_GeneratedInjector,
      DeleteAccountBottomSheet_GeneratedInjector,
      PromoBottomSheetListener_GeneratedInjector,
      PromoEnterCodeBottomSheet_GeneratedInjector,
      PromoSuccessBottomSheet_GeneratedInjector,
      TopUpBottomSheetDialogFragment_GeneratedInjector,
      HelmetLockDialog_GeneratedInjector,
      ManualEndRideDialog_GeneratedInjector,
      DrinkDriveBottomSheet_GeneratedInjector,
      DrinkDriveIntroBottomSheet_GeneratedInjector,
      DrinkDriveFragment_GeneratedInjector,
      FleetSuccessBottomSheet_GeneratedInjector,
      SelectDatesBottomSheet_GeneratedInjector,
      SuccessBottomSheetDialog_GeneratedInjector,
      CVVAuthorizationBottomSheet_GeneratedInjector,
      PayDepositBottomSheetDialog_GeneratedInjector,
      PaymentOptionBottomSheet_GeneratedInjector,
      RideHistoryFragment_GeneratedInjector,
      PlanSuccessBottomSheet_GeneratedInjector,
      RidePassCancelRenewBottomSheet_GeneratedInjector,
      RidePassPlanBottomSheet_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      PrivacyPolicyBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Per the inherited FragmentComponentBuilder contract, the fragment instance is set before
     * build.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules, so a view sees only the bindings of its activity and higher components
   * plus the view itself; its four injector interfaces limit injection to those custom views.
   */
  @Subcomponent
  public abstract static class ViewC implements CustomAppToolBar_GeneratedInjector,
      CustomEditTextWithLabel_GeneratedInjector,
      CustomPhoneNumberWithLabel_GeneratedInjector,
      DotsLoaderBaseView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Per the inherited ViewComponentBuilder contract, the view is supplied before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Implements no injector interfaces, so no view type is injected through it; it is still
   * declared because FragmentC's entry point must be able to return a builder for it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Adds no inputs beyond ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Holds ViewModel bindings. Its single module supplies the keyed ViewModel providers, and
   * ViewModelFactoriesEntryPoint lets HiltViewModelFactory read them to pick the requested
   * ViewModel class. As a child of ActivityRetainedC it sees retained and singleton bindings but
   * not activity ones, so a ViewModel cannot depend on the Activity.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Adds no inputs beyond ViewModelComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects only the two service types whose injectors it implements; with no modules of its own,
   * those services depend on singleton bindings and the service instance alone.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      LocationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Per the inherited ServiceComponentBuilder contract, the service instance is set before
     * build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}

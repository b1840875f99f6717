/*
 * The application object: Hilt's generated base injects the @Inject managers during
 * super.onCreate. onCreate then publishes the static instance, sets up Firebase, Fresco and the
 * remote configuration manager, and registers itself for activity lifecycle events. Those events
 * keep currentActivity pointing at the latest created, started or resumed BaseActivity and clear
 * it when that activity is destroyed. The two dialog helpers and openStorePage act on activities,
 * while the payment helpers merge PaymentManager's card list with the local methods that
 * SessionManager's payment account flags as supported.
 */
package com.meldalin.android;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.FirebaseApp;
import com.meldalin.android.databinding.DialogRatingAppBinding;
import com.meldalin.android.manager.DialogManager;
import com.meldalin.android.manager.FirebaseConfigurationManager;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog;
import com.meldalin.common.manager.BackgroundCallManager;
import com.meldalin.common.manager.MeldalinLocationManager;
import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.model.ErrorResponse;
import com.meldalin.common.model.response.ErrorTypeForBottomSheet;
import com.meldalin.common.repository.response.PaymentAccount;
import com.meldalin.common.repository.response.PaymentMethod;
import com.meldalin.common.ui.BaseActivity;
import com.meldalin.common.utility.PaymentMethodType;
import com.meldalin.common.utility.locationhelper.LocationService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.HiltAndroidApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The application: Hilt's component root, the screen in front (for the API's unauthenticated answer),
 * the deep link and referral code Splash hands on, and the payment methods of the rider.
 */
@HiltAndroidApp
public class MeldalinApp extends Hilt_MeldalinApp implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until onCreate runs; getInstance returns this field.
     */
    public static MeldalinApp instance;

    @Inject
    public BackgroundCallManager backgroundCallManager;

    @Inject
    public MeldalinLocationManager meldalinLocationManager;

    @Inject
    public ResourceManger res;

    @Inject
    public SessionManager sessionManager;

    @Inject
    public DialogManager dialogManager;

    @Inject
    public PaymentManager paymentManager;

    /**
     * Not injected: created in onCreate and null before it.
     */
    @Nullable
    public FirebaseConfigurationManager firebaseConfigurationManager;

    /**
     * Kept only in memory, as is deepLinkBundle, so both are lost when the process ends.
     */
    @Nullable
    private String referralCode;

    @Nullable
    private Bundle deepLinkBundle;

    /**
     * A strong reference, replaced by track and cleared in onActivityDestroyed only when that
     * exact activity goes away; paused or stopped activities stay in it.
     */
    @Nullable
    private BaseActivity<?, ?> currentActivity;

    public static MeldalinApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Must stay first: it runs Hilt's injection, so the managers are set before anything below
        // could use them.
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        Fresco.initialize(this);
        firebaseConfigurationManager = new FirebaseConfigurationManager(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Nullable
    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(@Nullable String referralCode) {
        this.referralCode = referralCode;
    }

    @Nullable
    public Bundle getDeepLinkBundle() {
        return deepLinkBundle;
    }

    public void setDeepLinkBundle(@Nullable Bundle deepLinkBundle) {
        this.deepLinkBundle = deepLinkBundle;
    }

    // the screen in front of the rider
    public BaseActivity<?, ?> getCurrentActivity() {
        return currentActivity;
    }

    // the API answered 401: tell the rider the session has ended, then start again from the main screen
    public void showUnauthenticatedBottomDialog(BaseActivity<?, ?> activity, ErrorResponse errorResponse) {
        // A DialogFragment shown after the state is saved throws IllegalStateException, and a
        // finishing activity would not show it, so in both cases the sheet is skipped.
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstant.INSTANCE.getTitle(), getString(R.string.Session_Expired_Title));
        bundle.putString(BundleConstant.INSTANCE.getMessage(), errorResponse.getMessage());
        bundle.putString(BundleConstant.INSTANCE.getType(), ErrorTypeForBottomSheet.UNAUTHENTICATED.getErrorType());
        bundle.putBoolean(BundleConstant.INSTANCE.getShow_Indicator(), false);
        SuccessBottomSheetDialog dialog = new SuccessBottomSheetDialog();
        dialog.setArguments(bundle);
        // Not cancelable, so back or an outside tap cannot dismiss it; the rider must act within
        // the sheet.
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), SuccessBottomSheetDialog.class.getSimpleName());
    }

    // the ride's location updates end with the session
    public void stopLocationService() {
        stopService(new Intent(this, LocationService.class));
    }

    // asks the rider to rate the app in the store
    public void showAppRatingDialog() {
        // Copied to a local, so the button listeners keep the activity that showed the dialog even
        // if currentActivity changes later.
        Activity activity = currentActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogRatingAppBinding binding = DialogRatingAppBinding.inflate(activity.getLayoutInflater());
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.Rate_App_Title)
                .setMessage(R.string.Rate_App_Message)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.Rate_App_Now, (dialog, which) -> openStorePage(activity))
                .setNegativeButton(R.string.Cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void openStorePage(Activity activity) {
        try {
            // The store app's scheme is tried first; when no app handles it,
            // ActivityNotFoundException switches to the store's web page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    // the rider's saved cards with the local payment methods the payment account supports;
    // answers (methods, true) once the list has been read
    public void getAllPaymentMethods(Function2<? super List<PaymentMethod>, ? super Boolean, Unit> callback) {
        LiveData<List<PaymentMethod>> cards = paymentManager.getPaymentCardsListData(null);
        // observeForever needs no lifecycle owner and, as LiveData requires, must be called on the
        // main thread. The observer removes itself on the first value, so the callback runs at
        // most once, and not at all if the data never emits.
        cards.observeForever(new Observer<List<PaymentMethod>>() {
            @Override
            public void onChanged(List<PaymentMethod> list) {
                cards.removeObserver(this);
                // Copied, so the local methods appended below never change the list the LiveData
                // holds.
                List<PaymentMethod> all = new ArrayList<>(list);
                for (PaymentMethod additional : supportedAdditionalPaymentMethods()) {
                    // Skips a local method whose id already appears: if the cards already include
                    // an entry with iDeal's id, only the other supported methods are appended.
                    if (!containsPaymentMethod(all, additional.getId())) {
                        all.add(additional);
                    }
                }
                // Cards come first, then the local methods in Bancontact, iDeal, GCash order.
                callback.invoke(all, true);
            }
        });
    }

    // takes the first local payment method (Bancontact, iDeal, GCash) of the list as the rider's method
    @Nullable
    public PaymentMethod setAdditionalPaymentMethod(@Nullable List<PaymentMethod> paymentMethods) {
        // A null list stores nothing and returns null.
        if (paymentMethods == null) {
            return null;
        }
        for (PaymentMethod paymentMethod : paymentMethods) {
            // When nothing in the list matches, the session's payment method is left unchanged and
            // null is returned.
            if (isAdditionalPaymentMethod(paymentMethod.getId())) {
                sessionManager.setPaymentMethod(paymentMethod);
                return paymentMethod;
            }
        }
        return null;
    }

    /**
     * With no payment account stored the list is empty; otherwise each supported method is added
     * once, in a fixed order.
     */
    private List<PaymentMethod> supportedAdditionalPaymentMethods() {
        List<PaymentMethod> methods = new ArrayList<>();
        PaymentAccount account = sessionManager.getPaymentAccountData();
        if (account == null) {
            return methods;
        }
        if (isSupported(account.isBancontactPaymentSupported())) {
            methods.add(additionalPaymentMethod(PaymentMethodType.BanContact));
        }
        if (isSupported(account.isIdealPaymentSupported())) {
            methods.add(additionalPaymentMethod(PaymentMethodType.IdealPayment));
        }
        if (isSupported(account.isGCashPaymentSupported())) {
            methods.add(additionalPaymentMethod(PaymentMethodType.GCah));
        }
        return methods;
    }

    /**
     * Only exactly 1 counts; null, 0 or any other value is unsupported. The null check comes
     * first, so unboxing never throws.
     */
    private static boolean isSupported(@Nullable Integer flag) {
        return flag != null && flag == 1;
    }

    /**
     * Built fresh on each call, so a list never shares an entry object with another list.
     */
    private static PaymentMethod additionalPaymentMethod(PaymentMethodType type) {
        return new PaymentMethod(type.getPaymentMethodName(), "", true, "", null, type.getType(),
                null, null, null, null, false, "");
    }

    private static boolean isAdditionalPaymentMethod(@Nullable String id) {
        // equals is called on the constant names, so a null id gives false instead of throwing.
        return PaymentMethodType.BanContact.getPaymentMethodName().equals(id)
                || PaymentMethodType.IdealPayment.getPaymentMethodName().equals(id)
                || PaymentMethodType.GCah.getPaymentMethodName().equals(id);
    }

    private static boolean containsPaymentMethod(List<PaymentMethod> methods, @Nullable String id) {
        for (PaymentMethod method : methods) {
            // A null id matches nothing, so a method without an id is always appended.
            if (id != null && id.equals(method.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Created, started and resumed all call track, so the latest of these events decides which
        // activity is current.
        track(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Identity check: if the rider goes back from B to A, A's resume takes the slot, so B's
        // later destruction leaves A in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    private void track(Activity activity) {
        // Activities that are not BaseActivity are ignored and leave the previous value in place.
        if (activity instanceof BaseActivity) {
            currentActivity = (BaseActivity<?, ?>) activity;
        }
    }
}

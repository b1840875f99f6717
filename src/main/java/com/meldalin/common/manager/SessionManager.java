/*
 * Persists the rider's session in one private SharedPreferences file. The token and flags are
 * stored as plain strings and booleans, and model objects such as the rider, configuration and
 * payment data as Gson JSON. Setters write through apply(), so the next read sees the new value at
 * once while the disk write happens later. Reading a model parses the stored JSON afresh on every
 * call, and so do the derived lookups getSupport and getTermsServicePrivacyUrl. clearSession drops
 * only the rider-specific keys, keeping configuration, onboarding, device, version, banner and
 * unit settings.
 */
package com.meldalin.common.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldalin.common.repository.response.BannersItem;
import com.meldalin.common.repository.response.Configuration;
import com.meldalin.common.repository.response.PaymentAccount;
import com.meldalin.common.repository.response.PaymentMethod;
import com.meldalin.common.repository.response.Rider;
import com.meldalin.common.repository.response.Support;
import com.meldalin.common.repository.response.SystemConfigData;
import com.meldalin.common.repository.response.SystemConfigurations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

// The rider's session kept in SharedPreferences: login token, rider, configuration, payment account
public class SessionManager {

    /**
     * Only the enum names are used, compared as strings in getTermsServicePrivacyUrl;
     * ServiceAgreement selects the rider agreement URL.
     */
    public enum UrlTypeEnum { PrivacyPolicy, ServiceAgreement, TermsCondition }

    private static final String PREF_NAME = "app_session";
    private static final String KEY_TOKEN = "app_user_token";
    private static final String KEY_RIDER = "app_user_rider";
    private static final String KEY_CONFIG = "app_config";
    private static final String KEY_PAYMENT_ACCOUNT = "app_user_payment_account";
    private static final String KEY_PAYMENT_METHOD = "app_user_payment_method";
    private static final String KEY_ON_BOARDING_SHOW = "app_on_boarding_show";
    private static final String KEY_EPHEMERAL_KEY = "app_ephemeral_key";
    private static final String KEY_DEVICE_TOKEN = "app_device_token";
    private static final String KEY_APP_VERSION = "app_version";
    private static final String KEY_APP_VERSION_CODE = "app_version_code";
    private static final String KEY_BANNERS = "app_banners";
    private static final String KEY_DISTANCE_KM_TO_MILE = "app_distance_km_to_mile";
    // countries that measure road distance in miles
    private static final List<String> MILE_COUNTRIES = Arrays.asList("US", "GB", "LR", "MM");

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never written or was removed. Otherwise it returns a new
     * object parsed from the JSON, so edits to it are not stored until it is passed back to a
     * setter.
     */
    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * Null removes the key rather than storing the JSON text null, so read() later returns null
     * for it.
     */
    private void write(String key, @Nullable Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    // login
    public void setToken(@Nullable String token) {
        // SharedPreferences treats a null value as removal, so setToken(null) makes isUserLogin
        // return false.
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    @Nullable
    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    /**
     * Both a missing token and an empty one count as logged out.
     */
    public boolean isUserLogin() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public boolean getUserLogin() {
        return isUserLogin();
    }

    @Nullable
    public Rider getRiderData() {
        return read(KEY_RIDER, Rider.class);
    }

    public void setRiderData(@Nullable Rider rider) {
        write(KEY_RIDER, rider);
    }

    // configuration
    @Nullable
    public SystemConfigData getConfig() {
        return read(KEY_CONFIG, SystemConfigData.class);
    }

    public void setConfig(@Nullable SystemConfigData config) {
        write(KEY_CONFIG, config);
    }

    @Nullable
    public Support getSupport() {
        // Any level may be absent; a null config, configuration or support yields null.
        SystemConfigData config = getConfig();
        Configuration configuration = config == null ? null : config.getConfiguration();
        return configuration == null ? null : configuration.getSupport();
    }

    /**
     * urlType must match an enum name exactly. "PrivacyPolicy" returns the privacy policy URL.
     * "privacyPolicy", an unknown type, a missing configuration or a missing URL all give an empty
     * string, never null.
     */
    public String getTermsServicePrivacyUrl(String urlType) {
        SystemConfigData config = getConfig();
        Configuration configuration = config == null ? null : config.getConfiguration();
        SystemConfigurations urls = configuration == null ? null : configuration.getConfigurations();
        String url = null;
        if (urls != null) {
            if (UrlTypeEnum.PrivacyPolicy.name().equals(urlType)) {
                url = urls.getPrivacyPolicy();
            } else if (UrlTypeEnum.ServiceAgreement.name().equals(urlType)) {
                url = urls.getRiderAgreement();
            } else if (UrlTypeEnum.TermsCondition.name().equals(urlType)) {
                url = urls.getTermsAndCondition();
            }
        }
        return url == null ? "" : url;
    }

    // the rider's unit once chosen in the settings, else the locale's
    public boolean getDistanceKmToMile() {
        // The locale default applies only while the key has never been written: country "US" gives
        // true, while "DE" or an empty country gives false. After setDistanceKmToMile, the stored
        // choice wins even if the locale changes.
        return preferences.getBoolean(KEY_DISTANCE_KM_TO_MILE, MILE_COUNTRIES.contains(Locale.getDefault().getCountry()));
    }

    public void setDistanceKmToMile(boolean isMile) {
        preferences.edit().putBoolean(KEY_DISTANCE_KM_TO_MILE, isMile).apply();
    }

    // payment
    @Nullable
    public PaymentAccount getPaymentAccountData() {
        return read(KEY_PAYMENT_ACCOUNT, PaymentAccount.class);
    }

    public void setPaymentAccountData(@Nullable PaymentAccount paymentAccount) {
        write(KEY_PAYMENT_ACCOUNT, paymentAccount);
    }

    @Nullable
    public PaymentMethod getPaymentMethod() {
        return read(KEY_PAYMENT_METHOD, PaymentMethod.class);
    }

    public void setPaymentMethod(@Nullable PaymentMethod paymentMethod) {
        write(KEY_PAYMENT_METHOD, paymentMethod);
    }

    public String getEphemeralKey() {
        // Empty string, not null, when nothing has been stored; getDeviceToken behaves the same
        // way.
        return preferences.getString(KEY_EPHEMERAL_KEY, "");
    }

    public void setEphemeralKey(String ephemeralKey) {
        preferences.edit().putString(KEY_EPHEMERAL_KEY, ephemeralKey).apply();
    }

    // app state
    public boolean getIsOnBoardingShow() {
        // False until setIsOnBoardingShow stores a value; clearSession leaves it in place.
        return preferences.getBoolean(KEY_ON_BOARDING_SHOW, false);
    }

    public void setIsOnBoardingShow(boolean isOnBoardingShow) {
        preferences.edit().putBoolean(KEY_ON_BOARDING_SHOW, isOnBoardingShow).apply();
    }

    public String getDeviceToken() {
        return preferences.getString(KEY_DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String deviceToken) {
        preferences.edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    public void setAppVersion(String appVersion) {
        preferences.edit().putString(KEY_APP_VERSION, appVersion).apply();
    }

    public void setAppVersionCode(String appVersionCode) {
        preferences.edit().putString(KEY_APP_VERSION_CODE, appVersionCode).apply();
    }

    // banners the rider has already seen
    public void addBanner(BannersItem banner) {
        // Reads the whole list, appends, and writes it all back. There is no duplicate check, so
        // adding the same banner twice stores it twice.
        List<BannersItem> banners = getBanners();
        banners.add(banner);
        write(KEY_BANNERS, banners);
    }

    private List<BannersItem> getBanners() {
        String json = preferences.getString(KEY_BANNERS, null);
        if (json == null) return new ArrayList<>();
        // The TypeToken keeps the element type, so entries come back as BannersItem rather than
        // Gson's generic maps.
        return gson.fromJson(json, new TypeToken<ArrayList<BannersItem>>() { }.getType());
    }

    /**
     * Removes any key by its raw string; the key constants are private, so callers must pass the
     * literal name.
     */
    public void removePreferenceKey(String key) {
        preferences.edit().remove(key).apply();
    }

    // logout: forget the rider, keep the device settings
    public void clearSession() {
        // All five removals share one editor and one apply(), so they take effect together.
        preferences.edit().remove(KEY_TOKEN).remove(KEY_RIDER).remove(KEY_PAYMENT_ACCOUNT)
                .remove(KEY_PAYMENT_METHOD).remove(KEY_EPHEMERAL_KEY).apply();
    }
}

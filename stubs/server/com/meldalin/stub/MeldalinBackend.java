// Stand-in for the Meldalin backend's logic (served by MeldalinApiStub): riders, one-time codes and tokens, system
// configuration and prices, vehicles/stations/zones/geofences seeded around a point, rides with their bills,
// wallet, promos, ride passes, tickets, fleets, drink-drive tests and reservations, all kept in memory.
// Billing stays unpaid: card, Google Pay and bank payments cannot be verified here and are refused;
// only money already in the wallet (referral, promo or back-office credit) pays, a renewing pass's first period too,
// which makes the pass's subscription (with no card); a test's own call may also seed one (seedSubscription).
// The subscription's retrieve, update and remove routes answer from it.
package com.meldalin.stub;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalrador.stub.InquiryServer;
import com.stripe.android.model.CardBrand;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers each API call under the instance lock, which the test helpers that read or change
 * records also take. call requires GET for methods in GET_METHODS and POST for all others, maps
 * the bearer token to a rider and refuses, with 401, methods outside PUBLIC_METHODS when there is
 * none. It then saves a signed-in rider's body latitude and longitude as their position and
 * expires lapsed reservations before dispatch picks the handler. A handler's Result goes out in a
 * status-true envelope with code 200; an ApiError thrown anywhere becomes errorBody with its own
 * code. Time is now(): the wall clock plus advanceClock's offset. A ride must pass rideRequest,
 * rideCheckPayment and rideStart before rideEnd bills it.
 */
public final class MeldalinBackend {

    public static final double DEFAULT_LATITUDE = 52.3702;
    public static final double DEFAULT_LONGITUDE = 4.8952;

    // ---- configuration (prices of the one billing plan, rules of a ride) ----
    public String currencyCode = "EUR";
    public int billingTimeInMin = 1;
    public double initialTimeFee = 1.00;
    public double nextTimeFee = 0.25;
    public boolean differentFeeForPause = true;
    public double pauseInitialTimeFee = 0.10;
    public double pauseNextTimeFee = 0.10;
    public double minWalletAmountRequired = 2.00;
    public int isPaymentMethodRequired = 0;
    public double maxBillingAmount = 50.00;
    public double parkingFees = 0.0;
    public double taxPercentage = 0.0;
    public int maxReservationDurationMin = 15;
    public double maxReservationAmount = 0.0;
    public double minTopUpAmount = 5.0;
    public double maxTopUpAmount = 100.0;
    public double referralCredit = 5.00;
    public int minimumBatteryToRide = 10;
    public int maxRidesAllowed = 1;
    public int proximityRadius = 2000;
    public boolean pauseRideEnabled = true;
    public boolean drinkDriveTestRequired = false;
    /** The pre-ride safety page riders consent to before a ride (configurations.pre_ride_safety); none by default. */
    public String preRideSafetyUrl;
    public String preRideSafetyText = "I have read the safety rules and ride responsibly.";
    public boolean parkingPhotoRequired = false;
    public boolean parkingRequired = false;
    /** how riders verify their identity: "Manual", "Persona" or "Garsavex" (the latter two open a session) */
    public String verificationMethod = "Manual";
    /** the session the "Garsavex" method opened for the rider; a new one each time when unset */
    public String verificationSession;
    /** the inquiry server of the "Persona" method, where each rider's inquiry is made from inquiryTemplateId; none by default */
    public InquiryServer inquiryServer;
    public String inquiryTemplateId;
    /** the rider's verification status as the API words it (the manual verification dialog shows it) */
    public String verificationStatus = "Your identity check is pending review.";
    public int drinkDriveAttempts = 3;
    public int otpIntervalTime = 60;
    /** the incident engine's licence key the configuration hands riders (rider_safety.flare_key); none when unset */
    public String flareKey;
    /** the storage host named in the upload URLs handed out (in their query: uploads go to this stand-in's s3/ path) */
    public String uploadHost = "meldalin-uploads.s3.amazonaws.com";
    /** how riders sign up (signup_flow.register_by): "PHONE", "EMAIL" or "SOCIAL" */
    public String registerBy = "PHONE";
    /** whether riders verify their e-mail (signup_flow.verify_email) */
    public boolean verifyEmail = false;
    /** whether riders skip the onboarding stories (signup_flow.quick_onboarding) */
    public boolean quickOnboarding = false;
    /** the onboarding stories (support.onboarding_stories): story name to the link of its picture; none by default */
    public Map<String, String> onboardingStories = new LinkedHashMap<>();
    /** support's WhatsApp number (support.support_whatsapp); none by default */
    public String supportWhatsapp;
    /** the outside support page that takes the place of the app's tickets (support.external_support_url); none by default */
    public String externalSupportUrl;
    /** the payment gateway riders' accounts name (gateway_name): "Stripe", "Checkout", "Primer" or "Xendit" */
    public String gatewayName = "Stripe";
    /** the gateway's publishable key handed to the app (publishable_key); none by default */
    public String publishableKey;
    /** the account's method flags (is_google_pay_enabled, is_ideal_payment_supported, ...), 0 or 1 */
    public int googlePayEnabled = 0;
    public int cvvRequired = 0;
    public int idealSupported = 0;
    public int bancontactSupported = 0;
    public int gcashSupported = 0;
    /** the deposit a rider must pay (deposit_required); none by default */
    public double depositRequired = 0.0;
    /** the 3-D Secure page a deposit paid by card asks for first (next_action.redirect_link; the deposit stays unpaid); none by default */
    public String threeDSecureLink;
    /** whether Stripe makes setup intents for new cards (addPaymentCard answers the client_secret the PaymentSheet is given); none by default: cards cannot be added */
    public boolean setupIntents = false;
    /** Xendit's stand-in: the rider's Xendit card list joins the cards it approved for the payment account's customer_id (as the backend reads them from Xendit); none by default */
    public XenditStub xendit;
    /** API methods (e.g. getPromoOffers) whose calls find the connection closed, as when the network drops; none by default */
    public final Set<String> unreachable = ConcurrentHashMap.newKeySet();

    private final SecureRandom random = new SecureRandom();
    private final double centerLatitude;
    private final double centerLongitude;
    private final String baseUrl;
    /** Where route images are drawn (route_image_name, to which the app appends the route's points); set by MeldalinApiStub. */
    String routeImageUrl;
    private long clockOffsetSeconds;
    private int invoiceCounter;

    private final String billingPlanUuid = UUID.randomUUID().toString();
    private final String gatewayUuid = UUID.randomUUID().toString();
    private final Map<String, Rider> riders = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> loginOtps = new LinkedHashMap<>();
    private final Map<String, String[]> emailOtps = new LinkedHashMap<>();
    private final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    private final Map<String, Station> stations = new LinkedHashMap<>();
    private final Map<String, Fleet> fleets = new LinkedHashMap<>();
    private final Map<String, Ride> rides = new LinkedHashMap<>();
    private final Map<String, Reservation> reservations = new LinkedHashMap<>();
    private final Map<String, Promo> promos = new LinkedHashMap<>();
    private final Map<String, Pass> passes = new LinkedHashMap<>();
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, String> ticketTypes = new LinkedHashMap<>();
    private final List<JsonObject> zones = new ArrayList<>();
    private final List<JsonObject> geofences = new ArrayList<>();
    private final List<double[]> parkingCircles = new ArrayList<>();
    private final List<Offer> offers = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Set<String> uploadKeys = new HashSet<>();

    public MeldalinBackend(String baseUrl, double latitude, double longitude) {
        this.baseUrl = baseUrl;
        this.centerLatitude = latitude;
        this.centerLongitude = longitude;
        seed();
    }

    // ---- what a test or the start runner may call ----

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Moves the stand-in's clock forward (rides, reservations, codes and passes age with it). */
    public synchronized void advanceClock(long seconds) {
        clockOffsetSeconds += seconds;
    }

    public synchronized String sentOtp(String phoneOrEmail) {
        String key = loginKey(phoneOrEmail.contains("@") ? null : phoneOrEmail, null, phoneOrEmail.contains("@") ? phoneOrEmail : null);
        String code = loginOtps.get(key);
        if (code != null) return code;
        for (String[] pending : emailOtps.values()) {
            if (pending[0].equalsIgnoreCase(phoneOrEmail)) return pending[1];
        }
        return null;
    }

    public synchronized void creditWallet(String phoneOrEmail, double amount) {
        Rider rider = findRider(loginKey(phoneOrEmail.contains("@") ? null : phoneOrEmail, null,
                phoneOrEmail.contains("@") ? phoneOrEmail : null));
        if (rider == null) throw new IllegalArgumentException("no rider " + phoneOrEmail);
        rider.wallet = round(rider.wallet + amount);
        rider.transactions.add(new Transaction("CREDIT", amount, now()));
    }

    /** Keeps a card as the gateway would after a paid setup (expiry month and year); returns its payment method id. */
    public synchronized String saveCard(String phoneOrEmail, String brand, String last4, int expiryMonth, int expiryYear) {
        Rider rider = findRider(loginKey(phoneOrEmail.contains("@") ? null : phoneOrEmail, null,
                phoneOrEmail.contains("@") ? phoneOrEmail : null));
        if (rider == null) throw new IllegalArgumentException("no rider " + phoneOrEmail);
        String id = "pm_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        rider.cards.add(obj("id", id, "token_id", id, "last4", last4, "card_brand", brand, "type", "card",
                "expiry_month", expiryMonth, "expiry_year", expiryYear, "live_mode", false));
        return id;
    }

    /** Support answers a ticket: its reply, the agent (first and last name; null for support as a whole) and its status. */
    public synchronized void answerTicket(String ticketUuid, String reply, String agent, String status) {
        Ticket ticket = tickets.get(ticketUuid);
        if (ticket == null) throw new IllegalArgumentException("no ticket " + ticketUuid);
        ticket.reply = reply;
        ticket.agent = agent == null ? null : agent.split(" ", 2);
        ticket.status = status;
        ticket.updatedAt = now();
    }

    /** The rider's choices of news by e-mail and by SMS: {is_email_subscribed, is_sms_subscribed}. */
    public synchronized int[] subscriptions(String phoneOrEmail) {
        Rider rider = findRider(loginKey(phoneOrEmail.contains("@") ? null : phoneOrEmail, null,
                phoneOrEmail.contains("@") ? phoneOrEmail : null));
        if (rider == null) throw new IllegalArgumentException("no rider " + phoneOrEmail);
        return new int[]{rider.emailSubscribed, rider.smsSubscribed};
    }

    /** The push token the rider's device last handed on. */
    public synchronized String deviceToken(String phone) {
        return findRider(loginKey(phone, null, null)).deviceToken;
    }

    /** How many times the vehicle was rung. */
    public synchronized int alarms(String qrCode) {
        return vehicleByQr(qrCode).alarms;
    }

    synchronized boolean storeUpload(String key, byte[] bytes) {
        if (!uploadKeys.contains(key)) return false;
        uploads.put(key, bytes);
        return true;
    }

    synchronized byte[] upload(String key) {
        return uploads.get(key);
    }

    // ---- dispatch ----

    static final class Answer {
        final int code;
        final JsonElement body;

        Answer(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    static final class ApiError extends RuntimeException {
        final int code;
        final JsonObject errors;

        ApiError(int code, String message) {
            this(code, message, null);
        }

        ApiError(int code, String message, JsonObject errors) {
            super(message);
            this.code = code;
            this.errors = errors;
        }
    }

    static JsonObject errorBody(int code, String message, JsonObject errors) {
        return obj("status", false, "message", message, "code", code,
                "data", obj("errors", errors == null ? new JsonObject() : errors));
    }

    private static ApiError fieldError(String field, String message) {
        return new ApiError(422, message, obj(field, list(message)));
    }

    private static final Set<String> GET_METHODS = Set.of("getProfile", "getAllFleets", "liveRides", "getRideHistory",
            "getSummaryStats", "getTickets", "getTicketTypes", "getTicketDetails");
    private static final Set<String> PUBLIC_METHODS = Set.of("userRegister", "userLogin", "userSocialLogin", "sendOTP",
            "deviceSession", "getSystemConfiguration", "getVehicles", "getStations", "getZones", "getGeofences",
            "getVehiclesDetails", "getStationsDetails", "getBanners", "getTicketTypes", "getPromoOffers");

    synchronized Answer call(String httpMethod, String method, String pathArgument, Map<String, String> query,
                             JsonObject body, String token) {
        try {
            boolean isGet = GET_METHODS.contains(method);
            if (!httpMethod.equals(isGet ? "GET" : "POST")) {
                throw new ApiError(405, "Method " + httpMethod + " is not allowed for " + method);
            }
            String riderUuid = token == null ? null : tokens.get(token);
            Rider rider = riderUuid == null ? null : riders.get(riderUuid);
            if (rider == null && !PUBLIC_METHODS.contains(method)) {
                throw new ApiError(401, "Unauthenticated.");
            }
            if (rider != null) {
                Double latitude = dbl(body, "latitude");
                Double longitude = dbl(body, "longitude");
                if (latitude != null && longitude != null) {
                    rider.latitude = latitude;
                    rider.longitude = longitude;
                }
            }
            expireReservations();
            Result result = dispatch(method, pathArgument, query, body, rider);
            return new Answer(200, obj("status", true, "code", 200, "message", result.message, "data", result.data));
        } catch (ApiError e) {
            return new Answer(e.code, errorBody(e.code, e.getMessage(), e.errors));
        }
    }

    private static final class Result {
        final JsonElement data;
        final String message;

        Result(JsonElement data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private static Result ok(JsonElement data) {
        return new Result(data, "");
    }

    private static Result ok(JsonElement data, String message) {
        return new Result(data, message);
    }

    private Result dispatch(String method, String pathArgument, Map<String, String> query, JsonObject body, Rider rider) {
        switch (method) {
            case "userRegister": return userRegister(body);
            case "userLogin": return userLogin(body);
            case "userSocialLogin": return userSocialLogin(body);
            case "sendOTP": return sendOtp(body, rider);
            case "verifyEmail": return verifyEmail(body, rider);
            case "verifyOTP": return verifyOtp(body, rider);
            case "getProfile": return ok(obj("rider_details", riderJson(rider)));
            case "updateProfile": return updateProfile(body, rider);
            case "profileDelete": return profileDelete(rider);
            case "getVerification": return getVerification(rider);
            case "deviceSession": return deviceSession(body, rider);
            case "getSystemConfiguration": return ok(systemConfiguration());
            case "getVehicles": return getVehicles(body, rider);
            case "getStations": return getStations(body, rider);
            case "getZones": return getZones(body);
            case "getGeofences": return getGeofences(body);
            case "getVehiclesDetails": return ok(obj("vehicle", vehiclesItemJson(vehicleByUuid(str(body, "vehicle_uuid")), rider)));
            case "getStationsDetails": return getStationDetails(body, rider);
            case "getAllFleets": return getAllFleets(rider);
            case "joinFleet": return joinFleet(body, rider);
            case "rideRequest": return rideRequest(body, rider);
            case "rideCheckPayment": return rideCheckPayment(body, rider);
            case "rideStart": return rideStart(body, rider);
            case "ridePause": return ridePause(body, rider);
            case "rideResume": return rideResume(body, rider);
            case "rideEnd": return rideEnd(body, rider);
            case "checkInsideParking": return checkInsideParking(body, rider);
            case "rideFeedback": return rideFeedback(body, rider);
            case "riderConsent": return riderConsent(body, rider);
            case "rideAlarm": return rideAlarm(body);
            case "liveRides": return liveRides(rider);
            case "locationTracker": return locationTracker(body, rider);
            case "getRideLocation": return getRideLocation(body, rider);
            case "getRideHistory": return getRideHistory(rider);
            case "getSummaryStats": return getSummaryStats(rider);
            case "getLockStatus": return getLockStatus(body);
            case "getHelmetStatus": return getHelmetStatus(body);
            case "unLockHelmet": return unLockHelmet(body, rider);
            case "getLockDetail": return getLockDetail(body, rider);
            case "rideReserve": return rideReserve(body, rider);
            case "rideCancelReserve": return rideCancelReserve(body, rider);
            case "unlockCableLock": return unlockCableLock(body, rider);
            case "drinkNDrive": return drinkNDrive(body, rider);
            case "getWallet": return ok(obj("payment_account", paymentAccountJson(rider)));
            case "walletAddTopUp": return walletAddTopUp(body, rider);
            case "walletAddDeposit":
                if (threeDSecureLink != null) return ok(obj("deposit_amount", depositRequired, "currency_code", currencyCode, "next_action",
                        obj("id", "pay_" + UUID.randomUUID(), "status", "requires_action", "redirect_link", threeDSecureLink)), "The card asks for 3-D Secure.");
                throw new ApiError(402, "The deposit could not be paid: the payment service is not available.");
            case "getWalletKey": throw new ApiError(503, "The payment service is not available.");
            case "addPaymentCard":
                if (setupIntents) return ok(obj("client_secret", "seti_" + UUID.randomUUID().toString().replace("-", "") + "_secret_" + UUID.randomUUID()));
                throw new ApiError(402, "Cards cannot be added: the payment service is not available.");
            case "removePaymentCard": return removePaymentCard(body, rider);
            case "getCKOCards":
            case "getPrimerCards": return ok(cardsJson(rider));
            case "getXenditCards": return ok(xenditCardsJson(rider));
            case "storeCKOCards": throw new ApiError(402, "The card could not be verified: the payment service is not available.");
            case "getPrimerPayment": throw new ApiError(402, "The payment could not be verified: the payment service is not available.");
            case "verifyPayment": return ok(obj("is_verified", false), "The payment could not be verified.");
            case "getRidePasses": return getRidePasses(rider);
            case "purchaseRidePass": return purchaseRidePass(body, rider);
            case "retrieveRidePassSubscription": return ok(obj("default_payment_method", subscription(body, rider).subscriptionMethod));
            case "updateRidePassSubscription": return updateRidePassSubscription(body, rider);
            case "removeRidePassSubscription": return removeRidePassSubscription(body, rider);
            case "getPromos": return getPromos(rider);
            case "getPromoOffers": return getPromoOffers(body);
            case "getPromoByCode": return getPromoByCode(body, rider);
            case "purchasePromo": return purchasePromo(body, rider);
            case "generateReferralCode": return ok(obj("referral", referralJson(rider)));
            case "getBanners": return ok(obj("total", banners.size(), "banners", toArray(banners)));
            case "getTickets": return getTickets(rider);
            case "getTicketTypes": return getTicketTypes();
            case "getTicketDetails": return getTicketDetails(pathArgument, rider);
            case "createTicket": return createTicket(body, rider);
            case "transactionsList": return transactionsList(pathArgument, query, rider);
            case "getS3UploadAsync": return getS3UploadAsync(body, rider);
            default: throw new ApiError(404, "Unknown method " + method);
        }
    }

    // ---- accounts ----

    private Result userRegister(JsonObject body) {
        String countryCode = str(body, "phone_country_code");
        String phone = str(body, "phone_number");
        String email = str(body, "email");
        String referralCode = str(body, "referral_code");
        JsonObject errors = new JsonObject();
        if (isEmpty(phone) && isEmpty(email)) {
            errors.add("phone_number", list("The phone number field is required."));
        }
        if (!isEmpty(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("email", list("The email must be a valid email address."));
        }
        if (!isEmpty(phone) && findRider(loginKey(phone, countryCode, null)) != null) {
            errors.add("phone_number", list("The phone number has already been taken."));
        }
        if (!isEmpty(email) && findRider(loginKey(null, null, email)) != null) {
            errors.add("email", list("The email has already been taken."));
        }
        Rider referrer = null;
        if (!isEmpty(referralCode)) {
            for (Rider candidate : riders.values()) {
                if (!candidate.deleted && referralCode.equalsIgnoreCase(candidate.referralCode)) referrer = candidate;
            }
            if (referrer == null) errors.add("referral_code", list("The referral code is invalid."));
        }
        if (errors.size() > 0) {
            throw new ApiError(422, errors.entrySet().iterator().next().getValue().getAsJsonArray().get(0).getAsString(), errors);
        }
        Rider rider = new Rider();
        rider.countryCode = normalizeCountryCode(countryCode);
        rider.phone = phone;
        rider.email = isEmpty(email) ? null : email.trim();
        rider.createdAt = now();
        if (referrer != null) {
            rider.referredBy = referrer.uuid;
            rider.wallet = referralCredit;
            rider.transactions.add(new Transaction("REFERRAL_CREDIT", referralCredit, now()));
        }
        riders.put(rider.uuid, rider);
        sendLoginOtp(isEmpty(phone) ? loginKey(null, null, email) : loginKey(phone, countryCode, null));
        return ok(obj("otp_interval_time", otpIntervalTime), "A one-time code has been sent.");
    }

    private Result userLogin(JsonObject body) {
        String phone = str(body, "phone_number");
        String email = str(body, "email");
        String otp = str(body, "otp");
        if (isEmpty(phone) && isEmpty(email)) throw fieldError("phone_number", "The phone number field is required.");
        String key = isEmpty(phone) ? loginKey(null, null, email) : loginKey(phone, str(body, "phone_country_code"), null);
        Rider rider = findRider(key);
        if (rider == null) {
            throw fieldError(isEmpty(phone) ? "email" : "phone_number", "No rider is registered with these details.");
        }
        if (isEmpty(otp) || otp.equals("-1")) {
            sendLoginOtp(key);
            return ok(new JsonObject(), "A one-time code has been sent.");
        }
        String expected = loginOtps.get(key);
        if (expected == null || !expected.equals(otp.trim())) {
            throw fieldError("otp", "The one-time code is invalid.");
        }
        loginOtps.remove(key);
        rider.deviceId = str(body, "device_id");
        rider.deviceToken = str(body, "device_token");
        return ok(loginResult(rider), "Logged in.");
    }

    private Result userSocialLogin(JsonObject body) {
        String provider = str(body, "provider");
        String accessToken = str(body, "access_token");
        JsonObject details = child(body, "user_details");
        String socialId = details == null ? null : str(details, "social_id");
        // the sign-in stand-ins issue the tokens here: a token the provider did not issue for this account is refused
        GoogleSignInAccount google = "google".equalsIgnoreCase(provider) ? GoogleSignIn.verifyIdToken(accessToken) : null;
        AccessToken facebook = "facebook".equalsIgnoreCase(provider) ? LoginManager.verifyAccessToken(accessToken) : null;
        String accountId = google != null ? google.getId() : facebook != null ? facebook.getUserId() : null;
        if (isEmpty(socialId) || !socialId.equals(accountId)) {
            throw fieldError("access_token", "The sign-in could not be verified.");
        }
        String key = "social:" + provider.toLowerCase(Locale.ROOT) + ":" + socialId;
        Rider rider = findRider(key);
        if (rider == null) {
            rider = new Rider();
            rider.socialKey = key;
            rider.fullName = str(details, "full_name");
            rider.photo = str(details, "profile_image");
            rider.createdAt = now();
            riders.put(rider.uuid, rider);
        }
        rider.deviceId = str(body, "device_id");
        rider.deviceToken = str(body, "device_token");
        return ok(loginResult(rider), "Logged in.");
    }

    private JsonObject loginResult(Rider rider) {
        String token = randomHex(32);
        tokens.put(token, rider.uuid);
        return obj("token", token, "rider", riderJson(rider));
    }

    private Result sendOtp(JsonObject body, Rider rider) {
        String email = str(body, "email");
        String phone = str(body, "phone_number");
        if (rider == null) {
            String key = isEmpty(phone) ? loginKey(null, null, email) : loginKey(phone, str(body, "phone_country_code"), null);
            if (isEmpty(phone) && isEmpty(email) || findRider(key) == null) {
                throw fieldError("email", "No rider is registered with these details.");
            }
            sendLoginOtp(key);
            return ok(obj("verify_interval_time", now() + otpIntervalTime), "A one-time code has been sent.");
        }
        return sendEmailCode(rider, isEmpty(email) ? rider.email : email);
    }

    private Result verifyEmail(JsonObject body, Rider rider) {
        return sendEmailCode(rider, str(body, "email"));
    }

    private Result sendEmailCode(Rider rider, String email) {
        if (isEmpty(email)) throw fieldError("email", "The email field is required.");
        Rider owner = findRider(loginKey(null, null, email));
        if (owner != null && owner != rider) throw fieldError("email", "The email has already been taken.");
        if (rider.verifyNextAt > now()) {
            throw new ApiError(429, "Please wait before asking for another code.");
        }
        String code = randomDigits(4);
        emailOtps.put(rider.uuid, new String[]{email.trim(), code});
        rider.verifyNextAt = now() + otpIntervalTime;
        System.out.println("[meldalin-stub] e-mail to " + email + ": your code is " + code);
        return ok(obj("verify_interval_time", rider.verifyNextAt), "A verification code has been sent.");
    }

    private Result verifyOtp(JsonObject body, Rider rider) {
        String[] pending = emailOtps.get(rider.uuid);
        String email = str(body, "email");
        String otp = str(body, "otp");
        if (pending == null || (!isEmpty(email) && !pending[0].equalsIgnoreCase(email)) || otp == null
                || !pending[1].equals(otp.trim())) {
            throw fieldError("otp", "The verification code is invalid.");
        }
        emailOtps.remove(rider.uuid);
        rider.email = pending[0];
        rider.emailVerified = 1;
        return ok(obj("code", 200, "message", "Email verified.", "status", true), "Email verified.");
    }

    private Result updateProfile(JsonObject body, Rider rider) {
        String email = str(body, "email");
        String phone = str(body, "phone_number");
        String countryCode = str(body, "phone_country_code");
        if (!isEmpty(email) && !email.equalsIgnoreCase(String.valueOf(rider.email))) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fieldError("email", "The email must be a valid email address.");
            Rider owner = findRider(loginKey(null, null, email));
            if (owner != null && owner != rider) throw fieldError("email", "The email has already been taken.");
            rider.email = email.trim();
            rider.emailVerified = 0;
        }
        if (!isEmpty(phone) && !loginKey(phone, countryCode, null).equals(loginKey(rider.phone, rider.countryCode, null))) {
            Rider owner = findRider(loginKey(phone, countryCode, null));
            if (owner != null && owner != rider) throw fieldError("phone_number", "The phone number has already been taken.");
            rider.phone = phone;
            if (!isEmpty(countryCode)) rider.countryCode = normalizeCountryCode(countryCode);
        }
        String fullName = str(body, "full_name");
        if (fullName != null) rider.fullName = fullName.trim();
        String photo = str(body, "rider_photo");
        if (!isEmpty(photo)) {
            if (photo.startsWith("http")) {
                rider.photo = photo;
            } else if (uploads.containsKey(photo)) {
                rider.photo = baseUrl + "s3/" + photo;
            } else {
                throw fieldError("rider_photo", "The photo has not been uploaded.");
            }
        }
        Integer emailSubscribed = integer(body, "is_email_subscribed");
        if (emailSubscribed != null) rider.emailSubscribed = emailSubscribed;
        Integer smsSubscribed = integer(body, "is_sms_subscribed");
        if (smsSubscribed != null) rider.smsSubscribed = smsSubscribed;
        return ok(obj("rider_details", riderJson(rider)), "Profile updated.");
    }

    private Result profileDelete(Rider rider) {
        if (!liveRidesOf(rider).isEmpty()) {
            throw new ApiError(422, "End your ride before deleting the account.");
        }
        rider.deleted = true;
        tokens.values().removeIf(uuid -> uuid.equals(rider.uuid));
        return ok(obj("code", 200, "message", "Account deleted.", "status", true), "Account deleted.");
    }

    // With "Persona" the rider's verification is the rider's inquiry on the inquiry server (made on the first ask, handed
    // out as the session): verified once that server holds it completed.
    private Result getVerification(Rider rider) {
        InquiryServer.Inquiry inquiry = null;
        if (verificationMethod.equals("Persona")) {
            inquiry = inquiryServer == null || rider.inquiryId == null ? null : inquiryServer.getInquiries().get(rider.inquiryId);
            if (inquiry == null && inquiryServer != null) inquiry = inquiryServer.createInquiry(inquiryTemplateId, new LinkedHashMap<>());
            if (inquiry == null) throw new ApiError(503, "The identity verification service is not available.");
            rider.inquiryId = inquiry.getId();
        }
        return ok(obj("verification", obj("fleet_uuid", null,
                "verification_required", !verificationMethod.equals("Manual"),
                "rider_verified", inquiry != null ? inquiry.getStatus().equals("completed") : rider.emailVerified == 1,
                "status", verificationStatus, "method_type", verificationMethod, "session_data",
                verificationMethod.equals("Manual") ? null : obj("session", inquiry != null ? inquiry.getId()
                        : verificationSession != null ? verificationSession : UUID.randomUUID().toString()))));
    }

    private Result deviceSession(JsonObject body, Rider rider) {
        String deviceToken = str(body, "device_token");
        if (rider != null) rider.deviceToken = deviceToken;
        return ok(obj("uuid", UUID.randomUUID().toString(), "android_force_update", false, "url", null));
    }

    private void sendLoginOtp(String key) {
        String code = randomDigits(4);
        loginOtps.put(key, code);
        System.out.println("[meldalin-stub] code for " + key + ": " + code);
    }

    private Rider findRider(String key) {
        for (Rider rider : riders.values()) {
            if (rider.deleted) continue;
            if (key.equals(rider.socialKey)) return rider;
            if (rider.phone != null && key.equals(loginKey(rider.phone, rider.countryCode, null))) return rider;
            if (rider.email != null && key.equals(loginKey(null, null, rider.email))) return rider;
        }
        return null;
    }

    /** phone:<digits of country code and number>, or email:<lower-case address>. */
    private static String loginKey(String phone, String countryCode, String email) {
        if (phone != null && !phone.isEmpty()) {
            String cc = countryCode == null ? "" : countryCode;
            return "phone:" + (cc + phone).replaceAll("[^0-9]", "");
        }
        return "email:" + (email == null ? "" : email.trim().toLowerCase(Locale.ROOT));
    }

    private static String normalizeCountryCode(String countryCode) {
        if (isEmpty(countryCode)) return null;
        return countryCode.startsWith("+") ? countryCode : "+" + countryCode;
    }

    private JsonObject riderJson(Rider rider) {
        return obj("uuid", rider.uuid, "email", rider.email, "photo", rider.photo,
                "is_email_verified", rider.emailVerified, "verify_next_at", rider.verifyNextAt == 0 ? null : rider.verifyNextAt,
                "fullname", rider.fullName, "phone_country_code", rider.countryCode, "phone_number", rider.phone,
                "is_sms_subscribed", rider.smsSubscribed, "is_email_subscribed", rider.emailSubscribed);
    }

    // ---- configuration ----

    private JsonObject systemConfiguration() {
        return obj("configuration", obj(
                "configurations", obj("rider_agreement", "https://app.example/rider-agreement",
                        "terms_and_condition", "https://app.example/terms", "privacy_policy", "https://app.example/privacy",
                        "support_image_verification", 0),
                "theme", obj("button_title_color", "#FFFFFF", "first_gradient_color", "#2BB673",
                        "second_gradient_color", "#1A8F57"),
                "geofence_colors", obj("restricted_area_color", "E53935", "parking_area_color", "1E88E5",
                        "service_area_color", "43A047", "speedzone_area_color", "FB8C00"), // hex without '#': the app adds it
                "map", obj("proximity_radius", proximityRadius),
                "support", obj("faq_url", "https://app.example/faq", "support_email", "support@app.example",
                        "support_phone", "+000000000", "support_whatsapp", supportWhatsapp,
                        "external_support_url", externalSupportUrl, "how_to_ride_url", "https://app.example/how-to-ride",
                        "onboarding_stories", new Gson().toJsonTree(onboardingStories)),
                "register_by", registerBy,
                "signup_flow", obj("register_by", registerBy, "verify_email", verifyEmail, "quick_onboarding", quickOnboarding),
                "has_private_fleet", true,
                "is_ride_pass_enabled", true,
                "rider_safety", obj("flare_key", flareKey)));
    }

    private JsonObject billingPlanJson() {
        return obj("uuid", billingPlanUuid, "payment_gateway_uuid", gatewayUuid, "name", "Standard",
                "title", String.format(Locale.ROOT, "%.2f %s for the first %d min, then %.2f %s per %d min",
                        initialTimeFee, currencyCode, billingTimeInMin, nextTimeFee, currencyCode, billingTimeInMin),
                "description", null, "deposit_amount", 0.0, "min_wallet_amount_required", minWalletAmountRequired,
                "max_reservation_duration", (double) maxReservationDurationMin, "is_reservation_allowed", 1,
                "max_reservation_amount", maxReservationAmount, "max_topup_amount", maxTopUpAmount, "min_topup_amount", minTopUpAmount,
                "active_ride_calc_data", obj("billing_time_in_min", billingTimeInMin, "initial_time_fee", initialTimeFee,
                        "next_time_fee", nextTimeFee),
                "is_different_fee_for_pause", differentFeeForPause ? 1 : 0,
                "pause_ride_calc_data", obj("billing_time_in_min", billingTimeInMin, "initial_time_fee", pauseInitialTimeFee,
                        "next_time_fee", pauseNextTimeFee),
                "max_billing_amount", maxBillingAmount, "currency_code", currencyCode,
                "is_tax_inclusive", taxPercentage > 0 ? 1 : 0,
                "check_balance_if_card_added", 0, "is_payment_method_required", isPaymentMethodRequired, "is_pre_auth_enabled", 0,
                "taxes", taxPercentage > 0 ? list(obj("name", "VAT", "percentage", taxPercentage)) : new JsonArray(),
                "parking_fees", parkingFees, "status", "ACTIVE");
    }

    private JsonObject configurationsJson() {
        return obj("is_pause_ride_enabled", pauseRideEnabled ? 1 : 0,
                "is_drink_drive_test_required", drinkDriveTestRequired ? 1 : 0,
                "live_rides", maxRidesAllowed, "is_parking_photo_required", parkingPhotoRequired ? 1 : 0,
                "is_parking_required", parkingRequired ? 1 : 0,
                "pre_ride_safety", preRideSafetyUrl == null ? null : obj("pre_ride_url", preRideSafetyUrl, "display_text", preRideSafetyText),
                "reaction_test", obj("reaction_test", drinkDriveTestRequired ? 1 : 0, "next_attempt_at", null),
                "max_rides_allowed", maxRidesAllowed, "parking_options", parkingRequired ? "REQUIRED" : "OPTIONAL");
    }

    // ---- map: vehicles, stations, zones, geofences ----

    private void seed() {
        Fleet city = new Fleet("Meldalin City", null, "PUBLIC", 0, 0);
        Fleet campus = new Fleet("Campus", "CAMPUS42", "PRIVATE", 40, -50);
        fleets.put(city.uuid, city);
        fleets.put(campus.uuid, campus);
        addVehicle("Scooter 101", "MLD101", "Segway", "SCOOTER", city, 150, 80, 86, false, false);
        addVehicle("Scooter 102", "MLD102", "Segway", "SCOOTER", city, -300, 250, 64, false, false);
        addVehicle("E-bike 201", "MLD201", "Omni", "E-BIKE", city, -100, -150, 91, false, true);
        addVehicle("Moped 301", "MLD301", "NiuMoped", "MOPED", city, 1200, 900, 45, true, false);
        addVehicle("Scooter 103", "MLD103", "Segway", "SCOOTER", city, 2500, -2200, 77, false, false);
        addVehicle("Scooter 104", "MLD104", "Segway", "SCOOTER", city, 400, 400, 8, false, false);
        addVehicle("Campus bike 401", "MLD401", "Omni", "E-BIKE", campus, 50, -60, 70, false, false);
        addVehicle("Bike 501", "MLD501", "AxaERL", "BIKE", city, -2600, 2400, 100, false, false);

        Station station = new Station("Central dock", "Central", "Station square 1", -100, -150, 8);
        stations.put(station.uuid, station);

        double[] zone = offset(800, 800);
        zones.add(obj("uuid", UUID.randomUUID().toString(), "label", "Old town", "description",
                "Ride slowly in the old town", "icon", null, "fleet_uuid", city.uuid, "offer_uuid", null,
                "coordinates", point(zone[0], zone[1]), "created_at", now(), "updated_at", now()));

        double[][] corners = {offset(-4000, -4000), offset(-4000, 4000), offset(4000, 4000), offset(4000, -4000), offset(-4000, -4000)};
        JsonArray ring = new JsonArray();
        for (double[] corner : corners) ring.add(list(corner[1], corner[0]));
        JsonArray polygon = new JsonArray();
        polygon.add(ring);
        geofences.add(geofence("City service area", "SERVICE_AREA", "POLYGON", centerLatitude, centerLongitude,
                obj("type", "Polygon", "coordinates", polygon), null, city.uuid));
        addParking("Central parking", 0, 0, 60, city);
        addParking("Central dock parking", -100, -150, 40, city);
        double[] restricted = offset(-1500, 1500);
        geofences.add(geofence("Park (no riding)", "RESTRICTED", "CIRCLE", restricted[0], restricted[1], null, 200.0, city.uuid));

        promos.put("WELCOME", new Promo("Welcome ride", "1.00 off your first ride", "WELCOME", 0.0, 1.00, 1, 30));
        promos.put("WEEKEND", new Promo("Weekend bundle", "2.00 off three rides", "WEEKEND", 4.00, 2.00, 3, 7));

        addPass(1, "Day pass", "1_DAY_PASS", 5.99, 5, 30, 1, 0, 0);
        addPass(2, "Week pass", "1_WEEK_PASS", 14.99, 4, 45, 7, 1, 0);
        addPass(3, "Month pass", "1_MONTH_PASS", 39.99, 3, 45, 30, 0, 1);

        for (String type : new String[]{"Damaged vehicle", "Billing question", "Lost item", "Other"}) {
            ticketTypes.put(UUID.randomUUID().toString(), type);
        }
        offers.add(new Offer("Happy hour", "Unlock for free between 16:00 and 18:00", 0, 0, 1500, city.uuid));
        banners.add(obj("uuid", UUID.randomUUID().toString(), "title", "Ride passes are here",
                "description", "Ride more, pay less with a day or week pass.", "image_url", null,
                "info_link", "https://app.example/passes", "info_title", "Learn more", "last_updated_at", now()));
    }

    private void addVehicle(String name, String qr, String vehicleClass, String subType, Fleet fleet,
                            double northMeters, double eastMeters, int battery, boolean helmet, boolean cableLock) {
        Vehicle vehicle = new Vehicle();
        vehicle.name = name;
        vehicle.qrCode = qr;
        vehicle.vehicleClass = vehicleClass;
        vehicle.subType = subType;
        vehicle.fleetUuid = fleet.uuid;
        double[] position = offset(northMeters, eastMeters);
        vehicle.latitude = position[0];
        vehicle.longitude = position[1];
        vehicle.battery = battery;
        vehicle.helmetAttached = helmet;
        vehicle.cableLock = cableLock;
        vehicle.imei = randomDigits(15);
        vehicle.macAddress = randomMac();
        vehicle.ekey = randomKeyList(8);
        vehicle.passkey = randomKeyList(4);
        vehicles.put(vehicle.uuid, vehicle);
    }

    private void addParking(String name, double northMeters, double eastMeters, double radius, Fleet fleet) {
        double[] position = offset(northMeters, eastMeters);
        parkingCircles.add(new double[]{position[0], position[1], radius});
        geofences.add(geofence(name, "PARKING", "CIRCLE", position[0], position[1], null, radius, fleet.uuid));
    }

    private void addPass(int id, String name, String type, double price, int ridesPerDay, int minutesPerRide, int days,
                         int popular, int recurring) {
        Pass pass = new Pass();
        pass.id = id;
        pass.name = name;
        pass.type = type;
        pass.price = price;
        pass.rideLimitPerDay = ridesPerDay;
        pass.timeLimitPerRide = minutesPerRide;
        pass.days = days;
        pass.popular = popular;
        pass.recurring = recurring;
        passes.put(pass.uuid, pass);
    }

    private JsonObject geofence(String name, String type, String geometryType, double latitude, double longitude,
                                JsonObject geometry, Double radius, String fleetUuid) {
        return obj("uuid", UUID.randomUUID().toString(), "name", name, "type", type, "geometry_type", geometryType,
                "coordinates", point(latitude, longitude), "geometry", geometry, "radius", radius,
                "speed_mode", null, "throttle", 0, "alarm", type.equals("RESTRICTED") ? 1 : 0,
                "is_visible_for_operators", 0, "fleet_uuid", fleetUuid,
                "info", obj("description", name, "minimum_vehicles", null, "maximum_vehicles", null),
                "created_at", now(), "updated_at", now());
    }

    private double[] center(JsonObject body) {
        Double latitude = dbl(body, "map_center_latitude");
        Double longitude = dbl(body, "map_center_longitude");
        if (latitude == null || longitude == null) {
            latitude = dbl(body, "latitude");
            longitude = dbl(body, "longitude");
        }
        if (latitude == null || longitude == null) throw fieldError("map_center_latitude", "The map center is required.");
        Integer radius = integer(body, "radius");
        return new double[]{latitude, longitude, radius == null || radius <= 0 ? proximityRadius : radius};
    }

    private Result getVehicles(JsonObject body, Rider rider) {
        double[] center = center(body);
        List<Vehicle> found = new ArrayList<>();
        for (Vehicle vehicle : vehicles.values()) {
            if (vehicle.rideUuid != null || !visibleTo(vehicle, rider)) continue;
            if (distance(center[0], center[1], vehicle.latitude, vehicle.longitude) <= center[2]) found.add(vehicle);
        }
        found.sort(Comparator.comparingDouble(v -> distance(center[0], center[1], v.latitude, v.longitude)));
        JsonArray items = new JsonArray();
        for (Vehicle vehicle : found) items.add(vehiclesItemJson(vehicle, rider));
        return ok(obj("total", items.size(), "vehicles", items));
    }

    private Result getStations(JsonObject body, Rider rider) {
        double[] center = center(body);
        JsonArray items = new JsonArray();
        for (Station station : stations.values()) {
            if (distance(center[0], center[1], station.latitude, station.longitude) <= center[2]) {
                items.add(stationJson(station, rider));
            }
        }
        return ok(obj("total", items.size(), "stations", items));
    }

    private Result getStationDetails(JsonObject body, Rider rider) {
        Station station = stations.get(str(body, "station_uuid"));
        if (station == null) throw new ApiError(404, "No station matches this id.");
        return ok(obj("station", stationJson(station, rider)));
    }

    private Result getZones(JsonObject body) {
        double[] center = center(body);
        JsonArray items = new JsonArray();
        for (JsonObject zone : zones) {
            JsonArray coordinates = zone.getAsJsonObject("coordinates").getAsJsonArray("coordinates");
            double d = distance(center[0], center[1], coordinates.get(1).getAsDouble(), coordinates.get(0).getAsDouble());
            if (d <= center[2]) {
                JsonObject item = zone.deepCopy();
                item.addProperty("distance", Math.round(d));
                items.add(item);
            }
        }
        return ok(obj("total", items.size(), "custom_zones", items));
    }

    private Result getGeofences(JsonObject body) {
        double[] center = center(body);
        JsonArray items = new JsonArray();
        for (JsonObject geofence : geofences) {
            JsonArray coordinates = geofence.getAsJsonObject("coordinates").getAsJsonArray("coordinates");
            double reach = geofence.get("geometry_type").getAsString().equals("POLYGON") ? 8000
                    : geofence.get("radius").getAsDouble();
            if (distance(center[0], center[1], coordinates.get(1).getAsDouble(), coordinates.get(0).getAsDouble())
                    <= center[2] + reach) {
                items.add(geofence);
            }
        }
        return ok(obj("total", items.size(), "geofences", items));
    }

    private boolean visibleTo(Vehicle vehicle, Rider rider) {
        Fleet fleet = fleets.get(vehicle.fleetUuid);
        return fleet == null || !fleet.type.equals("PRIVATE") || (rider != null && rider.fleets.contains(fleet.uuid));
    }

    private Vehicle vehicleByUuid(String uuid) {
        Vehicle vehicle = uuid == null ? null : vehicles.get(uuid);
        if (vehicle == null) throw new ApiError(404, "No vehicle matches this id.");
        return vehicle;
    }

    private Vehicle vehicleByQr(String qrCode) {
        if (!isEmpty(qrCode)) {
            for (Vehicle vehicle : vehicles.values()) {
                if (vehicle.qrCode.equalsIgnoreCase(qrCode.trim())) return vehicle;
            }
        }
        throw new ApiError(404, "No vehicle matches this QR code.");
    }

    private JsonObject vehicleTypeJson(Vehicle vehicle) {
        return obj("class", vehicle.vehicleClass, "sub_type", vehicle.subType, "vehicle_type", vehicle.subType);
    }

    private JsonObject vehicleJson(Vehicle vehicle) {
        return obj("uuid", vehicle.uuid, "fleet_uuid", vehicle.fleetUuid, "name", vehicle.name, "qr_code", vehicle.qrCode,
                "battery", vehicle.battery, "is_reserved", activeReservationFor(vehicle) != null,
                "other_details", obj("lock_2_code", null, "display_text", null),
                "vehicle_type", vehicleTypeJson(vehicle),
                "current_location", point(vehicle.latitude, vehicle.longitude),
                "is_bluetooth_flow_enabled", vehicle.vehicleClass.startsWith("Axa") ? 1 : 0, "is_cable_lock_enabled", vehicle.cableLock ? 1 : 0,
                "is_helmet_attached", vehicle.helmetAttached ? 1 : 0, "is_tailbox_attached", vehicle.helmetAttached && vehicle.subType.equals("MOPED") ? 1 : 0,
                "range", rangeMetres(vehicle));
    }

    private JsonObject vehiclesItemJson(Vehicle vehicle, Rider rider) {
        Reservation reservation = activeReservationFor(vehicle);
        return obj("uuid", vehicle.uuid, "name", vehicle.name, "qr_code", vehicle.qrCode, "fleet_uuid", vehicle.fleetUuid,
                "battery", String.valueOf(vehicle.battery), "range", rangeMetres(vehicle),
                "location", point(vehicle.latitude, vehicle.longitude), "vehicle_type", vehicleTypeJson(vehicle),
                "other_details", obj("lock_2_code", null, "display_text", null),
                "is_reserved", reservation != null,
                "reservation", reservation != null ? reservationJson(reservation) : null,
                "billing_plan", billingPlanJson(), "service_flag", 0);
    }

    private JsonObject endRideVehicleJson(Vehicle vehicle) {
        return obj("uuid", vehicle.uuid, "name", vehicle.name, "qr_code", vehicle.qrCode, "battery", vehicle.battery,
                "vehicle_type", obj("class", vehicle.vehicleClass, "sub_type", vehicle.subType),
                "other_details", obj("lock_2_code", null, "display_text", null),
                "current_location", point(vehicle.latitude, vehicle.longitude));
    }

    private JsonObject stationJson(Station station, Rider rider) {
        JsonArray docked = new JsonArray();
        for (Vehicle vehicle : vehicles.values()) {
            if (vehicle.rideUuid == null && visibleTo(vehicle, rider)
                    && distance(station.latitude, station.longitude, vehicle.latitude, vehicle.longitude) <= 25) {
                docked.add(vehiclesItemJson(vehicle, rider));
            }
        }
        return obj("uuid", station.uuid, "name", station.name, "display_name", station.displayName,
                "address", station.address, "location", point(station.latitude, station.longitude),
                "number_of_slots", station.slots, "number_of_vehicles", docked.size(),
                "free_ports", Math.max(0, station.slots - docked.size()), "station_status", "ACTIVE",
                "slot_activities", new JsonArray(), "vehicles", docked);
    }

    // in metres, as the app reads distances (0.4 km per battery percent)
    private static double rangeMetres(Vehicle vehicle) {
        return vehicle.battery * 400.0;
    }

    // ---- fleets ----

    private Result getAllFleets(Rider rider) {
        JsonArray items = new JsonArray();
        for (String fleetUuid : rider.fleets) {
            Fleet fleet = fleets.get(fleetUuid);
            JsonArray fleetVehicles = new JsonArray();
            for (Vehicle vehicle : vehicles.values()) {
                if (vehicle.fleetUuid.equals(fleetUuid) && vehicle.rideUuid == null) fleetVehicles.add(vehiclesItemJson(vehicle, rider));
            }
            JsonObject json = fleetJson(fleet);
            json.addProperty("vehicle_count", fleetVehicles.size());
            json.add("vehicles", fleetVehicles);
            json.add("pivot", obj("rider_uuid", rider.uuid, "fleet_uuid", fleet.uuid,
                    "created_at", String.valueOf(rider.fleetJoinedAt.get(fleetUuid)), "updated_at", String.valueOf(rider.fleetJoinedAt.get(fleetUuid))));
            items.add(obj("fleet", json));
        }
        return ok(obj("fleets", items));
    }

    private Result joinFleet(JsonObject body, Rider rider) {
        String code = str(body, "code");
        if (isEmpty(code)) throw fieldError("code", "The code field is required.");
        Fleet found = null;
        for (Fleet fleet : fleets.values()) {
            if (code.trim().equalsIgnoreCase(fleet.code)) found = fleet;
        }
        if (found == null) throw fieldError("code", "The code is invalid.");
        if (rider.fleets.contains(found.uuid)) throw fieldError("code", "You have already joined this fleet.");
        rider.fleets.add(found.uuid);
        rider.fleetJoinedAt.put(found.uuid, now());
        JsonObject fleet = fleetJson(found);
        fleet.add("coordinate", fleet.remove("coordinates"));
        return ok(obj("fleet", fleet, "rider", obj("uuid", rider.uuid, "fullname", rider.fullName, "status", "ACTIVE"),
                "errors", null), "You joined " + found.name + ".");
    }

    private JsonObject fleetJson(Fleet fleet) {
        return obj("uuid", fleet.uuid, "name", fleet.name, "code", fleet.code, "type", fleet.type, "status", "ACTIVE",
                "address", fleet.name + " depot", "coordinates", point(fleet.latitude, fleet.longitude),
                "billing_plan_uuid", billingPlanUuid, "support_email", "support@app.example", "support_phone", "+000000000",
                "system_hours", new JsonArray());
    }

    // ---- rides ----

    private Result rideRequest(JsonObject body, Rider rider) {
        Vehicle vehicle = vehicleByQr(str(body, "qr_code", "qrCode"));
        if (!visibleTo(vehicle, rider)) throw new ApiError(403, "This vehicle belongs to a private fleet you have not joined.");
        if (vehicle.rideUuid != null) throw new ApiError(422, "This vehicle is already in use.");
        Reservation reservation = activeReservationFor(vehicle);
        if (reservation != null && !reservation.riderUuid.equals(rider.uuid)) {
            throw new ApiError(422, "This vehicle is reserved by another rider.");
        }
        if (vehicle.battery < minimumBatteryToRide) throw new ApiError(422, "The battery of this vehicle is too low to ride.");
        if (liveRidesOf(rider).size() >= maxRidesAllowed) {
            throw new ApiError(422, "You cannot start more than " + maxRidesAllowed + " ride(s) at a time.");
        }
        for (Ride ride : rides.values()) {
            if (ride.riderUuid.equals(rider.uuid) && ride.status.equals("REQUESTED")) ride.status = "CANCELLED";
        }
        Ride ride = new Ride();
        ride.riderUuid = rider.uuid;
        ride.vehicleUuid = vehicle.uuid;
        ride.status = "REQUESTED";
        ride.requestedAt = now();
        rides.put(ride.uuid, ride);
        JsonArray purchasedPromos = new JsonArray();
        for (PromoHolding holding : rider.promos) {
            if (holding.usable(now())) purchasedPromos.add(purchasedPromoJson(holding));
        }
        JsonArray purchasedPasses = new JsonArray();
        for (PassHolding holding : rider.passes) {
            if (holding.expiresOn > now()) {
                purchasedPasses.add(obj("uuid", holding.passUuid, "rider_pass_uuid", holding.uuid,
                        "name", passes.get(holding.passUuid).name, "expires_on", holding.expiresOn));
            }
        }
        return ok(obj("ride", obj("uuid", ride.uuid, "token", ride.token, "vehicle", vehicleJson(vehicle),
                "purchased_promos", purchasedPromos, "purchased_pass", purchasedPasses,
                "billing_plan", billingPlanJson(), "configurations", configurationsJson(),
                "lock_details", list(lockDetailJson(vehicle))), "next_attempt_at", null));
    }

    private Ride riderRide(JsonObject body, Rider rider) {
        String uuid = str(body, "ride_uuid", "uuid");
        String token = str(body, "ride_token");
        Ride ride = uuid != null ? rides.get(uuid) : null;
        if (ride == null && token != null) {
            for (Ride candidate : rides.values()) {
                if (candidate.token.equals(token)) ride = candidate;
            }
        }
        if (ride == null || !ride.riderUuid.equals(rider.uuid)) throw new ApiError(404, "No ride of yours matches this id.");
        return ride;
    }

    private Result rideCheckPayment(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        if (!ride.status.equals("REQUESTED")) throw new ApiError(422, "This ride has already started or ended.");
        String passUuid = str(body, "rider_pass_uuid");
        String promoUuid = str(body, "rider_promo_uuid");
        ride.passHoldingUuid = null;
        ride.promoHoldingUuid = null;
        if (!isEmpty(passUuid)) {
            PassHolding holding = passHolding(rider, passUuid);
            if (holding == null || holding.expiresOn <= now()) throw fieldError("rider_pass_uuid", "This ride pass is not active.");
            if (ridesToday(holding) >= passes.get(holding.passUuid).rideLimitPerDay) {
                throw fieldError("rider_pass_uuid", "You have used all rides of this pass for today.");
            }
            ride.passHoldingUuid = holding.uuid;
        }
        if (!isEmpty(promoUuid)) {
            PromoHolding holding = promoHolding(rider, promoUuid);
            if (holding == null || !holding.usable(now())) throw fieldError("rider_promo_uuid", "This promo cannot be used.");
            ride.promoHoldingUuid = holding.uuid;
        }
        JsonObject payment = child(body, "payment");
        String methodType = payment == null ? "wallet" : str(payment, "method_type", "payment_method");
        if (methodType == null) methodType = "wallet";
        if (!methodType.equalsIgnoreCase("wallet")) {
            throw new ApiError(402, "The payment method could not be verified: the payment service is not available.");
        }
        if (ride.passHoldingUuid == null && rider.wallet < minWalletAmountRequired) {
            throw new ApiError(422, String.format(Locale.ROOT,
                    "Your wallet balance is too low: at least %.2f %s is needed to ride. Please top up.",
                    minWalletAmountRequired, currencyCode));
        }
        ride.paymentChecked = true;
        return ok(obj("ride", obj("promo_applied", ride.promoHoldingUuid != null ? 1 : 0, "uuid", ride.uuid,
                "intent_id", null, "token", ride.token, "status", ride.status, "next_action", null)));
    }

    private Result rideStart(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        if (!ride.status.equals("REQUESTED")) throw new ApiError(422, "This ride has already started or ended.");
        if (!ride.paymentChecked) throw new ApiError(422, "The payment of this ride has not been checked.");
        Vehicle vehicle = vehicles.get(ride.vehicleUuid);
        if (vehicle.rideUuid != null) throw new ApiError(422, "This vehicle is already in use.");
        if (drinkDriveTestRequired && (rider.drinkDrivePassedAt == 0 || now() - rider.drinkDrivePassedAt > 600)) {
            throw new ApiError(422, "Pass the drink-drive test before starting this ride.");
        }
        Reservation reservation = activeReservationFor(vehicle);
        if (reservation != null) {
            if (!reservation.riderUuid.equals(rider.uuid)) throw new ApiError(422, "This vehicle is reserved by another rider.");
            reservation.status = "COMPLETED";
            reservation.updatedAt = now();
        }
        ride.status = "LIVE";
        ride.startAt = now();
        ride.startLatitude = rider.latitude != null ? rider.latitude : vehicle.latitude;
        ride.startLongitude = rider.longitude != null ? rider.longitude : vehicle.longitude;
        ride.locations.add(new RidePoint(ride.startLatitude, ride.startLongitude, "ON_START_REQUEST", ride.startAt));
        vehicle.rideUuid = ride.uuid;
        return ok(obj("ride", rideStartJson(ride)), "Ride started.");
    }

    private Result ridePause(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        if (!pauseRideEnabled) throw new ApiError(422, "Pausing a ride is not enabled.");
        if (!ride.status.equals("LIVE")) throw new ApiError(422, "Only a live ride can be paused.");
        ride.status = "PAUSED";
        ride.pauseStartedAt = now();
        return ok(obj("ride", rideStartJson(ride)), "Ride paused.");
    }

    private Result rideResume(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        if (!ride.status.equals("PAUSED")) throw new ApiError(422, "Only a paused ride can be resumed.");
        ride.pausedSeconds += now() - ride.pauseStartedAt;
        ride.pauseStartedAt = 0;
        ride.status = "LIVE";
        return ok(obj("ride", rideStartJson(ride)), "Ride resumed.");
    }

    private Result rideEnd(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        if (!ride.status.equals("LIVE") && !ride.status.equals("PAUSED")) throw new ApiError(422, "This ride is not running.");
        Vehicle vehicle = vehicles.get(ride.vehicleUuid);
        double endLatitude = rider.latitude != null ? rider.latitude : vehicle.latitude;
        double endLongitude = rider.longitude != null ? rider.longitude : vehicle.longitude;
        if (parkingRequired && !insideParking(endLatitude, endLongitude)) {
            throw new ApiError(422, "Park the vehicle inside a parking zone to end the ride.");
        }
        String parkingImage = str(body, "parking_image_name");
        if (parkingPhotoRequired && (isEmpty(parkingImage) || !uploads.containsKey(parkingImage))) {
            throw fieldError("parking_image_name", "A photo of the parked vehicle is required.");
        }
        if (vehicle.helmetAttached && !vehicle.helmetLocked) {
            throw new ApiError(422, "Lock the helmet back in its box to end the ride.");
        }
        long end = now();
        if (ride.status.equals("PAUSED")) ride.pausedSeconds += end - ride.pauseStartedAt;
        ride.endAt = end;
        ride.status = "COMPLETED";
        ride.parkingImage = parkingImage;
        ride.endLatitude = endLatitude;
        ride.endLongitude = endLongitude;
        ride.locations.add(new RidePoint(endLatitude, endLongitude, "ON_END", end));
        ride.distance = (int) Math.round(routeLength(ride));
        vehicle.rideUuid = null;
        vehicle.latitude = endLatitude;
        vehicle.longitude = endLongitude;
        long totalSeconds = Math.max(1, end - ride.startAt);
        vehicle.battery = Math.max(0, vehicle.battery - (int) (totalSeconds / 120));
        bill(ride, rider, totalSeconds);
        if (rider.referredBy != null && completedRides(rider).size() == 1) {
            Rider referrer = riders.get(rider.referredBy);
            if (referrer != null && !referrer.deleted) {
                referrer.wallet = round(referrer.wallet + referralCredit);
                referrer.completedReferrals++;
                referrer.referralEarned += referralCredit;
                referrer.transactions.add(new Transaction("REFERRAL_CREDIT", referralCredit, end));
            }
        }
        JsonArray stillLive = new JsonArray();
        for (Ride live : liveRidesOf(rider)) stillLive.add(ridesItemJson(live));
        return ok(obj("rides", stillLive, "ride", ridesItemJson(ride),
                "rider_payment_account", obj("uuid", rider.accountUuid, "rider_uuid", rider.uuid,
                        "payment_gateway_uuid", gatewayUuid, "gateway_customer_id", null,
                        "wallet_balance", rider.wallet, "deposit", 0.0),
                "next_action", null), "Ride ended.");
    }

    /** Price from the billing plan: the first period costs the initial fee, every further started period the next fee. */
    private static double periodsCost(long seconds, int periodMinutes, double initialFee, double nextFee) {
        if (seconds <= 0) return 0;
        long minutes = (seconds + 59) / 60;
        long periods = (minutes + periodMinutes - 1) / periodMinutes;
        return initialFee + (periods - 1) * nextFee;
    }

    private void bill(Ride ride, Rider rider, long totalSeconds) {
        long pausedSeconds = differentFeeForPause ? ride.pausedSeconds : 0;
        long activeSeconds = Math.max(1, totalSeconds - pausedSeconds);
        double onRide = periodsCost(activeSeconds, billingTimeInMin, initialTimeFee, nextTimeFee);
        double onPause = periodsCost(pausedSeconds, billingTimeInMin, pauseInitialTimeFee, pauseNextTimeFee);
        if (ride.passHoldingUuid != null) {
            PassHolding holding = passHolding(rider, ride.passHoldingUuid);
            long excess = activeSeconds - passes.get(holding.passUuid).timeLimitPerRide * 60L;
            double covered = onRide;
            onRide = excess <= 0 ? 0 : ((excess + 59) / 60 + billingTimeInMin - 1) / billingTimeInMin * nextTimeFee;
            holding.ridesTaken++;
            holding.moneySaved = round(holding.moneySaved + covered - onRide);
            holding.rideDays.add(ride.startAt / 86400);
        }
        double discount = 0;
        PromoHolding promoHolding = promoHolding(rider, ride.promoHoldingUuid);
        if (promoHolding != null) {
            discount = Math.min(promos.get(promoHolding.promoCode).discount, onRide + onPause);
            promoHolding.used++;
        }
        double total = onRide + onPause + parkingFees - discount;
        double tax = taxPercentage > 0 ? total * taxPercentage / 100 : 0;
        total = Math.min(total + tax, maxBillingAmount);
        JsonObject bill = obj("uuid", UUID.randomUUID().toString(),
                "invoice_number", String.format(Locale.ROOT, "INV-%06d", ++invoiceCounter),
                "ride_uuid", ride.uuid, "rider_uuid", rider.uuid, "bill_plan_uuid", billingPlanUuid,
                "on_ride_amount", round(onRide), "on_pause_amount", round(onPause), "discount_amount", round(discount),
                "tax_amount", round(tax), "total_amount", round(total), "parking_fees", parkingFees,
                "created_at", String.valueOf(ride.endAt));
        ride.bill = bill;
        rider.wallet = round(rider.wallet - round(total));
        rider.transactions.add(new Transaction("RIDE", round(total), ride.endAt));
    }

    private Result checkInsideParking(JsonObject body, Rider rider) {
        riderRide(body, rider);
        Double latitude = dbl(body, "latitude");
        Double longitude = dbl(body, "longitude");
        if (latitude == null || longitude == null || !insideParking(latitude, longitude)) {
            throw new ApiError(422, "You are outside a parking zone.");
        }
        return ok(obj("code", 200, "message", "Inside a parking zone.", "status", true));
    }

    private boolean insideParking(double latitude, double longitude) {
        for (double[] circle : parkingCircles) {
            if (distance(latitude, longitude, circle[0], circle[1]) <= circle[2]) return true;
        }
        return false;
    }

    private Result rideFeedback(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        Integer rating = integer(body, "rating");
        if (!ride.status.equals("COMPLETED")) throw new ApiError(422, "Only an ended ride can be rated.");
        if (rating == null || rating < 0 || rating > 1) throw fieldError("rating", "The rating must be 1 (liked) or 0 (disliked).");
        ride.rating = rating;
        return ok(obj("ride_token", ride.token), "Thank you for your feedback.");
    }

    private Result riderConsent(JsonObject body, Rider rider) {
        String consentUuid = str(body, "consent_uuid");
        if (isEmpty(consentUuid)) throw fieldError("consent_uuid", "The consent field is required.");
        rider.consents.put(consentUuid, str(body, "consent_type"));
        return ok(obj("code", 200, "message", "Consent saved.", "status", true));
    }

    private Result rideAlarm(JsonObject body) {
        Vehicle vehicle = vehicleByQr(str(body, "qr_code", "qrCode"));
        if (vehicle.rideUuid != null) throw new ApiError(422, "This vehicle is in use.");
        vehicle.alarms++;
        return ok(obj("code", 200, "message", "The vehicle is ringing.", "status", true));
    }

    private List<Ride> liveRidesOf(Rider rider) {
        List<Ride> live = new ArrayList<>();
        for (Ride ride : rides.values()) {
            if (ride.riderUuid.equals(rider.uuid) && (ride.status.equals("LIVE") || ride.status.equals("PAUSED"))) live.add(ride);
        }
        return live;
    }

    private List<Ride> completedRides(Rider rider) {
        List<Ride> done = new ArrayList<>();
        for (Ride ride : rides.values()) {
            if (ride.riderUuid.equals(rider.uuid) && ride.status.equals("COMPLETED")) done.add(ride);
        }
        done.sort(Comparator.comparingLong((Ride r) -> r.endAt).reversed());
        return done;
    }

    private Result liveRides(Rider rider) {
        JsonArray items = new JsonArray();
        for (Ride ride : liveRidesOf(rider)) items.add(rideStartJson(ride));
        return ok(obj("rides", items));
    }

    private Result locationTracker(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        if (!ride.status.equals("LIVE") && !ride.status.equals("PAUSED")) throw new ApiError(422, "This ride is not running.");
        JsonArray locations = body.has("locations") && body.get("locations").isJsonArray()
                ? body.getAsJsonArray("locations") : new JsonArray();
        Vehicle vehicle = vehicles.get(ride.vehicleUuid);
        for (JsonElement element : locations) {
            JsonObject location = element.getAsJsonObject();
            Double latitude = dbl(location, "latitude");
            Double longitude = dbl(location, "longitude");
            if (latitude == null || longitude == null) continue;
            Long timestamp = location.has("timestamp") && !location.get("timestamp").isJsonNull()
                    ? location.get("timestamp").getAsLong() : now();
            ride.locations.add(new RidePoint(latitude, longitude, "ON_TRACK", timestamp));
            vehicle.latitude = latitude;
            vehicle.longitude = longitude;
        }
        return ok(obj("code", 200, "message", "Locations saved.", "status", true));
    }

    private Result getRideLocation(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        JsonArray items = new JsonArray();
        for (RidePoint point : ride.locations) {
            items.add(obj("latitude", point.latitude, "longitude", point.longitude, "type", point.type,
                    "timestamp", point.timestamp));
        }
        return ok(items);
    }

    private Result getRideHistory(Rider rider) {
        JsonArray items = new JsonArray();
        for (Ride ride : completedRides(rider)) items.add(ridesItemJson(ride));
        return ok(obj("rides", items));
    }

    private Result getSummaryStats(Rider rider) {
        long now = now();
        return ok(obj("stats", obj("day", stats(rider, now - 86400L), "week", stats(rider, now - 7 * 86400L),
                "month", stats(rider, now - 30 * 86400L), "year", stats(rider, now - 365 * 86400L))));
    }

    private JsonObject stats(Rider rider, long since) {
        long seconds = 0;
        long meters = 0;
        int journeys = 0;
        for (Ride ride : completedRides(rider)) {
            if (ride.endAt < since) continue;
            seconds += ride.endAt - ride.startAt;
            meters += ride.distance;
            journeys++;
        }
        return obj("duration", (int) seconds, "distance", (int) meters, "journey", journeys,
                "trees_saved", (int) (meters / 20000));
    }

    private JsonObject rideStartJson(Ride ride) {
        Vehicle vehicle = vehicles.get(ride.vehicleUuid);
        return obj("uuid", ride.uuid, "token", ride.token, "status", ride.status, "rider_uuid", ride.riderUuid,
                "intent_id", null, "detail", detailJson(ride), "vehicle", vehicleJson(vehicle),
                "billing_plan", billingPlanJson(), "configurations", configurationsJson(),
                "current_timestamp", now(), "track_ride_after_meter", 10);
    }

    private JsonObject ridesItemJson(Ride ride) {
        PromoHolding promo = promoHolding(riders.get(ride.riderUuid), ride.promoHoldingUuid);
        return obj("uuid", ride.uuid, "token", ride.token, "status", ride.status, "rider_uuid", ride.riderUuid,
                "fleets_uuid", vehicles.get(ride.vehicleUuid).fleetUuid, "created_at", ride.requestedAt,
                "detail", detailJson(ride), "vehicle", endRideVehicleJson(vehicles.get(ride.vehicleUuid)),
                "bill", ride.bill, "billing_plan", billingPlanJson(), "configurations", configurationsJson(),
                "promo", promo == null ? null : purchasedPromoJson(promo));
    }

    private JsonObject detailJson(Ride ride) {
        return obj("uuid", ride.detailUuid, "ride_uuid", ride.uuid, "start_timestamp", ride.startAt == 0 ? null : ride.startAt,
                "end_timestamp", ride.endAt == 0 ? null : ride.endAt,
                "start_coordinates", ride.startAt == 0 ? null : point(ride.startLatitude, ride.startLongitude),
                "end_coordinates", ride.endAt == 0 ? null : point(ride.endLatitude, ride.endLongitude),
                "distance", ride.endAt == 0 ? (int) Math.round(routeLength(ride)) : ride.distance,
                "route_image_name", routeImageUrl, "created_at", ride.requestedAt);
    }

    /** The route image at route_image_name: a PNG of the size asked for with the path's "lat,lon" points drawn as a line. */
    byte[] staticMap(Map<String, String> query) throws java.io.IOException {
        String[] size = query.getOrDefault("size", "600x300").split("x");
        int width = Integer.parseInt(size[0]);
        int height = Integer.parseInt(size[1]);
        List<double[]> points = new ArrayList<>();
        // A static map service draws the path over map tiles in the colour and weight its path
        // entries name. Here those style entries, the parts that contain ':', are dropped. The
        // line is always drawn one pixel wide in one fixed blue on a white background. The points
        // are stretched to fill the middle 80% of each side of the image instead of being placed
        // on a map projection.
        for (String part : query.getOrDefault("path", "").split("\\|")) {
            String[] latLon = part.split(",");
            if (latLon.length == 2 && !part.contains(":")) points.add(new double[]{Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1])});
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(new java.awt.Color(0x1E88E5));
        double minLat = points.stream().mapToDouble(p -> p[0]).min().orElse(0), maxLat = points.stream().mapToDouble(p -> p[0]).max().orElse(0);
        double minLon = points.stream().mapToDouble(p -> p[1]).min().orElse(0), maxLon = points.stream().mapToDouble(p -> p[1]).max().orElse(0);
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1);
            double[] b = points.get(i);
            graphics.drawLine(scale(a[1], minLon, maxLon, width), height - scale(a[0], minLat, maxLat, height),
                    scale(b[1], minLon, maxLon, width), height - scale(b[0], minLat, maxLat, height));
        }
        graphics.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static int scale(double value, double min, double max, int pixels) {
        return max == min ? pixels / 2 : (int) (pixels * 0.1 + (value - min) / (max - min) * pixels * 0.8);
    }

    private static double routeLength(Ride ride) {
        double meters = 0;
        for (int i = 1; i < ride.locations.size(); i++) {
            RidePoint a = ride.locations.get(i - 1);
            RidePoint b = ride.locations.get(i);
            meters += distance(a.latitude, a.longitude, b.latitude, b.longitude);
        }
        return meters;
    }

    // ---- locks, helmets, cable locks ----

    private Result getLockStatus(JsonObject body) {
        Vehicle vehicle = vehicleByQr(str(body, "qr_code", "qrCode"));
        Ride ride = vehicle.rideUuid == null ? null : rides.get(vehicle.rideUuid);
        return ok(obj("is_locked", ride != null && ride.status.equals("LIVE") ? 0 : 1));
    }

    private Result getHelmetStatus(JsonObject body) {
        Vehicle vehicle = vehicleByQr(str(body, "qr_code", "qrCode"));
        if (!vehicle.helmetAttached) throw new ApiError(422, "This vehicle has no helmet box.");
        return ok(obj("is_locked", vehicle.helmetLocked ? 1 : 0));
    }

    private Result unLockHelmet(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        Vehicle vehicle = vehicles.get(ride.vehicleUuid);
        if (!vehicle.helmetAttached) throw new ApiError(422, "This vehicle has no helmet box.");
        if (!ride.status.equals("LIVE") && !ride.status.equals("PAUSED")) throw new ApiError(422, "This ride is not running.");
        vehicle.helmetLocked = false;
        return ok(obj("is_locked", 0));
    }

    /** The rider puts the helmet back and shuts the box, which locks itself (no API call locks it). */
    public synchronized void closeHelmetBox(String qrCode) {
        vehicleByQr(qrCode).helmetLocked = true;
    }

    private Result getLockDetail(JsonObject body, Rider rider) {
        Ride ride = riderRide(body, rider);
        return ok(obj("lock_details", list(lockDetailJson(vehicles.get(ride.vehicleUuid)))));
    }

    private JsonObject lockDetailJson(Vehicle vehicle) {
        return obj("uuid", vehicle.uuid, "imei", vehicle.imei, "mac_address", vehicle.macAddress, "ble_key", null,
                "keys", obj("ekey", vehicle.ekey, "passkey", vehicle.passkey, "tag", null));
    }

    private Result unlockCableLock(JsonObject body, Rider rider) {
        List<Ride> live = liveRidesOf(rider);
        String vehicleUuid = str(body, "vehicle_uuid", "vehicleUuid");
        Ride ride = null;
        for (Ride candidate : live) {
            if (vehicleUuid == null || candidate.vehicleUuid.equals(vehicleUuid)) ride = candidate;
        }
        if (ride == null) throw new ApiError(422, "You have no running ride on this vehicle.");
        Vehicle vehicle = vehicles.get(ride.vehicleUuid);
        if (!vehicle.cableLock) throw new ApiError(422, "This vehicle has no cable lock.");
        vehicle.cableLocked = false;
        return ok(obj("vehicle_uuid", vehicle.uuid, "is_locked", 0), "The cable lock is open.");
    }

    // ---- reservations ----

    private Reservation activeReservationFor(Vehicle vehicle) {
        for (Reservation reservation : reservations.values()) {
            if (reservation.vehicleUuid.equals(vehicle.uuid) && reservation.status.equals("ACTIVE")) return reservation;
        }
        return null;
    }

    private void expireReservations() {
        for (Reservation reservation : reservations.values()) {
            if (reservation.status.equals("ACTIVE") && reservation.endTimestamp <= now()) {
                reservation.status = "EXPIRED";
                reservation.updatedAt = reservation.endTimestamp;
            }
        }
    }

    private Result rideReserve(JsonObject body, Rider rider) {
        String vehicleUuid = str(body, "vehicle_uuid", "vehicleUuid");
        Vehicle vehicle = vehicleUuid != null ? vehicleByUuid(vehicleUuid) : vehicleByQr(str(body, "qr_code", "qrCode"));
        if (!visibleTo(vehicle, rider)) throw new ApiError(403, "This vehicle belongs to a private fleet you have not joined.");
        if (vehicle.rideUuid != null) throw new ApiError(422, "This vehicle is in use.");
        if (activeReservationFor(vehicle) != null) throw new ApiError(422, "This vehicle is already reserved.");
        for (Reservation reservation : reservations.values()) {
            if (reservation.riderUuid.equals(rider.uuid) && reservation.status.equals("ACTIVE")) {
                throw new ApiError(422, "You already have a reservation.");
            }
        }
        if (rider.wallet < minWalletAmountRequired) {
            throw new ApiError(422, "Your wallet balance is too low to reserve a vehicle. Please top up.");
        }
        Reservation reservation = new Reservation();
        reservation.riderUuid = rider.uuid;
        reservation.vehicleUuid = vehicle.uuid;
        reservation.startTimestamp = now();
        reservation.endTimestamp = now() + maxReservationDurationMin * 60L;
        reservation.createdAt = now();
        reservation.updatedAt = now();
        reservations.put(reservation.uuid, reservation);
        return ok(obj("uuid", reservation.uuid, "rider_uuid", rider.uuid, "vehicle_uuid", vehicle.uuid,
                "status", reservation.status, "start_timestamp", reservation.startTimestamp,
                "end_timestamp", reservation.endTimestamp), "Vehicle reserved.");
    }

    private Result rideCancelReserve(JsonObject body, Rider rider) {
        String reservationUuid = str(body, "reservation_uuid", "uuid");
        String vehicleUuid = str(body, "vehicle_uuid", "vehicleUuid");
        for (Reservation reservation : reservations.values()) {
            if (reservation.riderUuid.equals(rider.uuid) && reservation.status.equals("ACTIVE")
                    && (reservationUuid == null || reservation.uuid.equals(reservationUuid))
                    && (vehicleUuid == null || reservation.vehicleUuid.equals(vehicleUuid))) {
                reservation.status = "CANCELLED";
                reservation.updatedAt = now();
                return ok(obj("uuid", reservation.uuid, "rider_uuid", rider.uuid, "vehicle_uuid", reservation.vehicleUuid,
                        "status", reservation.status, "start_timestamp", reservation.startTimestamp,
                        "end_timestamp", now(), "created_at", reservation.createdAt, "updated_at", reservation.updatedAt),
                        "Reservation cancelled.");
            }
        }
        throw new ApiError(404, "You have no active reservation.");
    }

    private JsonObject reservationJson(Reservation reservation) {
        return obj("uuid", reservation.uuid, "rider_uuid", reservation.riderUuid, "vehicle_uuid", reservation.vehicleUuid,
                "status", reservation.status, "start_timestamp", reservation.startTimestamp,
                "end_timestamp", reservation.endTimestamp, "max_reservation_duration", String.valueOf(maxReservationDurationMin),
                "max_reservation_amount", String.valueOf(maxReservationAmount), "created_at", String.valueOf(reservation.createdAt),
                "updated_at", String.valueOf(reservation.updatedAt));
    }

    // ---- drink-drive test ----

    private Result drinkNDrive(JsonObject body, Rider rider) {
        if (rider.drinkDriveNextAt > now()) {
            return ok(obj("reaction_test", obj("available_attempts", 0, "reaction_test", "FAILED"),
                    "next_attempt_at", rider.drinkDriveNextAt), "No attempts left; try again later.");
        }
        if (rider.drinkDriveNextAt != 0) {
            rider.drinkDriveNextAt = 0;
            rider.drinkDriveAttemptsLeft = drinkDriveAttempts;
        }
        int correct = parseInt(str(body, "correct_answer"));
        int total = Math.max(1, parseInt(str(body, "total_answer")));
        double score = (double) correct / total;
        String result = score >= 0.8 ? "PASS" : score >= 0.6 ? "BARELY PASSED" : "FAILED";
        Integer testRound = integer(body, "is_test_round");
        boolean isTestRound = testRound != null && testRound == 1;
        String message;
        if (isTestRound) {
            message = "Test round: " + result + ".";
        } else if (result.equals("FAILED")) {
            rider.drinkDriveAttemptsLeft--;
            if (rider.drinkDriveAttemptsLeft <= 0) rider.drinkDriveNextAt = now() + 3600;
            message = "You did not pass the test.";
        } else {
            rider.drinkDrivePassedAt = now();
            rider.drinkDriveAttemptsLeft = drinkDriveAttempts;
            message = "You passed the test.";
        }
        return ok(obj("reaction_test", obj("available_attempts", Math.max(0, rider.drinkDriveAttemptsLeft),
                "reaction_test", result), "next_attempt_at", rider.drinkDriveNextAt == 0 ? null : rider.drinkDriveNextAt), message);
    }

    // ---- wallet ----

    private JsonObject paymentAccountJson(Rider rider) {
        return obj("uuid", rider.accountUuid, "gateway_name", gatewayName, "wallet_balance", rider.wallet, "deposit", 0.0,
                "currency_code", currencyCode, "publishable_key", publishableKey, "customer_id", rider.customerId,
                "is_apple_pay_enabled", 0, "is_google_pay_enabled", googlePayEnabled, "is_cvv_required", cvvRequired,
                "is_ideal_payment_supported", idealSupported, "is_bancontact_payment_supported", bancontactSupported,
                "is_gcash_payment_supported", gcashSupported,
                "min_topup_amount", minTopUpAmount, "max_topup_amount", maxTopUpAmount, "deposit_required", depositRequired,
                "quick_top_up_amount", list(5, 10, 20), "check_balance_if_card_added", 0, "maximum_card_allowed", 3);
    }

    private JsonArray cardsJson(Rider rider) {
        JsonArray cards = new JsonArray();
        rider.cards.forEach(cards::add);
        return cards;
    }

    private JsonArray xenditCardsJson(Rider rider) {
        JsonArray cards = cardsJson(rider);
        if (xendit != null) {
            for (JsonObject card : xendit.cardsOf(rider.customerId)) {
                String id = card.get("id").getAsString(), masked = card.get("masked_card_number").getAsString();
                cards.add(obj("id", id, "token_id", id, "last4", masked.substring(masked.length() - 4), "type", "card",
                        "card_brand", CardBrand.Companion.fromCardNumber(masked.substring(0, 6)).name(),
                        "expiry_month", parseInt(card.get("expiry_month").getAsString()),
                        "expiry_year", parseInt(card.get("expiry_year").getAsString()), "live_mode", false));
            }
        }
        return cards;
    }

    private Result removePaymentCard(JsonObject body, Rider rider) {
        String id = str(body, "payment_method");
        if (id == null || !rider.cards.removeIf(card -> id.equals(card.get("id").getAsString()))
                && (xendit == null || !xendit.remove(rider.customerId, id))) {
            throw new ApiError(404, "No saved card matches this payment method.");
        }
        return ok(obj(), "The card was removed.");
    }

    private Result walletAddTopUp(JsonObject body, Rider rider) {
        Double amount = dbl(body, "amount");
        if (amount == null || amount < minTopUpAmount || amount > maxTopUpAmount) {
            throw fieldError("amount", String.format(Locale.ROOT, "The amount must be between %.2f and %.2f %s.",
                    minTopUpAmount, maxTopUpAmount, currencyCode));
        }
        JsonObject payment = child(body, "payment");
        String cvv = payment == null ? null : str(payment, "cvv");
        if (cvvRequired == 1 && (cvv == null || !cvv.matches("\\d{3,4}"))) throw fieldError("cvv", "The CVV is invalid.");
        throw new ApiError(402, "The top-up could not be paid: the payment service is not available.");
    }

    private Result transactionsList(String pathArgument, Map<String, String> query, Rider rider) {
        String pageText = query.getOrDefault("page", pathArgument);
        int page = Math.max(1, pageText == null ? 1 : parseInt(pageText));
        int perPage = 10;
        List<Transaction> all = new ArrayList<>(rider.transactions);
        all.sort(Comparator.comparingLong((Transaction t) -> t.at).reversed());
        int lastPage = Math.max(1, (all.size() + perPage - 1) / perPage);
        int from = (page - 1) * perPage;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + perPage); i++) {
            Transaction transaction = all.get(i);
            data.add(obj("uuid", transaction.uuid, "type", transaction.type, "amount", transaction.amount,
                    "transacted_at", transaction.at));
        }
        String path = baseUrl + "ride/frogscooters/transactionsList";
        return ok(obj("transactions", obj("current_page", page, "data", data, "per_page", perPage, "total", all.size(),
                "last_page", lastPage, "from", data.size() == 0 ? null : from + 1,
                "to", data.size() == 0 ? null : from + data.size(), "path", path,
                "first_page_url", path + "?page=1", "last_page_url", path + "?page=" + lastPage,
                "next_page_url", page < lastPage ? path + "?page=" + (page + 1) : null,
                "prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null)));
    }

    /** Pays from the wallet when the request asks for it and the balance covers the price; anything else is unpaid. */
    private void payFromWallet(Rider rider, JsonObject payment, double price, String transactionType) {
        if (price <= 0) return;
        String methodType = payment == null ? null : str(payment, "method_type", "methodType", "payment_method");
        if (methodType == null || !methodType.equalsIgnoreCase("wallet")) {
            throw new ApiError(402, "The payment could not be verified: the payment service is not available.");
        }
        if (rider.wallet < price) throw new ApiError(422, "Your wallet balance is too low. Please top up.");
        rider.wallet = round(rider.wallet - price);
        rider.transactions.add(new Transaction(transactionType, price, now()));
    }

    // ---- promos and referral ----

    private JsonObject purchasedPromoJson(PromoHolding holding) {
        Promo promo = promos.get(holding.promoCode);
        return obj("uuid", promo.uuid, "rider_promo_uuid", holding.uuid, "name", promo.name,
                "description", promo.description, "promo_code", promo.code, "promo_price", promo.price,
                "expires_on", holding.expiresOn, "end_timestamp", holding.expiresOn, "max_used", promo.maxUsed,
                "used_count", holding.used, "is_used", holding.used >= promo.maxUsed ? 1 : 0);
    }

    private JsonObject availablePromoJson(Promo promo) {
        return obj("uuid", promo.uuid, "rider_promo_uuid", null, "name", promo.name, "description", promo.description,
                "promo_code", promo.code, "promo_price", promo.price, "expires_on", now() + promo.validDays * 86400L,
                "end_timestamp", now() + promo.validDays * 86400L, "max_used", promo.maxUsed, "used_count", 0,
                "is_used", 0);
    }

    private Result getPromos(Rider rider) {
        JsonArray purchased = new JsonArray();
        JsonArray past = new JsonArray();
        Set<String> held = new HashSet<>();
        for (PromoHolding holding : rider.promos) {
            (holding.usable(now()) ? purchased : past).add(purchasedPromoJson(holding));
            held.add(holding.promoCode);
        }
        JsonArray available = new JsonArray();
        for (Promo promo : promos.values()) {
            if (!held.contains(promo.code)) available.add(availablePromoJson(promo));
        }
        return ok(obj("purchased_promos", purchased, "available_promos", available, "past_promos", past,
                "referral_promo", obj("referral", referralJson(rider), "referral_activities",
                        obj("completed_referral", rider.completedReferrals, "commission_earned", (int) rider.referralEarned))));
    }

    private Result getPromoOffers(JsonObject body) {
        Double latitude = dbl(body, "latitude");
        Double longitude = dbl(body, "longitude");
        JsonArray items = new JsonArray();
        for (Offer offer : offers) {
            // the app sends 0/0 while it has no position: every offer then
            if (latitude == null || longitude == null || (latitude == 0.0 && longitude == 0.0)
                    || distance(latitude, longitude, offer.latitude, offer.longitude) <= offer.radius) {
                items.add(obj("uuid", offer.uuid, "fleet_uuid", offer.fleetUuid, "title", offer.title, "body", offer.body,
                        "coordinates", point(offer.latitude, offer.longitude), "image_name", null, "web_link", null,
                        "radius", String.valueOf((int) offer.radius), "start_time", now() - 3600, "end_time", now() + 30 * 86400L,
                        "category", "PROMO", "status", "ACTIVE"));
            }
        }
        return ok(obj("offers", items));
    }

    private Promo promoFor(JsonObject body) {
        String code = str(body, "promo_code");
        String uuid = str(body, "promo_uuid");
        for (Promo promo : promos.values()) {
            if ((code != null && promo.code.equalsIgnoreCase(code.trim())) || promo.uuid.equals(uuid)) return promo;
        }
        throw fieldError("promo_code", "The promo code is invalid.");
    }

    private Result getPromoByCode(JsonObject body, Rider rider) {
        Promo promo = promoFor(body);
        return ok(obj("wallet_balance", String.valueOf(rider.wallet), "promo", availablePromoJson(promo), "next_action", null));
    }

    private PromoHolding promoHolding(Rider rider, String uuid) {
        for (PromoHolding holding : rider.promos) {
            if (holding.uuid.equals(uuid)) return holding;
        }
        return null;
    }

    private Result purchasePromo(JsonObject body, Rider rider) {
        Promo promo = promoFor(body);
        for (PromoHolding holding : rider.promos) {
            if (holding.promoCode.equals(promo.code)) throw fieldError("promo_code", "You already have this promo.");
        }
        payFromWallet(rider, child(body, "payment"), promo.price, "PROMO_PURCHASE");
        PromoHolding holding = new PromoHolding();
        holding.promoCode = promo.code;
        holding.maxUsed = promo.maxUsed;
        holding.expiresOn = now() + promo.validDays * 86400L;
        rider.promos.add(holding);
        return ok(obj("wallet_balance", String.valueOf(rider.wallet), "promo", purchasedPromoJson(holding),
                "next_action", null), "Promo added.");
    }

    private JsonObject referralJson(Rider rider) {
        if (rider.referralCode == null) rider.referralCode = randomHex(3).toUpperCase(Locale.ROOT) + randomDigits(3);
        return obj("referral_code", rider.referralCode, "title", "Invite a friend",
                "receiver_description", String.format(Locale.ROOT, "Get %.2f %s when you sign up", referralCredit, currencyCode),
                "sender_description", String.format(Locale.ROOT, "Get %.2f %s after your friend's first ride", referralCredit, currencyCode),
                "deep_link", "https://app.example/invite/" + rider.referralCode);
    }

    // ---- ride passes ----

    private PassHolding passHolding(Rider rider, String uuid) {
        for (PassHolding holding : rider.passes) {
            if (holding.uuid.equals(uuid)) return holding;
        }
        return null;
    }

    private int ridesToday(PassHolding holding) {
        long today = now() / 86400;
        int count = 0;
        for (Long day : holding.rideDays) {
            if (day == today) count++;
        }
        return count;
    }

    private JsonObject passJson(Pass pass, PassHolding holding) {
        return obj("uuid", pass.uuid, "id", pass.id, "name", pass.name, "type", pass.type,
                "description", obj("en", pass.rideLimitPerDay + " rides a day, up to " + pass.timeLimitPerRide + " min each"),
                "price", pass.price, "currency", currencyCode, "tax_inclusive", 1, "ride_limit_per_day", pass.rideLimitPerDay,
                "time_limit_per_ride", pass.timeLimitPerRide, "popular", pass.popular, "is_recurring", pass.recurring,
                "status", holding != null && holding.expiresOn > now() ? "ACTIVE" : holding != null ? "EXPIRED" : "INACTIVE",
                "rider_pass_uuid", holding == null ? null : holding.uuid,
                "expires_on", holding == null ? null : holding.expiresOn,
                "rides_taken", holding == null ? 0 : holding.ridesTaken, "money_saved", holding == null ? 0.0 : holding.moneySaved,
                "total_amount", pass.price, "taxes", new JsonArray());
    }

    private Result getRidePasses(Rider rider) {
        JsonArray items = new JsonArray();
        for (Pass pass : passes.values()) {
            PassHolding held = null;
            for (PassHolding holding : rider.passes) {
                if (holding.passUuid.equals(pass.uuid)) held = holding;
            }
            JsonObject json = passJson(pass, held);
            boolean subscribed = held != null && held.subscriptionUuid != null;
            json.add("subscription_uuid", subscribed ? new JsonPrimitive(held.subscriptionUuid) : JsonNull.INSTANCE);
            json.add("subscription_status", subscribed ? new JsonPrimitive("ACTIVE") : JsonNull.INSTANCE);
            items.add(json);
        }
        return ok(obj("passes", items));
    }

    private Result purchaseRidePass(JsonObject body, Rider rider) {
        Pass pass = passes.get(str(body, "pass_uuid"));
        if (pass == null) throw fieldError("pass_uuid", "No ride pass matches this id.");
        Boolean subscription = bool(body, "is_subscription");
        Boolean extend = bool(body, "is_extend");
        PassHolding active = null;
        for (PassHolding holding : rider.passes) {
            if (holding.passUuid.equals(pass.uuid) && holding.expiresOn > now()) active = holding;
        }
        if (active != null && (extend == null || !extend)) throw fieldError("pass_uuid", "This ride pass is already active.");
        payFromWallet(rider, child(body, "payment"), pass.price, "PASS_PURCHASE");
        if (active != null) {
            active.expiresOn += pass.days * 86400L;
        } else {
            active = new PassHolding();
            active.passUuid = pass.uuid;
            active.expiresOn = now() + pass.days * 86400L;
            // a renewing pass's first period is paid as any pass's; its renewal has no card until the rider sets one
            if (subscription != null && subscription) active.subscriptionUuid = UUID.randomUUID().toString();
            rider.passes.add(active);
        }
        return ok(obj("wallet_balance", rider.wallet, "passes", list(passJson(pass, active)), "next_action", null),
                "Ride pass purchased.");
    }

    /**
     * A renewing subscription of a pass the rider holds, paid with a saved payment method; no card billing passes
     * here, so a test's own call seeds one. Returns the subscription's uuid.
     */
    public synchronized String seedSubscription(String phoneOrEmail, String passName, String paymentMethodId) {
        Rider rider = findRider(loginKey(phoneOrEmail.contains("@") ? null : phoneOrEmail, null,
                phoneOrEmail.contains("@") ? phoneOrEmail : null));
        if (rider == null) throw new IllegalArgumentException("no rider " + phoneOrEmail);
        for (Pass pass : passes.values()) {
            if (!pass.name.equals(passName)) continue;
            PassHolding holding = new PassHolding();
            holding.passUuid = pass.uuid;
            holding.expiresOn = now() + pass.days * 86400L;
            holding.subscriptionUuid = UUID.randomUUID().toString();
            holding.subscriptionMethod = paymentMethodId;
            rider.passes.add(holding);
            return holding.subscriptionUuid;
        }
        throw new IllegalArgumentException("no pass " + passName);
    }

    private PassHolding subscription(JsonObject body, Rider rider) {
        String uuid = str(body, "subscription_uuid");
        for (PassHolding holding : rider.passes) {
            if (holding.subscriptionUuid != null && holding.subscriptionUuid.equals(uuid)) return holding;
        }
        throw new ApiError(404, "No ride pass subscription matches " + uuid + ".");
    }

    private Result updateRidePassSubscription(JsonObject body, Rider rider) {
        PassHolding holding = subscription(body, rider);
        JsonObject payment = child(body, "payment");
        String sourceId = payment == null ? null : str(payment, "source_id");
        if (isEmpty(sourceId)) throw fieldError("payment", "Choose a payment method for the renewal.");
        holding.subscriptionMethod = sourceId;
        return ok(obj("code", 200, "message", "Renewal payment method updated.", "status", true), "Renewal payment method updated.");
    }

    private Result removeRidePassSubscription(JsonObject body, Rider rider) {
        subscription(body, rider).subscriptionUuid = null;
        return ok(obj("code", 200, "message", "The pass will not renew.", "status", true), "The pass will not renew.");
    }

    // ---- tickets ----

    private Result getTicketTypes() {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String> type : ticketTypes.entrySet()) {
            items.add(obj("type_uuid", type.getKey(), "type_name", type.getValue()));
        }
        return ok(obj("ticket_types", items));
    }

    private Result createTicket(JsonObject body, Rider rider) {
        String typeUuid = str(body, "ticket_type_id");
        if (typeUuid == null || !ticketTypes.containsKey(typeUuid)) throw fieldError("ticket_type_id", "Choose a ticket type.");
        String description = str(body, "description");
        if (isEmpty(description)) throw fieldError("description", "The description field is required.");
        Ticket ticket = new Ticket();
        ticket.riderUuid = rider.uuid;
        ticket.typeUuid = typeUuid;
        ticket.description = description.trim();
        ticket.attachments = str(body, "attachments");
        String rideUuid = str(body, "ride_uuid");
        if (!isEmpty(rideUuid)) {
            Ride ride = rides.get(rideUuid);
            if (ride == null || !ride.riderUuid.equals(rider.uuid)) throw fieldError("ride_uuid", "No ride of yours matches this id.");
            ticket.rideUuid = rideUuid;
            ticket.vehicleUuid = ride.vehicleUuid;
        }
        String qrCode = str(body, "qr_code");
        if (!isEmpty(qrCode)) ticket.vehicleUuid = vehicleByQr(qrCode).uuid;
        ticket.createdAt = now();
        ticket.updatedAt = ticket.createdAt;
        tickets.put(ticket.uuid, ticket);
        return ok(obj("name", ticketTypes.get(typeUuid)), "Your ticket has been sent.");
    }

    private Result getTickets(Rider rider) {
        JsonArray items = new JsonArray();
        List<Ticket> own = new ArrayList<>();
        for (Ticket ticket : tickets.values()) {
            if (ticket.riderUuid.equals(rider.uuid)) own.add(ticket);
        }
        own.sort(Comparator.comparingLong((Ticket t) -> t.createdAt).reversed());
        for (Ticket ticket : own) items.add(ticketJson(ticket));
        return ok(obj("tickets", items));
    }

    private Result getTicketDetails(String ticketUuid, Rider rider) {
        Ticket ticket = ticketUuid == null ? null : tickets.get(ticketUuid);
        if (ticket == null || !ticket.riderUuid.equals(rider.uuid)) throw new ApiError(404, "No ticket of yours matches this id.");
        return ok(obj("ticket", ticketJson(ticket)));
    }

    private JsonObject ticketJson(Ticket ticket) {
        return obj("uuid", ticket.uuid, "type_uuid", ticket.typeUuid, "created_by_type", "RIDER",
                "created_by_id", ticket.riderUuid, "vehicle_uuid", ticket.vehicleUuid, "ride_uuid", ticket.rideUuid,
                "assign_to", ticket.agent == null ? null : ticket.agentUuid, "description", ticket.description,
                "attachments", uploads.containsKey(ticket.attachments) ? baseUrl + "s3/" + ticket.attachments : ticket.attachments,
                "reply", ticket.reply, "status", ticket.status, "created_at", ticket.createdAt, "updated_at", ticket.updatedAt,
                "assign_to_data", ticket.agent == null ? null : obj("uuid", ticket.agentUuid,
                        "first_name", ticket.agent[0], "last_name", ticket.agent.length > 1 ? ticket.agent[1] : ""),
                "ticket_type", obj("uuid", ticket.typeUuid, "type_name", ticketTypes.get(ticket.typeUuid)),
                "vehicle", ticket.vehicleUuid == null ? null : vehicleJson(vehicles.get(ticket.vehicleUuid)));
    }

    // ---- uploads ----

    private Result getS3UploadAsync(JsonObject body, Rider rider) {
        String filename = str(body, "filename");
        if (isEmpty(filename)) throw fieldError("filename", "The filename field is required.");
        String type = str(body, "type");
        String key = (isEmpty(type) ? "uploads" : type) + "/" + rider.uuid + "/" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        uploadKeys.add(key);
        return ok(obj("upload_url", baseUrl + "s3/" + key + "?host=" + uploadHost, "image_name", key));
    }

    // ---- model ----

    private final class Rider {
        final String uuid = UUID.randomUUID().toString();
        final String accountUuid = UUID.randomUUID().toString();
        final String customerId = "cust-" + UUID.randomUUID();
        String email;
        String countryCode;
        String phone;
        String fullName;
        String photo;
        String socialKey;
        String deviceId;
        String deviceToken;
        String referralCode;
        String referredBy;
        int emailVerified;
        long verifyNextAt;
        String inquiryId;
        int emailSubscribed = 1;
        int smsSubscribed = 1;
        double wallet;
        int completedReferrals;
        double referralEarned;
        long createdAt;
        boolean deleted;
        Double latitude;
        Double longitude;
        int drinkDriveAttemptsLeft = drinkDriveAttempts;
        long drinkDriveNextAt;
        long drinkDrivePassedAt;
        final Set<String> fleets = new HashSet<>();
        final Map<String, Long> fleetJoinedAt = new LinkedHashMap<>();
        final List<PromoHolding> promos = new ArrayList<>();
        final List<PassHolding> passes = new ArrayList<>();
        final List<Transaction> transactions = new ArrayList<>();
        final Map<String, String> consents = new LinkedHashMap<>();
        final List<JsonObject> cards = new ArrayList<>();
    }

    private static final class Vehicle {
        final String uuid = UUID.randomUUID().toString();
        String name;
        String qrCode;
        String vehicleClass;
        String subType;
        String fleetUuid;
        double latitude;
        double longitude;
        int battery;
        boolean helmetAttached;
        boolean helmetLocked = true;
        boolean cableLock;
        boolean cableLocked = true;
        String imei;
        String macAddress;
        String ekey;
        String passkey;
        String rideUuid;
        int alarms;
    }

    private final class Station {
        final String uuid = UUID.randomUUID().toString();
        final String name;
        final String displayName;
        final String address;
        final double latitude;
        final double longitude;
        final int slots;

        Station(String name, String displayName, String address, double northMeters, double eastMeters, int slots) {
            this.name = name;
            this.displayName = displayName;
            this.address = address;
            double[] position = offset(northMeters, eastMeters);
            this.latitude = position[0];
            this.longitude = position[1];
            this.slots = slots;
        }
    }

    private final class Fleet {
        final String uuid = UUID.randomUUID().toString();
        final String name;
        final String code;
        final String type;
        final double latitude;
        final double longitude;

        Fleet(String name, String code, String type, double northMeters, double eastMeters) {
            this.name = name;
            this.code = code;
            this.type = type;
            double[] position = offset(northMeters, eastMeters);
            this.latitude = position[0];
            this.longitude = position[1];
        }
    }

    private final class Ride {
        final String uuid = UUID.randomUUID().toString();
        final String detailUuid = UUID.randomUUID().toString();
        final String token = randomHex(16);
        String riderUuid;
        String vehicleUuid;
        String status;
        long requestedAt;
        long startAt;
        long endAt;
        long pauseStartedAt;
        long pausedSeconds;
        boolean paymentChecked;
        String promoHoldingUuid;
        String passHoldingUuid;
        double startLatitude;
        double startLongitude;
        double endLatitude;
        double endLongitude;
        int distance;
        Integer rating;
        String parkingImage;
        JsonObject bill;
        final List<RidePoint> locations = new ArrayList<>();
    }

    private static final class RidePoint {
        final double latitude;
        final double longitude;
        final String type;
        final long timestamp;

        RidePoint(double latitude, double longitude, String type, long timestamp) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.type = type;
            this.timestamp = timestamp;
        }
    }

    private static final class Reservation {
        final String uuid = UUID.randomUUID().toString();
        String riderUuid;
        String vehicleUuid;
        String status = "ACTIVE";
        long startTimestamp;
        long endTimestamp;
        long createdAt;
        long updatedAt;
    }

    private static final class Promo {
        final String uuid = UUID.randomUUID().toString();
        final String name;
        final String description;
        final String code;
        final double price;
        final double discount;
        final int maxUsed;
        final int validDays;

        Promo(String name, String description, String code, double price, double discount, int maxUsed, int validDays) {
            this.name = name;
            this.description = description;
            this.code = code;
            this.price = price;
            this.discount = discount;
            this.maxUsed = maxUsed;
            this.validDays = validDays;
        }
    }

    private static final class PromoHolding {
        final String uuid = UUID.randomUUID().toString();
        String promoCode;
        int maxUsed;
        int used;
        long expiresOn;

        boolean usable(long now) {
            return used < maxUsed && expiresOn > now;
        }
    }

    private static final class Pass {
        final String uuid = UUID.randomUUID().toString();
        int id;
        String name;
        String type;
        double price;
        int rideLimitPerDay;
        int timeLimitPerRide;
        int days;
        int popular;
        int recurring;
    }

    private static final class PassHolding {
        final String uuid = UUID.randomUUID().toString();
        String passUuid;
        long expiresOn;
        int ridesTaken;
        double moneySaved;
        String subscriptionUuid;
        String subscriptionMethod;
        final List<Long> rideDays = new ArrayList<>();
    }

    private static final class Transaction {
        final String uuid = UUID.randomUUID().toString();
        final String type;
        final double amount;
        final long at;

        Transaction(String type, double amount, long at) {
            this.type = type;
            this.amount = round(amount);
            this.at = at;
        }
    }

    private static final class Ticket {
        final String uuid = UUID.randomUUID().toString();
        String riderUuid;
        String typeUuid;
        String rideUuid;
        String vehicleUuid;
        String description;
        String attachments;
        String reply;
        String status = "PENDING";
        final String agentUuid = UUID.randomUUID().toString();
        String[] agent;
        long createdAt;
        long updatedAt;
    }

    private final class Offer {
        final String uuid = UUID.randomUUID().toString();
        final String title;
        final String body;
        final double latitude;
        final double longitude;
        final double radius;
        final String fleetUuid;

        Offer(String title, String body, double northMeters, double eastMeters, double radius, String fleetUuid) {
            this.title = title;
            this.body = body;
            double[] position = offset(northMeters, eastMeters);
            this.latitude = position[0];
            this.longitude = position[1];
            this.radius = radius;
            this.fleetUuid = fleetUuid;
        }
    }

    // ---- helpers ----

    private long now() {
        return System.currentTimeMillis() / 1000 + clockOffsetSeconds;
    }

    private double[] offset(double northMeters, double eastMeters) {
        double latitude = centerLatitude + northMeters / 111_320.0;
        double longitude = centerLongitude + eastMeters / (111_320.0 * Math.cos(Math.toRadians(centerLatitude)));
        return new double[]{latitude, longitude};
    }

    /** Haversine distance in meters. */
    static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLat = Math.toRadians(latitude2 - latitude1);
        double dLng = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** GeoJSON point: coordinates are [longitude, latitude]. */
    private static JsonObject point(double latitude, double longitude) {
        return obj("type", "Point", "coordinates", list(longitude, latitude));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private String randomDigits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) digits.append(random.nextInt(10));
        return digits.toString();
    }

    private String randomHex(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) hex.append(String.format("%02x", random.nextInt(256)));
        return hex.toString();
    }

    private String randomMac() {
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 6; i++) mac.append(i == 0 ? "" : ":").append(String.format("%02X", random.nextInt(256)));
        return mac.toString();
    }

    /** AXA-style key list: hex chunks joined by '-'. */
    private String randomKeyList(int chunks) {
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < chunks; i++) keys.append(i == 0 ? "" : "-").append(randomHex(10));
        return keys.toString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject child(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonObject() ? body.getAsJsonObject(name) : null;
    }

    private static String str(JsonObject body, String... names) {
        for (String name : names) {
            if (body.has(name) && !body.get(name).isJsonNull() && body.get(name).isJsonPrimitive()) {
                return body.get(name).getAsString();
            }
        }
        return null;
    }

    private static Double dbl(JsonObject body, String name) {
        try {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsDouble() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Integer integer(JsonObject body, String name) {
        Double value = dbl(body, name);
        return value == null ? null : value.intValue();
    }

    private static Boolean bool(JsonObject body, String name) {
        if (!body.has(name) || body.get(name).isJsonNull()) return null;
        JsonPrimitive value = body.getAsJsonPrimitive(name);
        return value.isBoolean() ? value.getAsBoolean() : value.isNumber() ? value.getAsInt() != 0 : Boolean.valueOf(value.getAsString());
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.add((String) keysAndValues[i], toJson(keysAndValues[i + 1]));
        }
        return json;
    }

    static JsonArray list(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) array.add(toJson(value));
        return array;
    }

    private static JsonArray toArray(List<JsonObject> values) {
        JsonArray array = new JsonArray();
        for (JsonObject value : values) array.add(value);
        return array;
    }

    private static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return new JsonPrimitive(String.valueOf(value));
    }
}

/*
 * Holds one user record as read from or written to JSON through Gson, with each field bound to a
 * JSON key by @SerializedName and marked @Expose so it is kept even by a Gson instance that
 * excludes unannotated fields. Data enters either through the all-argument constructor or by Gson
 * filling the fields reflectively, and leaves only through the getters, so apart from id every
 * field keeps the value it got at construction. The two notification lists are the only nested
 * objects. Everything else is a string, a boxed number or a boxed flag, and the class itself
 * parses, checks or derives nothing.
 */
package com.jalsavex.busbysideengine.rxjavaretrofit.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no equals, hashCode or toString, so two instances with identical values are unequal
 * under equals, and logging one prints only the class name and identity hash.
 */
public class User {
    /**
     * Many settings such as this one are typed String rather than Boolean, so callers test them by
     * comparing text; unboxing or Boolean.TRUE checks do not apply to these fields.
     */
    @SerializedName("enableFlares")
    @Expose
    private final String enableFlares;
    @SerializedName("deviceType")
    @Expose
    private final String deviceType;
    @SerializedName("lastName")
    @Expose
    private final String lastName;
    /**
     * Lowercase copies such as this one are stored exactly as given; nothing here derives them
     * from companyName, firstName, lastName, userName or email, so a constructor caller must pass
     * matching values itself or each pair can disagree.
     */
    @SerializedName("companyNameLower")
    @Expose
    private final String companyNameLower;
    /**
     * Boxed flags stay null when the JSON lacks the key or holds null, so unboxing one, as in if
     * (user.getIsDeleted()), throws NullPointerException for such a record;
     * Boolean.TRUE.equals(...) treats null as false instead.
     */
    @SerializedName("isDeleted")
    @Expose
    private final Boolean isDeleted;
    @SerializedName("enableRetail")
    @Expose
    private final String enableRetail;
    @SerializedName("notificationTitle")
    @Expose
    private final String notificationTitle;
    @SerializedName("country")
    @Expose
    private final String country;
    @SerializedName("enableAppDiscountsHub")
    @Expose
    private final String enableAppDiscountsHub;
    @SerializedName("enableRiderManagement")
    @Expose
    private final String enableRiderManagement;
    @SerializedName("notificationSettings")
    @Expose
    private final String notificationSettings;
    @SerializedName("referralIntroText")
    @Expose
    private final String referralIntroText;
    @SerializedName("addressLine2")
    @Expose
    private final String addressLine2;
    @SerializedName("addressLine1")
    @Expose
    private final String addressLine1;
    /**
     * Coordinates are boxed Doubles, so a missing position is null rather than 0.0, which keeps an
     * absent location apart from a real point at zero degrees.
     */
    @SerializedName("latitude")
    @Expose
    private final Double latitude;
    @SerializedName("phone")
    @Expose
    private final String phone;
    @SerializedName("notificationCtAValue")
    @Expose
    private final String notificationCtAValue;
    @SerializedName("__typename")
    @Expose
    private final String typename;
    @SerializedName("firstNameLower")
    @Expose
    private final String firstNameLower;
    @SerializedName("userNameLower")
    @Expose
    private final String userNameLower;
    @SerializedName("userName")
    @Expose
    private final String userName;
    @SerializedName("isAccountVerified")
    @Expose
    private final Boolean isAccountVerified;
    @SerializedName("hasRiderConfirmed")
    @Expose
    private final Boolean hasRiderConfirmed;
    /**
     * Timestamps stay raw strings and are never parsed here, so comparing createdAt with updatedAt
     * as strings orders them correctly only if the incoming format sorts lexically.
     */
    @SerializedName("createdAt")
    @Expose
    private final String createdAt;
    @SerializedName("notificationCountryCallingCode")
    @Expose
    private final String notificationCountryCallingCode;
    @SerializedName("notificationMobileNo")
    @Expose
    private final String notificationMobileNo;
    @SerializedName("invoicePayment")
    @Expose
    private final String invoicePayment;
    @SerializedName("longitude")
    @Expose
    private final Double longitude;
    @SerializedName("lastNameLower")
    @Expose
    private final String lastNameLower;
    @SerializedName("deletedPartner")
    @Expose
    private final String deletedPartner;
    @SerializedName("referralURL")
    @Expose
    private final String referralURL;
    @SerializedName("rewardAvailabilityCountries")
    @Expose
    private final String rewardAvailabilityCountries;
    @SerializedName("notificationCountry")
    @Expose
    private final String notificationCountry;
    @SerializedName("email")
    @Expose
    private final String email;
    @SerializedName("enableReferrals")
    @Expose
    private final String enableReferrals;
    @SerializedName("firstName")
    @Expose
    private final String firstName;
    @SerializedName("city")
    @Expose
    private final String city;
    @SerializedName("fcmToken")
    @Expose
    private final String fcmToken;
    @SerializedName("enableAutoStart")
    @Expose
    private final String enableAutoStart;
    @SerializedName("profilePicture")
    @Expose
    private final String profilePicture;
    @SerializedName("iotEndpoint")
    @Expose
    private final String iotEndpoint;
    /**
     * The only non-final field: the constructor leaves it null, and it gets a value only from
     * setId or from Gson when a record is parsed.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Flare counters are boxed Integers, so an absent count is null rather than 0 and must be
     * null-checked before any arithmetic.
     */
    @SerializedName("totalFlaresRespondedTo")
    @Expose
    private final Integer totalFlaresRespondedTo;
    @SerializedName("postcode")
    @Expose
    private final String postcode;
    @SerializedName("companyName")
    @Expose
    private final String companyName;
    @SerializedName("notificationMessage")
    @Expose
    private final String notificationMessage;
    @SerializedName("isActive")
    @Expose
    private final Boolean isActive;
    @SerializedName("enableRewards")
    @Expose
    private final String enableRewards;
    @SerializedName("notificationCtA")
    @Expose
    private final String notificationCtA;
    @SerializedName("emailLower")
    @Expose
    private final String emailLower;
    @SerializedName("updatedAt")
    @Expose
    private final String updatedAt;
    @SerializedName("notificationEmail")
    @Expose
    private final String notificationEmail;
    @SerializedName("totalFlaresReceived")
    @Expose
    private final Integer totalFlaresReceived;
    @SerializedName("surveyVideoURL")
    @Expose
    private final String surveyVideoURL;
    @SerializedName("enableSandboxIncident")
    @Expose
    private final String enableSandboxIncident;
    @SerializedName("sandboxIncidentWebhookUrl")
    @Expose
    private final String sandboxIncidentWebhookUrl;
    @SerializedName("sandboxIncidentSlackUrl")
    @Expose
    private final String sandboxIncidentSlackUrl;
    @SerializedName("sandboxIncidentEmail")
    @Expose
    private final String sandboxIncidentEmail;
    @SerializedName("sosNotificationSettings")
    @Expose
    private final String sosNotificationSettings;
    @Expose
    private final List<IncidentNotification> sosNotifications;
    @Expose
    private final List<IncidentNotification> incidentNotifications;

    /**
     * Takes every field except id, in declaration order; with long runs of adjacent String
     * parameters, swapping two arguments still compiles and silently stores values under the wrong
     * names, so call sites must follow this exact order.
     */
    public User(String enableFlares, String deviceType, String lastName, String companyNameLower, Boolean isDeleted,
                String enableRetail, String notificationTitle, String country, String enableAppDiscountsHub,
                String enableRiderManagement, String notificationSettings, String referralIntroText, String addressLine2,
                String addressLine1, Double latitude, String phone, String notificationCtAValue, String typename,
                String firstNameLower, String userNameLower, String userName, Boolean isAccountVerified,
                Boolean hasRiderConfirmed, String createdAt, String notificationCountryCallingCode,
                String notificationMobileNo, String invoicePayment, Double longitude, String lastNameLower,
                String deletedPartner, String referralURL, String rewardAvailabilityCountries, String notificationCountry,
                String email, String enableReferrals, String firstName, String city, String fcmToken, String enableAutoStart,
                String profilePicture, String iotEndpoint, Integer totalFlaresRespondedTo, String postcode,
                String companyName, String notificationMessage, Boolean isActive, String enableRewards, String notificationCtA,
                String emailLower, String updatedAt, String notificationEmail, Integer totalFlaresReceived,
                String surveyVideoURL, String enableSandboxIncident, String sandboxIncidentWebhookUrl,
                String sandboxIncidentSlackUrl, String sandboxIncidentEmail, String sosNotificationSettings,
                List<IncidentNotification> sosNotifications, List<IncidentNotification> incidentNotifications) {
        // Each argument is stored as passed, with no null check, trimming or lowercasing, so a
        // null argument becomes a null from the matching getter.
        this.enableFlares = enableFlares;
        this.deviceType = deviceType;
        this.lastName = lastName;
        this.companyNameLower = companyNameLower;
        this.isDeleted = isDeleted;
        this.enableRetail = enableRetail;
        this.notificationTitle = notificationTitle;
        this.country = country;
        this.enableAppDiscountsHub = enableAppDiscountsHub;
        this.enableRiderManagement = enableRiderManagement;
        this.notificationSettings = notificationSettings;
        this.referralIntroText = referralIntroText;
        this.addressLine2 = addressLine2;
        this.addressLine1 = addressLine1;
        this.latitude = latitude;
        this.phone = phone;
        this.notificationCtAValue = notificationCtAValue;
        this.typename = typename;
        this.firstNameLower = firstNameLower;
        this.userNameLower = userNameLower;
        this.userName = userName;
        this.isAccountVerified = isAccountVerified;
        this.hasRiderConfirmed = hasRiderConfirmed;
        this.createdAt = createdAt;
        this.notificationCountryCallingCode = notificationCountryCallingCode;
        this.notificationMobileNo = notificationMobileNo;
        this.invoicePayment = invoicePayment;
        this.longitude = longitude;
        this.lastNameLower = lastNameLower;
        this.deletedPartner = deletedPartner;
        this.referralURL = referralURL;
        this.rewardAvailabilityCountries = rewardAvailabilityCountries;
        this.notificationCountry = notificationCountry;
        this.email = email;
        this.enableReferrals = enableReferrals;
        this.firstName = firstName;
        this.city = city;
        this.fcmToken = fcmToken;
        this.enableAutoStart = enableAutoStart;
        this.profilePicture = profilePicture;
        this.iotEndpoint = iotEndpoint;
        this.totalFlaresRespondedTo = totalFlaresRespondedTo;
        this.postcode = postcode;
        this.companyName = companyName;
        this.notificationMessage = notificationMessage;
        this.isActive = isActive;
        this.enableRewards = enableRewards;
        this.notificationCtA = notificationCtA;
        this.emailLower = emailLower;
        this.updatedAt = updatedAt;
        this.notificationEmail = notificationEmail;
        this.totalFlaresReceived = totalFlaresReceived;
        this.surveyVideoURL = surveyVideoURL;
        this.enableSandboxIncident = enableSandboxIncident;
        this.sandboxIncidentWebhookUrl = sandboxIncidentWebhookUrl;
        this.sandboxIncidentSlackUrl = sandboxIncidentSlackUrl;
        this.sandboxIncidentEmail = sandboxIncidentEmail;
        this.sosNotificationSettings = sosNotificationSettings;
        // The lists are kept by reference, not copied, so later changes to the caller's list show
        // through the getters; final only fixes which list is held, not its contents.
        this.sosNotifications = sosNotifications;
        this.incidentNotifications = incidentNotifications;
    }


    /**
     * Returns the held list itself, possibly null; a caller that adds or removes entries changes
     * this User for every other holder of the same list.
     */
    public List<IncidentNotification> getIncidentNotifications() {
        return incidentNotifications;
    }

    /**
     * Getters return fields unchanged and supply no defaults, so any of them may return null for a
     * record whose JSON lacked that key.
     */
    public String getEnableFlares() {
        return enableFlares;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompanyNameLower() {
        return companyNameLower;
    }

    /**
     * Returns the boxed value, so this and the other Boolean getters can yield null as well as
     * true or false.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public String getEnableRetail() {
        return enableRetail;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getCountry() {
        return country;
    }

    public String getEnableAppDiscountsHub() {
        return enableAppDiscountsHub;
    }

    public String getEnableRiderManagement() {
        return enableRiderManagement;
    }

    public String getNotificationSettings() {
        return notificationSettings;
    }

    public String getReferralIntroText() {
        return referralIntroText;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getNotificationCtAValue() {
        return notificationCtAValue;
    }

    public String getTypename() {
        return typename;
    }

    public String getFirstNameLower() {
        return firstNameLower;
    }

    public String getUserNameLower() {
        return userNameLower;
    }

    public String getUserName() {
        return userName;
    }

    public Boolean getIsAccountVerified() {
        return isAccountVerified;
    }

    public Boolean getHasRiderConfirmed() {
        return hasRiderConfirmed;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getNotificationCountryCallingCode() {
        return notificationCountryCallingCode;
    }

    public String getNotificationMobileNo() {
        return notificationMobileNo;
    }

    public String getInvoicePayment() {
        return invoicePayment;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getLastNameLower() {
        return lastNameLower;
    }

    public String getDeletedPartner() {
        return deletedPartner;
    }

    public String getReferralURL() {
        return referralURL;
    }

    public String getRewardAvailabilityCountries() {
        return rewardAvailabilityCountries;
    }

    public String getNotificationCountry() {
        return notificationCountry;
    }

    public String getEmail() {
        return email;
    }

    public String getEnableReferrals() {
        return enableReferrals;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getCity() {
        return city;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getEnableAutoStart() {
        return enableAutoStart;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getIotEndpoint() {
        return iotEndpoint;
    }

    /**
     * Returns null until setId runs or Gson fills the field, since the constructor never assigns
     * id.
     */
    public String getId() {
        return id;
    }

    /**
     * The only mutator in the class; it replaces the id without any check, so null or an empty
     * string is accepted as is and is what getId returns afterwards.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Integer getTotalFlaresRespondedTo() {
        return totalFlaresRespondedTo;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getEnableRewards() {
        return enableRewards;
    }

    public String getNotificationCtA() {
        return notificationCtA;
    }

    public String getEmailLower() {
        return emailLower;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getNotificationEmail() {
        return notificationEmail;
    }

    public Integer getTotalFlaresReceived() {
        return totalFlaresReceived;
    }

    public String getSurveyVideoURL() {
        return surveyVideoURL;
    }

    /**
     * Sandbox settings, like the other enable flags, are plain strings; nothing here ties
     * enableSandboxIncident to whether the webhook, Slack or email targets below are set.
     */
    public String getEnableSandboxIncident() {
        return enableSandboxIncident;
    }

    public String getSandboxIncidentWebhookUrl() {
        return sandboxIncidentWebhookUrl;
    }

    public String getSandboxIncidentSlackUrl() {
        return sandboxIncidentSlackUrl;
    }

    public String getSandboxIncidentEmail() {
        return sandboxIncidentEmail;
    }

    public String getSosNotificationSettings() {
        return sosNotificationSettings;
    }

    /**
     * Follows the same sharing rule as getIncidentNotifications: the held list or null is
     * returned, never a copy.
     */
    public List<IncidentNotification> getSosNotifications() {
        return sosNotifications;
    }
}

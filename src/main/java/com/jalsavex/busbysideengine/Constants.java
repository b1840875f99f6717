/*
 * Holds the side engine's shared constants as static fields, enums and nested holder classes, with
 * no behaviour beyond EVENT_TYPE's text lookup. BBMessage holds user-facing English text,
 * BBLogEvent holds short camelCase names, and BBSideOperation lists the operations an engine
 * callback can name. EVENT_TYPE is the only type carrying its own string, through getText.
 */
package com.jalsavex.busbysideengine;

/**
 * Constants of the Side Engine: themes, callback operations, messages and log events
 */
public class Constants {

    public static final String LOG_TAG = "BBSideEngine";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    /**
     * Going by the CUSTOM_NOTIFY message, manual partner notification belongs to CUSTOM, while
     * STANDARD does not offer it.
     */
    public enum BBTheme {
        STANDARD,
        CUSTOM
    }

    /**
     * Java assigns ordinals in declaration order, so adding constants at the end keeps the ordinal
     * of every existing operation unchanged.
     */
    public enum BBSideOperation {
        CONFIGURE,
        START,
        STOP,
        INCIDENT_DETECTED,
        INCIDENT_CANCEL,
        INCIDENT_AUTO_CANCEL,
        INCIDENT_VERIFIED_BY_USER,
        RESUME_SIDE_ENGINE,
        TIMER_STARTED,
        TIMER_FINISHED,
        SMS,
        EMAIL,
        INCIDENT_ALERT_SENT,
        SOS_ACTIVATE,
        SOS_DEACTIVATE,
        START_FLARE_AWARE,
        STOP_FLARE_AWARE
    }

    /**
     * SEND_SMS and SEND_EMAIL are phrased for SMS or email requests made when no incident has been
     * detected, matching the SMS and EMAIL operations.
     */
    public static class BBMessage {
        public static final String CONFIGURE = "Please configure the Side Engine first";
        public static final String CONFIGURE_ERROR = "The Side Engine could not be configured";
        public static final String INVALID_LICENSE_KEY = "Please enter valid license key";
        public static final String INVALID_ENVIRONMENT = "Please enter valid environment";
        public static final String AUTO_CANCEL_INCIDENT = "Incident cancelled automatically";
        public static final String USER_CANCEL_INCIDENT = "Incident cancelled by the user";
        public static final String RESUME_SIDE = "Side Engine resumed";
        public static final String SIDE_INFO_MSG = "Incident detected: show your incident page";
        public static final String SEND_SMS = "An SMS can be sent only for a detected incident";
        public static final String SEND_EMAIL = "An email can be sent only for a detected incident";
        public static final String FETCHING_LOCATION = "Fetching your location, please try again";
        public static final String SOS_ENDED_MSG = "The SOS could not be ended";
        public static final String WRONG_NOTIFY = "No incident is being analysed";
        public static final String CUSTOM_NOTIFY = "Partners are notified manually in the CUSTOM theme only";
    }

    /**
     * Values are matched as exact strings, so changing one changes every event or key logged under
     * it.
     */
    public static class BBLogEvent {
        public static final String LOG_MSG_KEY = "msg";
        public static final String LOG_ACTIVITY = "activity";
        public static final String LOG_FLARE_AWARE = "flareAware";
        public static final String LOG_INCIDENT = "incident";
        public static final String LOG_INCIDENT_AUTO_CANCEL = "incidentAutoCancel";
        public static final String LOG_INCIDENT_CANCEL = "incidentCancel";
        public static final String LOG_INSERT_INCIDENT = "insertIncident";
        public static final String LOG_ML = "ml";
        public static final String LOG_NOTIFY_PARTNER = "notifyPartner";
        public static final String LOG_RESUME_SIDE_ENGINE = "resumeSideEngine";
        public static final String LOG_SOS = "sos";
    }

    /**
     * getText differs from name(): INSERT_COUNT gives "INSERTCOUNT" and INSERT_INCIDENT gives
     * "INSERTINCIDENT", so code wanting the text form must call getText, not name() or toString().
     */
    public enum EVENT_TYPE {
        SMS("SMS"),
        INSERT_COUNT("INSERTCOUNT"),
        INSERT_INCIDENT("INSERTINCIDENT");

        /**
         * Set once per constant by the constructor below and never changed.
         */
        private final String text;

        EVENT_TYPE(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}

/*
 * Holds app-wide constants: service and redirect URLs, request and result codes, intent extra
 * keys, unit suffixes, date patterns and timing values. Most entries are compile-time constants.
 * xenditBaseUrl, the flags, walletAmount and currencyCode are vars, so any code can reassign them
 * and they act as shared state for the whole process. init stores the Application, and it must run
 * before that field is read.
 */
package com.meldalin.common

import android.app.Application

object AppConstant {
    const val garsavexHostUrl = "https://magic.garsavex.me/v/"

    const val meldaLinUrl = "https://app.example/"
    const val checkoutSuccessUrl = "https://checkout.example/success.html"
    const val checkoutFailUrl = "https://checkout.example/failed.html"
    var xenditBaseUrl = "https://api.xendit.co/payments_proxy/"

    const val xenditSuccessUrl =
        "https://dashboard.example/redirects/payments/xendit/success"
    const val xenditFailUrl =
        "https://dashboard.example/redirects/payments/xendit/failed"
    const val PRE_RIDE_URL_CHECK = 1001
    const val ACTION = "action"
    const val QRCODE = "qrCode"
    const val LINK = "link"
    const val TEST_RESULT_CODE = 1002
    const val OBJ_PROMO_DATA = "OBJ_PROMO_DATA"
    const val OBJ_PROMO_OFFER_DATA = "OBJ_PROMO_OFFER_DATA"
    const val BUNDLE = "bundle"
    const val RESERVE = "Reserve"
    const val SCAN = "Scan"
    const val VEHICLE = "Vehicle"
    const val KM = " km"
    const val Mile = " mi"
    const val RC_WALLET_CREDIT = 2201
    const val RC_RIDE_RUNNING = 3301
    const val RC_RIDE_END = 3302
    const val RC_RIDE_PAUSE = 3303
    const val RC_VEHICLE_LOCK = 4301
    const val RC_TEST_ATTEMPT_EXHAUSTED = 5301
    const val RC_200 = 200
    const val RC_401 = 401
    const val RC_299 = 299
    const val USER_LOCATION = "location"
    const val MAP_DEFAULT_RADIUS_SIZE = 200.0
    const val INTRO_ITEM_SIZE = 4
    const val EMAIL_PATTERN = "^[\\w.\\-_%+-]+@([\\w\\.-]+\\.)+[A-Za-z]{2,64}$"
    const val WHITE_COLOR = "FFFFFF"
    /**
     * Times are in milliseconds, so 15000L is 15 seconds, with a 3-second interval and a 1-second
     * tick.
     */
    const val RIDER_TEST_TIME = 15000L
    const val VERIFICATION_TEST_TIME = 10000L
    const val RIDER_TEST_TIME_INTERVAL = 3000L
    const val RIDER_TEST_TIME_TICKER = 1000L
    const val API_STATUS_CODE_400 = 400
    const val RIDE_SHARE_IMAGE = 1010
    const val MAP_ZOOM_LEVEL = 11
    const val MAP_RADIUS = 2000
    const val Date_FORMAT_YYYY_HH = "dd MMM yyyy HH:mm"
    const val Date_FORMAT_YYYY = "dd MMM yyyy"
    const val Date_FORMAT_TIME_24 = "HH:mm"
    /**
     * HH is the 0 to 23 hour, while hh is the 1 to 12 hour with no am/pm marker.
     */
    const val Date_FORMAT_YYYY_hh = "dd MMM yyyy hh:mm"
    const val Date_FORMAT_DD_MM_YY = "dd.MM.yyyy"
    const val MAXZOOMPREFERENCE = 17
    const val DUMMY_TEXT = "5 USD"

    /**
     * They start at false, -1, 0.0 and "" until other code sets them.
     */
    var IS_APP_OPEN: Boolean = false
    var REACTION_TEST_TYPE: Int = -1
    var REACTION_TEST_INTRO_VISIBLE: Int = -1
    var walletAmount: Double = 0.0
    var currencyCode: String = ""

    const val DOCKING = "Docking"

    /**
     * Reading this before init runs throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    fun init(application: Application) {
        AppConstant.application = application
    }
}

package com.meldalin.android.manager

import android.app.Activity
import android.content.Context
import android.util.Log
import com.jalsavex.busbysideengine.BBSideEngine
import com.jalsavex.busbysideengine.Constants
import com.jalsavex.busbysideengine.rxjavaretrofit.network.model.BBSideEngineListener
import com.meldalin.android.BuildConfig
import com.meldalin.common.manager.SessionManager
import org.json.JSONObject

/**
 * Joins the incident (crash) detection engine to the ride: the engine is configured with the rider
 * and the Flare key the session holds, detection starts with a ride and stops when the ride ends.
 */
class FlareHelper(private val context: Context, private val sessionManager: SessionManager) :
    BBSideEngineListener {

    private val sideEngine: BBSideEngine = BBSideEngine.getInstance()

    // true once the engine answered CONFIGURE with success (its licence check passed)
    var isConfigured: Boolean = false
        private set

    // configure needs the host activity (the main screen calls it when it is created)
    fun configure(activity: Activity) {
        val flareKey = sessionManager.config?.configuration?.riderSafety?.flareKey
        if (flareKey.isNullOrEmpty() || flareKey == "null") {
            Log.d(TAG, "no Flare key in the configuration: incident detection stays off")
            return
        }
        sideEngine.setBBSideEngineListener(this)
        sessionManager.getRiderData()?.let { rider ->
            sideEngine.setUserId(rider.uuid)
            sideEngine.setUserName(rider.fullName)
            sideEngine.setUserEmail(rider.email)
            sideEngine.setUserCountryCode(rider.countryCode)
            sideEngine.setUserMobile(rider.phone)
        }
        sideEngine.configure(activity, flareKey, environment(), Constants.BBTheme.STANDARD)
    }

    // at ride start: detection runs only on a configured engine
    fun startSideEngine(activity: Activity) {
        if (isConfigured) {
            sideEngine.startSideEngine(activity)
        }
    }

    // at ride end
    fun stopSideEngine() {
        if (isConfigured && sideEngine.isEngineStarted) {
            sideEngine.stopSideEngine()
        }
    }

    override fun onSideEngineCallback(success: Boolean, type: Constants.BBSideOperation, jsonObject: JSONObject?) {
        Log.d(TAG, "$type success=$success ${jsonObject ?: ""}")
        if (type == Constants.BBSideOperation.CONFIGURE) {
            isConfigured = success
        }
    }

    private fun environment(): String =
        if (BuildConfig.DEBUG) ENVIRONMENT_SANDBOX else Constants.ENVIRONMENT_PRODUCTION

    companion object {
        private const val TAG = "FlareHelper"
        private const val ENVIRONMENT_SANDBOX = "sandbox"
    }
}

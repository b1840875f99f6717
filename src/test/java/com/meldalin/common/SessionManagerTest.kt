/*
 * Checks that a new instance on the same application context reads back the login state, rider
 * data and configuration written through another SessionManager. It also checks that clearSession
 * drops the login and the rider but leaves the configuration.
 */
package com.meldalin.common

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.response.Configuration
import com.meldalin.common.repository.response.Rider
import com.meldalin.common.repository.response.SystemConfigData
import com.meldalin.common.repository.response.SystemConfigurations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    /**
     * This is Robolectric's application for this test, and every instance below is built on it, so
     * a new instance can read what an earlier one stored.
     */
    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun loginAndConfigurationOutliveTheInstanceAndLogoutKeepsTheConfiguration() {
        SessionManager(context).apply {
            setToken("token-1")
            setRiderData(Rider(uuid = "rider-1", email = "a@example.com", isEmailVerified = 0))
            setConfig(SystemConfigData(Configuration(configurations = SystemConfigurations(privacyPolicy = "https://example.com/privacy"))))
        }

        val later = SessionManager(context)
        assertTrue(later.isUserLogin)
        assertEquals("rider-1", later.riderData?.uuid)
        // Only privacyPolicy was configured, so the terms URL comes back as an empty string, not
        // null.
        assertEquals("https://example.com/privacy", later.getTermsServicePrivacyUrl(SessionManager.UrlTypeEnum.PrivacyPolicy.name))
        assertEquals("", later.getTermsServicePrivacyUrl(SessionManager.UrlTypeEnum.TermsCondition.name))

        later.clearSession()
        // This is yet another instance, so the cleared state must come from storage, not from the
        // object that was cleared.
        val afterLogout = SessionManager(context)
        assertFalse(afterLogout.getUserLogin())
        assertEquals(null, afterLogout.riderData)
        assertEquals("https://example.com/privacy", afterLogout.config?.configuration?.configurations?.privacyPolicy)
    }
}

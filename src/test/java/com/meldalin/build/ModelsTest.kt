/*
 * Checks two model rules. A Font built with only some weights must come back equal from a Parcel,
 * with the unset weight still null, and Branding must keep the font it is given. A LoginReqModel
 * must serialize through Moshi under the API's snake_case names, with otp defaulting to "-1".
 */
package com.meldalin.build

import android.os.Parcel
import com.garsavex.Branding
import com.garsavex.Font
import com.meldalin.common.repository.request.LoginReqModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    @Test
    fun fontSurvivesAParcelWithItsUnsetWeights() {
        // Only the regular and bold weights are set, so the medium weight is left unset.
        val font = Font.Builder().setRegular(7).setBold(9).build()
        val parcel = Parcel.obtain()
        font.writeToParcel(parcel, 0)
        // The read position is rewound to the start before the font is read back.
        parcel.setDataPosition(0)
        val back = Font.CREATOR.createFromParcel(parcel)
        assertEquals(font, back)
        assertNull(back.medium)
        assertEquals(font, Branding.Builder().font(font).build().font)
    }

    @Test
    fun loginRequestUsesTheApiNamesAndAsksForAnOtpByDefault() {
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(LoginReqModel::class.java)
        // No otp is given, so the default value must appear in the JSON.
        val json = adapter.toJson(LoginReqModel(phone_country_code = "+62", phone_number = "8123"))
        assertEquals(true, json.contains("\"phone_country_code\":\"+62\""))
        assertEquals(true, json.contains("\"otp\":\"-1\""))
        assertEquals("8123", adapter.fromJson(json)!!.phone_number)
    }
}

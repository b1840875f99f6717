/*
 * Appends a deposit-required banner to a banner list. Its message holds the session's rounded
 * deposit amount, then a space, then the currency code. The build flavor picks the banner's index.
 * That index also serves as the duplicate key, so repeated calls add at most one such banner.
 */
package com.meldalin.android.extenstion

import android.content.Context
import com.meldalin.android.BuildConfig
import com.meldalin.android.R
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.AppFlavorEnum
import com.meldalin.common.repository.response.BannersItem

fun ArrayList<BannersItem>.addVerifyMandatoryEmail(context: Context, sessionManager: SessionManager) {
    val depositRequired = sessionManager.paymentAccountData?.depositRequired.roundDecimal()
    val currency = sessionManager.paymentAccountData?.currencyCode

    if (BuildConfig.FLAVOR == AppFlavorEnum.GLIIZE.flavorName)
    {
        // Adding is skipped when any banner already has index 4, whatever that banner's text is.
        if (!any { it.bannerIndex == 4 }) {
            add(
                BannersItem(
                    title = context.getString(R.string.Deposit_Required),
                    description = context.getString(
                        R.string.Deposit_Message,
                        "$depositRequired $currency"
                    ),
                    bannerIndex = 4
                )
            )
        }
    } else {
        // Every other flavor uses index 3 with identical title and message text.
        if (!any { it.bannerIndex == 3 }) {
            add(
                BannersItem(
                    title = context.getString(R.string.Deposit_Required),
                    description = context.getString(
                        R.string.Deposit_Message,
                        "$depositRequired $currency"
                    ),
                    bannerIndex = 3
                )
            )
        }
    }
}

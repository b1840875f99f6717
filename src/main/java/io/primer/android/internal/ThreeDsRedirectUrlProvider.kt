/*
 * Builds the 3DS app requestor redirect URL from settings, adding the transaction's SDK
 * transaction id as a query parameter.
 */
package io.primer.android.internal

import android.net.Uri
import android.webkit.URLUtil
import androidx.core.util.PatternsCompat
import com.netcetera.threeds.sdk.api.transaction.Transaction
import io.primer.android.data.settings.PrimerSettings

internal class ThreeDsRedirectUrlProvider(private val settings: PrimerSettings) : ThreeDsUrlProvider {

    override fun buildThreeDsRedirectUrl(transaction: Transaction): String? {
        return settings.paymentMethodOptions.threeDsOptions.threeDsAppRequestorUrl?.run {
            // The configured URL must both use https and match the WEB_URL pattern; otherwise the
            // result is null, as it is when no URL is configured.
            if (!URLUtil.isHttpsUrl(this) || !PatternsCompat.WEB_URL.matcher(this).matches()) {
                null
            } else {
                this
            }
        }?.let { url ->
            Uri.parse(url).let {
                // Appends transID with the SDK transaction id, which pairs the redirect with this
                // 3DS transaction.
                UrlBuilder.appendQueryParameters(
                    it,
                    mapOf(
                        "transID" to transaction.authenticationRequestParameters.sdkTransactionID
                    )
                )
            }
        }
    }
}

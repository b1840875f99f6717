/*
 * Posts the request data to the Klarna payment-sessions path under the configured core URL, with
 * no extra headers, and returns the client's result.
 */
package io.primer.android.internal

internal class KlarnaSessionDataSource(
    private val primerHttpClient: PrimerHttpClient
) {

    fun createKlarnaPaymentSession(input: BaseRemoteRequest) =
        primerHttpClient
            .post(
                url = "${input.configuration.coreUrl}/klarna/payment-sessions",
                headers = hashMapOf(),
                data = input.data
            )
}

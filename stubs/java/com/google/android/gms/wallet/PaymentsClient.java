// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served): the payments client. Google Pay is not
// available here: the device is never ready to pay and a payment request fails with an ApiException, unless a test's own
// call sets payerToken, the gateway token the payer's approval then answers with.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Activity activity;
    private final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** the gateway token a payer's approval answers with; none unless a test sets it */
    public static String payerToken;

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(payerToken != null);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (payerToken != null) return Tasks.forResult(new PaymentData(new PaymentMethodToken(payerToken)));
        return Tasks.forException(new ApiException(
                new Status(WalletConstants.ERROR_CODE_UNSUPPORTED_API_VERSION, "Google Pay is not available")));
    }
}

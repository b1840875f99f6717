// Stand-in for Checkout.com Frames v3 (com.checkout.android_sdk, not served): the card form view (number, expiry, CVV and a
// pay button) and its 3-D Secure page. Tokenisation and 3-D Secure are not available: a submitted form ends in onError,
// a 3-D Secure check in On3DSFinished.onError.
package com.checkout.android_sdk;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.Environment;
import com.checkout.android_sdk.network.NetworkError;

public class PaymentForm extends LinearLayout {

    public interface PaymentFormCallback {
        void onFormSubmit();

        void onTokenGenerated(CardTokenisationResponse response);

        void onError(CardTokenisationFail response);

        void onNetworkError(NetworkError error);

        void onBackPressed();
    }

    public interface On3DSFinished {
        void onSuccess(String token);

        void onError(String errorMessage);
    }

    private final EditText cardNumber;
    private final EditText expiryDate;
    private final EditText cvv;
    private final Button payButton;
    private Environment environment = Environment.SANDBOX;
    private String key;
    private boolean includeBilling = true;
    private PaymentFormCallback formListener;
    private On3DSFinished threeDSListener;

    public PaymentForm(Context context) {
        this(context, null);
    }

    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cardNumber = field(context, "Card number");
        expiryDate = field(context, "MM/YY");
        cvv = field(context, "CVV");
        payButton = new Button(context);
        payButton.setText("Pay");
        payButton.setOnClickListener(v -> submit());
        addView(payButton);
    }

    private EditText field(Context context, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(editText);
        return editText;
    }

    /**
     * Only stored here; in Frames the environment chooses between the sandbox and live API.
     */
    public PaymentForm setEnvironment(Environment environment) {
        this.environment = environment;
        return this;
    }

    public PaymentForm setKey(String key) {
        this.key = key;
        return this;
    }

    public PaymentForm setFormListener(PaymentFormCallback listener) {
        this.formListener = listener;
        return this;
    }

    public PaymentForm setPayButtonText(String text) {
        payButton.setText(text);
        return this;
    }

    public PaymentForm setPayButtonLayout(ViewGroup.LayoutParams params) {
        payButton.setLayoutParams(params);
        return this;
    }

    /**
     * Only stored here, and no billing step is shown; in Frames this flag adds billing-details
     * entry to the form.
     */
    public PaymentForm includeBilling(boolean include) {
        this.includeBilling = include;
        return this;
    }

    public PaymentForm set3DSListener(On3DSFinished listener) {
        this.threeDSListener = listener;
        return this;
    }

    // the 3-D Secure page of the card's bank cannot be reached
    public void handle3DS(String authUrl, String successUrl, String failUrl) {
        if (threeDSListener != null) {
            threeDSListener.onError("3ds_not_available");
        }
    }

    public void clearForm() {
        cardNumber.setText("");
        expiryDate.setText("");
        cvv.setText("");
    }

    private void submit() {
        if (formListener == null) return;
        formListener.onFormSubmit();
        // No card field is checked here, so even an empty form reaches onError; Frames validates
        // the card details before tokenising.
        if (key == null || key.isEmpty()) {
            formListener.onError(new CardTokenisationFail("invalid_public_key"));
        } else {
            formListener.onError(new CardTokenisationFail("tokenisation_not_available"));
        }
    }
}

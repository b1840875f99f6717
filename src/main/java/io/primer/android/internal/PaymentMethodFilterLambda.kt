/*
 * Keeps the payment methods from the pair's first list that the view model allows. Blocked methods
 * are dropped unless the settings flag fromHUC is set.
 */
package io.primer.android.internal

internal class PaymentMethodFilterLambda(private val viewModel: PaymentMethodsViewModel) {

    suspend operator fun invoke(
        paymentMethods: Pair<List<PaymentMethodDescriptor>, *>,
    ): List<PaymentMethodDescriptor> = paymentMethods.first.filter {
        (viewModel.settingsOf().settings.fromHUC || !viewModel.isBlocked(it)) && viewModel.isAllowed(it)
    }
}

/*
 * Returns whatever emptyOptions.newInstance produces, on each invocation.
 */
package io.primer.android.internal

internal class LoadingFragmentFactory(
    private val emptyOptions: EmptyOptions
) : () -> PaymentMethodLoadingFragment {

    override fun invoke() = emptyOptions.newInstance()
}

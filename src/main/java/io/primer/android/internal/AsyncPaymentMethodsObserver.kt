/*
 * Each time it receives a Unit signal, it runs every behaviour of the selected payment method in
 * list order, treating that method as an AsyncPaymentMethodDescriptor.
 */
package io.primer.android.internal

internal class AsyncPaymentMethodsObserver(
    private val owner: AsyncPaymentMethodFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        (owner.viewModel.selectedPaymentMethod.value as AsyncPaymentMethodDescriptor).behaviours.forEach { behaviour ->
            owner.viewModel.executeBehaviour(behaviour)
        }
    }
}

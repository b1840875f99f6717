/*
 * A Koin definition that builds a PaymentMethodsViewModel from four dependencies resolved by type,
 * plus one resolved under the PRIMER_VIEW_MODEL qualifier; parameters are not read.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ViewModelDefinition : (Scope, ParametersHolder) -> PaymentMethodsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder):
        PaymentMethodsViewModel {
        return PaymentMethodsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named("PRIMER_VIEW_MODEL"))
        )
    }
}

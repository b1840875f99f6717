/*
 * A Koin definition that builds a SettingsViewModel from three dependencies resolved by type from
 * the scope; the parameters holder is not read.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentMethodsViewModelDefinition : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder):
        SettingsViewModel {
        return SettingsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}

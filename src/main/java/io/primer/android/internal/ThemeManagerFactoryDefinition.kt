/*
 * A Koin definition that ignores its scope and parameters and builds a new ThemeManager on every
 * call.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ThemeManagerFactoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ThemeManager()
}

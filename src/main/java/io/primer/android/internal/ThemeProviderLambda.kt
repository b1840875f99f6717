/*
 * Resolves PrimerTheme from Koin on each call: from the component's own scope when it is a
 * KoinScopeComponent, otherwise from the global container.
 */
package io.primer.android.internal

import io.primer.android.ui.settings.PrimerTheme
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ThemeProviderLambda(component: KoinComponent) : () -> Any {
    private val component = component

    override fun invoke(): Any =
        if (component is KoinScopeComponent) component.scope.get(PrimerTheme::class, null, null)
        else component.getKoin().get(PrimerTheme::class, null, null)
}

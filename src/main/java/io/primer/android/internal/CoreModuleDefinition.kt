/*
 * Registers a Koin factory, so each lookup builds a new CoreComponent from an injected dependency.
 */
package io.primer.android.internal

import org.koin.dsl.module

internal val CoreModuleDefinition = module {
    factory<CoreComponent> {
        CoreComponent(get())
    }
}

/*
 * Registers four factories as Koin singletons, each built by new() with its constructor arguments
 * taken from the container.
 */
package io.primer.android.internal

import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.dsl.module

internal val CoreDependenciesModule: Module = module {
    single { new(::ConfigProviderFactory) }
    single { new(::NetworkModuleFactory) }
    single { new(::ConfigRepositoryFactory) }
    single { new(::SessionRepositoryFactory) }
}

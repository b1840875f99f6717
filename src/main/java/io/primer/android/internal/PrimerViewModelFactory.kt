/*
 * A ViewModel factory that always builds a PrimerViewModel. It takes the repositories, loaders and
 * error resolvers from PrimerViewModel's Koin component, and builds a SavedStateHandle from the
 * creation extras.
 */
package io.primer.android.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.component.get

internal class PrimerViewModelFactory() : ViewModelProvider.Factory {

    /**
     * modelClass is never read and the cast to T is unchecked, so callers should request only
     * PrimerViewModel through this factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) =
        with(PrimerViewModel.koinComponent) {
            PrimerViewModel(
                paymentMethodsRepository = get(),
                itemRepository = get(),
                settingsLoader = get(),
                trackingLoader = get(),
                internalErrorResolver = get(),
                errorResolver = get(),
                savedStateHandle = extras.createSavedStateHandle(),
            )
        } as T
}

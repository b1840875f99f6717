/*
 * Resolves the shared PrimerViewModel through Koin as a function object, tying it to the
 * activity's view-model store, its default creation extras and its Koin scope.
 */
package io.primer.android.internal

import androidx.activity.ComponentActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class ActivityViewModelProvider(
    private val activity: ComponentActivity
) : () -> PrimerViewModel {
    override fun invoke() =
        resolveViewModel(
            PrimerViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        )
}

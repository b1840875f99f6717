/*
 * Supplies the ViewModelStore of the fragment's host activity, so view models fetched with it are
 * shared across that activity; it throws if the fragment is unattached.
 */
package io.primer.android.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreSupplier(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

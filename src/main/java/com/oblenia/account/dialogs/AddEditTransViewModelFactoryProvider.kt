/*
 * Creates a view model factory on each call from the fragment, its current arguments and the given
 * AddEditTrans.
 */
package com.oblenia.account.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddEditTransViewModelFactoryProvider(
    private val fragment: Fragment,
    private val addEditTrans: AddEditTrans,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {

        // Arguments are read at call time and may be null here, since no check is made.
        return AddEditTransAssistedFactory(fragment, fragment.arguments, addEditTrans)
    }
}

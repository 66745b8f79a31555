package com.oblenia.account.dialogs

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Builds AddEditTransViewModel through the injected assisted factory of the dialog. defaultArgs
 * seeds the SavedStateHandle, so the view model can read the navigation arguments from it.
 */
class AddEditTransAssistedFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val addEditTrans: AddEditTrans,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = addEditTrans.mFactory.create(handle) as T
}

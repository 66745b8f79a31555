/*
 * Exposes the navigation actions available from the user add/edit screen. Both only forward to the
 * shared global actions in NavGraphDirections, so their ids and arguments come from there.
 */
package com.oblenia.account.ui

import androidx.navigation.NavDirections
import com.oblenia.account.NavGraphDirections
import com.oblenia.account.model.SelectionItems

class UserAddEditFragmentDirections private constructor() {
  companion object {
    fun actionGlobalConfirmDelete(selectedTransList: SelectionItems,
        itemSizeForDeletion: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalConfirmDelete(selectedTransList, itemSizeForDeletion)

    fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()
  }
}

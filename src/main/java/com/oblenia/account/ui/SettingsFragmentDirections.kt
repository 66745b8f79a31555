/*
 * Navigation directions for the settings screen; both functions forward to the global actions in
 * NavGraphDirections, with itemSizeForDeletion defaulting to 0 when omitted.
 */
package com.oblenia.account.ui

import androidx.navigation.NavDirections
import com.oblenia.account.NavGraphDirections
import com.oblenia.account.model.SelectionItems

class SettingsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalConfirmDelete(selectedTransList: SelectionItems, itemSizeForDeletion:
        Int = 0): NavDirections = NavGraphDirections.actionGlobalConfirmDelete(selectedTransList,
        itemSizeForDeletion)

    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()
  }
}

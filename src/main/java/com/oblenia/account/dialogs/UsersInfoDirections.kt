/*
 * Gives the user info dialog access to the navigation graph's global actions by forwarding each
 * call to NavGraphDirections. The private constructor leaves the companion as the only entry
 * point.
 */
package com.oblenia.account.dialogs

import androidx.navigation.NavDirections
import com.oblenia.account.NavGraphDirections
import com.oblenia.account.model.SelectionItems

class UsersInfoDirections private constructor() {
  companion object {
    fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    fun actionGlobalConfirmDelete(selectedTransList: SelectionItems,
        itemSizeForDeletion: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalConfirmDelete(selectedTransList, itemSizeForDeletion)
  }
}

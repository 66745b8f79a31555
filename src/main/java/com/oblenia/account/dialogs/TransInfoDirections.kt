/*
 * Gives the info dialog the same two global actions as the delete dialog and forwards each call to
 * NavGraphDirections; itemSizeForDeletion defaults to 0 when omitted.
 */
package com.oblenia.account.dialogs

import androidx.navigation.NavDirections
import com.oblenia.account.NavGraphDirections
import com.oblenia.account.model.SelectionItems

class TransInfoDirections private constructor() {
    companion object {
        fun actionGlobalConfirmDelete(selectedTransList: SelectionItems, itemSizeForDeletion:
                Int = 0): NavDirections = NavGraphDirections.actionGlobalConfirmDelete(selectedTransList, itemSizeForDeletion)

        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()
    }
}

/*
 * Exposes the global navigation actions for the add/edit transaction screen by forwarding to
 * NavGraphDirections; the private constructor leaves the companion functions as the only entry
 * points.
 */
package com.oblenia.account.dialogs

import androidx.navigation.NavDirections
import com.oblenia.account.NavGraphDirections
import com.oblenia.account.model.SelectionItems

class AddEditTransDirections private constructor() {
    companion object {

        /**
         * itemSizeForDeletion is 0 when the caller omits it.
         */
        fun actionGlobalConfirmDelete(
            selectedTransList: SelectionItems,
            itemSizeForDeletion: Int = 0
        ): NavDirections {

            return NavGraphDirections.actionGlobalConfirmDelete(selectedTransList, itemSizeForDeletion)

        }

        fun actionGlobalSettingsFragment(): NavDirections {
            return NavGraphDirections.actionGlobalSettingsFragment()
        }
    }
}

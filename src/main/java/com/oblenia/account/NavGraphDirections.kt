/*
 * Builds the navigation actions for two global destinations: a settings action with no arguments,
 * and a confirm-delete action that carries the selected items and a count. The private constructor
 * leaves the companion functions as the only way to create these actions. The confirm-delete
 * action builds its Bundle only when the navigation library asks for its arguments.
 */
package com.oblenia.account

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.oblenia.account.model.SelectionItems

import java.io.Serializable

class NavGraphDirections private constructor() {
    companion object {
        fun actionGlobalConfirmDelete(
            selectedTransList: SelectionItems,
            itemSizeForDeletion: Int = 0
        ): NavDirections = ActionGlobalConfirmDelete(
            selectedTransList, itemSizeForDeletion
        )

        fun actionGlobalSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_settingsFragment)
    }

    /**
     * As a data class, two actions are equal when both their selected items and their counts are
     * equal.
     */
    private data class ActionGlobalConfirmDelete(
        val selectedTransList: SelectionItems,
        val itemSizeForDeletion: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_confirmDelete

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check inspects the SelectionItems class, not the value, so every instance
                // takes the same branch; the Parcelable branch is tried first.
                if (Parcelable::class.java.isAssignableFrom(SelectionItems::class.java)) {
                    result.putParcelable(
                        "selectedTransList", this.selectedTransList as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(SelectionItems::class.java)) {
                    result.putSerializable(
                        "selectedTransList", this.selectedTransList as Serializable
                    )
                } else {
                    // This branch is reached only if SelectionItems is neither type, and the
                    // failure then appears when arguments are first requested, not at build time.
                    throw UnsupportedOperationException(
                        SelectionItems::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The count defaults to 0 when the caller omits it, so the receiver always finds
                // the key, holding 0 in that case.
                result.putInt("itemSizeForDeletion", this.itemSizeForDeletion)
                return result
            }
    }

}

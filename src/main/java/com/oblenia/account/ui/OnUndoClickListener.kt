/*
 * Forwards a click to the view model so it restores the user carried by the undo-delete event.
 */
package com.oblenia.account.ui

import android.view.View

class OnUndoClickListener(
    private val fragment: UserViewFragment,
    private val event: UserViewModel.UserTasksEvent.ShowUndoDeleteUser
): View.OnClickListener {
    override fun onClick(v: View?) = fragment.mViewModel.onUndoDeleteClick(event.user)
}

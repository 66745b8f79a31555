package com.oblenia.account.ui

import android.view.View

/**
 * Build this only for a ShowUndoDeleteUser event; any other event makes the cast throw on click.
 */
class OnUndoClickListener(
    private val fragment: UserViewFragment,
    private val event: UserViewModel.UserTasksEvent
): View.OnClickListener {
    override fun onClick(v: View?) = fragment.mViewModel.onUndoDeleteClick(
        (event as UserViewModel.UserTasksEvent.ShowUndoDeleteUser).user)
}

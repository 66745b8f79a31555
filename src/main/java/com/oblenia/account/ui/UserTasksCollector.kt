/*
 * Turns each UserTasksEvent into one action on the given UserViewFragment. Navigation events build
 * a generated Directions action and navigate with the fragment's NavController. Delete
 * confirmation shows a snackbar whose UNDO goes through OnUndoClickListener. The saved message is
 * a toast.
 */
package com.oblenia.account.ui

import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.oblenia.account.utils.getExhaustive
import io.ahmer.utils.utilcode.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the events UserViewModel sends to UserViewFragment. The fragment collects with
 * launchWhenStarted, so each event is handled while its view is at least started.
 */
class UserTasksCollector(
    private val fragment: UserViewFragment
) : FlowCollector<UserViewModel.UserTasksEvent> {

    /**
     * Runs once per emitted event on the collecting coroutine. requireView throws if the fragment
     * has no view at that moment.
     */
    override suspend fun emit(value: UserViewModel.UserTasksEvent) {
        when (value) {
            is UserViewModel.UserTasksEvent.NavigateToAddUserScreen -> {
                // For adding, the user argument is null and the flag is false, so the add/edit
                // screen starts with empty fields.
                val action = UserViewFragmentDirections.actionUserFragmentToUserAddEditFragment(
                    null,
                    "Add User",
                    false
                )
                fragment.findNavController().navigate(action)
            }
            is UserViewModel.UserTasksEvent.NavigateToEditUserScreen -> {
                // The flag is passed on from the event rather than fixed to true.
                val action = UserViewFragmentDirections.actionUserFragmentToUserAddEditFragment(
                    value.user,
                    "Edit User",
                    value.isEditUser
                )
                fragment.findNavController().navigate(action)
            }
            is UserViewModel.UserTasksEvent.NavigateToViewTransScreen -> {
                val action =
                    UserViewFragmentDirections.actionUserFragmentToTransViewFragment(value.user)
                fragment.findNavController().navigate(action)
            }
            is UserViewModel.UserTasksEvent.NavigateToInfoUserDialog -> {
                val action = UserViewFragmentDirections.actionUserFragmentToUsersInfo(value.user)
                fragment.findNavController().navigate(action)
            }
            is UserViewModel.UserTasksEvent.ShowUndoDeleteUser -> {
                // UNDO hands the deleted user from this event back to the view model.
                Snackbar.make(fragment.requireView(), "User deleted", Snackbar.LENGTH_LONG)
                    .setAction("UNDO", OnUndoClickListener(fragment, value))
                    .show()
            }
            is UserViewModel.UserTasksEvent.ShowSavedConfirmationMessage -> {
                // A plain toast with no action, unlike the delete snackbar.
                ToastUtils.showShort(value.msg)
            }
        }.getExhaustive
    }
}

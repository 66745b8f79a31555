/*
 * Backs a screen that either creates a user or edits the one stored under the saved-state key
 * "user". Each editable field is read first from its own saved-state key, then from that user, and
 * otherwise starts empty. Every assignment is written back to the SavedStateHandle so edits
 * survive recreation. onSaveClick validates name and gender, builds a new or copied UserModel and
 * hands it to the repository in viewModelScope. Results and validation messages leave only through
 * a channel exposed as a Flow, so the screen must collect addEditTaskEvent to see them.
 */
package com.oblenia.account.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblenia.account.R
import com.oblenia.account.model.UserModel
import com.oblenia.account.repository.UserRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class UserAddEditViewModel @AssistedInject constructor(
    private val userRepository: UserRepository,
    @Assisted private val state: SavedStateHandle,
    @ApplicationContext context: Context,
) : ViewModel() {
    /**
     * Null means add mode; a non-null value selects the update branch in onSaveClick and seeds the
     * field defaults below.
     */
    private val user = state.get<UserModel>("user")

    /**
     * If "userName" was saved as "Ana" after an edit, that value wins over user.name; with neither
     * present the field starts empty. The setter keeps the handle in step, and each field below
     * repeats this under its own key.
     */
    var userName = state.get<String>("userName") ?: user?.name ?: ""
        set(value) {
            field = value
            state["userName"] = value
        }

    var userGender = state.get<String>("userGender") ?: user?.gender ?: ""
        set(value) {
            field = value
            state["userGender"] = value
        }

    var userAddress = state.get<String>("userAddress") ?: user?.address ?: ""
        set(value) {
            field = value
            state["userAddress"] = value
        }

    var userCity = state.get<String>("userCity") ?: user?.city ?: ""
        set(value) {
            field = value
            state["userCity"] = value
        }

    var userPhone1 = state.get<String>("userPhone1") ?: user?.phone1 ?: ""
        set(value) {
            field = value
            state["userPhone1"] = value
        }

    var userPhone2 = state.get<String>("userPhone2") ?: user?.phone2 ?: ""
        set(value) {
            field = value
            state["userPhone2"] = value
        }

    var userEmail = state.get<String>("userEmail") ?: user?.email ?: ""
        set(value) {
            field = value
            state["userEmail"] = value
        }


    var userComments = state.get<String>("userComments") ?: user?.comment ?: ""
        set(value) {
            field = value
            state["userComments"] = value
        }


    /**
     * Resolved once at construction from the application context, so the text stays fixed for this
     * ViewModel's lifetime.
     */
    private val msgEnterName: String = context.getString(R.string.toast_enter_name)
    private val msgGender: String = context.getString(R.string.toast_select_gender)

    /**
     * receiveAsFlow delivers each event to a single collector; with the default capacity, send
     * suspends until the screen takes the event.
     */
    private val addEditTaskEventChannel = Channel<AddEditTaskEvent>()
    val addEditTaskEvent: Flow<AddEditTaskEvent> = addEditTaskEventChannel.receiveAsFlow()


    fun onSaveClick() {
        // Checks run in order and stop at the first failure: a name of "   " trims to blank, so
        // only the name message is sent and gender is never checked.
        if (userName.trim().isBlank()) {
            showInvalidInputMessage(msgEnterName)
            return
        }

        if (userGender.trim().isBlank()) {
            showInvalidInputMessage(msgGender)
            return
        }

        if (user != null) {
            // copy keeps the user's other fields and refreshes only modified.
            val updatedUser = user.copy(
                name = userName,
                gender = userGender,
                address = userAddress,
                city = userCity,
                phone1 = userPhone1,
                phone2 = userPhone2,
                email = userEmail,
                comment = userComments,
                modified = System.currentTimeMillis()
            )
            updateUser(updatedUser)
        } else {
            // Any UserModel fields not named here take their constructor defaults.
            val newUser = UserModel(
                name = userName,
                gender = userGender,
                address = userAddress,
                city = userCity,
                phone1 = userPhone1,
                phone2 = userPhone2,
                email = userEmail,
                comment = userComments,
            )
            addUser(newUser)
        }
    }

    private fun addUser(newUser: UserModel) =
        viewModelScope.launch {
            // The navigation event is sent only after insertUser returns; if it throws, the send
            // is skipped.
            userRepository.insertUser(newUser)
            addEditTaskEventChannel.send(AddEditTaskEvent.NavigateBackWithResult(ADD_TASK_RESULT_OK))
        }


    private fun updateUser(updatedUser: UserModel) = viewModelScope.launch {
        userRepository.updateUser(updatedUser)
        addEditTaskEventChannel.send(AddEditTaskEvent.NavigateBackWithResult(EDIT_TASK_RESULT_OK))
    }


    private fun showInvalidInputMessage(msg: String) = viewModelScope.launch {
        addEditTaskEventChannel.send(AddEditTaskEvent.ShowInvalidInputMessage(msg))
    }

    sealed class AddEditTaskEvent {
        data class ShowInvalidInputMessage(val msg: String) : AddEditTaskEvent()
        data class NavigateBackWithResult(val result: Int) : AddEditTaskEvent()
    }

    /**
     * Lets the caller pass its SavedStateHandle at creation while Hilt supplies the repository and
     * context.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): UserAddEditViewModel
    }
}

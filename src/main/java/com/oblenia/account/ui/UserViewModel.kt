/*
 * Backs a user list screen by combining the saved search text with the stored preferences, and
 * each new pair restarts the repository query whose results are exposed as LiveData. Clicks,
 * swipes and add/edit results do not navigate directly. Each one launches a coroutine in
 * viewModelScope that sends a UserTasksEvent into one channel, which the UI reads as a flow.
 * Deleting removes the user first and then offers undo, which reinserts the same object.
 */
package com.oblenia.account.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.oblenia.account.R
import com.oblenia.account.model.UserModel
import com.oblenia.account.repository.UserRepository
import com.oblenia.account.utils.PreferencesManager
import com.oblenia.account.utils.SortOrder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class UserViewModel @AssistedInject constructor(
    private val userRepository: UserRepository,
    private val preferencesManager: PreferencesManager,
    @Assisted private val state: SavedStateHandle,
    @ApplicationContext context: Context
) : ViewModel() {

    private val msgRecordSave = context.getString(R.string.toast_record_saved)
    private val msgRecordUpdate = context.getString(R.string.toast_record_updated)

    /**
     * Kept under the "searching" key with an empty default, so the search text survives process
     * death, and changing it starts a new query.
     */
    val searchName = state.getLiveData("searching", "")

    private val prefFlow = preferencesManager.preferencesFlow

    /**
     * This channel has no buffer, so each send suspends until a collector takes the event, and
     * receiveAsFlow gives each event to only one collector.
     */
    private val userTaskEventsChannel = Channel<UserTasksEvent>()
    val userTasksEvent = userTaskEventsChannel.receiveAsFlow()

    /**
     * combine emits once both sources have a value, then again whenever either changes.
     * flatMapLatest cancels the previous repository flow, so typing "ab" after "a" drops the "a"
     * query.
     */
    private val usersFlow: Flow<List<UserModel>> = searchName.asFlow().combine(prefFlow) { search, preferences ->
            Pair(search, preferences)
        }.flatMapLatest { (search, preferences) ->
            userRepository.getAllUser(search, preferences.sortOrder)
        }
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val getUsers = usersFlow.asLiveData()

    fun updateSortOrderSelected(sortOrder: SortOrder) {
        viewModelScope.launch {
            preferencesManager.updateSortOrder(sortOrder)
        }
    }

    fun onViewTransClick(user: UserModel) {
        viewModelScope.launch {
            userTaskEventsChannel.send(UserTasksEvent.NavigateToViewTransScreen(user))
        }
    }

    fun onAddEditUserClick(user: UserModel, isEditUser: Boolean) {
        viewModelScope.launch {
            userTaskEventsChannel.send(UserTasksEvent.NavigateToEditUserScreen(user, isEditUser))
        }
    }

    fun onUserSwipeToInfoDialog(user: UserModel) {
        viewModelScope.launch {
            userTaskEventsChannel.send(UserTasksEvent.NavigateToInfoUserDialog(user))
        }
    }

    /**
     * The delete finishes before the undo event is sent, and the event carries the removed user
     * for onUndoDeleteClick to insert again.
     */
    fun onUserSwipeToDelete(user: UserModel) {
        viewModelScope.launch() {
            userRepository.deleteUser(user)
            userTaskEventsChannel.send(UserTasksEvent.ShowUndoDeleteUser(user))
        }
    }

    fun onUndoDeleteClick(user: UserModel) {
        viewModelScope.launch() { userRepository.insertUser(user) }
    }

    fun onAddNewUserClick() {
        viewModelScope.launch {
            userTaskEventsChannel.send(UserTasksEvent.NavigateToAddUserScreen)
        }
    }

    /**
     * A result equal to neither constant sends no event.
     */
    fun onAddEditResult(result: Int) {
        if(result == ADD_TASK_RESULT_OK)
            showSavedSuccessfully(msgRecordSave)
        else if(result == EDIT_TASK_RESULT_OK)
            showSavedSuccessfully(msgRecordUpdate)
    }

    private fun showSavedSuccessfully(msg: String) {
        viewModelScope.launch {
            userTaskEventsChannel.send(UserTasksEvent.ShowSavedConfirmationMessage(msg))
        }
    }

    /**
     * NavigateToAddUserScreen is an object because it carries no data, while the other events
     * carry the user or message they act on.
     */
    sealed class UserTasksEvent {
        object NavigateToAddUserScreen : UserTasksEvent()
        data class NavigateToEditUserScreen(val user: UserModel, val isEditUser: Boolean) : UserTasksEvent()
        data class NavigateToViewTransScreen(val user: UserModel) : UserTasksEvent()
        data class NavigateToInfoUserDialog(val user: UserModel) : UserTasksEvent()
        data class ShowUndoDeleteUser(val user: UserModel) : UserTasksEvent()
        data class ShowSavedConfirmationMessage(val msg: String) : UserTasksEvent()
    }

    /**
     * Callers pass the SavedStateHandle through create, and Hilt injects the other constructor
     * parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): UserViewModel
    }

}

/*
 * Holds the add/edit transaction form, keeping every field in SavedStateHandle so it survives
 * recreation, and saves through TransRepository. Each property starts from saved state, then from
 * the "tran" argument, then from a default, and every setter writes back to state. onSaveClick
 * maps the chosen account type to credit or debit, validates, then updates or inserts. Error
 * messages and navigation results leave through a channel exposed as a Flow that the UI must
 * collect.
 */
package com.oblenia.account.dialogs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblenia.account.model.TransModel
import com.oblenia.account.repository.TransRepository
import com.oblenia.account.ui.ADD_TASK_RESULT_OK
import com.oblenia.account.ui.EDIT_TASK_RESULT_OK
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AddEditTransViewModel @AssistedInject constructor(
    private val transRepository: TransRepository,
    @Assisted private val state: SavedStateHandle
): ViewModel() {

    /**
     * A null "tran" selects the insert path in onSaveClick, and a non-null one selects the update
     * path.
     */
    val trans = state.get<TransModel>("tran")

    // Each value comes from the saved state first, then from the transaction being edited
    var userId:Long = state.get<Long>("userId") ?: trans?.userId ?: 0
        set(value) {
            field = value
            state.set("userId", value)
        }

    /**
     * The fallback is the current time, formatted in English with a 12-hour clock and an AM/PM
     * marker.
     */
    var date:String = state.get<String>("date") ?: trans?.date
        ?: SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH).format(Date(System.currentTimeMillis()))
        set(value) {
            field = value
            state.set("date", value)
        }

    var description: String = state.get<String>("description") ?: trans?.description ?: ""
        set(value) {
            field = value
            state.set("description", value)
        }

    var credit: Double = state.get<Double>("credit") ?: trans?.credit ?: 0.0
        set(value) {
            field = value
            state.set("credit", value)
        }

    var debit: Double = state.get<Double>("debit") ?: trans?.debit ?: 0.0
        set(value) {
            field = value
            state.set("debit", value)
        }

    var isDebit:Boolean = state.get<Boolean>("isDebit") ?: trans?.isDebit ?: false
        set(value) {
            field = value
            state.set("isDebit", value)
        }

    var modifiedValue: Double = state.get<Double>("modifiedValue") ?: trans?.modifiedValue ?: 0.0
        set(value) {
            field = value
            state.set("modifiedValue", value)
        }

    var modifiedAccountType: String = state.get<String>("modifiedAccountType") ?: trans?.modifiedAccountType ?: ""
        set(value) {
            field = value
            state.set("modifiedAccountType", value)
        }

    var isSelect:Boolean = state.get<Boolean>("isSelect") ?: trans?.isSelect ?: false
        set(value) {
            field = value
            state.set("isSelect", value)
        }

    /**
     * The channel is unbuffered, so send suspends until a collector takes the event. receiveAsFlow
     * hands each event to a single collector only.
     */
    private val addEditTransTaskChannel = Channel<AddEditTransTaskEvent>()
    val addEditTransTaskEvent: Flow<AddEditTransTaskEvent> = addEditTransTaskChannel.receiveAsFlow()

    /**
     * For example, ("Credit(+)", 50.0) sets credit to 50.0, debit to 0.0 and isDebit to false. A
     * type matching neither label clears both amounts and leaves isDebit unchanged.
     */
    fun onSaveClick(newAmount: Double, newAccountType: String, uId: Long) {
        userId = uId

        when {
            newAccountType == "Credit(+)" -> {
                credit = newAmount
                isDebit = false
            }
            else -> credit = 0.0
        }

        when {
            newAccountType == "Debit(-)" -> {
                debit = newAmount
                isDebit = true
            }
            else -> debit = 0.0
        }

        when {
            // The checks run in order and the first failure returns without a repository call.
            // Credit, debit and isDebit are already written to state by then.
            newAccountType.isEmpty() -> {
                showInvalidMsg("Please select account type")
                return
            }

            newAmount == 0.0 -> {
                showInvalidMsg("Please enter the amount")
                return
            }

            description.isEmpty() -> {
                showInvalidMsg("Please enter transaction description")
                return
            }

            else -> {
                // On edit, copy keeps every field not listed here and stamps modified with the
                // current time.
                trans?.let {
                    val updatedTrans = it.copy(
                        userId = userId,
                        date = date,
                        description = description,
                        credit = credit,
                        debit = debit,
                        isDebit = isDebit,
                        modified = System.currentTimeMillis(),
                        modifiedValue = modifiedValue,
                        modifiedAccountType = modifiedAccountType
                    )

                    updateTrans(updatedTrans)
                } ?: addTrans(
                    TransModel(
                        userId = userId,
                        date = date,
                        description = description,
                        credit = credit,
                        debit = debit,
                        isDebit = isDebit
                    )
                )
            }
        }
    }

    /**
     * The send runs in a launched coroutine so that onSaveClick stays non-suspending. The message
     * waits until the UI collects it.
     */
    private fun showInvalidMsg(msg: String) {
        viewModelScope.launch {
            addEditTransTaskChannel.send(
                AddEditTransTaskEvent.ShowInvalidInputMessage(msg)
            )
        }
    }

    private fun addTrans(tran: TransModel) {
        viewModelScope.launch {
            transRepository.insertTrans(tran)
            // The result is sent only after the repository call returns.
            addEditTransTaskChannel.send(AddEditTransTaskEvent.NavigateBackWithResult(ADD_TASK_RESULT_OK))
        }
    }

    private fun updateTrans(transModel: TransModel) {
        viewModelScope.launch {
            transRepository.updateTrans(transModel)
            addEditTransTaskChannel.send(AddEditTransTaskEvent.NavigateBackWithResult(EDIT_TASK_RESULT_OK))
        }
    }

    sealed class AddEditTransTaskEvent {
        data class ShowInvalidInputMessage(val msg: String): AddEditTransTaskEvent()
        data class NavigateBackWithResult(val result: Int): AddEditTransTaskEvent()
    }

    /**
     * With this factory the caller supplies the SavedStateHandle, while injection supplies the
     * repository.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): AddEditTransViewModel
    }
}

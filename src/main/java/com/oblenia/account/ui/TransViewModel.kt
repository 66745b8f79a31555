/*
 * Holds the state and one-shot UI events for a user's transaction screen. The search text in
 * searchDescription drives the transaction list, and the total comes straight from the repository.
 * Each on* handler launches a coroutine in viewModelScope. It either changes data through the
 * repository or sends a TransTaskEvent into a channel, which the UI collects as transTasksEvent.
 * generatePdf reads one snapshot of the list and total, writes the file on the IO dispatcher, and
 * reports success through the same event channel.
 */
package com.oblenia.account.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.oblenia.account.R
import com.oblenia.account.model.SelectionItems
import com.oblenia.account.model.TransModel
import com.oblenia.account.model.UserModel
import com.oblenia.account.repository.TransRepository
import com.oblenia.account.utils.GeneratePdf
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class TransViewModel @Inject constructor(
    private val transRepository: TransRepository,
    @ApplicationContext context: Context,
) : ViewModel() {

    /**
     * Starts empty. Every new value makes getAllTrans cancel the running repository query and
     * start one for the new text.
     */
    val searchDescription = MutableStateFlow("")

    /**
     * Resolved once at construction from the application context, so handlers can build messages
     * without holding a Context.
     */
    private val msgPdfGenerated = context.getString(R.string.pdf_generated)
    private val msgRecordSave = context.getString(R.string.toast_record_saved)
    private val msgRecordUpdate = context.getString(R.string.toast_record_updated)

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val transEventChannel = Channel<TransTaskEvent>()
    val transTasksEvent = transEventChannel.receiveAsFlow()

    /**
     * Each call builds a new LiveData, so the caller should keep the result rather than call again
     * on every observe.
     */
    fun getAllTrans(userId: Long) = searchDescription.flatMapLatest { description ->
        transRepository.getAllTransByUser(userId, description)
    }.asLiveData()

    fun getTotal(userId: Long) = transRepository.getTotalByUserId(userId).asLiveData()

    fun generatePdf(uri: Uri, userModel: UserModel) {
        // Set on the IO coroutine and read in its completion handler. That handler also runs on
        // failure or cancellation, where the value stays false and no message is sent.
        var isSuccessfully = false
        viewModelScope.launch {
            // Nothing is written until both flows emit non-null. Only their first values are
            // written, once, so later changes leave the exported file alone.
            transRepository.getAllTransByUserForPdf(userModel.id).filterNotNull().first().let { transList ->
                transRepository.getTotalByUserId(userModel.id).filterNotNull().first().let { total ->
                    launch(Dispatchers.IO) {
                        isSuccessfully = GeneratePdf.createPdf(uri, transList, total, userModel.name)
                    }.invokeOnCompletion {
                        if (isSuccessfully) showSavedSuccessfully(msgPdfGenerated)
                    }
                }
            }
        }
    }

    fun onAddTransDialog(userId: Long, isEditTrans: Boolean) {
        viewModelScope.launch {
            transEventChannel.send(TransTaskEvent.NavigateToAddDialog(userId, isEditTrans))
        }
    }

    fun onEditTransDialog(transModel: TransModel, userId: Long, isEditTrans: Boolean) {
        viewModelScope.launch {
            transEventChannel.send(TransTaskEvent.NavigateToEditDialog(transModel, userId, isEditTrans))
        }
    }

    fun onTransSwipeToInfoDialog(transModel: TransModel) {
        viewModelScope.launch {
            transEventChannel.send(TransTaskEvent.NavigateToInfoDialog(transModel))
        }
    }

    /**
     * Only the two OK results show a message; any other value is ignored.
     */
    fun onAddEditResult(result: Int) {
        when (result) {
            ADD_TASK_RESULT_OK -> showSavedSuccessfully(msgRecordSave)
            EDIT_TASK_RESULT_OK -> showSavedSuccessfully(msgRecordUpdate)
        }
    }

    private fun showSavedSuccessfully(msg: String) {
        viewModelScope.launch {
            transEventChannel.send(TransTaskEvent.ShowSavedConfirmationMessage(msg))
        }
    }

    /**
     * The row is deleted before the undo offer is sent. The event carries the full model so
     * onTransactionUndoDeleteClick can insert it back.
     */
    fun onTransactionSwipeToDelete(transModel: TransModel) {
        viewModelScope.launch {
            transRepository.deleteTrans(transModel)
            transEventChannel.send(TransTaskEvent.ShowUndoDeleteTrans(transModel))
        }
    }

    fun onTransactionUndoDeleteClick(transModel: TransModel) {
        viewModelScope.launch {
            transRepository.insertTrans(transModel)
        }
    }

    /**
     * Deletes nothing itself; it only asks the UI to confirm deletion of the selected ids.
     */
    fun onDeleteAllSelectedTrans(ids: SelectionItems, itemSize: Int) {
        viewModelScope.launch {
            transEventChannel.send(TransTaskEvent.NavigateToDeleteAllSelectedItems(ids, itemSize))
        }
    }

    /**
     * Sealed, so a when over the events collected from transTasksEvent can cover every case
     * without an else branch.
     */
    sealed class TransTaskEvent {
        data class NavigateToAddDialog(val userId: Long, val isEditTrans: Boolean) : TransTaskEvent()

        data class NavigateToEditDialog(
            val transModel: TransModel,
            val userId: Long,
            val isEditTrans: Boolean
        ) : TransTaskEvent()

        data class NavigateToInfoDialog(val transModel: TransModel) : TransTaskEvent()

        data class NavigateToDeleteAllSelectedItems(val ids: SelectionItems, val itemSize: Int) : TransTaskEvent()

        data class ShowUndoDeleteTrans(val transModel: TransModel) : TransTaskEvent()

        data class ShowSavedConfirmationMessage(val msg: String) : TransTaskEvent()
    }
}

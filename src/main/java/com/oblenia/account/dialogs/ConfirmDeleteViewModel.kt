/*
 * Deletes every item in a confirmed selection through the repository, one call per entry, in list
 * order.
 */
package com.oblenia.account.dialogs

import androidx.lifecycle.ViewModel
import com.oblenia.account.database.ApplicationScope
import com.oblenia.account.model.SelectionItems
import com.oblenia.account.repository.TransRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmDeleteViewModel @Inject constructor(
  private val transRepository: TransRepository,
  @ApplicationScope private val applicationScope: CoroutineScope
  ): ViewModel() {

  fun onConfirmClick(itemList: SelectionItems) {
    // The launch uses the injected application scope rather than viewModelScope, so clearing this
    // ViewModel does not cancel deletions already in progress.
    applicationScope.launch {
      itemList.list.forEach {
        transRepository.deleteSelectedItemById(it)
      }
    }

  }
}

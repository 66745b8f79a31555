/*
 * Exposes the combined balance of all accounts from the repository as LiveData, converted with
 * asLiveData so UI observers receive each new total.
 */
package com.oblenia.account.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.oblenia.account.model.TotalModel
import com.oblenia.account.repository.TransRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(
    val transRepository: TransRepository
) : ViewModel() {

    val getAllAccountsBalance: LiveData<TotalModel> = transRepository.allAccountsBalance.asLiveData()

}

/*
 * Exposes the stored preferences as a flow for a settings screen and writes the theme and lock
 * switch changes back through PreferencesManager.
 */
package com.oblenia.account.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.oblenia.account.utils.PreferencesManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val preferences: PreferencesManager
) : ViewModel() {

    val flow: Flow<PreferencesManager.FilterPreferences> = preferences.preferencesFlow

    /**
     * Writes run in viewModelScope, so each call returns at once and a pending write stops if the
     * view model is cleared.
     */
    fun updateTheme(isChecked: Boolean) {
        viewModelScope.launch {
            preferences.updateAppTheme(isChecked)
        }
    }

    fun updateLock(isChecked: Boolean) {
        viewModelScope.launch {
            preferences.updateAppLock(isChecked)
        }
    }
}

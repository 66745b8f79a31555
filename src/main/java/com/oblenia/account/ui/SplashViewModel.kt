/*
 * Hands the preference flow to SplashActivity, which reads only its first value to choose the
 * theme and lock behaviour.
 */
package com.oblenia.account.ui

import androidx.lifecycle.ViewModel

import com.oblenia.account.utils.PreferencesManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SplashViewModel @Inject constructor(
    pref:PreferencesManager
) : ViewModel() {
    val prefsFlow: Flow<PreferencesManager.FilterPreferences> = pref.preferencesFlow
}

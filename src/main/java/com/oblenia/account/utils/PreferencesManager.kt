package com.oblenia.account.utils

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Stores the list sort order, the dark theme flag and the app lock flag in a preferences
 * DataStore. AppModule provides a single instance, since two DataStores on one file may not be
 * active together.
 */
class PreferencesManager(context: Context) {

    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.applicationContext.preferencesDataStoreFile("user_preferences")
    }

    /**
     * A read failure emits the defaults instead of ending the flow: BY_DATE, light theme, no lock.
     * An unknown stored sort order name also falls back to BY_DATE.
     */
    val preferencesFlow: Flow<FilterPreferences> = dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                Log.e("RoseAccounts", "Error reading preferences", exception)
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            val sortOrder = SortOrder.values().firstOrNull {
                it.name == preferences[PreferencesKeys.SORT_ORDER]
            } ?: SortOrder.BY_DATE
            val appTheme = preferences[PreferencesKeys.APP_THEME] ?: false
            val appLock = preferences[PreferencesKeys.APP_LOCK] ?: false
            FilterPreferences(sortOrder, appTheme, appLock)
        }

    suspend fun updateSortOrder(sortOrder: SortOrder) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.SORT_ORDER] = sortOrder.name
        }
    }

    suspend fun updateAppTheme(appTheme: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.APP_THEME] = appTheme
        }
    }

    suspend fun updateAppLock(appLock: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.APP_LOCK] = appLock
        }
    }

    data class FilterPreferences(val sortOrder: SortOrder, val appTheme: Boolean, val appLock: Boolean)

    private object PreferencesKeys {
        val SORT_ORDER = stringPreferencesKey("sort_order")
        val APP_THEME = booleanPreferencesKey("app_theme")
        val APP_LOCK = booleanPreferencesKey("app_lock")
    }
}

package com.oblenia.account.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Turns a `when` statement into an expression, so the compiler demands a branch for every case.
 */
val <T> T.getExhaustive: T
    get() = this

/**
 * ViewModel delegate for view models built by an assisted factory. The SavedStateHandle handed to
 * viewModelProducer is seeded with the fragment's arguments, so it holds the navigation arguments.
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(
    crossinline viewModelProducer: (SavedStateHandle) -> VM
) = viewModels<VM> {
    object : AbstractSavedStateViewModelFactory(this, arguments) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = viewModelProducer(handle) as T
    }
}

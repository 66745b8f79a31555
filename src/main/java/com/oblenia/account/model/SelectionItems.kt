/*
 * Parcelable wrapper around an ArrayList of Long values, passed to the confirm-delete action.
 */
package com.oblenia.account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectionItems(val list: ArrayList<Long>): Parcelable

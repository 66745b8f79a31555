/*
 * Parcelable holder for an account type and its total amount, plus cvBgColor and tvBgColor, all as
 * text that defaults to empty.
 */
package com.oblenia.account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceModel(
    var accountType: String = "",
    var totalAmount: String = "",
    var cvBgColor: String = "",
    var tvBgColor: String = "",
) : Parcelable

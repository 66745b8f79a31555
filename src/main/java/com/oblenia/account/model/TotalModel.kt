/*
 * Parcelable pair of debit and credit totals, held as mutable Double values.
 */
package com.oblenia.account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalModel (
    var totalDebit: Double,
    var totalCredit: Double
): Parcelable

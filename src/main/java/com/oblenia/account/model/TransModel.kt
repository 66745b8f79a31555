/*
 * Holds one money transaction linked to a user by userId. It is stored as a Room row in
 * trans_table and passed between Android components as a Parcelable. When not given, id, date and
 * created are filled from autogeneration or the clock. writeToParcel and CREATOR.createFromParcel
 * must handle the eleven constructor values in the same order, or the fields are read back
 * shifted.
 */
package com.oblenia.account.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "trans_table")
data class TransModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val userId: Long,
    val date: String = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH).format(Date(System.currentTimeMillis())),
    val description: String,
    val credit: Double,
    val debit: Double,
    val isDebit: Boolean,
    val created: Long = System.currentTimeMillis(),
    val modified: Long = 0,
    val modifiedValue: Double = 0.0,
    val modifiedAccountType: String = ""
) : Parcelable {

    @Ignore
    var isSelect = false

    /**
     * Builds a new formatter on every read and formats created as two-digit day, month and year in
     * the default time zone.
     */
    val createdShortDateTime: String
        get() {
            @SuppressLint("SimpleDateFormat") val sdf =
                SimpleDateFormat("dd-MM-yy", Locale.ENGLISH)
            return sdf.format(Date(created))
        }

    val createdLongDateTime: String
        get() {
            @SuppressLint("SimpleDateFormat") val sdf =
                SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)
            return sdf.format(Date(created))
        }

    /**
     * While modified keeps its default of 0, this returns the moment of epoch zero in the default
     * time zone, not an empty string.
     */
    val modifiedLongDateTime: String
        get() {
            @SuppressLint("SimpleDateFormat") val sdf =
                SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)
            return sdf.format(Date(modified))
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeString(date)
        parcel.writeString(description)
        parcel.writeDouble(credit)
        parcel.writeDouble(debit)
        // isDebit is written as the int 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        parcel.writeInt(if (isDebit) 1 else 0)
        parcel.writeLong(created)
        parcel.writeLong(modified)
        parcel.writeDouble(modifiedValue)
        parcel.writeString(modifiedAccountType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransModel> {
        override fun createFromParcel(parcel: Parcel): TransModel {
            // Reads by position in exactly the order writeToParcel wrote; each readString()!!
            // throws if that slot holds null.
            return TransModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransModel?> {
            return arrayOfNulls(size)
        }
    }
}

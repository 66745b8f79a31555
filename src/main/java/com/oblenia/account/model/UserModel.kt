/*
 * Holds a user's contact record, stored as a Room row in users_table and passed between Android
 * components as a Parcelable. id and created default to autogeneration and the current clock, and
 * modified defaults to 0. Two getters render the created and modified stamps as English 12-hour
 * text with an AM/PM marker. writeToParcel and CREATOR.createFromParcel must handle the eleven
 * constructor values in the same order.
 */
package com.oblenia.account.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "users_table")
data class UserModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val gender: String,
    val address: String,
    val city: String,
    val phone1: String,
    val phone2: String,
    val email: String,
    val comment: String,
    val created: Long = System.currentTimeMillis(),
    val modified: Long = 0
) : Parcelable {

    val createdDateTimeFormatted: String
        get() {
            @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)
            return sdf.format(Date(created))
        }

    /**
     * While modified is still 0, this renders epoch zero in the default time zone rather than a
     * blank.
     */
    val modifiedDateTimeFormatted: String
        get() {
            @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)
            return sdf.format(Date(modified))
        }

    /**
     * Eight strings sit between id and the two trailing longs. Adding a field means adding it to
     * both this method and createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(phone1)
        parcel.writeString(phone2)
        parcel.writeString(email)
        parcel.writeString(comment)
        parcel.writeLong(created)
        parcel.writeLong(modified)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserModel> {
        /**
         * Reads by position; each readString()!! throws if null was written for that field.
         */
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }
}

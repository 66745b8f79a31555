/*
 * Room converters that store a Date as epoch milliseconds in a Long column; null maps to null both
 * ways.
 */
package com.oblenia.account.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

}

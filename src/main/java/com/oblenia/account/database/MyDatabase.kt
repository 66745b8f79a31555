/*
 * Room database holding the user and transaction tables, with Date fields stored through
 * Converters. Room generates the implementation and both DAO getters; the schema version comes
 * from Constants.
 */
package com.oblenia.account.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.oblenia.account.dao.TransDao
import com.oblenia.account.dao.UserDao
import com.oblenia.account.model.TransModel
import com.oblenia.account.model.UserModel
import com.oblenia.account.utils.Constants

@Database(entities = [UserModel::class, TransModel::class], version = Constants.DATABASE_VERSION)
@TypeConverters(Converters::class)
abstract class MyDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun tranDao(): TransDao
}

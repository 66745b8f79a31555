package com.oblenia.account.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.oblenia.account.model.UserModel
import com.oblenia.account.utils.SortOrder
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * With REPLACE, inserting a user whose primary key already exists deletes the old row and
     * writes the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserModel)

    @Update
    suspend fun update(userModel: UserModel)

    @Delete
    suspend fun delete(userModel: UserModel)


    /**
     * Both branches keep every user whose name contains searchName and differ only in ordering:
     * by name, or newest created first.
     */
    fun getAllUsers(
        searchName: String, sortOrder: SortOrder
    ): Flow<List<UserModel>> = when (sortOrder) {
        SortOrder.BY_NAME -> getAllUsersSortedByName(searchName)
        SortOrder.BY_DATE -> getAllUsersSortedByDate(searchName)
    }

    /**
     * LOWER makes the name order case-insensitive; the always-true 1 = 1 does not change which
     * rows match.
     */
    @Query("SELECT * FROM users_table WHERE 1 = 1 AND name LIKE ('%' || :searchName || '%') ORDER BY LOWER(name) ASC")
    fun getAllUsersSortedByName(searchName: String): Flow<List<UserModel>>

    @Query("SELECT * FROM users_table WHERE 1 = 1 AND name LIKE ('%' || :searchName || '%') ORDER BY created DESC")
    fun getAllUsersSortedByDate(searchName: String): Flow<List<UserModel>>

    /**
     * Not suspend, so it runs on the calling thread and must be called off the main thread.
     */
    @RawQuery
    fun checkpoint(supportSQLiteQuery: SupportSQLiteQuery): Int
}

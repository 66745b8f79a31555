/*
 * Forwards user inserts, updates, deletes and queries to UserDao. It has no scope annotation, so
 * Hilt builds a new instance for each injection point.
 */
package com.oblenia.account.repository

import androidx.sqlite.db.SupportSQLiteQuery
import com.oblenia.account.dao.UserDao
import com.oblenia.account.model.UserModel
import com.oblenia.account.utils.SortOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserRepository @Inject constructor(private val userDao: UserDao) {

    suspend fun insertUser(userModel: UserModel) {
        userDao.insert(userModel)
    }

    suspend fun updateUser(userModel: UserModel) {
        userDao.update(userModel)
    }

    suspend fun deleteUser(userModel: UserModel) {
        userDao.delete(userModel)
    }

    /**
     * Both search and sortOrder are handed to the DAO as they are, and ordering is applied there.
     */
    fun getAllUser(search: String, sortOrder: SortOrder): Flow<List<UserModel>> =
        userDao.getAllUsers(search, sortOrder)

    /**
     * Unlike the other calls this is neither suspend nor a Flow, so the DAO runs on the caller's
     * thread and the caller must keep it off the main thread.
     */
    fun checkPoint(supportSQLiteQuery: SupportSQLiteQuery): Int = userDao.checkpoint(supportSQLiteQuery)
}

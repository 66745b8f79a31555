/*
 * Forwards every transaction write and read straight to TransDao, adding no logic of its own. The
 * suspend methods must be called from a coroutine, while the query methods hand back the DAO's
 * Flows unchanged for callers to collect.
 */
package com.oblenia.account.repository

import com.oblenia.account.dao.TransDao
import com.oblenia.account.model.TotalModel
import com.oblenia.account.model.TransModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class TransRepository @Inject constructor(private val transDao: TransDao) {

    suspend fun insertTrans(transModel: TransModel) {
        transDao.insert(transModel)
    }

    suspend fun updateTrans(transModel: TransModel) {
        transDao.update(transModel)
    }

    suspend fun deleteTrans(transModel: TransModel) {
        transDao.delete(transModel)
    }

    suspend fun deleteSelectedItemById(id: Long) {
        transDao.deleteSelectedItemById(id)
    }

    /**
     * The search text is passed through untouched, so any filtering or matching rules live in the
     * DAO query.
     */
    fun getAllTransByUser(userId: Long, search: String): Flow<List<TransModel>> =
        transDao.getAllTransByUserId(userId, search)

    fun getAllTransByUserForPdf(userId: Long): Flow<List<TransModel>> =
        transDao.getAllTransByUserIdForPdf(userId)

    fun getTotalByUserId(userId: Long): Flow<TotalModel> = transDao.getTotalByUser(userId)

    /**
     * The custom getter calls the DAO on each access, so every read of this property returns a
     * fresh Flow rather than a cached one.
     */
    val allAccountsBalance: Flow<TotalModel> get() = transDao.getAllUsersTotal()
}

package com.oblenia.account.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.oblenia.account.model.TotalModel
import com.oblenia.account.model.TransModel
import kotlinx.coroutines.flow.Flow

@Dao
interface TransDao {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trans: TransModel)

    @Update
    suspend fun update(trans: TransModel)

    @Delete
    suspend fun delete(trans: TransModel)

    @Query("DELETE FROM trans_table where id = :id")
    suspend fun deleteSelectedItemById(id: Long)

    /**
     * The search text sits between two wildcards, so an empty searchDesc matches every row of
     * the user, newest first.
     */
    @Query("SELECT * FROM trans_table WHERE userId =:userId AND description LIKE ('%' || :searchDesc || '%') ORDER BY created DESC")
    fun getAllTransByUserId(userId: Long, searchDesc: String): Flow<List<TransModel>>

    @Query("SELECT * FROM trans_table WHERE userId =:userId order by `date`")
    fun getAllTransByUserIdForPdf(userId: Long): Flow<List<TransModel>>

    /**
     * Over zero matching rows, SQL sum yields NULL rather than 0; Room reads it into the Double as 0.
     */
    @Query("SELECT sum(debit) as totalDebit, sum(credit) as totalCredit from trans_table where userId = :id")
    fun getTotalByUser(id: Long): Flow<TotalModel>

    @Query("SELECT sum(debit) as totalDebit, sum(credit) as totalCredit from trans_table")
    fun getAllUsersTotal(): Flow<TotalModel>

}

/*
 * Hilt module that supplies one Room database, its two DAOs, the preferences manager and a
 * coroutine scope for the whole app. The DAOs are not scoped, but each comes from the single
 * database instance.
 */
package com.oblenia.account.database

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import com.oblenia.account.dao.TransDao
import com.oblenia.account.dao.UserDao
import com.oblenia.account.utils.PreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideDatabase(
        application: Application
    ): MyDatabase {

        // The file name must match the one the backup and restore code copies. With the
        // destructive fallback, a version change that has no migration drops all stored users and
        // transactions.
        return Room.databaseBuilder(
            application,
            MyDatabase::class.java,
            "RoseAccounts.db"
        )
            // Keeps the database in a single file so a backup is one file copy
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .fallbackToDestructiveMigration()
            .build()


    }


    @Provides
    fun provideUserDao(db: MyDatabase): UserDao = db.userDao()

    @Provides
    fun provideTranDao(db: MyDatabase): TransDao = db.tranDao()

    @Singleton
    @Provides
    fun provideDataStore(application: Application) = PreferencesManager(application)

    /**
     * SupervisorJob keeps one failing child from cancelling the other coroutines launched in this
     * scope.
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun provideCoroutineScope() = CoroutineScope(SupervisorJob())

}

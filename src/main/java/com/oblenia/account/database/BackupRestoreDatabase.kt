/*
 * Copies the raw database file to or from a document Uri chosen by the user. Each call launches
 * its own IO coroutine and returns before the copy ends, so failures surface only inside that
 * coroutine. Both steps first build a separate database instance, run a full WAL checkpoint
 * through it and close it, then stream the file through the content resolver.
 */
package com.oblenia.account.database

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BackupRestoreDatabase {
    @JvmStatic
    fun backupDatabase(application: Application, uri: Uri?) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                // Calling the provider directly builds a new Room instance, not the injected
                // singleton; it is closed once the log is flushed.
                val db = AppModule.provideDatabase(application)
                val checkpointQuery =
                    SimpleSQLiteQuery("pragma wal_checkpoint(full)")
                AppModule.provideUserDao(db).checkpoint(checkpointQuery)
                db.close()
                val inStream = FileInputStream(
                    application.getDatabasePath("RoseAccounts.db")
                )
                // A null uri, or a provider that returns no stream, leaves outStream null; nothing
                // is copied, but the input file is still closed.
                val outStream = uri?.let { application.contentResolver.openOutputStream(it) }
                inStream.use { input ->
                    outStream?.use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun restoreDatabase(application: Application, uri: Uri?) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                val db = AppModule.provideDatabase(application)
                val checkpointQuery = SimpleSQLiteQuery("pragma wal_checkpoint(full)")
                AppModule.provideUserDao(db).checkpoint(checkpointQuery)
                db.close()
                val inStream = uri?.let { application.contentResolver.openInputStream(it) }
                // Opening this stream empties the database file right away, so it is opened only
                // when there is a backup to copy in.
                val outStream = inStream?.let { FileOutputStream(application.getDatabasePath("RoseAccounts.db")) }
                Log.v("RoseAccounts", "inStream = $inStream")
                Log.v("RoseAccounts", "outStream = $outStream")
                // With a null uri both streams are null, so the database file is neither opened
                // for writing nor changed.
                inStream.use { input ->
                    outStream?.use { output ->
                        input?.copyTo(output)
                    }
                }
            }
        }
    }
}

package com.oblenia.account.utils

/**
 * App-wide constants. MyDatabase reads DATABASE_VERSION as its Room schema version.
 */
object Constants {
    const val DATABASE_VERSION = 1
}

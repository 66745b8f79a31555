package com.oblenia.account.utils

/**
 * How the user list is ordered: by name (ignoring case) or by creation time, newest first.
 */
enum class SortOrder { BY_NAME, BY_DATE }

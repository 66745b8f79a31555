package com.oblenia.account.ui

import android.app.Activity

/**
 * RESULT_FIRST_USER is 1, so ADD is 1 and EDIT is 2. Both stay clear of RESULT_OK and
 * RESULT_CANCELED.
 */
const val EDIT_TASK_RESULT_OK = Activity.RESULT_FIRST_USER + 1
const val ADD_TASK_RESULT_OK = Activity.RESULT_FIRST_USER

/*
 * Qualifier that marks which CoroutineScope binding Hilt injects, kept at runtime.
 */
package com.oblenia.account.database

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope

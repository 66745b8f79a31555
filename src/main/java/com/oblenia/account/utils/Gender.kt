/*
 * Declares three gender constants, with UNKNOWN alongside MALE and FEMALE.
 */
package com.oblenia.account.utils

enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN,
}

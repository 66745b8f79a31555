/*
 * Hands out the fragment's argument bundle through a no-argument function call, throwing
 * IllegalStateException when the fragment has no arguments set.
 */
package com.oblenia.account.dialogs

import android.os.Bundle
import androidx.fragment.app.Fragment

class AddEditTransNavArgsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override operator fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

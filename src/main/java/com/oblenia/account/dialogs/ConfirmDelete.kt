/*
 * Shows a confirmation dialog with the number of selected transactions taken from navigation
 * arguments. Only the positive button acts, passing the selected list to ConfirmDeleteViewModel,
 * while cancel just dismisses.
 */
package com.oblenia.account.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.oblenia.account.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDelete : Hilt_ConfirmDelete() {
    private val mViewModel: ConfirmDeleteViewModel by viewModels()
    private val mConfirmDeleteArgs: ConfirmDeleteArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.confirmation))
            .setMessage(getString(R.string.trans_bulk_delete_warning_msg, mConfirmDeleteArgs.itemSizeForDeletion))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton("Yes") { _, _ ->
                mViewModel.onConfirmClick(mConfirmDeleteArgs.selectedTransList)
            }
            .create()
    }
}

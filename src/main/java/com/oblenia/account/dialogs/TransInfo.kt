/*
 * Shows a dialog with the details of one transaction that arrives as a navigation argument.
 * onViewCreated binds the fields into the layout, onStart widens the window, and the OK button
 * only dismisses the dialog.
 */
package com.oblenia.account.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.oblenia.account.R
import com.oblenia.account.databinding.DialogTransInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransInfo : Hilt_TransInfo(R.layout.dialog_trans_info) {

  private val mTransInfoArgs: TransInfoArgs by navArgs()


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = DialogTransInfoBinding.bind(view)


    binding.dialogTransID.text = mTransInfoArgs.transModel?.id.toString()
    binding.dialogTransCreated.text = mTransInfoArgs.transModel?.createdLongDateTime

    // A modified time of 0L leaves the field blank instead of showing a formatted date.
    if (mTransInfoArgs.transModel?.modified == 0L) {
      binding.dialogTransModified.text = ""
    } else {
      binding.dialogTransModified.text = mTransInfoArgs.transModel?.modifiedLongDateTime
    }

    binding.dialogTransModifiedType.text = mTransInfoArgs.transModel?.modifiedAccountType

    // A modified value of 0.0 is also blanked; any other value, for example 12.5, is shown through
    // toString as "12.5".
    if (mTransInfoArgs.transModel?.modifiedValue == 0.0) {
      binding.dialogTransModifiedValue.text = ""
    } else {
      binding.dialogTransModifiedValue.text = mTransInfoArgs.transModel?.modifiedValue.toString()
    }

    binding.btnOk.setOnClickListener {
     dismiss()
    }
  }

  override fun onStart() {
    super.onStart()
    // This runs in onStart, once the dialog exists, to stretch it to full width while its height
    // still fits the content.
    val width = ViewGroup.LayoutParams.MATCH_PARENT
    val height = ViewGroup.LayoutParams.WRAP_CONTENT
    dialog?.window?.setLayout(width, height)
  }
}

/*
 * Shows one user's details in a dialog and closes it on OK. The optional UserModel comes in as a
 * navigation argument, and onViewCreated copies its fields into the bound text views. onStart then
 * sizes the dialog window, so the window exists before its layout is set.
 */
package com.oblenia.account.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.oblenia.account.R
import com.oblenia.account.databinding.DialogUserInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsersInfo : Hilt_UsersInfo(R.layout.dialog_user_info) {

    /**
     * navArgs reads the fragment's arguments lazily, through UsersInfoArgs.fromBundle, the first
     * time the property is used.
     */
    private val mUserArgs: UsersInfoArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogUserInfoBinding.bind(view).apply {
            dialogUserID.text = mUserArgs.userModel?.id.toString()
            dialogUserName.text = mUserArgs.userModel?.name
            dialogUserGender.text = mUserArgs.userModel?.gender
            dialogUserAddress.text = mUserArgs.userModel?.address
            dialogUserCity.text = mUserArgs.userModel?.city
            dialogUserPhone1.text = mUserArgs.userModel?.phone1
            dialogUserPhone2.text = mUserArgs.userModel?.phone2
            dialogUserEmail.text = mUserArgs.userModel?.email
            dialogUserComments.text = mUserArgs.userModel?.comment
            dialogUserCreated.text = mUserArgs.userModel?.createdDateTimeFormatted

           // A modification time of 0 leaves the field blank
           if (mUserArgs.userModel?.modified == 0L) {
                dialogUserModified.text = ""
            } else {
                // A null userModel also lands here, because null compared with 0L is false, so the
                // field gets null text.
                dialogUserModified.text = mUserArgs.userModel?.modifiedDateTimeFormatted
            }

            btnOk.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set here, once the dialog's window is showing, so the dialog spans the full
        // screen width and is only as tall as its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

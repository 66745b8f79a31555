package com.oblenia.account.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import com.oblenia.account.R
import com.oblenia.account.databinding.DialogTransAddBinding
import com.oblenia.account.utils.getExhaustive
import dagger.hilt.android.AndroidEntryPoint
import io.ahmer.utils.utilcode.ToastUtils
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Dialog that adds a transaction for the user in the "userId" argument, or edits the one passed
 * in "tran".
 */
@AndroidEntryPoint
class AddEditTrans : Hilt_AddEditTrans(R.layout.dialog_trans_add) {

    private lateinit var mBinding: DialogTransAddBinding
    private val mArgs by NavArgsLazy(AddEditTransArgs::class, AddEditTransNavArgsProvider(this))
    private val mViewModel: AddEditTransViewModel by viewModels(
        factoryProducer = AddEditTransViewModelFactoryProvider(this, this))

    @Inject
    lateinit var mFactory: AddEditTransViewModel.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DialogTransAddBinding.bind(view)

        mBinding.apply {
            // The amount is whichever side the entry carries; a zero amount leaves the field
            // blank. toPlainString keeps large amounts out of exponent notation.
            val amount = if (mViewModel.isDebit) mViewModel.debit else mViewModel.credit
            if (amount == 0.0) {
                etAmount.setText("")
            } else {
                etAmount.setText(BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString())
            }

            // A new entry starts with no account type checked.
            if (mArgs.isEditTrans) {
                if (mViewModel.isDebit) {
                    rbDebit.isChecked = true
                } else {
                    rbCredit.isChecked = true
                }
            }

            etDescription.setText(mViewModel.description)
            etDescription.doAfterTextChanged { mViewModel.description = it.toString() }

            btnSave.setOnClickListener {
                // Text that is not a number counts as 0, which the view model rejects.
                val newAmount = etAmount.text.toString().toDoubleOrNull() ?: 0.0
                val newAccountType = when {
                    rbCredit.isChecked -> "Credit(+)"
                    rbDebit.isChecked -> "Debit(-)"
                    else -> ""
                }
                // An edit records what the entry was before it: its amount and account type.
                if (mArgs.isEditTrans) mViewModel.trans?.let {
                    mViewModel.modifiedValue = if (it.isDebit) it.debit else it.credit
                    mViewModel.modifiedAccountType = if (it.isDebit) "Debit(-)" else "Credit(+)"
                }
                mViewModel.onSaveClick(newAmount, newAccountType, mArgs.userId)
            }
        }

        // The result keys must match the ones TransViewFragment listens for.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.addEditTransTaskEvent.collect { event ->
                when (event) {
                    is AddEditTransViewModel.AddEditTransTaskEvent.ShowInvalidInputMessage -> {
                        ToastUtils.showShort(event.msg)
                    }
                    is AddEditTransViewModel.AddEditTransTaskEvent.NavigateBackWithResult -> {
                        setFragmentResult(
                            "dialog_request",
                            bundleOf("dialog_result" to event.result)
                        )
                        dismiss()
                    }
                }.getExhaustive
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists once the dialog is shown; it fills the width and wraps its content.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }
}

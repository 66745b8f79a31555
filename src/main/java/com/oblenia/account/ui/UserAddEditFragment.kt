/*
 * Binds the add/edit user form to UserAddEditViewModel in both directions. The view model's
 * current values are copied into the views, after which each text change or checked gender button
 * writes back to the view model, and Save hands control to it. The view model answers on
 * addEditTaskEvent. An invalid-input event shows a toast. A navigate-back event publishes its
 * result to the previous screen and pops this one.
 */
package com.oblenia.account.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.oblenia.account.R
import com.oblenia.account.databinding.FragmentAddEditUserBinding
import com.oblenia.account.utils.assistedViewModel
import com.oblenia.account.utils.getExhaustive
import dagger.hilt.android.AndroidEntryPoint
import io.ahmer.utils.utilcode.ToastUtils
import javax.inject.Inject

/**
 * Adds a new user, or edits the one passed in the "user" argument. The view model reads the
 * navigation arguments from its SavedStateHandle.
 */
@AndroidEntryPoint
class UserAddEditFragment : Hilt_UserAddEditFragment(R.layout.fragment_add_edit_user) {

    private lateinit var mBinding: FragmentAddEditUserBinding
    /**
     * Built lazily on first access, which happens in onViewCreated. By then Hilt has injected
     * mFactory, so the factory lambda can use it.
     */
    private val mViewModel: UserAddEditViewModel by assistedViewModel {
        mFactory.create(it) }

    @Inject
    lateinit var mFactory: UserAddEditViewModel.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated from the layout id given to the constructor. It is
        // rebound each time the view is recreated.
        mBinding = FragmentAddEditUserBinding.bind(view)

        // The fields are filled before the listeners are attached, so filling them does not write
        // back to the view model.
        mBinding.apply {
            etName.setText(mViewModel.userName)
            // Only the exact strings "Male" or "Female" check a button. Any other value, such as
            // an empty one, leaves both buttons unchecked.
            rbMale.isChecked = mViewModel.userGender == "Male"
            rbFemale.isChecked = mViewModel.userGender == "Female"
            etAddress.setText(mViewModel.userAddress)
            etCity.setText(mViewModel.userCity)
            etPhone1.setText(mViewModel.userPhone1)
            etPhone2.setText(mViewModel.userPhone2)
            etEmail.setText(mViewModel.userEmail)
            etComments.setText(mViewModel.userComments)

            etName.doAfterTextChanged { mViewModel.userName = it.toString() }
            // A false call writes nothing, so unchecking a button never clears userGender.
            rbMale.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) mViewModel.userGender = "Male"
            }
            rbFemale.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) mViewModel.userGender = "Female"
            }
            etAddress.doAfterTextChanged { mViewModel.userAddress = it.toString() }
            etCity.doAfterTextChanged { mViewModel.userCity = it.toString() }
            etPhone1.doAfterTextChanged { mViewModel.userPhone1 = it.toString() }
            etPhone2.doAfterTextChanged { mViewModel.userPhone2 = it.toString() }
            etEmail.doAfterTextChanged { mViewModel.userEmail = it.toString() }
            etComments.doAfterTextChanged { mViewModel.userComments = it.toString() }

            // Validation and saving happen in the view model. The outcome arrives later as an
            // event on addEditTaskEvent, not as a return value.
            btnSave.setOnClickListener {
                mViewModel.onSaveClick()
            }
        }

        // Collected only while the view is at least started. The result keys must match the ones
        // UserViewFragment listens for.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection pauses while the view is stopped and ends with the view's lifecycle.
            mViewModel.addEditTaskEvent.collect { event ->
                when (event) {
                    is UserAddEditViewModel.AddEditTaskEvent.ShowInvalidInputMessage -> {
                        ToastUtils.showShort(event.msg)
                    }
                    is UserAddEditViewModel.AddEditTaskEvent.NavigateBackWithResult -> {
                        // The result is set before popping, so the listening screen receives it
                        // once it is back on screen.
                        setFragmentResult(
                            "add_edit_request",
                            bundleOf("add_edit_result" to event.result)
                        )
                        findNavController().popBackStack()
                    }
                }.getExhaustive
            }
        }
    }
}

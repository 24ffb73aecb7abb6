/*
 * Screen where a user deletes their account after confirming in a bottom sheet. Tapping delete
 * opens the sheet, and confirming there calls removeUserAccount on the profile ViewModel. That
 * result is observed: success empties the session database and errors show a message. The activity
 * never navigates on that success itself. It goes to the auth screen only when the observed
 * session state reports no token or a user id of -1.
 */
package com.seldavik.quotationpro.ui.profile.delete_account

import android.os.Bundle
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityDeleteAccountBinding
import com.seldavik.quotationpro.databinding.DialogSheetDeleteAccountConfirmationBinding
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.profile.ProfileViewModel
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.snack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity<ActivityDeleteAccountBinding>() {

    /**
     * viewModels() scopes this ViewModel to the activity, so the layout binding and every
     * confirmation sheet share one instance across configuration changes.
     */
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Holds the most recently shown sheet and stays null until the first tap.
     */
    private var deleteAccountSheet: BaseBottomSheet? = null

    override fun createBinding() = ActivityDeleteAccountBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar()
        setupViewModel()
        bindClickEvents()
        subscribeObservers()
    }

    private fun setupActionBar() {
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.delete_user_account_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        binding.viewModel = profileViewModel
        // Without a lifecycle owner, LiveData referenced from the layout would not update the
        // views.
        binding.lifecycleOwner = this
    }

    private fun bindClickEvents() {
        binding.btnDeleteAccount.setOnClickListener {
            showDeleteAccountConfirmationSheet()
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }
    }

    private fun subscribeObservers() {
        // The emitted value may be null, so it is unwrapped before its status is checked.
        sessionManager.sessionState.observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A missing token or user id means the session has ended
                        if (resource.data?.token == null || resource.data?.userId == -1L) {
                            navAuthActivity()
                        }
                    }

                    Status.ERROR -> {
                        resource.message?.let {
                            binding.root.snack(it)
                        }
                    }

                    else -> {}
                }
            }
        }

        profileViewModel.removeUserAccountResult.observe(this) { resource ->
            when (resource.status) {
                // No navigation happens here; leaving the screen depends on the session state
                // observer above.
                Status.SUCCESS -> sessionManager.emptyDatabase()
                Status.ERROR -> showErrorMessage(message = resource.message, error = resource.error)
                else -> {}
            }
        }
    }

    private fun showDeleteAccountConfirmationSheet() {
        // A new sheet is built on every tap and replaces the field. The click handlers dismiss
        // the sheet they belong to.
        lateinit var sheet: BaseBottomSheet
        sheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_delete_account_confirmation,
            style = R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { _, viewBinding, _, _ ->
                val dialogSheetBinding = viewBinding as DialogSheetDeleteAccountConfirmationBinding
                dialogSheetBinding.btnDeleteAccount.setOnClickListener {
                    profileViewModel.removeUserAccount()
                    sheet.dismiss()
                }

                dialogSheetBinding.btnCancel.setOnClickListener {
                    sheet.dismiss()
                }
            },
            isDraggable = true
        )

        deleteAccountSheet = sheet

        deleteAccountSheet?.show(supportFragmentManager, "")
    }

    /**
     * The up arrow acts like Cancel and closes the screen without deleting anything.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

/*
 * The sign-in screen checks its two fields locally, then calls LoginViewModel.login and reacts to
 * loginResult. While loading, the progress bar shows and the button is disabled; success opens
 * HomeActivity in a fresh task and closes this screen; an error shows a message. The
 * forgot-password flow runs in a BaseBottomSheet that uses this activity's
 * ForgotPasswordViewModel, so its result is observed here.
 */
package com.seldavik.quotationpro.ui.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityLoginBinding
import com.seldavik.quotationpro.databinding.DialogSheetForgotPasswordBinding
import com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.utils.LocaleUtil

/** Sign-in against the server; the home screen then opens by the user's role. */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the activity, not the sheet, so the entered email, the error and the result
     * outlive each sheet instance.
     */
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()
    private var forgotPasswordSheet: BaseBottomSheet? = null

    override val requiresSession = false

    override fun createBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.login_header))

        binding.btnLogin.setOnClickListener {
            val email = binding.inputEmail.text?.toString().orEmpty()
            val password = binding.inputPassword.text?.toString().orEmpty()
            when {
                // The local check only needs a non-blank email and a non-empty password. The view
                // model trims the email before sending.
                email.isBlank() -> showErrorMessage(message = getString(R.string.login_validate_email))
                password.isEmpty() -> showErrorMessage(message = getString(R.string.login_validate_password))
                else -> viewModel.login(email, password)
            }
        }

        binding.labelForgotPassword.setOnClickListener { showForgotPasswordSheet() }
        // Observed once for the activity's lifetime, so a result that arrives after the sheet was
        // reopened still reaches the sheet currently held in forgotPasswordSheet.
        forgotPasswordViewModel.forgotPassResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    forgotPasswordSheet?.dismiss()
                    showSuccessMessage(it.data?.message)
                }
                // on the sheet while it is open, where the user looks
                Status.ERROR -> showErrorMessage(forgotPasswordSheet?.view, it.message, it.error)
                else -> {}
            }
        }

        viewModel.loginResult.observe(this) {
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            binding.btnLogin.isEnabled = it.status != Status.LOADING
            when (it.status) {
                Status.SUCCESS -> {
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the
                    // home screen cannot return to login.
                    startActivity(HomeActivity.getStartIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }
                Status.ERROR -> showErrorMessage(message = it.message, error = it.error)
                else -> {}
            }
        }
    }

    /** The forgot-password sheet: the email, sent to the server, which mails a reset link. */
    private fun showForgotPasswordSheet() {
        // Keeps repeated taps from stacking a second sheet over a visible one.
        if (forgotPasswordSheet?.isVisible == true) return
        forgotPasswordSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_forgot_password,
            style = R.style.BottomSheetStyle,
            onViewCreated = { _, viewBinding, owner, _ ->
                val sheetBinding = viewBinding as DialogSheetForgotPasswordBinding
                sheetBinding.forgotPassViewModel = forgotPasswordViewModel
                if (forgotPasswordViewModel.email.value.isNullOrEmpty()) {
                    // Prefills from the login field only when the view model's email is empty, so
                    // an address typed earlier in the sheet survives reopening.
                    forgotPasswordViewModel.email.value = binding.inputEmail.text?.toString()?.trim()
                }
                forgotPasswordViewModel.emailError.observe(owner) { sheetBinding.inputEmailAddress.error = it }
                sheetBinding.btnSend.setOnClickListener { forgotPasswordViewModel.forgotPassword() }
            }
        )
        forgotPasswordSheet?.show(supportFragmentManager, "forgot_password")
    }
}

/*
 * Sends the three password fields to ChangePasswordViewModel on a button tap and shows the one
 * result stream it gets back. While a request is loading, the progress bar is visible and the
 * button is disabled. On success the fields are cleared and the server's message is shown. Local
 * validation failures and server errors both arrive as ERROR and are shown the same way.
 */
package com.seldavik.quotationpro.ui.profile.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityChangePasswordBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil

/** Changes the signed-in user's password on the server; opened from Profile. */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, ChangePasswordActivity::class.java)
    }

    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun createBinding() = ActivityChangePasswordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.change_password_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnChangePassword.setOnClickListener {
            viewModel.changePassword(
                binding.inputCurrentPassword.text.toString(),
                binding.inputNewPassword.text.toString(),
                binding.inputConfirmPassword.text.toString()
            )
        }
        // The same LiveData carries local validation errors and the server outcome, so this
        // observer handles both.
        viewModel.changePasswordResult.observe(this) {
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            binding.btnChangePassword.isEnabled = it.status != Status.LOADING
            when (it.status) {
                Status.SUCCESS -> {
                    // Clearing the inputs after success means a second tap fails the
                    // current-password check instead of resending the old passwords.
                    listOf(binding.inputCurrentPassword, binding.inputNewPassword, binding.inputConfirmPassword).forEach { input -> input.text = null }
                    showSuccessMessage(it.data?.message)
                }
                Status.ERROR -> showErrorMessage(message = it.message, error = it.error)
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

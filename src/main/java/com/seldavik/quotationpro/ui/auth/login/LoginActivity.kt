package com.seldavik.quotationpro.ui.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityLoginBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.utils.LocaleUtil

/** Sign-in against the server; the home screen then opens by the user's role. */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    override val requiresSession = false

    override fun createBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.login_header))

        binding.btnLogin.setOnClickListener {
            val email = binding.inputEmail.text?.toString().orEmpty()
            val password = binding.inputPassword.text?.toString().orEmpty()
            when {
                email.isBlank() -> showErrorMessage(message = getString(R.string.login_validate_email))
                password.isEmpty() -> showErrorMessage(message = getString(R.string.login_validate_password))
                else -> viewModel.login(email, password)
            }
        }

        viewModel.loginResult.observe(this) {
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            binding.btnLogin.isEnabled = it.status != Status.LOADING
            when (it.status) {
                Status.SUCCESS -> {
                    startActivity(HomeActivity.getStartIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }
                Status.ERROR -> showErrorMessage(message = it.message, error = it.error)
                else -> {}
            }
        }
    }
}

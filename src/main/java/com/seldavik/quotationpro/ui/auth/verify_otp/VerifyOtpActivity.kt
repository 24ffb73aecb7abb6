/*
 * The screen is started for a result through showScreen and hands its email to VerifyOtpViewModel.
 * It binds the view model to the layout and renders three streams: the countdown, the resend
 * result and the verify result. The verify button sends the entered code and the resend label asks
 * for a new one. The view model ignores a verify while one is loading, and a resend while one is
 * loading or the countdown runs.
 */
package com.seldavik.quotationpro.ui.auth.verify_otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityVerifyOtpBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil

/**
 * Verifies an email with the code the server issues for it: the code is requested on opening,
 * a new one can be asked for once the timer stops, and a verified code returns RESULT_OK.
 */
class VerifyOtpActivity : BaseActivity<ActivityVerifyOtpBinding>() {

    companion object {
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_FROM = "from"

        fun getStartIntent(context: Context, email: String, from: String): Intent =
            Intent(context, VerifyOtpActivity::class.java).putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_FROM, from)

        fun showScreen(launcher: ActivityResultLauncher<Intent>, context: Context, email: String, from: String) {
            launcher.launch(getStartIntent(context, email, from))
        }
    }

    private val viewModel: VerifyOtpViewModel by viewModels()

    override fun createBinding() = ActivityVerifyOtpBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.verify_otp_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set before any call that reaches the server, since resendOtp and verifyOtp both send
        // this email. A missing extra becomes an empty string.
        viewModel.email = intent.getStringExtra(EXTRA_EMAIL).orEmpty()
        binding.verifyOtpViewModel = viewModel
        binding.lifecycleOwner = this

        binding.btnVerifyOtp.setOnClickListener { viewModel.verifyOtp(binding.inputOtpCode.otp) }
        binding.labelResendCode.setOnClickListener { viewModel.resendOtp() }

        viewModel.secondsLeft.observe(this) { seconds ->
            binding.labelTimer.visibility = if (seconds > 0) View.VISIBLE else View.GONE
            // The translated template takes the seconds as its format argument, and the label
            // hides when they reach 0.
            binding.labelTimer.text = LocaleUtil.translate(getString(R.string.verify_otp_timer_text)).format(seconds)
        }
        viewModel.resendOtpResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> showSuccessMessage(it.data?.message)
                Status.ERROR -> showErrorMessage(message = it.message, error = it.error)
                else -> {}
            }
        }
        viewModel.verifyOtpResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // This is the only place a result is set. Leaving by Up or Back gives the
                    // launcher the default canceled result.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Status.ERROR -> showErrorMessage(message = it.message, error = it.error)
                else -> {}
            }
        }
        // Requests a code only on a first start. After rotation the view model survives with its
        // timer, so no second code is sent.
        if (savedInstanceState == null) viewModel.resendOtp()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

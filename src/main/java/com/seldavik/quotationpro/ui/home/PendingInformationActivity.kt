/*
 * Shows which onboarding items are still outstanding. The caller passes the phone-verified and
 * business-category-valid flags through getStartIntent, and onCreate hides each label whose flag
 * is true. All texts go through LocaleUtil.translate. The update button only finishes the
 * activity.
 */
package com.seldavik.quotationpro.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityPendingInformationBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil

/** Tells the user what is still missing: a verified phone number and/or the business category. */
class PendingInformationActivity : BaseActivity<ActivityPendingInformationBinding>() {

    companion object {
        /**
         * The extra keys are private, so getStartIntent is the only way to set them from outside.
         */
        private const val EXTRA_IS_PHONE_VERIFIED = "com.seldavik.quotationpro.EXTRA_IS_PHONE_VERIFIED"
        private const val EXTRA_IS_BUSINESS_CATEGORY_VALID = "com.seldavik.quotationpro.EXTRA_IS_BUSINESS_CATEGORY_VALID"

        fun getStartIntent(context: Context, isPhoneVerified: Boolean, isBusinessCategoryValid: Boolean): Intent =
            Intent(context, PendingInformationActivity::class.java)
                .putExtra(EXTRA_IS_PHONE_VERIFIED, isPhoneVerified)
                .putExtra(EXTRA_IS_BUSINESS_CATEGORY_VALID, isBusinessCategoryValid)
    }

    override fun createBinding() = ActivityPendingInformationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.pending_information_actionbar_title))
        binding.labelHeader.text = LocaleUtil.translate(getString(R.string.pending_information_header))
        binding.labelSubHeader.text = LocaleUtil.translate(getString(R.string.pending_information_sub_header))
        // isGone hides a label once its item is done. A missing extra defaults to true, so an
        // intent without these extras shows neither label.
        binding.labelPhoneVerification.isGone = intent.getBooleanExtra(EXTRA_IS_PHONE_VERIFIED, true)
        binding.labelBusinessCategory.isGone = intent.getBooleanExtra(EXTRA_IS_BUSINESS_CATEGORY_VALID, true)
        binding.btnUpdate.text = LocaleUtil.translate(getString(R.string.pending_information_button_update))
        // Nothing is saved here; finishing returns to whichever screen started this one.
        binding.btnUpdate.setOnClickListener { finish() }
    }
}

/*
 * Shows a settings menu whose one action here is signing out. The logout row first clears the
 * stored session through SessionManager, then opens the sign-in screen; up navigation only closes
 * the menu.
 */
package com.seldavik.quotationpro.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivitySettingOptionsBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil

/** The settings menu the inventory home opens for inventory managers: signing out. */
class SettingOptionsActivity : BaseActivity<ActivitySettingOptionsBinding>() {

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, SettingOptionsActivity::class.java)
    }

    override fun createBinding() = ActivitySettingOptionsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.setting_options_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.llLogout.setOnClickListener {
            // The session is cleared before navigating, so the sign-in screen starts from a
            // signed-out state.
            sessionManager.logout()
            navAuthActivity()
        }
    }

    /**
     * Up closes this screen without changing anything.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

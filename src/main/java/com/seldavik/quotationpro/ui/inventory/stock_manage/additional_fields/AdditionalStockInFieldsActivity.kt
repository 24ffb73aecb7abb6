/*
 * Screen that edits additional stock-in form fields and returns them to the caller. showScreen
 * packs an update flag and any previously entered fields into the launch intent, and onCreate
 * reads them back before building the action bar and the form. The form's field definitions come
 * from shared state in InventoryUtils, and setupUI copies earlier values into it by key. Pressing
 * the button returns the adapter's current fields as an OK result under the same extra key that
 * showScreen uses.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.additional_fields

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.ActivityInventoryStockInAdditionalFieldsBinding
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalStockInFieldsActivity :
    Hilt_AdditionalStockInFieldsActivity<ActivityInventoryStockInAdditionalFieldsBinding>() {

    /**
     * Fields passed in by the caller, used only as a source of earlier values; stays null when the
     * extra is absent or has the wrong type.
     */
    private var additionFieldsList: ArrayList<AdditionalFormFields>? = null
    private var isForUpdateInfo: Boolean = false
    /**
     * Created once with an empty list, filled in setupUI and read back in bindViewEvent, so both
     * see the same edited data.
     */
    private val additionalFieldsFormAdapter: FormAdapter = FormAdapter(arrayListOf())

    companion object {
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            additionFieldsList: ArrayList<AdditionalFormFields>?
        ) {
            Intent(context, AdditionalStockInFieldsActivity::class.java).also {
                it.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
                it.putExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST", additionFieldsList)
                activityResult.launch(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntentData must run first because setupActionBar and setupUI both read the flag and
        // list it sets.
        getIntentData()
        setupActionBar()
        setupUI()
        bindViewEvent()
    }

    override fun createBinding(): ActivityInventoryStockInAdditionalFieldsBinding {
        return ActivityInventoryStockInAdditionalFieldsBinding
            .inflate(layoutInflater)
    }

    private fun getIntentData() {
        // A missing extras bundle yields false, so the screen then behaves as a fresh add.
        isForUpdateInfo = intent.extras?.getBoolean(
            "com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE"
        ) ?: false

        additionFieldsList = intent.extras?.let {
            // API 33 and above use the typed getSerializable overload; both branches use a safe
            // cast, so a value of another type gives null rather than a crash.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST",
                    ArrayList::class.java
                ) as? ArrayList<AdditionalFormFields>
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST")
                        as? ArrayList<AdditionalFormFields>
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = if (isForUpdateInfo) {
                LocaleUtil.translate(
                    getString(R.string.add_stock_in__addition_fields_actionbar_title_update)
                )
            } else {
                LocaleUtil.translate(
                    getString(R.string.add_stock_in__addition_fields_actionbar_title)
                )
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupUI() {
        // The button text is replaced only when updating; otherwise the text from the layout
        // stays.
        if (isForUpdateInfo) {
            binding.btnAddFields.text = if (isForUpdateInfo) {
                getString(R.string.add_stock_in__addition_fields_button_update)
            } else {
                getString(R.string.add_stock_in__addition_fields_button_add)
            }
        }

        // When this shared list is null, the recycler never gets an adapter and the form stays
        // empty.
        val tempAdditionFieldsList = InventoryUtils.additionsFieldList

        if (tempAdditionFieldsList != null) {
            // Carry over values already entered for fields with the same key
            if (!additionFieldsList.isNullOrEmpty()) {
                // Mutates the shared field objects: if the incoming list has key "batch" with
                // value "B12", the shared field keyed "batch" takes "B12". On duplicate keys the
                // first match wins, and incoming keys with no shared field are dropped.
                tempAdditionFieldsList.forEach { newField ->
                    val existingField = additionFieldsList
                        ?.firstOrNull { it.key == newField.key }
                    if (existingField != null) {
                        newField.value = existingField.value
                    }
                }
            }
            binding.rvFormView.apply {
                layoutManager = LinearLayoutManager(this@AdditionalStockInFieldsActivity)
                setHasFixedSize(true)
                adapter = additionalFieldsFormAdapter
            }

            additionalFieldsFormAdapter.setData(tempAdditionFieldsList)
        }
    }

    private fun bindViewEvent() {
        binding.btnAddFields.setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra(
                    "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST",
                    additionalFieldsFormAdapter.getAdditionFields() as ArrayList<AdditionalFormFields>
                )
                putExtra("REQUEST_CODE", 105)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Rebuilds the form from the shared field state; getIntentData is not rerun, so the flag and
     * list from onCreate are reused.
     */
    override fun onRestoreAppInstanceState() {
        setupUI()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

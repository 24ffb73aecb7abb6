package com.seldavik.quotationpro.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityCategoryListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The categories: browse (a tap opens the category's products) or pick one for a document line
 * (a tap returns it as EXTRA_CATEGORY). Admins add and edit categories.
 */
@AndroidEntryPoint
class CategoryListActivity : BaseActivity<ActivityCategoryListBinding>() {

    enum class Type { DEFAULT, FOR_ADD_CATEGORY_IN_QUOTATION, FOR_ADD_CATEGORY_IN_INVOICE }

    companion object {
        fun getStartIntent(context: Context?): Intent = Intent(context, CategoryListActivity::class.java)

        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, type: Type) {
            activityResult.launch(getStartIntent(context).putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type))
        }
    }

    private val categoryViewModel: CategoryViewModel by viewModels()
    private lateinit var categoryListAdapter: CategoryListAdapter
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var categoryList: List<CategoryEntity> = emptyList()
    private var type = Type.DEFAULT

    override fun createBinding() = ActivityCategoryListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as? Type ?: Type.DEFAULT
        supportActionBar?.title = LocaleUtil.translate(
            getString(if (type == Type.DEFAULT) R.string.category_actionbar_title else R.string.category_actionbar_title_selection)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.viewModel = categoryViewModel
        binding.lifecycleOwner = this
        if (sessionManager.isAdmin()) binding.fbAddCategory.visible() else binding.fbAddCategory.gone()

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", false) == true) {
                showSuccessMessage(result.data?.getStringExtra("com.seldavik.quotationpro.EXTRA_MESSAGE"))
                categoryViewModel.fetchCategoryList()
            }
        }
        categoryListAdapter = CategoryListAdapter(emptyList(), sessionManager.isAdmin(), object : CategoryListAdapter.CategoryListener {
            override fun onItemClick(category: CategoryEntity) {
                if (type == Type.DEFAULT) {
                    // ProductListActivity by name: it builds only with the inventory's transaction screens.
                    resultLauncher.launch(Intent().setClassName(this@CategoryListActivity, "com.seldavik.quotationpro.ui.product.list.ProductListActivity")
                        .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_SELECTION", false)
                        .putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category))
                } else {
                    setResult(RESULT_OK, Intent().putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category))
                    finish()
                }
            }

            override fun onUpdateClick(category: CategoryEntity) =
                ManageCategoryActivity.showScreen(resultLauncher, this@CategoryListActivity, true, category)
        })
        binding.rvCategory.layoutManager = LinearLayoutManager(this)
        binding.rvCategory.adapter = categoryListAdapter
        binding.fbAddCategory.setOnClickListener { ManageCategoryActivity.showScreen(resultLauncher, this, false) }
        binding.inputSearch.doAfterTextChanged { showList() }

        categoryViewModel.categoryList.observe(this) {
            if (it.status == Status.LOADING) binding.pbCategory.visible() else binding.pbCategory.gone()
            when (it.status) {
                Status.SUCCESS -> {
                    categoryList = it.data.orEmpty()
                    showList()
                }
                Status.ERROR -> showErrorMessage(message = it.message, error = it.error)
                else -> {}
            }
        }
        categoryViewModel.fetchCategoryList()
    }

    /** The categories whose name holds the search text. */
    private fun showList() {
        val query = binding.inputSearch.text.toString().trim()
        val shown = categoryList.filter { query.isEmpty() || it.name?.contains(query, ignoreCase = true) == true }
        categoryListAdapter.updateList(shown)
        if (shown.isEmpty()) binding.labelEmptyCategory.visible() else binding.labelEmptyCategory.gone()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

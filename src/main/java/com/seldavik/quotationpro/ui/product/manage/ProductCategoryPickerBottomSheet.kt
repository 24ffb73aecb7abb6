/*
 * Bottom sheet that fetches the category list from the app-wide category repository and shows it
 * in a list. Tapping a row passes the category to the listener set through
 * setCategoryPickerListener and dismisses the sheet. The listener is a plain field and is not kept
 * when the fragment is recreated; after that, a tap only dismisses.
 */
package com.seldavik.quotationpro.ui.product.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.DialogSheetProductCategoryPickerBinding
import com.seldavik.quotationpro.ui.category.CategoryListAdapter
import kotlinx.coroutines.launch

/** Lists the categories from the server; a tap hands the category to the listener and closes the sheet. */
class ProductCategoryPickerBottomSheet : BottomSheetDialogFragment() {

    interface PickerListener {
        fun onCategoryPicked(category: CategoryEntity)
    }

    private var listener: PickerListener? = null

    fun setCategoryPickerListener(listener: PickerListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSheetProductCategoryPickerBinding.inflate(inflater, container, false)
        // The adapter starts empty and is filled when the fetch succeeds; update clicks are
        // ignored.
        val adapter = CategoryListAdapter(emptyList(), false, object : CategoryListAdapter.CategoryListener {
            override fun onItemClick(category: CategoryEntity) {
                listener?.onCategoryPicked(category)
                dismiss()
            }

            override fun onUpdateClick(category: CategoryEntity) {}
        })
        binding.rvCategory.layoutManager = LinearLayoutManager(context)
        binding.rvCategory.adapter = adapter
        // Collection is tied to the view lifecycle, so it stops when the sheet's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            App.instance.categoryRepository.fetchCategoryList().collect {
                // Loading and error states change nothing, so the list stays as it was; a success
                // with no data shows the empty label.
                if (it.status == Status.SUCCESS) {
                    val list = it.data?.data.orEmpty()
                    adapter.updateList(list)
                    binding.labelEmptyCategory.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
        return binding.root
    }
}

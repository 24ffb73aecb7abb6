package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.databinding.DialogSheetReorderProductItemsBinding
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity :
	Hilt_MakeQuotationActivity<ActivityMakeQuotationBinding>() {
	private var from: String? = null
	private var reorderProductListSheet: BaseBottomSheet? = null
	private var selectedProductListAdapter: SelectedProductListAdapter? = null
	/**
	 * Lazy so one ItemTouchHelper is built and reused. Each new sheet attaches it to that sheet's
	 * fresh RecyclerView.
	 */
	private val itemTouchHelperDelegate = lazy {
		ItemTouchHelper(object :
			ItemTouchHelper.Callback() {
			override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
				// Drag is allowed in all four directions. Swipe flags are 0, so onSwiped is never
				// reached.
				return makeMovementFlags(
					ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
					0,
				)
			}

			override fun onMove(recyclerView: RecyclerView, source: ViewHolder, target: ViewHolder): Boolean {
				selectedProductListAdapter?.onItemMove(
					sourcePosition = source.bindingAdapterPosition,
					targetPosition = target.bindingAdapterPosition,
				)

				// Returning true tells ItemTouchHelper the move was applied.
				return true
			}

			override fun onSwiped(viewHolder: ViewHolder, direction: Int) = Unit

			override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
				super.onSelectedChanged(viewHolder, actionState)

				when (actionState) {
					ItemTouchHelper.ACTION_STATE_DRAG -> {
						// The row being dragged is drawn at half opacity. Every other action state
						// sets it back to full.
						viewHolder?.itemView?.alpha = 0.5f
					}

					else -> {
						viewHolder?.itemView?.alpha = 1.0f
					}
				}
			}

			// A long press starts the drag, so rows need no separate handle.
			override fun isLongPressDragEnabled(): Boolean = true
		})
	}

	private fun showReorderProductItemsSheet() {
		// Stops a second sheet from opening while one is already visible.
		if (reorderProductListSheet?.isVisible == true) return

		reorderProductListSheet = BaseBottomSheet(
			bindingLayout = R.layout.dialog_sheet_reorder_product_items,
			style = R.style.BottomSheetStyle,
			isCancelable = true,

			onCreateAction = { _, viewBinding, _, _ ->
				val binding = viewBinding as DialogSheetReorderProductItemsBinding

				// setup selected products
				val products = makeQuotationViewModel.selectedProductList.map {
					// The sheet reorders copies, so dragging leaves the selected list untouched
					// until Done is pressed. Closing the sheet drops the new order.
					val product = it.copy()
					// These fields are set again from the source item so each copy carries them,
					// whatever copy() itself includes.
					product.quantity = it.quantity
					product.discountPercentage = it.discountPercentage
					product.discountAmount = it.discountAmount
					product.discountType = it.discountType
					product.category = it.category
					product.isSection = it.isSection
					product.sectionTitle = it.sectionTitle
					product
				}

				binding.recyclerview.layoutManager = LinearLayoutManager(this)
				val reorderProductListAdapter = SelectedProductListAdapter(
					products = products,
					locale = makeQuotationViewModel.selectedCurrencyLocale,
					adapterListener = object : SelectedProductListAdapter.SelectedProductListener {}
				).also {
					it.setReorderItemEnabled(true)
				}
				binding.recyclerview.adapter = reorderProductListAdapter
				itemTouchHelper.attachToRecyclerView(binding.recyclerview)

				// expand the sheet fully once it is shown
				reorderProductListSheet?.dialog?.setOnShowListener { dialogInterface ->
					val bottomSheetDialog = dialogInterface as BottomSheetDialog
					// Expands the sheet fully on show instead of leaving it at its peek height.
					this.reorderProductListSheet?.setBottomSheetExpanded(bottomSheetDialog, true)
				}

				// dismiss reorder items sheet when pressed close
				binding.imgClose.setOnClickListener {
					reorderProductListSheet?.dismiss()
				}

				binding.btnDone.setOnClickListener {
					// set reordered products back to select product list
					makeQuotationViewModel.selectedProductList = products as ArrayList<ProductEntity>

					// Refreshes the main list so it shows the new order at once.
					selectedProductListAdapter?.updateList(
						products = makeQuotationViewModel.selectedProductList
					)
					reorderProductListSheet?.dismiss()
				}
			},
			isFullScreen = true,
		).also {
			// Shown with an empty tag.
			it.show(
				supportFragmentManager,
				""
			)
		}
	}

	private val itemTouchHelper get() = itemTouchHelperDelegate.value

	//region Logic Handling Functions ------------------------------------------------------------------------------------------------------------------
	@Suppress("DEPRECATION")
	private fun exitOnBackPressed() {
		// API 33 and above route back through OnBackInvokedDispatcher. Older versions use the
		// lifecycle-bound OnBackPressedDispatcher.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			onBackInvokedDispatcher.registerOnBackInvokedCallback(
				OnBackInvokedDispatcher.PRIORITY_DEFAULT
			) { handleBackEvent() }
		} else {
			onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					handleBackEvent()
				}
			})
		}
	}

	private fun handleBackEvent() {
		finish()
	}

	override fun onSupportNavigateUp(): Boolean {
		handleBackEvent()
		// Returns true so the up navigation counts as handled.
		return true
	}

	override fun createBinding(): ActivityMakeQuotationBinding {
		return ActivityMakeQuotationBinding.inflate(layoutInflater)
	}

	// position of the same instance in the list, not of an equal item
	private fun getProductPosition(list: List<ProductEntity>, item: ProductEntity): Int {
		// Identity is compared, so equal duplicates resolve to their own index. Returns -1 when
		// the instance is absent.
		var index = 0
		for (entity in list) {
			if (entity === item) return index
			index++
		}
		return -1
	}

	companion object {
		const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
		const val EXTRA_IS_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE"
		const val EXTRA_IS_FOR_DUPLICATE_QUOTATION = "com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_QUOTATION"
		const val EXTRA_QUOTATION_DETAIL = "com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL"
		const val EXTRA_FROM = "com.seldavik.quotationpro.EXTRA_FROM"
		const val EXTRA_SECTION = "com.seldavik.quotationpro.EXTRA_SECTION"

		fun getStartIntent(
			context: Context?,
			quotationType: QuotationType,
			isForUpdateQuotation: Boolean = false,
			isForDuplicateQuotation: Boolean = false,
			quotationDetail: QuotationDetail.Quotation? = null,
			from: String? = null,
			fromSection: FromSection
		): Intent {
			val intent = Intent(context, MakeQuotationActivity::class.java)
			// The enum is stored as a Serializable extra.
			intent.putExtra(EXTRA_TYPE, quotationType)
			intent.putExtra(EXTRA_IS_FOR_UPDATE, isForUpdateQuotation)
			intent.putExtra(EXTRA_IS_FOR_DUPLICATE_QUOTATION, isForDuplicateQuotation)
			intent.putExtra(EXTRA_QUOTATION_DETAIL, quotationDetail)
			intent.putExtra(EXTRA_FROM, from)
			intent.putExtra(EXTRA_SECTION, fromSection)
			return intent
		}
	}

	enum class QuotationType {
		DEFAULT_MAKE_QUOTATION,
		IS_TEMPLATE
	}
}

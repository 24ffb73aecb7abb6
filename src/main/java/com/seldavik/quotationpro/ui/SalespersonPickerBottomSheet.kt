/*
 * Shows a bottom sheet that collects the repository's salesperson flow while its view lives. Each
 * non-loading emission hides the progress bar and rebuilds the list. A tap gives the chosen
 * entry's id and name to the listener set by pickerListener, then dismisses the sheet.
 */
package com.seldavik.quotationpro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.DialogSheetSalespersonPickerBinding
import com.seldavik.quotationpro.utils.extension.gone
import kotlinx.coroutines.launch

/** Lists the business's salespersons from the server; a tap reports the one picked and closes. */
class SalespersonPickerBottomSheet : BottomSheetDialogFragment() {

    interface PickerListener {
        fun onItemClick(salespersonId: Long, salespersonName: String)
    }

    private var listener: PickerListener? = null

    fun pickerListener(listener: PickerListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSheetSalespersonPickerBinding.inflate(inflater, container, false)
        // The view lifecycle scope stops collecting when the view is destroyed, so later emissions
        // never reach a binding that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            App.instance.salespersonRepository.getSalespersonList().collect { result ->
                if (result.status == Status.LOADING) return@collect
                binding.progressBar.gone()
                // An error with no data gives an empty list rather than a crash. The click handler
                // below indexes this same captured list, so each position matches the row the user
                // sees.
                val list: List<SalespersonEntity> = result.data.orEmpty()
                binding.lvSalesperson.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, list.map { it.name.orEmpty() })
                binding.lvSalesperson.setOnItemClickListener { _, _, position, _ ->
                    listener?.onItemClick(list[position].id, list[position].name.orEmpty())
                    dismiss()
                }
            }
        }
        return binding.root
    }
}

/*
 * Shows a bottom sheet whose whole view is a ListView over ManageFollowupActivity.STATUSES. A tap
 * passes the status string at that position to the listener set by pickerListener, then dismisses
 * the sheet. newInstance stores the Type in the arguments.
 */
package com.seldavik.quotationpro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldavik.quotationpro.ui.quotation_list.status.ManageFollowupActivity

/** Lists the quotation statuses; a tap reports the one picked and closes. */
class QuotationStatusPickerBottomSheet : BottomSheetDialogFragment() {

    enum class Type { FILTER_QUOTATION }

    interface PickerListener {
        fun onItemClick(status: String)
    }

    companion object {
        fun newInstance(type: Type) = QuotationStatusPickerBottomSheet().apply { arguments = Bundle().apply { putSerializable("type", type) } }
    }

    private var listener: PickerListener? = null

    fun pickerListener(listener: PickerListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ManageFollowupActivity.STATUSES)
            // The adapter and this handler read the same STATUSES array, so the position picks
            // exactly the label that was tapped.
            setOnItemClickListener { _, _, position, _ ->
                listener?.onItemClick(ManageFollowupActivity.STATUSES[position])
                dismiss()
            }
        }
}

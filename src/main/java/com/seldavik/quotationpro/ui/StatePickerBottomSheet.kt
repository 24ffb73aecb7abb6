/*
 * Shows states in a RecyclerView whose inline adapter reads the states field. That field starts
 * empty and is replaced on each SUCCESS emission of the repository's state flow, followed by a
 * full refresh. Loading and error emissions leave the current list in place. A tap sends the row's
 * StateEntity to the listener set through setStatePickerListener and dismisses the sheet.
 */
package com.seldavik.quotationpro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.DialogSheetStatePickerBinding
import com.seldavik.quotationpro.databinding.ItemStateBinding
import kotlinx.coroutines.launch

/** Lists the states from the server; a tap hands the state to the listener and closes the sheet. */
class StatePickerBottomSheet : BottomSheetDialogFragment() {

    interface StatePickerListener {
        fun onStateSelected(state: StateEntity)
    }

    private var listener: StatePickerListener? = null
    /**
     * The collector below and the adapter share this list. It is swapped on the main thread
     * (lifecycleScope) before notifyDataSetChanged, so getItemCount and onBindViewHolder see one
     * consistent list.
     */
    private var states: List<StateEntity> = emptyList()

    fun setStatePickerListener(listener: StatePickerListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSheetStatePickerBinding.inflate(inflater, container, false)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemStateBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = states.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val state = states[position]
                ItemStateBinding.bind(holder.itemView).labelStateName.text = state.name
                // Each bind captures the state for this row and replaces any earlier listener, so
                // a recycled view reports its current row.
                holder.itemView.setOnClickListener {
                    listener?.onStateSelected(state)
                    dismiss()
                }
            }
        }
        binding.rvState.layoutManager = LinearLayoutManager(context)
        binding.rvState.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            App.instance.appRepository.getStateList().collect {
                if (it.status == Status.SUCCESS) {
                    // The states sit one level down in the response's data. A missing payload
                    // gives an empty list.
                    states = it.data?.data.orEmpty()
                    adapter.notifyDataSetChanged()
                }
            }
        }
        return binding.root
    }
}

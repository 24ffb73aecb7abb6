package com.seldavik.quotationpro.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet over a data-binding layout: [layoutRes] is inflated with DataBindingUtil in the
 * [style] theme, and [onViewCreated] gets the view, its binding (the caller casts it to the
 * layout's binding class), the sheet's lifecycle owner and its dialog.
 */
class BaseBottomSheet(
    @param:LayoutRes private val layoutRes: Int = 0,
    @param:StyleRes private val style: Int = 0,
    isCancelable: Boolean = true,
    onViewCreated: (View, ViewDataBinding, LifecycleOwner, Dialog?) -> Unit = { _, _, _, _ -> },
    private val isDraggable: Boolean = true
) : BottomSheetDialogFragment() {

    private val bindView = onViewCreated

    private lateinit var binding: ViewDataBinding

    init {
        this.isCancelable = isCancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (after a rotation or a restored process), through the no-argument
        // constructor, the sheet has lost its layout and callbacks: it closes instead.
        if (layoutRes == 0) dismissAllowingStateLoss()
        setStyle(STYLE_NORMAL, style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.isDraggable = isDraggable
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutRes == 0) return null
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view, binding, viewLifecycleOwner, dialog)
    }

    /** Opens [dialog]'s sheet fully (skipping the peek height), as tall as the screen if [isMatchParent]. */
    fun setBottomSheetExpanded(dialog: BottomSheetDialog, isMatchParent: Boolean) {
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        if (isMatchParent) {
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

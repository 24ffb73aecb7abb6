/*
 * Implements the other charge sheet binding. The constructor maps the root and seven tagged views
 * into an array, casts each slot to the type the superclass constructor expects, and marks the
 * binding dirty. The layout holds no expressions, so executeBindings only clears the flag, and
 * hasPendingBindings reports whether that has happened since the last invalidation.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Binds dialog_sheet_quotation_other_charge_info: the other charges sheet. (no bound expressions).
 */
public class DialogSheetQuotationOtherChargeInfoBindingImpl extends DialogSheetQuotationOtherChargeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide the casts in the private constructor. For example, slot 5 must
        // be the TextInputEditText and slot 7 its TextInputLayout; slot 0 is the root.
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.cbIsTaxable, 2);
        sViewsWithIds.put(R.id.inputOtherChargeAmount, 3);
        sViewsWithIds.put(R.id.inputOtherChargeLabel, 4);
        sViewsWithIds.put(R.id.inputOtherChargeTax, 5);
        sViewsWithIds.put(R.id.llIsTaxable, 6);
        sViewsWithIds.put(R.id.textInputOtherChargeTax, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones, then becomes 0x1 through invalidateAll in the constructor.
     * executeBindings returns it to zero.
     */
    private long mDirtyFlags = -1L;

    public DialogSheetQuotationOtherChargeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSheetQuotationOtherChargeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since this binding observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Guarded by the same lock as the other accesses, because a long write is not guaranteed
        // atomic without it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

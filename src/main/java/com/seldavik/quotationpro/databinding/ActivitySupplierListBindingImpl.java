/*
 * Implements the supplier list binding by index. mapBindings walks the inflated tree into a
 * six-slot array at the positions sViewsWithIds assigns, and the private constructor casts slots 1
 * to 5 into the superclass fields. setCustomerViewModel and invalidateAll set dirty bits under a
 * lock on this object and request a rebind. executeBindings resets the bits.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavik.quotationpro.R;

/**
 * The data binding class of activity_supplier_list: its views are found by id; the layout binds no expressions, so a
 * pass only clears the dirty flags.
 */
public class ActivitySupplierListBindingImpl extends ActivitySupplierListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 1 to 5, one per view, since slot 0 is the root. For example,
        // R.id.fbAddCustomer maps to 5, so bindings[5] becomes the FloatingActionButton field.
        sViewsWithIds.put(R.id.inputSearch, 1);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 2);
        sViewsWithIds.put(R.id.rvCustomer, 3);
        sViewsWithIds.put(R.id.labelEmptyCustomer, 4);
        sViewsWithIds.put(R.id.fbAddCustomer, 5);
    }

    public ActivitySupplierListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySupplierListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not passed to the superclass; it is used below only to clear its
        // tag.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is separate from the model bit 0x1L, so a pass is pending even with no
                // model set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.customerViewModel is accepted; other ids return false and change nothing.
        if (com.seldavik.quotationpro.BR.customerViewModel == variableId) {
            setCustomerViewModel((com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel CustomerViewModel) {
        this.mCustomerViewModel = CustomerViewModel;
        synchronized(this) {
            // The model bit is set under the lock shared with the other flag writes.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind request.
        notifyPropertyChanged(com.seldavik.quotationpro.BR.customerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views; resetting the flags to 0 makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

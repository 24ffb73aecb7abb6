/*
 * Builds the nine-view row binding in two constructor steps. The public constructor maps the tree
 * into an array, and the private one hands slots 1 to 9 to the base and registers itself on the
 * root. Its state is a single dirty flag guarded by synchronized(this): invalidateAll raises it
 * and schedules a rebind, executeBindings lowers it, and hasPendingBindings reports it.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavik.quotationpro.R;

/**
 * The data binding class of item_inventory_transaction: its views are found by id; the layout binds no expressions, so a
 * pass only clears the dirty flags.
 */
public class ItemInventoryTransactionBindingImpl extends ItemInventoryTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so the
        // nine children take 1 to 9 and the array size below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTransaction, 1);
        sViewsWithIds.put(R.id.labelTransactionType, 2);
        sViewsWithIds.put(R.id.cardActionStatus, 3);
        sViewsWithIds.put(R.id.labelActionStatus, 4);
        sViewsWithIds.put(R.id.labelCustomerName, 5);
        sViewsWithIds.put(R.id.labelReferenceNo, 6);
        sViewsWithIds.put(R.id.labelProductCount, 7);
        sViewsWithIds.put(R.id.labelSalespersonName, 8);
        sViewsWithIds.put(R.id.labelTransactionDate, 9);
    }

    public ItemInventoryTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any instance field is set, because its result is an argument to
        // the chained constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemInventoryTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the root's tag and then storing this binding on it lets later bind calls on the
        // same view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flag goes from its all-ones start value to 1;
                // executeBindings sets it to 0, so hasPendingBindings is true only between the
                // two.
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
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

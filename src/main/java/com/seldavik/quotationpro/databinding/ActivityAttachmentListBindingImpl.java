/*
 * Concrete binding for the attachment list layout. It finds the 27 views by id, hands them to the
 * base class, and keeps the dirty-flag bookkeeping that ViewDataBinding expects. It binds no
 * values: the layout declares no variables and the constructor declares zero local fields. As a
 * result setVariable rejects every id and executeBindings only resets the flags. The constructor's
 * invalidateAll call still schedules one empty pass.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;

/**
 * Binds activity_attachment_list. Every view is found by its id (slots 1 to 27); bits 0 to 0 of
 * mDirtyFlags track the observed LiveData of the two-way text fields, the next bits the variables,
 * and 0x1 a full refresh.
 */
public class ActivityAttachmentListBindingImpl extends ActivityAttachmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the base constructor's parameter order, from cbSelectAll at 1 to
     * viewLineQuotation at 27. Slot 0 holds the root, which makes the 28 slots that mapBindings is
     * asked for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbSelectAll, 1);
        sViewsWithIds.put(R.id.fabDone, 2);
        sViewsWithIds.put(R.id.fbAddAttachment, 3);
        sViewsWithIds.put(R.id.inputSearch, 4);
        sViewsWithIds.put(R.id.labelBudget, 5);
        sViewsWithIds.put(R.id.labelCompanyScope, 6);
        sViewsWithIds.put(R.id.labelCustomerScope, 7);
        sViewsWithIds.put(R.id.labelEmptyAttachment, 8);
        sViewsWithIds.put(R.id.labelInvoice, 9);
        sViewsWithIds.put(R.id.labelPurchaseOrder, 10);
        sViewsWithIds.put(R.id.labelQuotation, 11);
        sViewsWithIds.put(R.id.llBudget, 12);
        sViewsWithIds.put(R.id.llCompanyScope, 13);
        sViewsWithIds.put(R.id.llCustomerScope, 14);
        sViewsWithIds.put(R.id.llInvoice, 15);
        sViewsWithIds.put(R.id.llPurchaseOrder, 16);
        sViewsWithIds.put(R.id.llQuotation, 17);
        sViewsWithIds.put(R.id.llSelectAll, 18);
        sViewsWithIds.put(R.id.llTab, 19);
        sViewsWithIds.put(R.id.rvAttachment, 20);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 21);
        sViewsWithIds.put(R.id.viewLineBudget, 22);
        sViewsWithIds.put(R.id.viewLineCompanyScope, 23);
        sViewsWithIds.put(R.id.viewLineCustomerScope, 24);
        sViewsWithIds.put(R.id.viewLineInvoice, 25);
        sViewsWithIds.put(R.id.viewLinePurchaseOrder, 26);
        sViewsWithIds.put(R.id.viewLineQuotation, 27);
    }

    public ActivityAttachmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding has no observer slots and nothing here registers an
        // observable.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            );
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding, so a later data binding lookup on the root finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class sets itself, and any non-zero value counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable, so every id reports not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData of a two-way field sits in the local field of its index.
        if (fieldId == BR._all && localFieldId < 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Returning false tells the base class that no rebind is needed for this change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock makes hasPendingBindings report false once
        // a pass has run. No expressions follow, so no view receives a value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

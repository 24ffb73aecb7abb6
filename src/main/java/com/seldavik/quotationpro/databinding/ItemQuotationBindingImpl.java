/*
 * Concrete binding for item_quotation. It resolves the fifteen id'd views once and then has
 * nothing to update. The static initializer maps each view id to a slot number. The public
 * constructor asks mapBindings to walk the root and fill a 16-slot array, and the private
 * constructor casts each slot into the matching field of ItemQuotationBinding. mDirtyFlags is
 * guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Binds item_quotation: one row of the quotation and follow-up lists. (no bound expressions).
 */
public class ItemQuotationBindingImpl extends ItemQuotationBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, for example cardQuotationStatus to
        // 1 and llSalespersonReferenceName to 15. Slot 0 is not listed because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardQuotationStatus, 1);
        sViewsWithIds.put(R.id.labelCustomerCompanyName, 2);
        sViewsWithIds.put(R.id.labelCustomerName, 3);
        sViewsWithIds.put(R.id.labelCustomerPhone, 4);
        sViewsWithIds.put(R.id.labelFollowupDateValue, 5);
        sViewsWithIds.put(R.id.labelInvoiceStatus, 6);
        sViewsWithIds.put(R.id.labelQuotationAmount, 7);
        sViewsWithIds.put(R.id.labelQuotationDate, 8);
        sViewsWithIds.put(R.id.labelQuotationNo, 9);
        sViewsWithIds.put(R.id.labelReferenceNameValue, 10);
        sViewsWithIds.put(R.id.labelSalespersonName, 11);
        sViewsWithIds.put(R.id.labelSalespersonReferenceNameValue, 12);
        sViewsWithIds.put(R.id.llFollowupDate, 13);
        sViewsWithIds.put(R.id.llReferenceName, 14);
        sViewsWithIds.put(R.id.llSalespersonReferenceName, 15);
    }
    /**
     * The root LinearLayout, taken from slot 0. It is kept only so that its tag can be cleared
     * during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor then calls invalidateAll, which replaces this
     * with a single bit.
     */
    private long mDirtyFlags = -1L;

    public ItemQuotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 16 slots: one for the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemQuotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // must match the widget type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag. setRootTag then records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1, the only flag used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers. The result is true between
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing. It always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose changes would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all this method does. hasPendingBindings returns false afterward,
        // and no view content is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

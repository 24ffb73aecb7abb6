/*
 * Implements the stock management binding by placing views in an array by index. The public
 * constructor has mapBindings walk the inflated tree and put each view into the slot that
 * sViewsWithIds gives its id. The private constructor then casts those slots to the superclass
 * fields and turns three of them into included-layout bindings. Dirty flags are raised by
 * invalidateAll and setViewModel under a lock on this object, and executeBindings resets them.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavik.quotationpro.R;

/**
 * The data binding class of activity_stock_manage: its views are found by id; the layout binds no expressions, so a
 * pass only clears the dirty flags.
 */
public class ActivityStockManageBindingImpl extends ActivityStockManageBinding {

    /**
     * Null because no included layout goes through the library's include table; the three cards
     * are mapped by id below and bound through their own bind methods.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is the root, which
        // mapBindings fills itself. For example, R.id.rvProduct maps to 9, so bindings[9] is cast
        // to RecyclerView in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTxnDate, 1);
        sViewsWithIds.put(R.id.labelTxnDate, 2);
        sViewsWithIds.put(R.id.llAddCustomer, 3);
        sViewsWithIds.put(R.id.labelAddCustomer, 4);
        sViewsWithIds.put(R.id.imgAddCustomer, 5);
        sViewsWithIds.put(R.id.cardCustomerDetail, 6);
        sViewsWithIds.put(R.id.llAddProduct, 7);
        sViewsWithIds.put(R.id.imgAddProduct, 8);
        sViewsWithIds.put(R.id.rvProduct, 9);
        sViewsWithIds.put(R.id.btnReorderProduct, 10);
        sViewsWithIds.put(R.id.llAddRefNoAndNotes, 11);
        sViewsWithIds.put(R.id.labelStockTransactionNo, 12);
        sViewsWithIds.put(R.id.cardRefNoAndNotes, 13);
        sViewsWithIds.put(R.id.llAddAdditionFields, 14);
        sViewsWithIds.put(R.id.cardAdditionFields, 15);
        sViewsWithIds.put(R.id.buttonGenerate, 16);
        sViewsWithIds.put(R.id.pbGenerate, 17);
    }

    public ActivityStockManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18: the root in slot 0 plus the 17 mapped ids. A new id would need a
        // larger size and a slot of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityStockManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , LayoutCustomerPlaceholderBinding.bind((View) bindings[6])
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , LayoutInventoryRefNoAndNotesBinding.bind((View) bindings[13])
            , (android.widget.LinearLayout) bindings[14]
            , LayoutQuotationAdditionFieldsBinding.bind((View) bindings[15])
            , (android.widget.Button) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Raises a dirty flag and schedules a first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is a bit separate from the view-model bit 0x1L, so a pass is pending even
                // before any variable is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id changes nothing and returns false, so the
        // caller knows it was not applied.
        if (com.seldavik.quotationpro.BR.viewModel == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit is set under the same lock as the other flag writes.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind is requested.
        notifyPropertyChanged(com.seldavik.quotationpro.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; resetting the flags to 0 is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_transaction_detail. The constructor asks mapBindings for 22 slots,
 * passes the root as container and the other views by slot, and wraps the three included-layout
 * roots in their own bindings. One mDirtyFlags value, guarded by this object's lock, records a
 * view-model change (bit 0) or a full refresh (bit 1). setViewModel and invalidateAll set bits and
 * request a rebind, and hasPendingBindings reports any that remain.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavik.quotationpro.R;

/**
 * The data binding class of activity_transaction_detail: its views are found by id; the layout binds no expressions, so a
 * pass only clears the dirty flags.
 */
public class ActivityTransactionDetailBindingImpl extends ActivityTransactionDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must equal the indexes read in the private constructor. Slot 0 is kept
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.llErrorContainer, 2);
        sViewsWithIds.put(R.id.labelErrorMessage, 3);
        sViewsWithIds.put(R.id.btnTryAgain, 4);
        sViewsWithIds.put(R.id.scrollViewContainer, 5);
        sViewsWithIds.put(R.id.imgTransaction, 6);
        sViewsWithIds.put(R.id.labelTransactionType, 7);
        sViewsWithIds.put(R.id.cardActionStatus, 8);
        sViewsWithIds.put(R.id.labelActionStatus, 9);
        sViewsWithIds.put(R.id.labelSalespersonName, 10);
        sViewsWithIds.put(R.id.labelTransactionDate, 11);
        sViewsWithIds.put(R.id.rvProduct, 12);
        sViewsWithIds.put(R.id.labelTransactionClient, 13);
        sViewsWithIds.put(R.id.cardCustomerDetail, 14);
        sViewsWithIds.put(R.id.labelReferenceAndNotesTitle, 15);
        sViewsWithIds.put(R.id.cardRefNoAndNotes, 16);
        sViewsWithIds.put(R.id.labelAdditionalFields, 17);
        sViewsWithIds.put(R.id.cardAdditionFields, 18);
        sViewsWithIds.put(R.id.rlFooter, 19);
        sViewsWithIds.put(R.id.btnUpdate, 20);
        sViewsWithIds.put(R.id.btnRemove, 21);
    }

    public ActivityTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root in slot 0 plus the 21 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields. Slot 0 is the root
        // itself, cast to FrameLayout, so the layout's root must be a FrameLayout. Slots 14, 16
        // and 18 hold included-layout roots, each turned into a binding by that layout's bind.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , LayoutCustomerPlaceholderBinding.bind((View) bindings[14])
            , (android.widget.TextView) bindings[15]
            , LayoutInventoryRefNoAndNotesBinding.bind((View) bindings[16])
            , (android.widget.TextView) bindings[17]
            , LayoutQuotationAdditionFieldsBinding.bind((View) bindings[18])
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so the first pass runs as a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (com.seldavik.quotationpro.BR.viewModel == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel ViewModel) {
        // The view model may be null. The steps run in order: store the field, set bit 0, notify
        // the property change, then request the rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.seldavik.quotationpro.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. With a local field count of 0, there are no observed fields whose change
        // could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit at once, so hasPendingBindings returns false until the next setter call
        // or invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

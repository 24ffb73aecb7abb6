/*
 * Concrete binding for the category list. The constructor maps the layout's tagged views into a
 * six-slot array and passes slots 1 to 5 to the parent. It then clears the root's tag, records
 * this binding on the root and schedules a first rebind. All mutable state is the mDirtyFlags bit
 * set, always touched under synchronized(this). setViewModel sets 0x1, invalidateAll sets 0x3, and
 * executeBindings reads and clears it. hasPendingBindings reports whether any bit is still set.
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
 * Binds activity_category_list. Every view is found by its id (slots 1 to 5); bits 0 to 0 of
 * mDirtyFlags track the observed LiveData of the two-way text fields, the next bits the variables,
 * and 0x2 a full refresh.
 */
public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why five views need six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fbAddCategory, 1);
        sViewsWithIds.put(R.id.inputSearch, 2);
        sViewsWithIds.put(R.id.labelEmptyCategory, 3);
        sViewsWithIds.put(R.id.pbCategory, 4);
        sViewsWithIds.put(R.id.rvCategory, 5);
    }

    public ActivityCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills a 6-entry array. Each view whose id appears
        // in sViewsWithIds goes to its slot, and the root goes to index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the base class registers no observable fields for this layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Ensures the first scheduled pass runs executeBindings with every flag set.
        invalidateAll();
    }

    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then narrows it to 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 is the view model bit 0x1 plus 0x2, so the next pass treats every value as
            // changed.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched. A value that is not a CategoryViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.category.CategoryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Uses the same lock executeBindings uses to read and clear the flags, so this bit
            // cannot be lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData of a two-way field sits in the local field of its index.
        if (fieldId == BR._all && localFieldId < 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class the change was handled, and the base class then
            // requests a rebind.
            return true;
        }
        // A false result means the change is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so any flag set after this
            // point belongs to the next pending pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

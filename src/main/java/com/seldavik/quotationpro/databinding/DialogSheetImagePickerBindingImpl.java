/*
 * Builds the image picker binding from an inflated root. mapBindings collects the root and the
 * five row ids into a six-slot array, the private constructor casts slots 1 to 5 into the base
 * fields, and the first rebind is queued. There are no variables. mDirtyFlags, guarded by the
 * instance lock, is the only state: invalidateAll sets it to 0x1 and executeBindings clears it.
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
 * Binds dialog_sheet_image_picker. Every view is found by its id (slots 1 to 5); bits 0 to 0 of
 * mDirtyFlags track the observed LiveData of the two-way text fields, the next bits the variables,
 * and 0x1 a full refresh.
 */
public class DialogSheetImagePickerBindingImpl extends DialogSheetImagePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the base constructor's parameters, from llCamera at 1
        // to llViewImage at 5, with slot 0 the root.
        sViewsWithIds.put(R.id.llCamera, 1);
        sViewsWithIds.put(R.id.llPhotosVideo, 2);
        sViewsWithIds.put(R.id.llRemoveImage, 3);
        sViewsWithIds.put(R.id.llSignaturePad, 4);
        sViewsWithIds.put(R.id.llViewImage, 5);
    }

    public DialogSheetImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root and the five rows with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSheetImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // After the layout tag is cleared, the root is tagged with this binding so the view leads
        // back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This field is declared after the constructor, but its initializer runs right after the super
     * call, so invalidateAll in the constructor still sees all bits set and overwrites them with
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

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
            // Any non-zero value, including the initial all-ones, means a rebind is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are known, so every id is refused.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a concurrent invalidateAll either
            // comes before the read or leaves its 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

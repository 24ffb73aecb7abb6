/*
 * Keeps the category name and discount inputs in step with two MutableLiveData strings of
 * CategoryViewModel, in both directions. From model to view, a LiveData change reaches
 * onFieldChange, which sets that field's dirty bit, and setViewModel sets a bit of its own. A
 * rebind then runs executeBindings, which re-registers and copies only the fields whose bits are
 * set. From view to model, text watchers installed on a full refresh call the two
 * InverseBindingListeners, which write the typed text back into the LiveData.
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
 * Binds activity_manage_category. Every view is found by its id (slots 1 to 10); bits 0 to 1 of
 * mDirtyFlags track the observed LiveData of the two-way text fields, the next bits the variables,
 * and 0x8 a full refresh.
 */
public class ActivityManageCategoryBindingImpl extends ActivityManageCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddCategory, 1);
        sViewsWithIds.put(R.id.btnRemoveCategory, 2);
        sViewsWithIds.put(R.id.btnUpdateCategory, 3);
        sViewsWithIds.put(R.id.imgCategory, 4);
        sViewsWithIds.put(R.id.imgUpdateCategoryImage, 5);
        sViewsWithIds.put(R.id.inputCategoryName, 6);
        sViewsWithIds.put(R.id.inputDiscount, 7);
        sViewsWithIds.put(R.id.llUpdateCategory, 8);
        sViewsWithIds.put(R.id.rlEditCategoryImage, 9);
        sViewsWithIds.put(R.id.textInputDiscount, 10);
    }
    // Copies what the user types in inputCategoryName into viewModel.categoryName; dropped while either is null.
    private InverseBindingListener inputCategoryNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel once into a local, so the null check and the write use the same
            // model even if setViewModel runs in between.
            com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getCategoryName() != null) {
                viewModel.getCategoryName().setValue(TextViewBindingAdapter.getTextString(inputCategoryName));
            }
        }
    };
    // Copies what the user types in inputDiscount into viewModel.discountPercentage; dropped while either is null.
    private InverseBindingListener inputDiscountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getDiscountPercentage() != null) {
                viewModel.getDiscountPercentage().setValue(TextViewBindingAdapter.getTextString(inputDiscount));
            }
        }
    };

    public ActivityManageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten ids above at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityManageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the categoryName LiveData and slot 1 for
        // discountPercentage, matching the indices used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0xF and the first rebind refreshes both texts and installs both watchers.
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0xF sets all four bits: both LiveData fields, the view model and the full-refresh
            // bit 0x8 that installs the text watchers.
            mDirtyFlags = 0xfL;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.category.CategoryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 covers both text fields, since each is read through the model;
            // notifyPropertyChanged then tells observers of this binding's viewModel property, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData of a two-way field sits in the local field of its index.
        if (fieldId == BR._all && localFieldId < 2) {
            synchronized(this) {
                // Shifts by the slot index; for example, a change in discountPercentage in slot 1
                // sets 1L << 1 = 0x2, which refreshes only the discount input.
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
            // Takes and clears the flags in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel0 = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> categoryName0 = viewModel0 != null ? viewModel0.getCategoryName() : null;
        // 0x5 is the name bit 0x1 or the model bit 0x4. Re-registering slot 0 moves observation to
        // the current model's LiveData, or drops it when the model is null; a null model or value
        // sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {
            updateLiveDataRegistration(0, categoryName0);
            // setText leaves the view alone when the text already matches, so a value the inverse
            // listener just wrote back does not reset the input.
            TextViewBindingAdapter.setText(this.inputCategoryName, categoryName0 != null ? categoryName0.getValue() : null);
        }
        // Only a full refresh installs the watcher that calls the inverse listener on each edit;
        // for example, setViewModel alone (0x4) refreshes the text without touching the watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputCategoryName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputCategoryNameandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel1 = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> discountPercentage1 = viewModel1 != null ? viewModel1.getDiscountPercentage() : null;
        // 0x6 is the discount bit 0x2 or the model bit 0x4, handled like the name field but with
        // slot 1.
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(1, discountPercentage1);
            TextViewBindingAdapter.setText(this.inputDiscount, discountPercentage1 != null ? discountPercentage1.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputDiscount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputDiscountandroidTextAttrChanged);
        }
    }
}

/*
 * Implements the product-form binding as a two-way link between seven EditTexts and seven
 * MutableLiveData<String> values on the view model. The constructor collects the views into a
 * 23-slot array through sViewsWithIds, hands them to the base class and invalidates everything.
 * setViewModel and onFieldChange only OR bits into mDirtyFlags under the lock and request a
 * rebind. executeBindings then takes a snapshot of the flags and, for each dirty field,
 * re-registers the LiveData in its local slot and writes its value into the view. On a full
 * refresh it also installs text watchers. The user's typing flows back through the
 * InverseBindingListeners into the same LiveData.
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
 * Binds activity_manage_product. Every view is found by its id (slots 1 to 22); bits 0 to 6 of
 * mDirtyFlags track the observed LiveData of the two-way text fields, the next bits the variables,
 * and 0x100 a full refresh.
 */
public class ActivityManageProductBindingImpl extends ActivityManageProductBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the array that mapBindings fills. Index 0
        // is the root, so the views start at 1, and the array has 23 slots: the root plus 22
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddProduct, 1);
        sViewsWithIds.put(R.id.btnRemoveProduct, 2);
        sViewsWithIds.put(R.id.btnUpdateProduct, 3);
        sViewsWithIds.put(R.id.imgProduct, 4);
        sViewsWithIds.put(R.id.imgUpdateProductImage, 5);
        sViewsWithIds.put(R.id.inputChooseCategory, 6);
        sViewsWithIds.put(R.id.inputDescription, 7);
        sViewsWithIds.put(R.id.inputHsnCode, 8);
        sViewsWithIds.put(R.id.inputProductCode, 9);
        sViewsWithIds.put(R.id.inputProductName, 10);
        sViewsWithIds.put(R.id.inputTaxPercentage, 11);
        sViewsWithIds.put(R.id.inputUnitCost, 12);
        sViewsWithIds.put(R.id.inputUnitOfMeasure, 13);
        sViewsWithIds.put(R.id.llUpdateProduct, 14);
        sViewsWithIds.put(R.id.rlEditProductImage, 15);
        sViewsWithIds.put(R.id.rlProductImage, 16);
        sViewsWithIds.put(R.id.rvFormView, 17);
        sViewsWithIds.put(R.id.textInputDescription, 18);
        sViewsWithIds.put(R.id.textInputHsnCode, 19);
        sViewsWithIds.put(R.id.textInputProductCode, 20);
        sViewsWithIds.put(R.id.textInputTextPercentage, 21);
        sViewsWithIds.put(R.id.textInputUnitCost, 22);
    }
    // Copies what the user types in inputProductName into viewModel.name; dropped while either is null.
    private InverseBindingListener inputProductNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel once into a local, so the null check and the write use the same
            // instance even if setViewModel runs in between. The other six listeners follow the
            // same pattern.
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getName() != null) {
                // The write notifies the LiveData's observer, which sets this field's dirty bit,
                // and the next pass writes the text back. TextViewBindingAdapter.setText skips
                // text that has not changed, so this does not loop or move the cursor.
                viewModel.getName().setValue(TextViewBindingAdapter.getTextString(inputProductName));
            }
        }
    };
    // Copies what the user types in inputProductCode into viewModel.code; dropped while either is null.
    private InverseBindingListener inputProductCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getCode() != null) {
                viewModel.getCode().setValue(TextViewBindingAdapter.getTextString(inputProductCode));
            }
        }
    };
    // Copies what the user types in inputUnitCost into viewModel.unitCost; dropped while either is null.
    private InverseBindingListener inputUnitCostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getUnitCost() != null) {
                viewModel.getUnitCost().setValue(TextViewBindingAdapter.getTextString(inputUnitCost));
            }
        }
    };
    // Copies what the user types in inputUnitOfMeasure into viewModel.unitOfMeasure; dropped while either is null.
    private InverseBindingListener inputUnitOfMeasureandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getUnitOfMeasure() != null) {
                viewModel.getUnitOfMeasure().setValue(TextViewBindingAdapter.getTextString(inputUnitOfMeasure));
            }
        }
    };
    // Copies what the user types in inputTaxPercentage into viewModel.taxPercentage; dropped while either is null.
    private InverseBindingListener inputTaxPercentageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getTaxPercentage() != null) {
                viewModel.getTaxPercentage().setValue(TextViewBindingAdapter.getTextString(inputTaxPercentage));
            }
        }
    };
    // Copies what the user types in inputHsnCode into viewModel.hsnCode; dropped while either is null.
    private InverseBindingListener inputHsnCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getHsnCode() != null) {
                viewModel.getHsnCode().setValue(TextViewBindingAdapter.getTextString(inputHsnCode));
            }
        }
    };
    // Copies what the user types in inputDescription into viewModel.description; dropped while either is null.
    private InverseBindingListener inputDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getDescription() != null) {
                viewModel.getDescription().setValue(TextViewBindingAdapter.getTextString(inputDescription));
            }
        }
    };

    public ActivityManageProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and puts each view that has an id in sViewsWithIds at
        // its index in a 23-element array, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityManageProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 7 local fields, slots 0 to 6. onFieldChange accepts only those ids, and
        // executeBindings registers one LiveData in each.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the tag of the root, so a later DataBindingUtil lookup on the
        // root finds it. The root's own layout tag is cleared just before this.
        setRootTag(root);
        // Sets every bit, including the full-refresh bit, so the first pass fills every field and
        // installs every text watcher.
        invalidateAll();
    }

    /**
     * Java runs this initializer after super(...) returns, and the constructor's invalidateAll
     * then narrows it to 0x1ff before any pass reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1ff is bits 0 through 8: seven LiveData bits, 0x80 for viewModel and 0x100 for the
            // full refresh. This is the only place the code sets 0x100, so text watchers are
            // installed only after a call here.
            mDirtyFlags = 0x1ffL;
        }
        // Schedules executeBindings instead of running it, so several changes made close together
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings, including the full-refresh
            // bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known here. Any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // A value of another type throws a ClassCastException here.
            setViewModel((com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel) {
        // The field is assigned before the flag is set, so the pass that the flag triggers reads
        // the new model. Every per-field mask includes 0x80, so all seven LiveData values are
        // re-registered against the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's properties that viewModel changed, separately from
        // rebinding the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData of a two-way field sits in the local field of its index.
        if (fieldId == BR._all && localFieldId < 7) {
            synchronized(this) {
                // Example: a change on the code LiveData in local field 1 sets 1L << 1 = 0x2,
                // which matches the mask 0x82 in executeBindings, so only that field is rewritten
                // unless other bits are also set.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets a new bit for the next pass instead of being wiped out when the
        // pass finishes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each block reads mViewModel again. A null model gives a null LiveData, which removes the
        // slot's registration and clears the text.
        com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel0 = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> name0 = viewModel0 != null ? viewModel0.getName() : null;
        // 0x81 matches either the name LiveData changing (bit 0) or a new model (0x80).
        // updateLiveDataRegistration moves slot 0's observer to name0 so that later values reach
        // onFieldChange. LiveData is observed only once the binding has a lifecycle owner.
        if ((dirtyFlags & 0x81L) != 0) {
            updateLiveDataRegistration(0, name0);
            TextViewBindingAdapter.setText(this.inputProductName, name0 != null ? name0.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs on a full refresh only. It runs after the setText above, so the text written on
            // the first pass does not fire the listener back into the LiveData. The adapter
            // replaces any watcher it installed earlier, so repeated refreshes do not stack
            // watchers.
            TextViewBindingAdapter.setTextWatcher(this.inputProductName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputProductNameandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel1 = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> code1 = viewModel1 != null ? viewModel1.getCode() : null;
        // The other six blocks follow the same pattern: code uses slot 1 with mask 0x82, unitCost
        // slot 2 with 0x84, unitOfMeasure slot 3 with 0x88, taxPercentage slot 4 with 0x90,
        // hsnCode slot 5 with 0xa0 and description slot 6 with 0xc0.
        if ((dirtyFlags & 0x82L) != 0) {
            updateLiveDataRegistration(1, code1);
            TextViewBindingAdapter.setText(this.inputProductCode, code1 != null ? code1.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputProductCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputProductCodeandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel2 = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> unitCost2 = viewModel2 != null ? viewModel2.getUnitCost() : null;
        // Example: typing in inputUnitCost sets the LiveData, onFieldChange sets 0x4, and 0x4 &
        // 0x84 is not zero, so this block runs and setText finds the text already equal.
        if ((dirtyFlags & 0x84L) != 0) {
            updateLiveDataRegistration(2, unitCost2);
            TextViewBindingAdapter.setText(this.inputUnitCost, unitCost2 != null ? unitCost2.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputUnitCost, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputUnitCostandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel3 = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> unitOfMeasure3 = viewModel3 != null ? viewModel3.getUnitOfMeasure() : null;
        if ((dirtyFlags & 0x88L) != 0) {
            updateLiveDataRegistration(3, unitOfMeasure3);
            TextViewBindingAdapter.setText(this.inputUnitOfMeasure, unitOfMeasure3 != null ? unitOfMeasure3.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputUnitOfMeasure, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputUnitOfMeasureandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel4 = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> taxPercentage4 = viewModel4 != null ? viewModel4.getTaxPercentage() : null;
        if ((dirtyFlags & 0x90L) != 0) {
            updateLiveDataRegistration(4, taxPercentage4);
            TextViewBindingAdapter.setText(this.inputTaxPercentage, taxPercentage4 != null ? taxPercentage4.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputTaxPercentage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTaxPercentageandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel5 = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> hsnCode5 = viewModel5 != null ? viewModel5.getHsnCode() : null;
        if ((dirtyFlags & 0xa0L) != 0) {
            updateLiveDataRegistration(5, hsnCode5);
            TextViewBindingAdapter.setText(this.inputHsnCode, hsnCode5 != null ? hsnCode5.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputHsnCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputHsnCodeandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel6 = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> description6 = viewModel6 != null ? viewModel6.getDescription() : null;
        // 0xc0 is 0x40 for slot 6, the last of the seven local fields the constructor reserves,
        // plus 0x80 for the model.
        if ((dirtyFlags & 0xc0L) != 0) {
            updateLiveDataRegistration(6, description6);
            TextViewBindingAdapter.setText(this.inputDescription, description6 != null ? description6.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Installed in the same full-refresh pass as the other six watchers, and only if 0x100
            // was in the snapshot taken at the start.
            TextViewBindingAdapter.setTextWatcher(this.inputDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputDescriptionandroidTextAttrChanged);
        }
    }
}

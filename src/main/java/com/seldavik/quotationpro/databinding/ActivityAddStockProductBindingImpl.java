/*
 * Connects the add-stock-product screen to an AddStockProductModel held in mViewModel.
 * setViewModel and LiveData changes set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then clears the flags, re-registers observers on the model's three LiveData and copies their
 * values into the category, product and quantity fields. In the other direction, a TextWatcher on
 * inputQuantity writes each edit back into the quantity LiveData. Any pending bit leads to the
 * same full pass, because executeBindings never tests which bit was set.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavik.quotationpro.R;

/**
 * Binds activity_add_stock_product to an AddStockProductModel: the category and product names are
 * shown from viewModel.categoryName and viewModel.productName, and the quantity is two-way bound to
 * viewModel.quantity. LiveData ids: 0 categoryName, 1 productName, 2 quantity.
 */
public class ActivityAddStockProductBindingImpl extends ActivityAddStockProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the 7 ids plus the root make the 8 slots asked for below. The private constructor casts
     * slots 1 to 7 in exactly this order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputChooseCategory, 1);
        sViewsWithIds.put(R.id.inputChooseCategory, 2);
        sViewsWithIds.put(R.id.textInputChooseProduct, 3);
        sViewsWithIds.put(R.id.inputChooseProduct, 4);
        sViewsWithIds.put(R.id.inputQuantity, 5);
        sViewsWithIds.put(R.id.rvFormView, 6);
        sViewsWithIds.put(R.id.btnAddProduct, 7);
    }

    public ActivityAddStockProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAddStockProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the LiveData ids 0 to 2 that
        // onFieldChange accepts.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.inputQuantity.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Inverse of viewModel.quantity.getValue(): the typed text goes back to the view model.
                com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel viewModel = mViewModel;
                // The equality test skips the write when the field already shows the model's
                // value, as it does right after executeBindings sets the text. LiveData.setValue
                // notifies observers even for an equal value, so without this test each rebind
                // would push the same string back and mark the field dirty again. With no view
                // model, edits are dropped.
                if (viewModel != null && !s.toString().equals(viewModel.getQuantity().getValue())) {
                    viewModel.getQuantity().setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        // Schedules the first pass. Until a view model is set, that pass binds null text to all
        // three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the bits used by the LiveData (0x1, 0x2, 0x4) and by the view
                // model (0x8). Since executeBindings rebinds everything, any non-zero value forces
                // a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setViewModel, onFieldChange and executeBindings use to
        // write the flags.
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
        // Any other id returns false, so a caller setting a variable this layout does not declare
        // can tell the value was ignored.
        if (com.seldavik.quotationpro.BR.viewModel == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model change. BR.viewModel listeners are notified before the
            // rebind that moves observation to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.seldavik.quotationpro.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData source reports fieldId 0; its bit is its local id.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // For example, a change in productName (local id 1) sets 1L << 1 = 0x2. Returning
                // true makes the base class schedule a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the model is read. A change that arrives during the
            // pass therefore sets a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> categoryName = viewModel != null ? viewModel.getCategoryName() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> productName = viewModel != null ? viewModel.getProductName() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> quantity = viewModel != null ? viewModel.getQuantity() : null;
        // Registering again on every pass moves the observers to the current model's LiveData. A
        // null model passes null, which leaves that id unobserved.
        updateLiveDataRegistration(0, categoryName);
        updateLiveDataRegistration(1, productName);
        updateLiveDataRegistration(2, quantity);
        // A missing model or LiveData shows null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputChooseCategory, categoryName != null ? categoryName.getValue() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputChooseProduct, productName != null ? productName.getValue() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantity, quantity != null ? quantity.getValue() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

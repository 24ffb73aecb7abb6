/*
 * Binds the quotation product form without generated expressions. setViewModel wires each text
 * input to one String LiveData on AddQuotationProductModel in both directions and forwards
 * discount edits to the model. The base class observes no fields here, so invalidateAll and
 * executeBindings only set and clear the dirty flag. All updates run through the observers and
 * text watchers that bindTwoWay attaches. Observers are registered forever, dropped when a view
 * detaches from its window and added again when it reattaches.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Binds activity_add_quotation_product: one quotation line, its inputs two-way bound to AddQuotationProductModel. (no bound expressions).
 */
public class ActivityAddQuotationProductBindingImpl extends ActivityAddQuotationProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view, including inputTaxPercentage, is found by id. The value is its index in the
        // bindings array, with index 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAddProduct, 1);
        sViewsWithIds.put(R.id.imgProduct, 2);
        sViewsWithIds.put(R.id.imgUpdateProductImage, 3);
        sViewsWithIds.put(R.id.inputChooseCategory, 4);
        sViewsWithIds.put(R.id.inputChooseProduct, 5);
        sViewsWithIds.put(R.id.inputDescription, 6);
        sViewsWithIds.put(R.id.inputDiscount, 7);
        sViewsWithIds.put(R.id.inputQuantity, 8);
        sViewsWithIds.put(R.id.inputUnitCost, 9);
        sViewsWithIds.put(R.id.labelDiscountType, 10);
        sViewsWithIds.put(R.id.rlEditProductImage, 11);
        sViewsWithIds.put(R.id.rlProductImage, 12);
        sViewsWithIds.put(R.id.rvFormView, 13);
        sViewsWithIds.put(R.id.spinnerDiscountType, 14);
        sViewsWithIds.put(R.id.textInputChooseCategory, 15);
        sViewsWithIds.put(R.id.textInputChooseProduct, 16);
        sViewsWithIds.put(R.id.textInputDiscount, 17);
        sViewsWithIds.put(R.id.textInputPercentage, 18);
        sViewsWithIds.put(R.id.textInputQuantity, 19);
        sViewsWithIds.put(R.id.textInputUnitCost, 20);
        sViewsWithIds.put(R.id.inputTaxPercentage, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText inputTaxPercentage;
    private long mDirtyFlags = -1L;

    public ActivityAddQuotationProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 bindings: the root at index 0 plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddQuotationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class tracks no LiveData for this binding, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.seldavik.quotationpro.utils.CustomSpinner) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // inputTaxPercentage is not one of the base class's fields, so it is kept here for
        // setViewModel.
        this.inputTaxPercentage = (android.widget.EditText) bindings[21];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is only a pending marker; executeBindings clears it without touching any view.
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
        // Any other variable id returns false.
        if (com.seldavik.quotationpro.BR.viewModel == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel ViewModel) {
        this.mViewModel = ViewModel;
        // A null model stores null and attaches nothing. Listeners added for an earlier model are
        // not removed here, and each call adds new ones.
        if (ViewModel == null) return;
        // text="@={viewModel.x}": the LiveData fills the input and the input writes back.
        bindTwoWay(inputChooseCategory, ViewModel.getCategoryName());
        // LiveData's observeForever and setValue both need the main thread, so setViewModel must
        // be called there.
        bindTwoWay(inputChooseProduct, ViewModel.getProductName());
        bindTwoWay(inputQuantity, ViewModel.getQuantity());
        bindTwoWay(inputUnitCost, ViewModel.getUnitCost());
        bindTwoWay(inputDescription, ViewModel.getDescription());
        bindTwoWay(inputTaxPercentage, ViewModel.getTaxPercentage());
        // The discount is a percentage or an amount by the product's type: the model decides.
        final com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel model = ViewModel;
        // Every character change passes the whole current text to the model, not only the inserted
        // part.
        inputDiscount.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { model.onDiscountTextChanged(s); }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
    }

    private static void bindTwoWay(final android.widget.EditText view, final androidx.lifecycle.MutableLiveData<String> data) {
        // Null becomes empty text, and setText runs only when the text differs, so a value the
        // user just typed is not pushed back into the view.
        final androidx.lifecycle.Observer<String> observer = value -> {
            String text = value == null ? "" : value;
            if (!text.equals(view.getText().toString())) view.setText(text);
        };
        // Registered at once, so a value already set fills the view right away, before the view is
        // attached.
        data.observeForever(observer);
        // Detaching removes the observer and attaching adds it again, so a detached view stops
        // receiving values.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { data.observeForever(observer); }
            @Override public void onViewDetachedFromWindow(View v) { data.removeObserver(observer); }
        });
        view.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // The equality check stops a loop. A LiveData value "5" sets the text "5"; this
                // watcher then finds "5" equal to the value and does not set it again. When the
                // value is null and the view held text, the observer clears the text and this
                // check writes "" back, so the LiveData then holds "" instead of null.
                if (!s.toString().equals(data.getValue())) data.setValue(s.toString());
            }
        });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; hasPendingBindings stays true from construction until this first
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

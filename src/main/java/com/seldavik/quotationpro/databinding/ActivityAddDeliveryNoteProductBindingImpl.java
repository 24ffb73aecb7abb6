/*
 * Keeps the delivery-note product form and its AddDeliveryNoteProductModel in step in both
 * directions. field() numbers six LiveData strings 0 to 5, and each sits in an observed slot. A
 * change sets that slot's bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears the flags and rewrites only the matching views. Quantity, unit cost, description and
 * tax text flows back into its LiveData through InverseBindingListeners, while category and
 * product names are display-only. The discount field has no LiveData, and its text goes straight
 * to the model's onDiscountTextChanged. The flags are only read or changed inside synchronized
 * blocks on the binding.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.make_delivery_note.manage_product.AddDeliveryNoteProductModel;

public class ActivityAddDeliveryNoteProductBindingImpl extends ActivityAddDeliveryNoteProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array indices 8 to 15 for views that have ids but no bound expressions;
        // indices 0 to 7 are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputChooseCategory, 8);
        sViewsWithIds.put(R.id.textInputChooseProduct, 9);
        sViewsWithIds.put(R.id.textInputPercentage, 10);
        sViewsWithIds.put(R.id.labelDiscountType, 11);
        sViewsWithIds.put(R.id.spinnerDiscountType, 12);
        sViewsWithIds.put(R.id.textInputDiscount, 13);
        sViewsWithIds.put(R.id.rvFormView, 14);
        sViewsWithIds.put(R.id.btnAddProduct, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;

    // Inverse Binding Event Handlers: each field writes its text back into its LiveData.
    private InverseBindingListener inverse(final View view, final int field) {
        // The listener reads mViewModel at edit time, so after setViewModel, edits reach the new
        // model. With no model, or with a slot that field() does not map, the edit is dropped.
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                AddDeliveryNoteProductModel viewModel = mViewModel;
                MutableLiveData<String> target = viewModel == null ? null : field(viewModel, field);
                if (target != null) {
                    // Setting the LiveData makes the binding schedule the same text back into this
                    // view. TextViewBindingAdapter.setText skips unchanged text, which ends the
                    // round trip.
                    target.setValue(TextViewBindingAdapter.getTextString((android.widget.TextView) view));
                }
            }
        };
    }

    /**
     * Slots 0 and 1 get no listener, so typing in the category or product field never changes the
     * model.
     */
    private final InverseBindingListener inputQuantityandroidTextAttrChanged;
    private final InverseBindingListener inputUnitCostandroidTextAttrChanged;
    private final InverseBindingListener mboundView5androidTextAttrChanged;
    private final InverseBindingListener mboundView6androidTextAttrChanged;

    /** Starts with every bit set, so the first executeBindings runs every branch. */
    private long mDirtyFlags = -1L;

    public ActivityAddDeliveryNoteProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Array positions fix each view: 0 is the ScrollView root, 1 to 6 are the six bound text
     * fields in slot order, and 7 is the discount field. The 16 in the public constructor is this
     * array's length.
     */
    private ActivityAddDeliveryNoteProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed LiveData slots: 0 categoryName, 1 productName, 2 quantity, 3 unitCost,
        // 4 description, 5 taxPercentage.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.Spinner) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        );
        this.inputChooseCategory.setTag(null);
        this.inputChooseProduct.setTag(null);
        this.inputDiscount.setTag(null);
        this.inputQuantity.setTag(null);
        this.inputUnitCost.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        // The slot numbers must match field(); a wrong index would write the typed text into
        // another model value.
        inputQuantityandroidTextAttrChanged = inverse(inputQuantity, 2);
        inputUnitCostandroidTextAttrChanged = inverse(inputUnitCost, 3);
        mboundView5androidTextAttrChanged = inverse(mboundView5, 4);
        mboundView6androidTextAttrChanged = inverse(mboundView6, 5);
        setRootTag(root);
        // Replaces the initial -1 with just the full-rebind bit, since that bit alone already
        // refreshes every slot.
        invalidateAll();
    }

    /**
     * Slot order here, in the views array of executeBindings and in the listener slots must stay
     * the same. An unknown id gives null, which callers treat as no field.
     */
    private static MutableLiveData<String> field(AddDeliveryNoteProductModel viewModel, int localFieldId) {
        switch (localFieldId) {
            case 0: return viewModel.getCategoryName();
            case 1: return viewModel.getName();
            case 2: return viewModel.getQuantity();
            case 3: return viewModel.getUnitCost();
            case 4: return viewModel.getDescription();
            case 5: return viewModel.getTaxPercentage();
        }
        return null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80: full rebind, which also attaches the text watchers once.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16: viewModel
        if (16 == variableId) {
            // Any other type throws ClassCastException; null is accepted and empties the six bound
            // fields on the next pass.
            setViewModel((AddDeliveryNoteProductModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddDeliveryNoteProductModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 re-registers all six slots on the new model and refreshes their text, but
            // leaves the text watchers as they are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole LiveData value (fieldId 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
                // Example: a quantity change arrives as slot 2 and sets bit 0x4; returning true
                // makes the base class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a change that arrives during the
            // view updates sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDeliveryNoteProductModel viewModel = mViewModel;
        android.widget.TextView[] views = {inputChooseCategory, inputChooseProduct, inputQuantity, inputUnitCost, mboundView5, mboundView6};
        // Bit i is LiveData slot i; 0x40 viewModel replaced, 0x80 full rebind.
        for (int i = 0; i < 6; i++) {
            // Example: with flags 0x4 only i = 2 passes, because 0x4 & (0x4 | 0xc0) is nonzero
            // while the other masks miss. Flags 0x40 or 0x80 let every i pass.
            if ((dirtyFlags & ((1L << i) | 0xc0L)) != 0) {
                MutableLiveData<String> liveData = viewModel == null ? null : field(viewModel, i);
                // Moves slot i's observer to the current LiveData, or drops it when the LiveData
                // is null. LiveData changes reach onFieldChange only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(i, liveData);
                TextViewBindingAdapter.setText(views[i], liveData == null ? null : liveData.getValue());
            }
        }
        // Watchers are attached only on a full rebind, which means the first pass and any pass
        // after invalidateAll. The four inverse listeners are the same objects each time.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputQuantity, null, null, null, inputQuantityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputUnitCost, null, null, null, inputUnitCostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            // The discount is a percentage or an amount by the product's type: the model decides.
            TextViewBindingAdapter.setTextWatcher(this.inputDiscount, null, new TextViewBindingAdapter.OnTextChanged() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    AddDeliveryNoteProductModel model = mViewModel;
                    if (model != null) {
                        // Every text change, typed or set from code, is passed on; with no model
                        // set, the change is ignored.
                        model.onDiscountTextChanged(s);
                    }
                }
            }, null, null);
        }
    }
}

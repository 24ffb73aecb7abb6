/*
 * Finds the customer form's views and keeps eleven EditText fields in step with eleven
 * MutableLiveData strings of CustomerViewModel in both directions, rewriting only the fields whose
 * flags are dirty. From model to view, a LiveData change reaches onFieldChange, which sets that
 * field's bit. The rebind the base class then schedules calls executeBindings, which copies the
 * value into its EditText. From view to model, the text watchers installed on a full refresh call
 * the listener fields, which write the typed text back into the same LiveData. Apart from its
 * initial value, mDirtyFlags is only changed under the object's lock.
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
 * Binds activity_manage_customer. Every view is found by its id (slots 1 to 21); bits 0 to 10 of
 * mDirtyFlags track the observed LiveData of the two-way text fields, the next bits the variables,
 * and 0x1000 a full refresh.
 */
public class ActivityManageCustomerBindingImpl extends ActivityManageCustomerBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which is why the table starts at 1 and the constructor asks for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddCustomer, 1);
        sViewsWithIds.put(R.id.btnRemoveCustomer, 2);
        sViewsWithIds.put(R.id.btnUpdateCustomer, 3);
        sViewsWithIds.put(R.id.inputAddress1, 4);
        sViewsWithIds.put(R.id.inputAddress2, 5);
        sViewsWithIds.put(R.id.inputAddress3, 6);
        sViewsWithIds.put(R.id.inputCompanyName, 7);
        sViewsWithIds.put(R.id.inputDeliveryAddress, 8);
        sViewsWithIds.put(R.id.inputEmail, 9);
        sViewsWithIds.put(R.id.inputName, 10);
        sViewsWithIds.put(R.id.inputOtherInfo, 11);
        sViewsWithIds.put(R.id.inputPhone, 12);
        sViewsWithIds.put(R.id.inputState, 13);
        sViewsWithIds.put(R.id.inputTaxNumber, 14);
        sViewsWithIds.put(R.id.labelShippingAddress, 15);
        sViewsWithIds.put(R.id.llUpdateCustomer, 16);
        sViewsWithIds.put(R.id.rlRemoveCustomer, 17);
        sViewsWithIds.put(R.id.textInputName, 18);
        sViewsWithIds.put(R.id.textInputShippingAddress, 19);
        sViewsWithIds.put(R.id.textInputState, 20);
        sViewsWithIds.put(R.id.textInputTaxNumber, 21);
    }
    // Copies what the user types in inputName into customerViewModel.name; dropped while either is null.
    private InverseBindingListener inputNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field is read once into a local, as in every listener here, so the null check
            // and the write act on the same view model even if setCustomerViewModel runs in
            // between.
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getName() != null) {
                // getTextString turns the view's text into a String. If the binding observes this
                // LiveData, the new value comes back through onFieldChange and executeBindings,
                // where setText finds it already shown.
                customerViewModel.getName().setValue(TextViewBindingAdapter.getTextString(inputName));
            }
        }
    };
    // Copies what the user types in inputCompanyName into customerViewModel.companyName; dropped while either is null.
    private InverseBindingListener inputCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getCompanyName() != null) {
                customerViewModel.getCompanyName().setValue(TextViewBindingAdapter.getTextString(inputCompanyName));
            }
        }
    };
    // Copies what the user types in inputEmail into customerViewModel.email; dropped while either is null.
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getEmail() != null) {
                customerViewModel.getEmail().setValue(TextViewBindingAdapter.getTextString(inputEmail));
            }
        }
    };
    // Copies what the user types in inputPhone into customerViewModel.phoneNo; dropped while either is null.
    private InverseBindingListener inputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getPhoneNo() != null) {
                customerViewModel.getPhoneNo().setValue(TextViewBindingAdapter.getTextString(inputPhone));
            }
        }
    };
    // Copies what the user types in inputAddress1 into customerViewModel.address1; dropped while either is null.
    private InverseBindingListener inputAddress1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getAddress1() != null) {
                customerViewModel.getAddress1().setValue(TextViewBindingAdapter.getTextString(inputAddress1));
            }
        }
    };
    // Copies what the user types in inputAddress2 into customerViewModel.address2; dropped while either is null.
    private InverseBindingListener inputAddress2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getAddress2() != null) {
                customerViewModel.getAddress2().setValue(TextViewBindingAdapter.getTextString(inputAddress2));
            }
        }
    };
    // Copies what the user types in inputAddress3 into customerViewModel.address3; dropped while either is null.
    private InverseBindingListener inputAddress3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getAddress3() != null) {
                customerViewModel.getAddress3().setValue(TextViewBindingAdapter.getTextString(inputAddress3));
            }
        }
    };
    // Copies what the user types in inputTaxNumber into customerViewModel.taxNumber; dropped while either is null.
    private InverseBindingListener inputTaxNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getTaxNumber() != null) {
                customerViewModel.getTaxNumber().setValue(TextViewBindingAdapter.getTextString(inputTaxNumber));
            }
        }
    };
    // Copies what the user types in inputState into customerViewModel.stateName; dropped while either is null.
    private InverseBindingListener inputStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getStateName() != null) {
                customerViewModel.getStateName().setValue(TextViewBindingAdapter.getTextString(inputState));
            }
        }
    };
    // Copies what the user types in inputOtherInfo into customerViewModel.otherInfo; dropped while either is null.
    private InverseBindingListener inputOtherInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getOtherInfo() != null) {
                customerViewModel.getOtherInfo().setValue(TextViewBindingAdapter.getTextString(inputOtherInfo));
            }
        }
    };
    // Copies what the user types in inputDeliveryAddress into customerViewModel.deliveryAddress; dropped while either is null.
    private InverseBindingListener inputDeliveryAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
            if (customerViewModel != null && customerViewModel.getDeliveryAddress() != null) {
                customerViewModel.getDeliveryAddress().setValue(TextViewBindingAdapter.getTextString(inputDeliveryAddress));
            }
        }
    };

    public ActivityManageCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 22 slots (root plus 21 ids) from the view tree first, because the
        // delegating constructor call must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityManageCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable slots, one per LiveData, matching the indices 0 to
        // 10 used by onFieldChange and executeBindings. The casts follow the superclass parameter
        // order.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared above, this stores the binding on the root so
        // DataBindingUtil.getBinding can return this instance for it.
        setRootTag(root);
        // Sets every flag including 0x1000, so the first executeBindings writes all eleven fields
        // and attaches all eleven text watchers.
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1fff before any
     * bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1fff covers the eleven LiveData bits (0x1 to 0x400), the view-model bit 0x800 and
            // the refresh bit 0x1000. A plain assignment therefore loses no pending bit, since
            // every bit in use lies inside this mask.
            mDirtyFlags = 0x1fffL;
        }
        // The bind runs later from this request, not inside invalidateAll.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setCustomerViewModel and before its
            // rebind has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the customerViewModel id is handled; any other id returns false so the caller can
        // tell this layout has no such variable. A value that is not a CustomerViewModel throws
        // ClassCastException.
        if (BR.customerViewModel == variableId) {
            setCustomerViewModel((com.seldavik.quotationpro.ui.customer.CustomerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setCustomerViewModel(@Nullable com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel) {
        this.mCustomerViewModel = customerViewModel;
        synchronized(this) {
            // 0x800 is part of every field's mask, so a new view model rewrites all eleven
            // EditTexts and re-registers each LiveData. It does not set 0x1000, so the watchers
            // attached earlier stay in place and reach the new model through mCustomerViewModel.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of the bindable customerViewModel property that it changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.customerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData of a two-way field sits in the local field of its index.
        if (fieldId == BR._all && localFieldId < 11) {
            synchronized(this) {
                // Example: a change of the email LiveData in slot 2 sets 1L << 2 = 0x4. Only the
                // mask 0x804 matches that bit, so the next pass rewrites inputEmail alone.
                // Returning true makes the base class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Slots outside 0 to 10 and other field ids are ignored; false means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so a change that arrives while
            // the views are being written sets a fresh bit for the next pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        // Each of the eleven fields repeats the same steps with its own slot. A null view model
        // gives a null LiveData, which unregisters that slot and clears the text.
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel0 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> name0 = customerViewModel0 != null ? customerViewModel0.getName() : null;
        // 0x801 is the view-model bit plus the name bit. The next ten blocks use 0x802 up to 0xc00
        // the same way, with slot k matching bit 1 << k.
        if ((dirtyFlags & 0x801L) != 0) {
            // Moves the observer in slot 0 to the current name LiveData and drops any earlier one.
            // Once the binding has a lifecycle owner, later changes come back through
            // onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, name0);
            // A null LiveData and a null value both give null text. setText leaves the view
            // untouched when the text already matches, so the echo of the user's own typing does
            // not reset the cursor.
            TextViewBindingAdapter.setText(this.inputName, name0 != null ? name0.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only on a full refresh. The watcher calls inputNameandroidTextAttrChanged after
            // each text change, and the three null callbacks add no other hooks. On the first bind
            // the text is written above before the watcher exists, so the initial value is not
            // echoed back into the LiveData.
            TextViewBindingAdapter.setTextWatcher(this.inputName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel1 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> companyName1 = customerViewModel1 != null ? customerViewModel1.getCompanyName() : null;
        if ((dirtyFlags & 0x802L) != 0) {
            updateLiveDataRegistration(1, companyName1);
            TextViewBindingAdapter.setText(this.inputCompanyName, companyName1 != null ? companyName1.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputCompanyName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputCompanyNameandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel2 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> email2 = customerViewModel2 != null ? customerViewModel2.getEmail() : null;
        if ((dirtyFlags & 0x804L) != 0) {
            updateLiveDataRegistration(2, email2);
            TextViewBindingAdapter.setText(this.inputEmail, email2 != null ? email2.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel3 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> phoneNo3 = customerViewModel3 != null ? customerViewModel3.getPhoneNo() : null;
        if ((dirtyFlags & 0x808L) != 0) {
            updateLiveDataRegistration(3, phoneNo3);
            TextViewBindingAdapter.setText(this.inputPhone, phoneNo3 != null ? phoneNo3.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel4 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> address14 = customerViewModel4 != null ? customerViewModel4.getAddress1() : null;
        if ((dirtyFlags & 0x810L) != 0) {
            updateLiveDataRegistration(4, address14);
            TextViewBindingAdapter.setText(this.inputAddress1, address14 != null ? address14.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputAddress1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputAddress1androidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel5 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> address25 = customerViewModel5 != null ? customerViewModel5.getAddress2() : null;
        if ((dirtyFlags & 0x820L) != 0) {
            updateLiveDataRegistration(5, address25);
            TextViewBindingAdapter.setText(this.inputAddress2, address25 != null ? address25.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputAddress2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputAddress2androidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel6 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> address36 = customerViewModel6 != null ? customerViewModel6.getAddress3() : null;
        if ((dirtyFlags & 0x840L) != 0) {
            updateLiveDataRegistration(6, address36);
            TextViewBindingAdapter.setText(this.inputAddress3, address36 != null ? address36.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputAddress3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputAddress3androidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel7 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> taxNumber7 = customerViewModel7 != null ? customerViewModel7.getTaxNumber() : null;
        if ((dirtyFlags & 0x880L) != 0) {
            updateLiveDataRegistration(7, taxNumber7);
            TextViewBindingAdapter.setText(this.inputTaxNumber, taxNumber7 != null ? taxNumber7.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputTaxNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTaxNumberandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel8 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateName8 = customerViewModel8 != null ? customerViewModel8.getStateName() : null;
        if ((dirtyFlags & 0x900L) != 0) {
            updateLiveDataRegistration(8, stateName8);
            TextViewBindingAdapter.setText(this.inputState, stateName8 != null ? stateName8.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputState, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputStateandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel9 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> otherInfo9 = customerViewModel9 != null ? customerViewModel9.getOtherInfo() : null;
        if ((dirtyFlags & 0xa00L) != 0) {
            updateLiveDataRegistration(9, otherInfo9);
            TextViewBindingAdapter.setText(this.inputOtherInfo, otherInfo9 != null ? otherInfo9.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputOtherInfo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputOtherInfoandroidTextAttrChanged);
        }
        com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel10 = mCustomerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryAddress10 = customerViewModel10 != null ? customerViewModel10.getDeliveryAddress() : null;
        // 0xc00 is 0x800 plus 0x400, the bit of deliveryAddress in slot 10, the last of the eleven
        // slots.
        if ((dirtyFlags & 0xc00L) != 0) {
            updateLiveDataRegistration(10, deliveryAddress10);
            TextViewBindingAdapter.setText(this.inputDeliveryAddress, deliveryAddress10 != null ? deliveryAddress10.getValue() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // This is the last watcher. After this pass mDirtyFlags stays 0 until a LiveData
            // change, a new view model or invalidateAll sets a bit again.
            TextViewBindingAdapter.setTextWatcher(this.inputDeliveryAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputDeliveryAddressandroidTextAttrChanged);
        }
    }
}

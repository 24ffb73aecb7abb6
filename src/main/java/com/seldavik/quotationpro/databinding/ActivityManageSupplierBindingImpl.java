/*
 * Connects a supplier form layout to a SupplierViewModel in both directions. The constructor looks
 * up views once by slot index. executeBindings then reads fourteen LiveData values from the view
 * model, pushes eleven strings into text fields, and turns three operation results into
 * progress-bar visibility and button labels. Edits flow back through eleven InverseBindingListener
 * objects that call setValue on the matching MutableLiveData, and four fields also forward each
 * change to a view-model handler through _internalCallbackOnTextChanged. The mDirtyFlags bitmask,
 * guarded by synchronized(this), ties these together: setters and observer callbacks set bits,
 * requestRebind asks for a pass, and executeBindings takes and clears them.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.utils.LocaleUtil;

/**
 * Implements OnTextChanged.Listener so the four OnTextChanged objects built in the constructor can
 * call back into _internalCallbackOnTextChanged with their source id. One method then picks the
 * view-model handler by that id, instead of needing one listener class per field.
 */
public class ActivityManageSupplierBindingImpl extends ActivityManageSupplierBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create in any slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here have an id but take part in no binding expression. mapBindings finds them
     * by id and puts each in the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four entries fill slots 29 to 32 of the array mapBindings returns, and the private
        // constructor passes those slots on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adContainerView, 29);
        sViewsWithIds.put(R.id.labelShippingAddress, 30);
        sViewsWithIds.put(R.id.llUpdateCustomer, 31);
        sViewsWithIds.put(R.id.rlRemoveCustomer, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field, mboundView0 above included, holds the view from the bindings slot
     * whose number ends its name. For example, mboundView10 comes from bindings[10] and shows
     * customerViewModel.address1, while mboundView4 comes from bindings[4] and shows companyName.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * The TextInputLayout fields mboundView3, 5, 7, 9, 11, 13 and 15 only get a hint. It is set in
     * the bit-15 block of executeBindings from a string resource passed through
     * LocaleUtil.translate, and no LiveData drives these views.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    /**
     * mboundView24, mboundView26 and mboundView28 show while the add, remove and update results,
     * in that order, report loading. They are GONE otherwise, including when the result, its value
     * or its status is null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView24;
    @NonNull
    private final android.widget.ProgressBar mboundView26;
    @NonNull
    private final android.widget.ProgressBar mboundView28;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputDeliveryAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // onChange runs through the text watcher that executeBindings installs on
        // inputDeliveryAddress in its bit-15 block, once per text change. It copies the current
        // text into customerViewModel.deliveryAddress, the same LiveData that executeBindings
        // pushes into the field, which closes the two-way loop.
        @Override
        public void onChange() {
            // Inverse of customerViewModel.deliveryAddress.getValue()
            //         is customerViewModel.deliveryAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputDeliveryAddress);
            // localize variables for thread safety
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
            // customerViewModel.deliveryAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelDeliveryAddress = null;



            // mCustomerViewModel is read once into a local above, so the null test and the getter
            // call see the same instance even if setCustomerViewModel swaps it meanwhile. With no
            // view model, or with a null LiveData, the edit is dropped and the field holds text
            // that the model never receives.
            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                // The getter is called again on each keystroke rather than cached, so after a
                // view-model swap edits go to the new model's LiveData.
                customerViewModelDeliveryAddress = customerViewModel.getDeliveryAddress();

                if (customerViewModelDeliveryAddress != null) {
                    // setValue notifies the observer registered in slot 11, so onFieldChange sets
                    // bit 0x800 and another pass runs. TextViewBindingAdapter.setText then finds
                    // that the field already holds this text and skips the write, which stops the
                    // edit from echoing back into the view. LiveData.setValue must run on the main
                    // thread, which is where text watchers are called.
                    customerViewModelDeliveryAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for inputEmail. Its text goes into customerViewModel.email, observed in slot
     * 10, so each edit sets dirty bit 0x400 and reruns the email group, whose mask is 0xc400.
     */
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.email.getValue()
            //         is customerViewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // customerViewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelEmail = null;
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                // No OnTextChanged callback is attached to inputEmail, so the LiveData is the only
                // place its edits reach.
                customerViewModelEmail = customerViewModel.getEmail();

                if (customerViewModelEmail != null) {
                    customerViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * inputName writes into customerViewModel.name (slot 6, bit 0x40). The same field also carries
     * mCallback13, so one keystroke both updates the LiveData here and calls onNameTextChanged
     * through _internalCallbackOnTextChanged, within the same watcher call.
     */
    private androidx.databinding.InverseBindingListener inputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.name.getValue()
            //         is customerViewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            // localize variables for thread safety
            // customerViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelName = null;
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                // Same rule as the others: a null view model or a null name LiveData drops the
                // edit.
                customerViewModelName = customerViewModel.getName();

                if (customerViewModelName != null) {
                    customerViewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * inputPhone feeds customerViewModel.phoneNo, observed in slot 12. A change sets 0x1000, and
     * the phone group's mask 0xd000 is 0x8000 plus 0x4000 plus that bit. mCallback15 on the same
     * field also forwards the text to onPhoneNoTextChanged.
     */
    private androidx.databinding.InverseBindingListener inputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.phoneNo.getValue()
            //         is customerViewModel.phoneNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // localize variables for thread safety
            // customerViewModel.phoneNo
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelPhoneNo = null;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                customerViewModelPhoneNo = customerViewModel.getPhoneNo();

                if (customerViewModelPhoneNo != null) {
                    customerViewModelPhoneNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * inputState feeds customerViewModel.stateName (slot 7, bit 0x80). Its OnTextChanged callback,
     * mCallback16 with id 4, ends in onStateCodeTextChanged.
     */
    private androidx.databinding.InverseBindingListener inputStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.stateName.getValue()
            //         is customerViewModel.stateName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputState);
            // localize variables for thread safety
            // customerViewModel.stateName
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelStateName = null;
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                customerViewModelStateName = customerViewModel.getStateName();

                if (customerViewModelStateName != null) {
                    customerViewModelStateName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * inputTaxNumber feeds customerViewModel.taxNumber (slot 4, bit 0x10). It has no OnTextChanged
     * callback, so only the LiveData hears of its edits.
     */
    private androidx.databinding.InverseBindingListener inputTaxNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.taxNumber.getValue()
            //         is customerViewModel.taxNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTaxNumber);
            // localize variables for thread safety
            // customerViewModel.taxNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelTaxNumber = null;
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                customerViewModelTaxNumber = customerViewModel.getTaxNumber();

                if (customerViewModelTaxNumber != null) {
                    customerViewModelTaxNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView10 is not passed to the superclass; this class keeps it in its own field. It feeds
     * customerViewModel.address1 (slot 9, bit 0x200), and getTextString turns the view's
     * CharSequence into a String before setValue.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.address1.getValue()
            //         is customerViewModel.address1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // customerViewModel.address1
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelAddress1 = null;
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                customerViewModelAddress1 = customerViewModel.getAddress1();

                if (customerViewModelAddress1 != null) {
                    customerViewModelAddress1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView12 feeds address2 (slot 13, bit 0x2000). The address2 read group uses mask 0xe000,
     * which is that bit plus 0x8000 and 0x4000.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.address2.getValue()
            //         is customerViewModel.address2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // customerViewModel.address2
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelAddress2 = null;
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                customerViewModelAddress2 = customerViewModel.getAddress2();

                if (customerViewModelAddress2 != null) {
                    customerViewModelAddress2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView14 feeds address3 (slot 2, bit 0x4), and the address3 read group runs under mask
     * 0xc004.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.address3.getValue()
            //         is customerViewModel.address3.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // customerViewModel.address3
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelAddress3 = null;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                customerViewModelAddress3 = customerViewModel.getAddress3();

                if (customerViewModelAddress3 != null) {
                    customerViewModelAddress3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView16 feeds otherInfo (slot 5, bit 0x20), and the otherInfo read group runs under
     * mask 0xc020.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.otherInfo.getValue()
            //         is customerViewModel.otherInfo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;
            // customerViewModel.otherInfo
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelOtherInfo = null;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                customerViewModelOtherInfo = customerViewModel.getOtherInfo();

                if (customerViewModelOtherInfo != null) {
                    customerViewModelOtherInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView4 feeds companyName (slot 1, bit 0x2). It also carries mCallback14, id 2, so each
     * change reaches onCompanyNameTextChanged as well.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customerViewModel.companyName.getValue()
            //         is customerViewModel.companyName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // customerViewModel
            com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
            // customerViewModel != null
            boolean customerViewModelJavaLangObjectNull = false;
            // customerViewModel.companyName
            androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelCompanyName = null;



            customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
            if (customerViewModelJavaLangObjectNull) {


                customerViewModelCompanyName = customerViewModel.getCompanyName();

                if (customerViewModelCompanyName != null) {
                    customerViewModelCompanyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Custom Callbacks
    private final com.seldavik.quotationpro.generated.callback.OnTextChanged mCallback15;
    /**
     * The four OnTextChanged objects each hold this binding and a source id from 1 to 4.
     * executeBindings hands them to setTextWatcher on inputName, mboundView4, inputPhone and
     * inputState, and the id picks the case in _internalCallbackOnTextChanged.
     */
    private final com.seldavik.quotationpro.generated.callback.OnTextChanged mCallback16;
    private final com.seldavik.quotationpro.generated.callback.OnTextChanged mCallback13;
    private final com.seldavik.quotationpro.generated.callback.OnTextChanged mCallback14;

    /**
     * Public entry point. It builds the view array from the inflated root and delegates to the
     * private constructor, so views are found once and kept in fields.
     */
    public ActivityManageSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: indices 0 to 32, where 32 is the highest slot used, by
        // rlRemoveCustomer in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds views by slot index. Each cast below must match the view type at that slot in
     * the layout, or a ClassCastException is thrown while the binding is built.
     */
    private ActivityManageSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding manages. It matches localFieldId 0 to
        // 13 in onFieldChange and the slot numbers given to updateLiveDataRegistration. The views
        // that follow fill the superclass fields, including the id-only views at slots 29 to 32.
        super(bindingComponent, root, 14
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Views used in bindings carry a lookup tag in the layout, which mapBindings uses to place
        // them in slots. Once each view is stored in a field, its tag is set to null so the marker
        // no longer sits on the view.
        this.btnAddCustomer.setTag(null);
        this.btnRemoveCustomer.setTag(null);
        this.btnUpdateCustomer.setTag(null);
        this.inputDeliveryAddress.setTag(null);
        this.inputEmail.setTag(null);
        this.inputName.setTag(null);
        this.inputPhone.setTag(null);
        this.inputState.setTag(null);
        this.inputTaxNumber.setTag(null);
        // Slot 0 is the root LinearLayout. Its tag is cleared the same way before setRootTag
        // attaches this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView24 = (android.widget.ProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ProgressBar) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.ProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textInputName.setTag(null);
        this.textInputShippingAddress.setTag(null);
        this.textInputState.setTag(null);
        this.textInputTaxNumber.setTag(null);
        // setRootTag stores this binding on the root view, so code that later asks the root for
        // its binding gets this instance back.
        setRootTag(root);
        // listeners
        mCallback15 = new com.seldavik.quotationpro.generated.callback.OnTextChanged(this, 3);
        // Ids do not follow field-name order: mCallback13 is id 1 (name), mCallback14 is id 2
        // (company name), mCallback15 is id 3 (phone) and mCallback16 is id 4 (state), matching
        // the cases in _internalCallbackOnTextChanged.
        mCallback16 = new com.seldavik.quotationpro.generated.callback.OnTextChanged(this, 4);
        mCallback13 = new com.seldavik.quotationpro.generated.callback.OnTextChanged(this, 1);
        mCallback14 = new com.seldavik.quotationpro.generated.callback.OnTextChanged(this, 2);
        // Called last, once every view and callback field is assigned, because the pass it asks
        // for reads them all. With no view model yet, that pass registers null in every slot,
        // leaves the text fields empty, hides the three progress bars and shows the translated
        // add, remove and update labels.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x8000 rather than OR-ing it in, replacing the all-ones start value
     * of mDirtyFlags when called from the constructor. Bit 15 is in every condition mask of
     * executeBindings, and it alone opens the block that installs text watchers and hints, so a
     * full pass follows.
     */
    @Override
    public void invalidateAll() {
        // The lock is the same monitor that onFieldChange, setCustomerViewModel and
        // executeBindings use, so a bit set here cannot be lost while a pass is taking the flags.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Asks the base class for a binding pass; the bits set above tell executeBindings what to
        // redo.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The layout has no included bindings, so
     * there is nothing else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter used when the variable id is only known at run time. Id 2 is the only one handled
     * here; any other id returns false, so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: customerViewModel
        if (2 == variableId) {
            // The cast throws ClassCastException if the object is not a SupplierViewModel. A null
            // passes the cast and clears the view model.
            setCustomerViewModel((com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model marks bit 14 (0x4000), which is in every per-field mask in
     * executeBindings. The next pass therefore re-reads all fourteen LiveData from the new model,
     * moves each observer registration to the new instances and refreshes every bound view.
     */
    @Override
    public void setCustomerViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel CustomerViewModel) {
        // The field is written outside the lock. Readers such as the inverse listeners,
        // _internalCallbackOnTextChanged and executeBindings copy it into a local once and use
        // only that copy.
        this.mCustomerViewModel = CustomerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells any property-change callbacks registered on this binding that variable 2 changed.
        // The rebind request follows separately on the next line.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration reports a change;
     * localFieldId is the slot it was registered under. Each handler sets bit 1 << slot, so slot
     * 12 (phoneNo) sets 0x1000, and returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match the type registered for that slot in executeBindings. Slots 0, 3
        // and 8 hold the Resource results and the rest hold String LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerViewModelAddCustomerResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier>>>) object, fieldId);
            case 1 :
                return onChangeCustomerViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCustomerViewModelAddress3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCustomerViewModelRemoveCustomerResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.RemoveSupplier>>>) object, fieldId);
            case 4 :
                return onChangeCustomerViewModelTaxNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCustomerViewModelOtherInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCustomerViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCustomerViewModelStateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCustomerViewModelUpdateCustomerResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier>>>) object, fieldId);
            case 9 :
                return onChangeCustomerViewModelAddress1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCustomerViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeCustomerViewModelDeliveryAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeCustomerViewModelPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeCustomerViewModelAddress2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slot numbers outside 0 to 13 belong to no registration here and cause no rebind.
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed, which is how a LiveData change is
     * reported; any other fieldId returns false. Bit 0x1 is in mask 0xc001, so the next pass
     * re-reads addCustomerResult and rewrites mboundView24's visibility and btnAddCustomer's
     * label.
     */
    private boolean onChangeCustomerViewModelAddCustomerResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier>>> CustomerViewModelAddCustomerResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the 0xc002 group, which re-reads companyName and writes it to mboundView4.
     */
    private boolean onChangeCustomerViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelAddress3(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelAddress3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the 0xc008 group, which refreshes mboundView26's visibility and
     * btnRemoveCustomer's label from removeCustomerResult.
     */
    private boolean onChangeCustomerViewModelRemoveCustomerResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.RemoveSupplier>>> CustomerViewModelRemoveCustomerResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelTaxNumber(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelTaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelOtherInfo(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelOtherInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the 0xc040 group, which pushes the name value into inputName.
     */
    private boolean onChangeCustomerViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelStateName(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the 0xc100 group, which refreshes mboundView28's visibility and
     * btnUpdateCustomer's label from updateCustomerResult.
     */
    private boolean onChangeCustomerViewModelUpdateCustomerResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier>>> CustomerViewModelUpdateCustomerResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelAddress1(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelDeliveryAddress(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelDeliveryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 matches mask 0xd000, so only the phone group reruns and inputPhone gets the new
     * value.
     */
    private boolean onChangeCustomerViewModelPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 matches mask 0xe000, so the address2 group reruns and mboundView12 gets the new
     * value.
     */
    private boolean onChangeCustomerViewModelAddress2(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it takes the dirty bits, reads from the view model for each affected
     * group, and only then writes to views. Locals start as null, false or 0. A group whose bits
     * are clear keeps those defaults, but its view is also left alone, because the write step
     * checks the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any work starts. A change that
        // arrives during the pass therefore sets fresh bits and asks for another pass, instead of
        // being wiped out at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerViewModelCompanyName = null;
        java.lang.String customerViewModelAddress3 = null;
        boolean customerViewModelRemoveCustomerResultGetValueStatusLoading = false;
        java.lang.String customerViewModelTaxNumber = null;
        boolean customerViewModelAddCustomerResultGetValueStatusLoading = false;
        int customerViewModelRemoveCustomerResultGetValueStatusLoadingViewVISIBLEViewGONE = 0;
        java.lang.String customerViewModelOtherInfo = null;
        java.lang.String customerViewModelDeliveryAddress = null;
        java.lang.String customerViewModelName = null;
        java.lang.String customerViewModelPhoneNo = null;
        java.lang.String customerViewModelStateName = null;
        boolean customerViewModelUpdateCustomerResultGetValueStatusLoading = false;
        int customerViewModelAddCustomerResultGetValueStatusLoadingViewVISIBLEViewGONE = 0;
        java.lang.String btnAddCustomerText = null;
        java.lang.String btnRemoveCustomerText = null;
        java.lang.String btnUpdateCustomerText = null;
        // Read once so the whole pass sees one view model. A null here turns every LiveData read
        // below into null.
        com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
        java.lang.String customerViewModelAddress1 = null;
        java.lang.String customerViewModelAddress2 = null;
        int customerViewModelUpdateCustomerResultGetValueStatusLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier>>> customerViewModelAddCustomerResult;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier>> customerViewModelAddCustomerResultGetValue;
        com.seldavik.quotationpro.data.remote.Status customerViewModelAddCustomerResultGetValueStatus;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelCompanyName1;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelAddress31;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.RemoveSupplier>>> customerViewModelRemoveCustomerResult;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.RemoveSupplier>> customerViewModelRemoveCustomerResultGetValue;
        com.seldavik.quotationpro.data.remote.Status customerViewModelRemoveCustomerResultGetValueStatus;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelTaxNumber1;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelOtherInfo1;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelName1;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelStateName1;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier>>> customerViewModelUpdateCustomerResult;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier>> customerViewModelUpdateCustomerResultGetValue;
        com.seldavik.quotationpro.data.remote.Status customerViewModelUpdateCustomerResultGetValueStatus;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelAddress11;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelEmail;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelDeliveryAddress1;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelPhoneNo1;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelAddress21;
        java.lang.String customerViewModelEmail1 = null;

        // 0xffff covers bits 0 to 15, the only bits set by invalidateAll, setCustomerViewModel and
        // onFieldChange. Bits 16 to 27 are only added to the local copy further down.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is bit 15 (full pass), bit 14 (new view model) and bit 0 (addCustomerResult
            // changed); any one of them reruns this group.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.addCustomerResult
                        customerViewModelAddCustomerResult = customerViewModel.getAddCustomerResult();
                    }
                    else {
                        customerViewModelAddCustomerResult = null;
                    }

                    // updateLiveDataRegistration points slot 0's observer at this LiveData. It
                    // drops the old registration if the instance differs and registers nothing
                    // when it is null, so later emissions from this instance reach onFieldChange
                    // as slot 0.
                    updateLiveDataRegistration(0, customerViewModelAddCustomerResult);


                    if (customerViewModelAddCustomerResult != null) {
                        // read customerViewModel.addCustomerResult.getValue()
                        customerViewModelAddCustomerResultGetValue = customerViewModelAddCustomerResult.getValue();
                    }
                    else {
                        customerViewModelAddCustomerResultGetValue = null;
                    }


                    // Each step of value, status and isLoading falls back to null or false. A
                    // missing result, a null value or a null status all count as not loading.
                    if (customerViewModelAddCustomerResultGetValue != null) {
                        // read customerViewModel.addCustomerResult.getValue().status
                        customerViewModelAddCustomerResultGetValueStatus = customerViewModelAddCustomerResultGetValue.getStatus();
                    }
                    else {
                        customerViewModelAddCustomerResultGetValueStatus = null;
                    }


                    if (customerViewModelAddCustomerResultGetValueStatus != null) {
                        // read customerViewModel.addCustomerResult.getValue().status.isLoading()
                        customerViewModelAddCustomerResultGetValueStatusLoading = customerViewModelAddCustomerResultGetValueStatus.isLoading();
                    }
                    else {
                        customerViewModelAddCustomerResultGetValueStatusLoading = false;
                    }
                // Bit 27 or bit 26 records in the local copy which side of the loading test
                // applies, as named in the flag map at the end of the class. These bits are not
                // written back to mDirtyFlags.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(customerViewModelAddCustomerResultGetValueStatusLoading) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read customerViewModel.addCustomerResult.getValue().status.isLoading()? View.VISIBLE : View.GONE
                customerViewModelAddCustomerResultGetValueStatusLoadingViewVISIBLEViewGONE = ((customerViewModelAddCustomerResultGetValueStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Worked example: if addCustomerResult holds a status whose isLoading() is true,
            // visibility becomes View.VISIBLE and the label becomes an empty string, so
            // mboundView24 shows and the button carries no text. When isLoading() is false, or
            // anything in the chain is null, the bar is View.GONE and the label is the translated
            // manage_supplier_button_add string.
            if((dirtyFlags & 0xc001L) != 0) {
                if(!customerViewModelAddCustomerResultGetValueStatusLoading) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read !customerViewModel.addCustomerResult.getValue().status.isLoading() ? translated @string/manage_supplier_button_add : ""
                btnAddCustomerText = ((!customerViewModelAddCustomerResultGetValueStatusLoading) ? (LocaleUtil.translate(btnAddCustomer.getResources().getString(R.string.manage_supplier_button_add))) : (""));
            }
            // companyName group under 0xc002. Unlike the result groups, it has no else branch: if
            // the LiveData is null, customerViewModelCompanyName keeps its null default and
            // mboundView4 is later given null.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.companyName
                        customerViewModelCompanyName1 = customerViewModel.getCompanyName();
                    }
                    else {
                        customerViewModelCompanyName1 = null;
                    }

                    updateLiveDataRegistration(1, customerViewModelCompanyName1);


                    if (customerViewModelCompanyName1 != null) {
                        // read customerViewModel.companyName.getValue()
                        customerViewModelCompanyName = customerViewModelCompanyName1.getValue();
                    }
            }
            // address3 uses slot 2. The null-default rule of the companyName group holds for every
            // string group below.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.address3
                        customerViewModelAddress31 = customerViewModel.getAddress3();
                    }
                    else {
                        customerViewModelAddress31 = null;
                    }

                    updateLiveDataRegistration(2, customerViewModelAddress31);


                    if (customerViewModelAddress31 != null) {
                        // read customerViewModel.address3.getValue()
                        customerViewModelAddress3 = customerViewModelAddress31.getValue();
                    }
            }
            // Remove result in slot 3, mask 0xc008. The same null-to-false chain as the add result
            // feeds mboundView26 and btnRemoveCustomer, and bits 23/22 and 25/24 mark the branches
            // in the local copy.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.removeCustomerResult
                        customerViewModelRemoveCustomerResult = customerViewModel.getRemoveCustomerResult();
                    }
                    else {
                        customerViewModelRemoveCustomerResult = null;
                    }

                    updateLiveDataRegistration(3, customerViewModelRemoveCustomerResult);


                    if (customerViewModelRemoveCustomerResult != null) {
                        // read customerViewModel.removeCustomerResult.getValue()
                        customerViewModelRemoveCustomerResultGetValue = customerViewModelRemoveCustomerResult.getValue();
                    }
                    else {
                        customerViewModelRemoveCustomerResultGetValue = null;
                    }


                    if (customerViewModelRemoveCustomerResultGetValue != null) {
                        // read customerViewModel.removeCustomerResult.getValue().status
                        customerViewModelRemoveCustomerResultGetValueStatus = customerViewModelRemoveCustomerResultGetValue.getStatus();
                    }
                    else {
                        customerViewModelRemoveCustomerResultGetValueStatus = null;
                    }


                    if (customerViewModelRemoveCustomerResultGetValueStatus != null) {
                        // read customerViewModel.removeCustomerResult.getValue().status.isLoading()
                        customerViewModelRemoveCustomerResultGetValueStatusLoading = customerViewModelRemoveCustomerResultGetValueStatus.isLoading();
                    }
                    else {
                        customerViewModelRemoveCustomerResultGetValueStatusLoading = false;
                    }
                if((dirtyFlags & 0xc008L) != 0) {
                    if(customerViewModelRemoveCustomerResultGetValueStatusLoading) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read customerViewModel.removeCustomerResult.getValue().status.isLoading()? View.VISIBLE : View.GONE
                customerViewModelRemoveCustomerResultGetValueStatusLoadingViewVISIBLEViewGONE = ((customerViewModelRemoveCustomerResultGetValueStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xc008L) != 0) {
                if(!customerViewModelRemoveCustomerResultGetValueStatusLoading) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read !customerViewModel.removeCustomerResult.getValue().status.isLoading() ? translated @string/manage_supplier_button_remove : ""
                btnRemoveCustomerText = ((!customerViewModelRemoveCustomerResultGetValueStatusLoading) ? (LocaleUtil.translate(btnRemoveCustomer.getResources().getString(R.string.manage_supplier_button_remove))) : (""));
            }
            // taxNumber group in slot 4; its value goes to inputTaxNumber under the same mask
            // 0xc010.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.taxNumber
                        customerViewModelTaxNumber1 = customerViewModel.getTaxNumber();
                    }
                    else {
                        customerViewModelTaxNumber1 = null;
                    }

                    updateLiveDataRegistration(4, customerViewModelTaxNumber1);


                    if (customerViewModelTaxNumber1 != null) {
                        // read customerViewModel.taxNumber.getValue()
                        customerViewModelTaxNumber = customerViewModelTaxNumber1.getValue();
                    }
            }
            // otherInfo group in slot 5; its value goes to mboundView16.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.otherInfo
                        customerViewModelOtherInfo1 = customerViewModel.getOtherInfo();
                    }
                    else {
                        customerViewModelOtherInfo1 = null;
                    }

                    updateLiveDataRegistration(5, customerViewModelOtherInfo1);


                    if (customerViewModelOtherInfo1 != null) {
                        // read customerViewModel.otherInfo.getValue()
                        customerViewModelOtherInfo = customerViewModelOtherInfo1.getValue();
                    }
            }
            // name group in slot 6; its value goes to inputName.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.name
                        customerViewModelName1 = customerViewModel.getName();
                    }
                    else {
                        customerViewModelName1 = null;
                    }

                    updateLiveDataRegistration(6, customerViewModelName1);


                    if (customerViewModelName1 != null) {
                        // read customerViewModel.name.getValue()
                        customerViewModelName = customerViewModelName1.getValue();
                    }
            }
            // stateName group in slot 7; its value goes to inputState.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.stateName
                        customerViewModelStateName1 = customerViewModel.getStateName();
                    }
                    else {
                        customerViewModelStateName1 = null;
                    }

                    updateLiveDataRegistration(7, customerViewModelStateName1);


                    if (customerViewModelStateName1 != null) {
                        // read customerViewModel.stateName.getValue()
                        customerViewModelStateName = customerViewModelStateName1.getValue();
                    }
            }
            // Update result in slot 8, mask 0xc100. It feeds mboundView28 and btnUpdateCustomer,
            // with bits 17/16 and 21/20 marking the branches in the local copy.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.updateCustomerResult
                        customerViewModelUpdateCustomerResult = customerViewModel.getUpdateCustomerResult();
                    }
                    else {
                        customerViewModelUpdateCustomerResult = null;
                    }

                    updateLiveDataRegistration(8, customerViewModelUpdateCustomerResult);


                    if (customerViewModelUpdateCustomerResult != null) {
                        // read customerViewModel.updateCustomerResult.getValue()
                        customerViewModelUpdateCustomerResultGetValue = customerViewModelUpdateCustomerResult.getValue();
                    }
                    else {
                        customerViewModelUpdateCustomerResultGetValue = null;
                    }


                    if (customerViewModelUpdateCustomerResultGetValue != null) {
                        // read customerViewModel.updateCustomerResult.getValue().status
                        customerViewModelUpdateCustomerResultGetValueStatus = customerViewModelUpdateCustomerResultGetValue.getStatus();
                    }
                    else {
                        customerViewModelUpdateCustomerResultGetValueStatus = null;
                    }


                    if (customerViewModelUpdateCustomerResultGetValueStatus != null) {
                        // read customerViewModel.updateCustomerResult.getValue().status.isLoading()
                        customerViewModelUpdateCustomerResultGetValueStatusLoading = customerViewModelUpdateCustomerResultGetValueStatus.isLoading();
                    }
                    else {
                        customerViewModelUpdateCustomerResultGetValueStatusLoading = false;
                    }
                if((dirtyFlags & 0xc100L) != 0) {
                    if(customerViewModelUpdateCustomerResultGetValueStatusLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read customerViewModel.updateCustomerResult.getValue().status.isLoading()? View.VISIBLE : View.GONE
                customerViewModelUpdateCustomerResultGetValueStatusLoadingViewVISIBLEViewGONE = ((customerViewModelUpdateCustomerResultGetValueStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xc100L) != 0) {
                if(!customerViewModelUpdateCustomerResultGetValueStatusLoading) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read !customerViewModel.updateCustomerResult.getValue().status.isLoading() ? translated @string/manage_supplier_button_update : ""
                btnUpdateCustomerText = ((!customerViewModelUpdateCustomerResultGetValueStatusLoading) ? (LocaleUtil.translate(btnUpdateCustomer.getResources().getString(R.string.manage_supplier_button_update))) : (""));
            }
            // address1 group in slot 9; its value goes to mboundView10.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.address1
                        customerViewModelAddress11 = customerViewModel.getAddress1();
                    }
                    else {
                        customerViewModelAddress11 = null;
                    }

                    updateLiveDataRegistration(9, customerViewModelAddress11);


                    if (customerViewModelAddress11 != null) {
                        // read customerViewModel.address1.getValue()
                        customerViewModelAddress1 = customerViewModelAddress11.getValue();
                    }
            }
            // email group in slot 10. Here customerViewModelEmail names the LiveData, so the
            // string value is kept in customerViewModelEmail1, which is what inputEmail receives.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.email
                        customerViewModelEmail = customerViewModel.getEmail();
                    }
                    else {
                        customerViewModelEmail = null;
                    }

                    updateLiveDataRegistration(10, customerViewModelEmail);


                    if (customerViewModelEmail != null) {
                        // read customerViewModel.email.getValue()
                        customerViewModelEmail1 = customerViewModelEmail.getValue();
                    }
            }
            // deliveryAddress group in slot 11; its value goes to inputDeliveryAddress.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.deliveryAddress
                        customerViewModelDeliveryAddress1 = customerViewModel.getDeliveryAddress();
                    }
                    else {
                        customerViewModelDeliveryAddress1 = null;
                    }

                    updateLiveDataRegistration(11, customerViewModelDeliveryAddress1);


                    if (customerViewModelDeliveryAddress1 != null) {
                        // read customerViewModel.deliveryAddress.getValue()
                        customerViewModelDeliveryAddress = customerViewModelDeliveryAddress1.getValue();
                    }
            }
            // The mask is 0xd000 because bit 12 (0x1000) falls in the same hex digit as the shared
            // bits 0x8000 and 0x4000, so the sum does not read 0xc... like the lower slots.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.phoneNo
                        customerViewModelPhoneNo1 = customerViewModel.getPhoneNo();
                    }
                    else {
                        customerViewModelPhoneNo1 = null;
                    }

                    updateLiveDataRegistration(12, customerViewModelPhoneNo1);


                    if (customerViewModelPhoneNo1 != null) {
                        // read customerViewModel.phoneNo.getValue()
                        customerViewModelPhoneNo = customerViewModelPhoneNo1.getValue();
                    }
            }
            // 0xe000 is 0x8000 plus 0x4000 plus bit 13 (0x2000), following the same rule as the
            // phone mask.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (customerViewModel != null) {
                        // read customerViewModel.address2
                        customerViewModelAddress21 = customerViewModel.getAddress2();
                    }
                    else {
                        customerViewModelAddress21 = null;
                    }

                    updateLiveDataRegistration(13, customerViewModelAddress21);


                    if (customerViewModelAddress21 != null) {
                        // read customerViewModel.address2.getValue()
                        customerViewModelAddress2 = customerViewModelAddress21.getValue();
                    }
            }
        }
        // Writes start here, after every read. Each write is guarded by the same mask as the read
        // that produced its value, so a view is only touched when its inputs may have changed.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.mboundView24.setVisibility(customerViewModelAddCustomerResultGetValueStatusLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.mboundView26.setVisibility(customerViewModelRemoveCustomerResultGetValueStatusLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.mboundView28.setVisibility(customerViewModelUpdateCustomerResultGetValueStatusLoadingViewVISIBLEViewGONE);
        }
        // Button labels use the same masks as their progress bars. While the matching progress bar
        // shows, the button gets an empty label.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddCustomer, btnAddCustomerText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRemoveCustomer, btnRemoveCustomerText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdateCustomer, btnUpdateCustomerText);
        }
        // In the first pass, inputDeliveryAddress gets its text before its watcher is installed
        // below, so that initial push does not reach inputDeliveryAddressandroidTextAttrChanged.
        // TextViewBindingAdapter.setText also skips the write when the text is unchanged.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDeliveryAddress, customerViewModelDeliveryAddress);
        }
        // Only bit 15 opens this block, so it runs on the first pass and after each invalidateAll,
        // but not when the view model or one of its LiveData changes. setTextWatcher replaces any
        // watcher it earlier put on the same view, so rerunning the block does not stack
        // listeners.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputDeliveryAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputDeliveryAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            // inputName gets both a view-model callback and an inverse listener. mCallback13
            // forwards each change to onNameTextChanged, while inputNameandroidTextAttrChanged
            // writes the name LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(mCallback13), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(mCallback15), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(mCallback16), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTaxNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTaxNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // Hints are read from each TextInputLayout's own Resources and passed through
            // LocaleUtil.translate. They are only set in this block, so a later change that should
            // alter them needs another invalidateAll.
            this.mboundView11.setHint(LocaleUtil.translate(mboundView11.getResources().getString(R.string.manage_supplier_address2_hint)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            this.mboundView13.setHint(LocaleUtil.translate(mboundView13.getResources().getString(R.string.manage_supplier_address3_hint)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            this.mboundView15.setHint(LocaleUtil.translate(mboundView15.getResources().getString(R.string.manage_supplier_other_info_hint)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            this.mboundView3.setHint(LocaleUtil.translate(mboundView3.getResources().getString(R.string.manage_supplier_company_name_hint)));
            // mboundView4 carries mCallback14, so company-name edits reach
            // onCompanyNameTextChanged as well as the companyName LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(mCallback14), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setHint(LocaleUtil.translate(mboundView5.getResources().getString(R.string.manage_supplier_email_hint)));
            this.mboundView7.setHint(LocaleUtil.translate(mboundView7.getResources().getString(R.string.manage_supplier_contact_number_hint)));
            this.mboundView9.setHint(LocaleUtil.translate(mboundView9.getResources().getString(R.string.manage_supplier_address1_hint)));
            this.textInputName.setHint(LocaleUtil.translate(textInputName.getResources().getString(R.string.manage_supplier_first_name_hint)));
            this.textInputShippingAddress.setHint(LocaleUtil.translate(textInputShippingAddress.getResources().getString(R.string.manage_supplier_delivery_address_hint)));
            this.textInputState.setHint(LocaleUtil.translate(textInputState.getResources().getString(R.string.manage_supplier_state_hint)));
            this.textInputTaxNumber.setHint(LocaleUtil.translate(textInputTaxNumber.getResources().getString(R.string.manage_supplier_tax_number_hint)));
        }
        // These fields already have watchers from the block above in the same first pass. Pushing
        // a non-empty value now runs the watchers: the inverse listener writes the same text back
        // into its LiveData, and for inputName, inputPhone, inputState and mboundView4 the
        // view-model handler is called too. The write-back marks the slot dirty again, and the
        // next pass skips setText because the text already matches.
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, customerViewModelEmail1);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, customerViewModelName);
        }
        // Guarded by 0xd000, the mask of the phone read group, so the value written is the one
        // that group just read.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, customerViewModelPhoneNo);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputState, customerViewModelStateName);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTaxNumber, customerViewModelTaxNumber);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, customerViewModelAddress1);
        }
        // Guarded by 0xe000, matching the address2 read group's mask.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, customerViewModelAddress2);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, customerViewModelAddress3);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, customerViewModelOtherInfo);
        }
        // The company name goes to mboundView4, which has no named field in the superclass.
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerViewModelCompanyName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // customerViewModel
        com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel = mCustomerViewModel;
        // customerViewModel != null
        boolean customerViewModelJavaLangObjectNull = false;



        // sourceId is the id given to the OnTextChanged object when it was built; an id with no
        // case does nothing. Only the changed text is forwarded, and the start, before and count
        // arguments are dropped.
        switch(sourceId) {
            // Id 3 comes from mCallback15 on inputPhone. As in the inverse listeners, a null view
            // model means the change reaches no handler.
            case 3: {
                customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
                if (customerViewModelJavaLangObjectNull) {




                    // The text is handed over as the watcher passed it, without the String
                    // conversion that getTextString does in the inverse listeners.
                    customerViewModel.onPhoneNoTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback16 on inputState and goes to onStateCodeTextChanged.
            case 4: {
                customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
                if (customerViewModelJavaLangObjectNull) {




                    customerViewModel.onStateCodeTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mCallback13 on inputName.
            case 1: {
                customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
                if (customerViewModelJavaLangObjectNull) {




                    customerViewModel.onNameTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback14 on mboundView4, the field bound to companyName.
            case 2: {
                customerViewModelJavaLangObjectNull = (customerViewModel) != (null);
                if (customerViewModelJavaLangObjectNull) {




                    customerViewModel.onCompanyNameTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerViewModel.addCustomerResult
        flag 1 (0x2L): customerViewModel.companyName
        flag 2 (0x4L): customerViewModel.address3
        flag 3 (0x8L): customerViewModel.removeCustomerResult
        flag 4 (0x10L): customerViewModel.taxNumber
        flag 5 (0x20L): customerViewModel.otherInfo
        flag 6 (0x40L): customerViewModel.name
        flag 7 (0x80L): customerViewModel.stateName
        flag 8 (0x100L): customerViewModel.updateCustomerResult
        flag 9 (0x200L): customerViewModel.address1
        flag 10 (0x400L): customerViewModel.email
        flag 11 (0x800L): customerViewModel.deliveryAddress
        flag 12 (0x1000L): customerViewModel.phoneNo
        flag 13 (0x2000L): customerViewModel.address2
        flag 14 (0x4000L): customerViewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L), 17 (0x20000L): customerViewModel.updateCustomerResult.getValue().status.isLoading() false / true
        flag 18 (0x40000L), 19 (0x80000L): !customerViewModel.addCustomerResult.getValue().status.isLoading() false / true
        flag 20 (0x100000L), 21 (0x200000L): !customerViewModel.updateCustomerResult.getValue().status.isLoading() false / true
        flag 22 (0x400000L), 23 (0x800000L): customerViewModel.removeCustomerResult.getValue().status.isLoading() false / true
        flag 24 (0x1000000L), 25 (0x2000000L): !customerViewModel.removeCustomerResult.getValue().status.isLoading() false / true
        flag 26 (0x4000000L), 27 (0x8000000L): customerViewModel.addCustomerResult.getValue().status.isLoading() false / true
    flag mapping end*/
}

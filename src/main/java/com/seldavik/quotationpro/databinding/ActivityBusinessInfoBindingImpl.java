/*
 * Keeps a business-details form in two-way sync with a BusinessViewModel through the androidx data
 * binding runtime. executeBindings reads twelve String LiveData fields and three upload or update
 * result LiveData fields from the view model, registers each in a numbered observer slot, and
 * pushes the values into the views. Edits flow back through twelve InverseBindingListener objects
 * that call setValue, and five OnTextChanged callbacks forward keystrokes to the view model
 * through _internalCallbackOnTextChanged. All pending work lives in the bit set mDirtyFlags:
 * observers and setters OR bits into it under a lock, and executeBindings takes and clears them,
 * then refreshes only the views whose masks overlap. Hints and the submit button label pass
 * through LocaleUtil.translate, and the three result fields swap images or the button label for
 * progress bars while their status reports loading.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.generated.callback.OnTextChanged;
import com.seldavik.quotationpro.utils.LocaleUtil;

/**
 * The base class declares the public view fields (btnUpdate, the input EditTexts, imgUpdateLogo,
 * imgUpdateSignature, textInputState, rootView) and mBusinessViewModel; this class fills them from
 * the mapped view array and keeps them current. Implementing OnTextChanged.Listener lets each of
 * the five callback objects call back into _internalCallbackOnTextChanged with its own source id.
 */
public class ActivityBusinessInfoBindingImpl extends ActivityBusinessInfoBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings, so no nested bindings
     * need to be created or refreshed here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to binding-array indices 33 to 36, so mapBindings can find them by id
        // and the constructor can hand them to the base class: the input container, the two
        // add-image views and the button container. None of them takes part in any binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llInputContainer, 33);
        sViewsWithIds.put(R.id.imgAddLogo, 34);
        sViewsWithIds.put(R.id.imgAddSignature, 35);
        sViewsWithIds.put(R.id.rlButtonUpdate, 36);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView17;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView19;
    /**
     * Progress bar tied to the logo upload: it is VISIBLE while the updateLogoResult status
     * reports loading and GONE otherwise, while imgUpdateLogo loses its drawable.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * EditText bound two-way to otherInfo, through observer slot 0 and
     * mboundView20androidTextAttrChanged; its hint is set on the surrounding layout mboundView19.
     */
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView23;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView27;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView29;
    /**
     * Progress bar tied to the business-info update: it is VISIBLE while updateBusinessInfoResult
     * is loading, and at the same time the text of btnUpdate is set to an empty string.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView32;
    /**
     * Progress bar tied to the signature upload, toggled with the inverse of the drawable on
     * imgUpdateSignature.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback41;
    /**
     * mCallback38 to mCallback42 carry source ids 1 to 5, set in the constructor. Each is attached
     * as the OnTextChanged listener of one EditText, so typing reaches the view model: 38 company
     * name, 39 email, 40 contact number, 41 state and 42 business category.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback39;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback40;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback42;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback38;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputAddress1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse step for inputAddress1: the text watcher calls this on each edit, and it copies
        // the current text into the view model's address1 LiveData. The view model is read fresh
        // from mBusinessViewModel on each call, so a model swapped in later through
        // setBusinessViewModel receives edits without re-attaching the watcher.
        @Override
        public void onChange() {
            // Inverse of businessViewModel.address1
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAddress1);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.address1
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelAddress1 = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            // Before a view model is set, the edit is dropped: the field keeps the typed text, but
            // nothing is stored.
            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                // The setValue below is LiveData's main-thread setter, which fits because text
                // watchers run on the main thread. It notifies the slot 6 observer, which sets bit
                // 0x40 and schedules a rebind. The rebind's setText finds the same text already in
                // the field and leaves it alone, so the round trip does not loop or move the
                // cursor.
                businessViewModelAddress1 = businessViewModel.getAddress1();
                // A view model whose getAddress1 returns null also drops the edit silently.
                if (businessViewModelAddress1 != null) {
                    // read businessViewModel.address1.setValue((java.lang.String) callbackArg_0)
                    businessViewModelAddress1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of inputAddress2 into address2. Storing the value wakes observer slot 3, which
     * sets bit 0x40's neighbour 0x8, and the resulting rebind writes the same text back, where
     * setText skips it as unchanged.
     */
    private androidx.databinding.InverseBindingListener inputAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.address2
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAddress2);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.address2
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelAddress2 = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            // Without a view model the typed text stays in the view only.
            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelAddress2 = businessViewModel.getAddress2();
                if (businessViewModelAddress2 != null) {
                    // read businessViewModel.address2.setValue((java.lang.String) callbackArg_0)
                    businessViewModelAddress2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of inputAddress3 into address3. The change comes back through observer slot 1
     * as bit 0x2 and is then matched by the 0x18002 mask.
     */
    private androidx.databinding.InverseBindingListener inputAddress3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.address3
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAddress3);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.address3
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelAddress3 = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelAddress3 = businessViewModel.getAddress3();
                if (businessViewModelAddress3 != null) {
                    // read businessViewModel.address3.setValue((java.lang.String) callbackArg_0)
                    businessViewModelAddress3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The view inputBankAccountName writes into the bankInfo LiveData, not a field named after the
     * view. The change returns through slot 8 as bit 0x100, and the 0x18100 block writes it back
     * into the same field.
     */
    private androidx.databinding.InverseBindingListener inputBankAccountNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.bankInfo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputBankAccountName);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.bankInfo
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelBankInfo = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelBankInfo = businessViewModel.getBankInfo();
                if (businessViewModelBankInfo != null) {
                    // read businessViewModel.bankInfo.setValue((java.lang.String) callbackArg_0)
                    businessViewModelBankInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of inputCompanyName into the name LiveData (slot 2, bit 0x4). This field also
     * carries mCallback38, so a single edit both stores the text here and calls onNameTextChanged
     * on the view model with source id 1.
     */
    private androidx.databinding.InverseBindingListener inputCompanyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCompanyName);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelName = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelName = businessViewModel.getName();
                if (businessViewModelName != null) {
                    // read businessViewModel.name.setValue((java.lang.String) callbackArg_0)
                    businessViewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of inputContactName into contactName, which returns through slot 13 as bit
     * 0x2000 and the 0x1a000 mask. No OnTextChanged callback is attached to this field.
     */
    private androidx.databinding.InverseBindingListener inputContactNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.contactName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputContactName);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.contactName
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelContactName = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelContactName = businessViewModel.getContactName();
                if (businessViewModelContactName != null) {
                    // read businessViewModel.contactName.setValue((java.lang.String) callbackArg_0)
                    businessViewModelContactName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The view inputContactNo writes into the phoneNo LiveData (slot 10, bit 0x400). It also has
     * mCallback40, so each edit reaches onPhoneNoTextChanged as well.
     */
    private androidx.databinding.InverseBindingListener inputContactNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.phoneNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputContactNo);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.phoneNo
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelPhoneNo = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelPhoneNo = businessViewModel.getPhoneNo();
                if (businessViewModelPhoneNo != null) {
                    // read businessViewModel.phoneNo.setValue((java.lang.String) callbackArg_0)
                    businessViewModelPhoneNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of inputEmailAddress into email (slot 12, bit 0x1000, mask 0x19000). It also
     * has mCallback39, so onEmailTextChanged sees every edit.
     */
    private androidx.databinding.InverseBindingListener inputEmailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmailAddress);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelEmail = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelEmail = businessViewModel.getEmail();
                if (businessViewModelEmail != null) {
                    // read businessViewModel.email.setValue((java.lang.String) callbackArg_0)
                    businessViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The view inputState writes into stateName (slot 11, bit 0x800). Its hint is set on
     * textInputState rather than on the EditText, and mCallback41 also forwards each edit to
     * onStateTextChanged.
     */
    private androidx.databinding.InverseBindingListener inputStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.stateName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputState);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.stateName
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelStateName = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelStateName = businessViewModel.getStateName();
                if (businessViewModelStateName != null) {
                    // read businessViewModel.stateName.setValue((java.lang.String) callbackArg_0)
                    businessViewModelStateName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of inputTaxLabel into taxLabel, which returns through slot 5 as bit 0x20 and
     * the 0x18020 mask.
     */
    private androidx.databinding.InverseBindingListener inputTaxLabelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.taxLabel
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTaxLabel);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.taxLabel
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelTaxLabel = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelTaxLabel = businessViewModel.getTaxLabel();
                if (businessViewModelTaxLabel != null) {
                    // read businessViewModel.taxLabel.setValue((java.lang.String) callbackArg_0)
                    businessViewModelTaxLabel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of inputTaxNumber into taxNumber, which returns through slot 4 as bit 0x10 and
     * the 0x18010 mask.
     */
    private androidx.databinding.InverseBindingListener inputTaxNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.taxNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTaxNumber);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.taxNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelTaxNumber = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelTaxNumber = businessViewModel.getTaxNumber();
                if (businessViewModelTaxNumber != null) {
                    // read businessViewModel.taxNumber.setValue((java.lang.String) callbackArg_0)
                    businessViewModelTaxNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of mboundView20 into otherInfo, which returns through slot 0 as bit 0x1 and the
     * 0x18001 mask.
     */
    private androidx.databinding.InverseBindingListener mboundView20androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of businessViewModel.otherInfo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // businessViewModel
            com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
            // businessViewModel.otherInfo
            androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelOtherInfo = null;
            // businessViewModel != null
            boolean businessViewModelJavaLangObjectNull = false;

            businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
            if (businessViewModelJavaLangObjectNull) {

                businessViewModelOtherInfo = businessViewModel.getOtherInfo();
                if (businessViewModelOtherInfo != null) {
                    // read businessViewModel.otherInfo.setValue((java.lang.String) callbackArg_0)
                    businessViewModelOtherInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 0x1 to 0x4000 match observer slots 0 to 14 (slot n is bit 1 <<
     * n), 0x8000 means the view model variable was replaced, and 0x10000 means a full pass that
     * also attaches watchers and sets hints. It starts at -1, with every bit set, until the
     * constructor's invalidateAll narrows it to 0x10000. Every access is made under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings collects 37 views into an array indexed 0 to 36. The
     * tagged bound views fill indices 0 to 32, and the four views listed in sViewsWithIds fill
     * indices 33 to 36.
     */
    public ActivityBusinessInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the base class is the number of observer slots, 0 to 14, that
     * updateLiveDataRegistration and onFieldChange use. Index 0 of the array is the root
     * LinearLayout and index 25 is textInputState; the remaining casts must match the view types
     * in the layout, or construction fails with ClassCastException.
     */
    private ActivityBusinessInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // binding markers afterwards.
        this.btnUpdate.setTag(null);
        this.imgUpdateLogo.setTag(null);
        this.imgUpdateSignature.setTag(null);
        this.inputAddress1.setTag(null);
        this.inputAddress2.setTag(null);
        this.inputAddress3.setTag(null);
        this.inputBankAccountName.setTag(null);
        this.inputBusinessCategory.setTag(null);
        this.inputCompanyName.setTag(null);
        this.inputContactName.setTag(null);
        this.inputContactNo.setTag(null);
        this.inputEmailAddress.setTag(null);
        this.inputState.setTag(null);
        this.inputTaxLabel.setTag(null);
        this.inputTaxNumber.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (android.widget.ProgressBar) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rootView.setTag(null);
        this.textInputState.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback41 = new OnTextChanged(this, 4);
        // The second argument is the source id that _internalCallbackOnTextChanged switches on.
        // The fields are declared and created in a different order from their ids, so the id, not
        // the field name, decides which view model method runs.
        mCallback39 = new OnTextChanged(this, 2);
        mCallback40 = new OnTextChanged(this, 3);
        mCallback42 = new OnTextChanged(this, 5);
        mCallback38 = new OnTextChanged(this, 1);
        // Called last, once every field and callback exists, so the first pass has everything it
        // needs to set the hints, attach the watchers and fill every field.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any other pending bits. Nothing is lost, because 0x10000
     * is part of every group mask. For example, 0x18040 & 0x10000 is non-zero, so address1 is
     * re-read, and the same holds for all fifteen groups and the watcher and hint block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked, because sIncludes is null and there are no nested
     * bindings to ask.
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
     * The binding exposes a single variable, id 1. Any other id returns false and changes nothing.
     * An object that is not a BusinessViewModel passed for id 1 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the businessViewModel variable
        if (1 == variableId) {
            setBusinessViewModel((com.seldavik.quotationpro.ui.business.BusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8000 appears in every group mask, so a new model causes all fifteen LiveData fields to
     * be re-read and their slots re-pointed, which detaches observers from the old model's
     * LiveData. A null model leaves every LiveData local null, which unregisters each slot and
     * sets each bound EditText's text to null. Watchers and hints are not redone, because 0x10000
     * is not set here.
     */
    @Override
    public void setBusinessViewModel(@Nullable com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel) {
        this.mBusinessViewModel = businessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called from the base class when an observed slot changes. localFieldId is the slot index
     * given to updateLiveDataRegistration, and it selects the helper that ORs bit 1 << slot. For
     * example, slot 9, updateLogoResult, sets 0x200. A true result asks for a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessViewModelOtherInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBusinessViewModelAddress3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBusinessViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBusinessViewModelAddress2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBusinessViewModelTaxNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBusinessViewModelTaxLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBusinessViewModelAddress1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBusinessViewModelUpdateSignatureResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>>) object, fieldId);
            case 8 :
                return onChangeBusinessViewModelBankInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBusinessViewModelUpdateLogoResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>>) object, fieldId);
            case 10 :
                return onChangeBusinessViewModelPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBusinessViewModelStateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBusinessViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeBusinessViewModelContactName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeBusinessViewModelUpdateBusinessInfoResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>>) object, fieldId);
        }
        return false;
    }
    // a fieldId of 0 means the whole observable changed
    private boolean onChangeBusinessViewModelOtherInfo(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelOtherInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, consumed by the 0x18002 group, which re-reads address3 and writes it into
     * inputAddress3.
     */
    private boolean onChangeBusinessViewModelAddress3(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelAddress3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for the name LiveData, so the 0x18004 group refreshes inputCompanyName.
     */
    private boolean onChangeBusinessViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, so only the 0x18008 group rewrites inputAddress2 on the next pass.
     */
    private boolean onChangeBusinessViewModelAddress2(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, picked up by the 0x18010 mask, which refreshes inputTaxNumber.
     */
    private boolean onChangeBusinessViewModelTaxNumber(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelTaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, picked up by the 0x18020 mask, which refreshes inputTaxLabel.
     */
    private boolean onChangeBusinessViewModelTaxLabel(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelTaxLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, so the 0x18040 group re-reads address1 and writes it into inputAddress1.
     */
    private boolean onChangeBusinessViewModelAddress1(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which makes the next pass re-evaluate the signature loading state: the drawable
     * of imgUpdateSignature and the visibility of mboundView4.
     */
    private boolean onChangeBusinessViewModelUpdateSignatureResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>> BusinessViewModelUpdateSignatureResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, so the 0x18100 group writes bankInfo into inputBankAccountName.
     */
    private boolean onChangeBusinessViewModelBankInfo(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelBankInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which makes the next pass re-evaluate the logo loading state: the drawable of
     * imgUpdateLogo and the visibility of mboundView2.
     */
    private boolean onChangeBusinessViewModelUpdateLogoResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>> BusinessViewModelUpdateLogoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, so the 0x18400 group writes phoneNo into inputContactNo.
     */
    private boolean onChangeBusinessViewModelPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, so the 0x18800 group writes stateName into inputState.
     */
    private boolean onChangeBusinessViewModelStateName(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, matched by 0x19000, which refreshes inputEmailAddress.
     */
    private boolean onChangeBusinessViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2000, matched by 0x1a000, which refreshes inputContactName.
     */
    private boolean onChangeBusinessViewModelContactName(androidx.lifecycle.MutableLiveData<java.lang.String> BusinessViewModelContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4000, matched by 0x1c000, which recomputes the button text and the visibility of
     * mboundView32 from the update status.
     */
    private boolean onChangeBusinessViewModelUpdateBusinessInfoResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>> BusinessViewModelUpdateBusinessInfoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes view model state into the views. Taking and zeroing the flags under the lock means a
     * change that arrives during the pass sets fresh bits and triggers another pass instead of
     * being lost. Bits above 0x10000 are ORed only into the local copy, to record which branch of
     * a condition was taken; of these, only 0x4000000 is read again later in this method.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String businessViewModelOtherInfoGetValue = null;
        com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelOtherInfo = null;
        java.lang.String businessViewModelAddress3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelAddress3 = null;
        java.lang.String businessViewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelName = null;
        java.lang.String businessViewModelAddress2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelAddress2 = null;
        java.lang.String businessViewModelTaxNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelTaxNumber = null;
        java.lang.String businessViewModelTaxLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelTaxLabel = null;
        android.graphics.drawable.Drawable businessViewModelUpdateSignatureResultGetValueGetStatusIsLoadingImgUpdateSignatureAndroidDrawableIcUpdateImageJavaLangObjectNullImgUpdateSignatureAndroidDrawableIcUpdateImageImgUpdateSignatureAndroidDrawableNull = null;
        java.lang.String businessViewModelAddress1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelAddress1 = null;
        com.seldavik.quotationpro.data.remote.Status businessViewModelUpdateSignatureResultGetValueGetStatus = null;
        com.seldavik.quotationpro.data.remote.Resource businessViewModelUpdateSignatureResultGetValue = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>> businessViewModelUpdateSignatureResult = null;
        boolean businessViewModelUpdateSignatureResultGetValueGetStatusIsLoading = false;
        android.graphics.drawable.Drawable imgUpdateSignatureAndroidDrawableIcUpdateImage = null;
        java.lang.String businessViewModelBankInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelBankInfo = null;
        int businessViewModelUpdateSignatureResultGetValueGetStatusIsLoadingImgUpdateSignatureAndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable businessViewModelUpdateLogoResultGetValueGetStatusIsLoadingImgUpdateLogoAndroidDrawableIcUpdateImageJavaLangObjectNullImgUpdateLogoAndroidDrawableIcUpdateImageImgUpdateLogoAndroidDrawableNull = null;
        com.seldavik.quotationpro.data.remote.Resource businessViewModelUpdateLogoResultGetValue = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>> businessViewModelUpdateLogoResult = null;
        com.seldavik.quotationpro.data.remote.Status businessViewModelUpdateLogoResultGetValueGetStatus = null;
        boolean businessViewModelUpdateLogoResultGetValueGetStatusIsLoading = false;
        android.graphics.drawable.Drawable imgUpdateLogoAndroidDrawableIcUpdateImage = null;
        int businessViewModelUpdateLogoResultGetValueGetStatusIsLoadingImgUpdateLogoAndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String businessViewModelPhoneNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelPhoneNo = null;
        java.lang.String businessViewModelStateNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelStateName = null;
        java.lang.String businessViewModelEmailGetValue = null;
        java.lang.String btnUpdateLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelEmail = null;
        com.seldavik.quotationpro.data.remote.Status businessViewModelUpdateBusinessInfoResultGetValueGetStatus = null;
        java.lang.String btnUpdateText = null;
        java.lang.String businessViewModelContactNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> businessViewModelContactName = null;
        com.seldavik.quotationpro.data.remote.Resource businessViewModelUpdateBusinessInfoResultGetValue = null;
        boolean forUpdate = false;
        boolean businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoading = false;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse>>> businessViewModelUpdateBusinessInfoResult = null;
        int businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoadingLayoutCircularProgressBarVISIBLEViewVISIBLEViewGONE = 0;
        boolean businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoadingNot = false;

        // 0x1ffff covers the seventeen input bits 0x1 to 0x10000. If none is set, all reads are
        // skipped, and 0x4000000 cannot be set either, so the label block below is skipped too.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each group mask is the group's own bit plus 0x8000 and 0x10000, so 0x18001 = 0x1 |
            // 0x8000 | 0x10000. Example: when only otherInfo changed, the flags are 0x1, so this
            // group runs, while the address3 mask 0x18002 & 0x1 is 0 and that group is skipped.
            // Its local value stays null, but its setText further down is skipped by the same
            // mask, so the field is not cleared.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.otherInfo
                        businessViewModelOtherInfo = businessViewModel.getOtherInfo();
                    }
                    // Points observer slot 0 at the current LiveData, or at nothing when it is
                    // null, replacing any earlier target. LiveData updates reach onFieldChange
                    // only once a LifecycleOwner has been set on the binding.
                    updateLiveDataRegistration(0, businessViewModelOtherInfo);


                    // A LiveData holding no value yields null here, and the matching setText then
                    // shows an empty field.
                    if (businessViewModelOtherInfo != null) {
                        // read businessViewModel.otherInfo.getValue()
                        businessViewModelOtherInfoGetValue = businessViewModelOtherInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.address3
                        businessViewModelAddress3 = businessViewModel.getAddress3();
                    }
                    updateLiveDataRegistration(1, businessViewModelAddress3);


                    if (businessViewModelAddress3 != null) {
                        // read businessViewModel.address3.getValue()
                        businessViewModelAddress3GetValue = businessViewModelAddress3.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.name
                        businessViewModelName = businessViewModel.getName();
                    }
                    updateLiveDataRegistration(2, businessViewModelName);


                    if (businessViewModelName != null) {
                        // read businessViewModel.name.getValue()
                        businessViewModelNameGetValue = businessViewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.address2
                        businessViewModelAddress2 = businessViewModel.getAddress2();
                    }
                    updateLiveDataRegistration(3, businessViewModelAddress2);


                    if (businessViewModelAddress2 != null) {
                        // read businessViewModel.address2.getValue()
                        businessViewModelAddress2GetValue = businessViewModelAddress2.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.taxNumber
                        businessViewModelTaxNumber = businessViewModel.getTaxNumber();
                    }
                    updateLiveDataRegistration(4, businessViewModelTaxNumber);


                    if (businessViewModelTaxNumber != null) {
                        // read businessViewModel.taxNumber.getValue()
                        businessViewModelTaxNumberGetValue = businessViewModelTaxNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.taxLabel
                        businessViewModelTaxLabel = businessViewModel.getTaxLabel();
                    }
                    updateLiveDataRegistration(5, businessViewModelTaxLabel);


                    if (businessViewModelTaxLabel != null) {
                        // read businessViewModel.taxLabel.getValue()
                        businessViewModelTaxLabelGetValue = businessViewModelTaxLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.address1
                        businessViewModelAddress1 = businessViewModel.getAddress1();
                    }
                    updateLiveDataRegistration(6, businessViewModelAddress1);


                    if (businessViewModelAddress1 != null) {
                        // read businessViewModel.address1.getValue()
                        businessViewModelAddress1GetValue = businessViewModelAddress1.getValue();
                    }
            }
            // Each step of the chain from result to value to status to isLoading is null-guarded,
            // so a missing LiveData, an unset value or a null status all count as not loading.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.updateSignatureResult
                        businessViewModelUpdateSignatureResult = businessViewModel.getUpdateSignatureResult();
                    }
                    updateLiveDataRegistration(7, businessViewModelUpdateSignatureResult);


                    if (businessViewModelUpdateSignatureResult != null) {
                        // read businessViewModel.updateSignatureResult.getValue()
                        businessViewModelUpdateSignatureResultGetValue = businessViewModelUpdateSignatureResult.getValue();
                    }


                    if (businessViewModelUpdateSignatureResultGetValue != null) {
                        // read businessViewModel.updateSignatureResult.getValue().getStatus()
                        businessViewModelUpdateSignatureResultGetValueGetStatus = businessViewModelUpdateSignatureResultGetValue.getStatus();
                    }
                    if (businessViewModelUpdateSignatureResultGetValueGetStatus != null) {
                        // read businessViewModel.updateSignatureResult.getValue().getStatus().isLoading()
                        businessViewModelUpdateSignatureResultGetValueGetStatusIsLoading = businessViewModelUpdateSignatureResultGetValueGetStatus.isLoading();
                    }
                if((dirtyFlags & 0x18080L) != 0) {
                    if(businessViewModelUpdateSignatureResultGetValueGetStatusIsLoading) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read businessViewModel.updateSignatureResult.getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                businessViewModelUpdateSignatureResultGetValueGetStatusIsLoadingImgUpdateSignatureAndroidVisibilityVISIBLEViewVISIBLEViewGONE = ((businessViewModelUpdateSignatureResultGetValueGetStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The drawable is loaded only when it will be shown. Example: while isLoading is
                // true, imgUpdateSignature gets null and mboundView4 is VISIBLE; once the status
                // leaves loading, ic_update_image returns and the progress bar becomes GONE.
                if (!businessViewModelUpdateSignatureResultGetValueGetStatusIsLoading) {
                        // read @drawable/ic_update_image
                        imgUpdateSignatureAndroidDrawableIcUpdateImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgUpdateSignature.getContext(), R.drawable.ic_update_image);
                }

                    // read businessViewModel.updateSignatureResult.getValue().getStatus().isLoading() ? null : @drawable/ic_update_image
                    businessViewModelUpdateSignatureResultGetValueGetStatusIsLoadingImgUpdateSignatureAndroidDrawableIcUpdateImageJavaLangObjectNullImgUpdateSignatureAndroidDrawableIcUpdateImageImgUpdateSignatureAndroidDrawableNull = ((businessViewModelUpdateSignatureResultGetValueGetStatusIsLoading) ? (null) : (imgUpdateSignatureAndroidDrawableIcUpdateImage));

            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.bankInfo
                        businessViewModelBankInfo = businessViewModel.getBankInfo();
                    }
                    updateLiveDataRegistration(8, businessViewModelBankInfo);


                    if (businessViewModelBankInfo != null) {
                        // read businessViewModel.bankInfo.getValue()
                        businessViewModelBankInfoGetValue = businessViewModelBankInfo.getValue();
                    }
            }
            // Same pattern as the signature group, for the logo: slot 9, with imgUpdateLogo paired
            // with the progress bar mboundView2.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.updateLogoResult
                        businessViewModelUpdateLogoResult = businessViewModel.getUpdateLogoResult();
                    }
                    updateLiveDataRegistration(9, businessViewModelUpdateLogoResult);


                    if (businessViewModelUpdateLogoResult != null) {
                        // read businessViewModel.updateLogoResult.getValue()
                        businessViewModelUpdateLogoResultGetValue = businessViewModelUpdateLogoResult.getValue();
                    }


                    if (businessViewModelUpdateLogoResultGetValue != null) {
                        // read businessViewModel.updateLogoResult.getValue().getStatus()
                        businessViewModelUpdateLogoResultGetValueGetStatus = businessViewModelUpdateLogoResultGetValue.getStatus();
                    }
                    if (businessViewModelUpdateLogoResultGetValueGetStatus != null) {
                        // read businessViewModel.updateLogoResult.getValue().getStatus().isLoading()
                        businessViewModelUpdateLogoResultGetValueGetStatusIsLoading = businessViewModelUpdateLogoResultGetValueGetStatus.isLoading();
                    }
                if((dirtyFlags & 0x18200L) != 0) {
                    if(businessViewModelUpdateLogoResultGetValueGetStatusIsLoading) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // While the logo is loading the drawable stays null, so imgUpdateLogo shows
                // nothing and only mboundView2 is visible.
                if (!businessViewModelUpdateLogoResultGetValueGetStatusIsLoading) {
                        // read @drawable/ic_update_image
                        imgUpdateLogoAndroidDrawableIcUpdateImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgUpdateLogo.getContext(), R.drawable.ic_update_image);
                }
                // read businessViewModel.updateLogoResult.getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                businessViewModelUpdateLogoResultGetValueGetStatusIsLoadingImgUpdateLogoAndroidVisibilityVISIBLEViewVISIBLEViewGONE = ((businessViewModelUpdateLogoResultGetValueGetStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read businessViewModel.updateLogoResult.getValue().getStatus().isLoading() ? null : @drawable/ic_update_image
                    businessViewModelUpdateLogoResultGetValueGetStatusIsLoadingImgUpdateLogoAndroidDrawableIcUpdateImageJavaLangObjectNullImgUpdateLogoAndroidDrawableIcUpdateImageImgUpdateLogoAndroidDrawableNull = ((businessViewModelUpdateLogoResultGetValueGetStatusIsLoading) ? (null) : (imgUpdateLogoAndroidDrawableIcUpdateImage));
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.phoneNo
                        businessViewModelPhoneNo = businessViewModel.getPhoneNo();
                    }
                    updateLiveDataRegistration(10, businessViewModelPhoneNo);


                    if (businessViewModelPhoneNo != null) {
                        // read businessViewModel.phoneNo.getValue()
                        businessViewModelPhoneNoGetValue = businessViewModelPhoneNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.stateName
                        businessViewModelStateName = businessViewModel.getStateName();
                    }
                    updateLiveDataRegistration(11, businessViewModelStateName);


                    if (businessViewModelStateName != null) {
                        // read businessViewModel.stateName.getValue()
                        businessViewModelStateNameGetValue = businessViewModelStateName.getValue();
                    }
            }
            // The masks for email, contact name and update result are written as 0x19000, 0x1a000
            // and 0x1c000, but each is still the group's own bit plus 0x18000.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.email
                        businessViewModelEmail = businessViewModel.getEmail();
                    }
                    updateLiveDataRegistration(12, businessViewModelEmail);


                    if (businessViewModelEmail != null) {
                        // read businessViewModel.email.getValue()
                        businessViewModelEmailGetValue = businessViewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.contactName
                        businessViewModelContactName = businessViewModel.getContactName();
                    }
                    updateLiveDataRegistration(13, businessViewModelContactName);


                    if (businessViewModelContactName != null) {
                        // read businessViewModel.contactName.getValue()
                        businessViewModelContactNameGetValue = businessViewModelContactName.getValue();
                    }
            }
            // The update-result group decides three things at once: the visibility of
            // mboundView32, whether the button label is needed, and, further down, the button text
            // itself.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (businessViewModel != null) {
                        // read businessViewModel.updateBusinessInfoResult
                        businessViewModelUpdateBusinessInfoResult = businessViewModel.getUpdateBusinessInfoResult();
                    }
                    updateLiveDataRegistration(14, businessViewModelUpdateBusinessInfoResult);


                    if (businessViewModelUpdateBusinessInfoResult != null) {
                        // read businessViewModel.updateBusinessInfoResult.getValue()
                        businessViewModelUpdateBusinessInfoResultGetValue = businessViewModelUpdateBusinessInfoResult.getValue();
                    }


                    if (businessViewModelUpdateBusinessInfoResultGetValue != null) {
                        // read businessViewModel.updateBusinessInfoResult.getValue().getStatus()
                        businessViewModelUpdateBusinessInfoResultGetValueGetStatus = businessViewModelUpdateBusinessInfoResultGetValue.getStatus();
                    }
                    if (businessViewModelUpdateBusinessInfoResultGetValueGetStatus != null) {
                        // read businessViewModel.updateBusinessInfoResult.getValue().getStatus().isLoading()
                        businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoading = businessViewModelUpdateBusinessInfoResultGetValueGetStatus.isLoading();
                    }
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read businessViewModel.updateBusinessInfoResult.getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoadingLayoutCircularProgressBarVISIBLEViewVISIBLEViewGONE = ((businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !businessViewModel.updateBusinessInfoResult.getValue().getStatus().isLoading()
                businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoadingNot = !businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoading;
                // the button label is only read while the update is not loading
                if((dirtyFlags & 0x1c000L) != 0) {
                    // Example: while the status is loading, isLoadingNot is false, so 0x2000000 is
                    // recorded and 0x4000000 stays clear. The label block below is then skipped,
                    // btnUpdateText stays null, and the empty-string choice further down replaces
                    // it.
                    if(businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoadingNot) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }

        // isForUpdateInfo is read only here and is not an observed slot, so a change to it alone
        // schedules nothing. It shows up on the next pass in which the 0x1c000 group runs. With no
        // view model, forUpdate stays false and the save label is used.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (businessViewModel != null) {
                    // read businessViewModel.forUpdateInfo()
                    forUpdate = businessViewModel.isForUpdateInfo();
                }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(forUpdate) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // true selects business_button_update and false selects business_button_save; the
            // chosen string is then passed through LocaleUtil.translate.
            if (forUpdate) {
                    // read @string/business_button_update
                    btnUpdateLabel = btnUpdate.getResources().getString(R.string.business_button_update);
            }
            else {
                    // read @string/business_button_save
                    btnUpdateLabel = btnUpdate.getResources().getString(R.string.business_button_save);
            }


                // read LocaleUtil.translate(button label)
                btnUpdateText = LocaleUtil.translate(btnUpdateLabel);
        }

        // While the update is loading, the button text becomes "" so that only the progress bar
        // mboundView32 signals activity. Otherwise the translated label computed above is kept.
        if ((dirtyFlags & 0x1c000L) != 0) {

                // read !businessViewModel.updateBusinessInfoResult.getValue().getStatus().isLoading() ? button label : ""
                btnUpdateText = businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoadingNot ? btnUpdateText : "";
        }
        // Button text and progress visibility are written together under the same mask, so the two
        // never disagree after a pass.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, btnUpdateText);
            this.mboundView32.setVisibility(businessViewModelUpdateBusinessInfoResultGetValueGetStatusIsLoadingLayoutCircularProgressBarVISIBLEViewVISIBLEViewGONE);
        }
        // The drawable and the visibility of mboundView2 are applied together, from values
        // computed in the 0x18200 group.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgUpdateLogo, businessViewModelUpdateLogoResultGetValueGetStatusIsLoadingImgUpdateLogoAndroidDrawableIcUpdateImageJavaLangObjectNullImgUpdateLogoAndroidDrawableIcUpdateImageImgUpdateLogoAndroidDrawableNull);
            this.mboundView2.setVisibility(businessViewModelUpdateLogoResultGetValueGetStatusIsLoadingImgUpdateLogoAndroidVisibilityVISIBLEViewVISIBLEViewGONE);
        }
        // The drawable and the visibility of mboundView4 are applied together, from values
        // computed in the 0x18080 group.
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgUpdateSignature, businessViewModelUpdateSignatureResultGetValueGetStatusIsLoadingImgUpdateSignatureAndroidDrawableIcUpdateImageJavaLangObjectNullImgUpdateSignatureAndroidDrawableIcUpdateImageImgUpdateSignatureAndroidDrawableNull);
            this.mboundView4.setVisibility(businessViewModelUpdateSignatureResultGetValueGetStatusIsLoadingImgUpdateSignatureAndroidVisibilityVISIBLEViewVISIBLEViewGONE);
        }
        // The library's setText leaves the view alone when the new text matches what it already
        // shows. This is what stops the inverse listener and this write from feeding each other
        // endlessly.
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress1, businessViewModelAddress1GetValue);
        }
        // Runs only when 0x10000 is set, that is, after invalidateAll. Watchers and hints are
        // therefore set once, and setBusinessViewModel does not repeat them. Because hints are
        // translated here, a translation change appears only after another invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAddress1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAddress3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBankAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputBankAccountNameandroidTextAttrChanged);
            // inputBusinessCategory gets only the OnTextChanged callback, with no inverse listener
            // and no setText anywhere in this class. Its text therefore reaches the view model
            // only through onBusinessCategoryTextChanged and is never filled from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBusinessCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback42, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Company name has both an OnTextChanged callback (id 1) and an inverse listener, so
            // the view model gets a notification and the stored value from the same edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback38, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputContactName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputContactNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputContactNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback40, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputContactNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback39, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback41, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTaxLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTaxLabelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTaxNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTaxNumberandroidTextAttrChanged);
            // read @string/business_phone_no_hint
            this.mboundView11.setHint(LocaleUtil.translate(mboundView11.getResources().getString(R.string.business_phone_no_hint)));
            // read @string/business_address_line1_hint
            this.mboundView13.setHint(LocaleUtil.translate(mboundView13.getResources().getString(R.string.business_address_line1_hint)));
            // read @string/business_address_line2_hint
            this.mboundView15.setHint(LocaleUtil.translate(mboundView15.getResources().getString(R.string.business_address_line2_hint)));
            // read @string/business_address_line3_hint
            this.mboundView17.setHint(LocaleUtil.translate(mboundView17.getResources().getString(R.string.business_address_line3_hint)));
            // read @string/business_address_other_info_hint
            this.mboundView19.setHint(LocaleUtil.translate(mboundView19.getResources().getString(R.string.business_address_other_info_hint)));
            // The watcher for mboundView20 sits among the hint calls but works like the others: it
            // copies edits into otherInfo through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            // read @string/business_tax_label_hint
            this.mboundView21.setHint(LocaleUtil.translate(mboundView21.getResources().getString(R.string.business_tax_label_hint)));
            // read @string/business_tax_number_hint
            this.mboundView23.setHint(LocaleUtil.translate(mboundView23.getResources().getString(R.string.business_tax_number_hint)));
            // read @string/business_category_hint
            this.mboundView27.setHint(LocaleUtil.translate(mboundView27.getResources().getString(R.string.business_category_hint)));
            // read @string/business_bank_info_hint
            this.mboundView29.setHint(LocaleUtil.translate(mboundView29.getResources().getString(R.string.business_bank_info_hint)));
            // read @string/business_name_hint
            this.mboundView5.setHint(LocaleUtil.translate(mboundView5.getResources().getString(R.string.business_name_hint)));
            // read @string/business_contact_name_hint
            this.mboundView7.setHint(LocaleUtil.translate(mboundView7.getResources().getString(R.string.business_contact_name_hint)));
            // read @string/business_email_hint
            this.mboundView9.setHint(LocaleUtil.translate(mboundView9.getResources().getString(R.string.business_email_hint)));
            // read @string/business_state_hint
            this.textInputState.setHint(LocaleUtil.translate(textInputState.getResources().getString(R.string.business_state_hint)));
        }
        // The remaining text writes are independent and each is gated by its own group mask, so
        // their order has no effect. A field is rewritten only when its LiveData, the view model
        // or a full pass marked it dirty.
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress2, businessViewModelAddress2GetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress3, businessViewModelAddress3GetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBankAccountName, businessViewModelBankInfoGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCompanyName, businessViewModelNameGetValue);
        }
        // Mask 0x1a000 = 0x2000 | 0x8000 | 0x10000, so contact name is rewritten on its own
        // change, on a model swap or on a full pass.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputContactName, businessViewModelContactNameGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputContactNo, businessViewModelPhoneNoGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmailAddress, businessViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputState, businessViewModelStateNameGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTaxLabel, businessViewModelTaxLabelGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTaxNumber, businessViewModelTaxNumberGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, businessViewModelOtherInfoGetValue);
        }
    }

    /**
     * Receives keystrokes from the five OnTextChanged objects. sourceId is the id given at
     * construction. Only the new text is forwarded: start, before and count are dropped. With no
     * view model, or with an id outside 1 to 5, nothing happens.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // businessViewModel != null
        boolean businessViewModelJavaLangObjectNull = false;
        // businessViewModel
        com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel = mBusinessViewModel;



        switch(sourceId) {
            // Id 1 is mCallback38 on inputCompanyName, so the text goes to onNameTextChanged.
            case 1: {
                // businessViewModel != null
                businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
                if (businessViewModelJavaLangObjectNull) {



                    businessViewModel.onNameTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 2 is mCallback39 on inputEmailAddress, so the text goes to onEmailTextChanged.
            case 2: {
                // businessViewModel != null
                businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
                if (businessViewModelJavaLangObjectNull) {



                    businessViewModel.onEmailTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 3 is mCallback40 on inputContactNo, so the text goes to onPhoneNoTextChanged.
            case 3: {
                // businessViewModel != null
                businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
                if (businessViewModelJavaLangObjectNull) {



                    businessViewModel.onPhoneNoTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 4 is mCallback41 on inputState, so the text goes to onStateTextChanged.
            case 4: {
                // businessViewModel != null
                businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
                if (businessViewModelJavaLangObjectNull) {



                    businessViewModel.onStateTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 5 is mCallback42 on inputBusinessCategory, the only path by which that field's
            // text reaches the view model.
            case 5: {
                // businessViewModel != null
                businessViewModelJavaLangObjectNull = (businessViewModel) != (null);
                if (businessViewModelJavaLangObjectNull) {



                    businessViewModel.onBusinessCategoryTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }

}

/*
 * Binds the forgot-password bottom sheet to a ForgotPasswordViewModel in both directions. The view
 * model's forgot-password result and email LiveData are observed, and each change sets a bit in
 * mDirtyFlags. executeBindings then recomputes only the affected groups: the send button text and
 * progress bar from the result status, and the email field text from the email value. Edits in the
 * email field flow back through one text watcher along two paths: the inverse listener writes the
 * text into the email MutableLiveData, and the OnTextChanged callback calls onEmailTextChanged.
 * Both paths do nothing while no view model is set.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.data.model.remote.BaseResponse;
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse;
import com.seldavik.quotationpro.data.remote.Resource;
import com.seldavik.quotationpro.data.remote.Status;
import com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.seldavik.quotationpro.utils.LocaleUtil;

public class DialogSheetForgotPasswordBindingImpl extends DialogSheetForgotPasswordBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are held by ID alone, so mapBindings gets no ID table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This is nullable because slot 7 may be absent from the inflated tree; when it is present, it
     * is wrapped with LayoutBottomSheetHandleBinding.bind.
     */
    @Nullable
    private final com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback27;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEmailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it in email only when both the view model and
        // its email LiveData exist; otherwise the edit stays in the view alone.
        @Override
        public void onChange() {
            // Pushes the edited text back into forgotPassViewModel.email
            java.lang.String androidTextAttrGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmailAddress);
            // mForgotPassViewModel != null
            boolean mForgotPassViewModelJavaLangObjectNull = false;
            // mForgotPassViewModel.Email
            androidx.lifecycle.MutableLiveData<java.lang.String> mForgotPassViewModelEmail = null;
            // mForgotPassViewModel
            com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel mForgotPassViewModel = DialogSheetForgotPasswordBindingImpl.this.mForgotPassViewModel;



            // The view model is read once into a local, so the null check and the write use the
            // same instance.
            mForgotPassViewModelJavaLangObjectNull = (mForgotPassViewModel) != (null);
            if (mForgotPassViewModelJavaLangObjectNull) {


                // setValue here notifies observed slot 1, which sets bit 0x2 and schedules a
                // rebind that writes the same text back into the field.
                mForgotPassViewModelEmail = mForgotPassViewModel.getEmail();
                if (mForgotPassViewModelEmail != null) {
                    // mForgotPassViewModel.Email.setValue(java.lang.String)
                    mForgotPassViewModelEmail.setValue(((java.lang.String) (androidTextAttrGet)));
                }
            }
        }
    };
    // Constructor
    public DialogSheetForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the root, the linear layout, two text views, the
        // input, the button, the progress bar and the included handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSheetForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching slots 0 and 1 in onFieldChange. Slots
        // 5 and 4 are the send button and email input that the base class holds.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.btnSend.setTag(null);
        this.inputEmailAddress.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included handle layout gets its own binding rather than a field of this class.
        this.mboundView11 = bindings[7] != null ? com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.seldavik.quotationpro.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Both masks, 0xd and 0xe, contain it, and it
                // alone triggers the hint, watcher and header writes.
                mDirtyFlags = 0x8L;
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
        // 3 is the binding id of forgotPassViewModel; any other id changes nothing and returns
        // false.
        if (3 == variableId) {
            setForgotPassViewModel((com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPassViewModel(@Nullable com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel ForgotPassViewModel) {
        this.mForgotPassViewModel = ForgotPassViewModel;
        synchronized(this) {
            // 0x4 marks a new view model, so both LiveData groups are re-read and their observers
            // move to the new instance's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the forgot-password result and slot 1 the email. When fieldId is 0 the value
        // changed, which sets 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPassViewModelForgotPassResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>>>) object, fieldId);
            case 1 :
                return onChangeForgotPassViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPassViewModelForgotPassResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>>> ForgotPassViewModelForgotPassResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotPassViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ForgotPassViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives mid-bind set a
        // new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmEmailGet = null;
        MutableLiveData<String> vmEmail = null;
        String vmForgotPassResultIsLoadingEmptyTextSendForgotPassButtontranslate = null;
        boolean vmForgotPassResultIsLoadingGetFalse = false;
        LiveData<Resource<BaseResponse<AuthResponse>>> vmForgotPassResult = null;
        int vmForgotPassResultIsLoadingViewVISIBLEViewGONE = 0;
        Resource<BaseResponse<AuthResponse>> vmForgotPassResultValue = null;
        ForgotPasswordViewModel vmForgotPassViewModel = mForgotPassViewModel;
        Status vmForgotPassResultIsLoading = null;

        // 0xd is bits 0x1, 0x4 and 0x8: the result changed, the view model changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vmForgotPassViewModel != null) {
                    // read forgotPassViewModel.getForgotPassResult()
                    vmForgotPassResult = vmForgotPassViewModel.getForgotPassResult();
                }
                // Registering under slot 0 moves observation to this LiveData, or stops it when
                // the LiveData is null, so later result changes arrive as localFieldId 0.
                updateLiveDataRegistration(0, vmForgotPassResult);


                if (vmForgotPassResult != null) {
                    // read forgotPassViewModel.getForgotPassResult().getValue()
                    vmForgotPassResultValue = vmForgotPassResult.getValue();
                }


                // vmForgotPassResultIsLoading holds the Status object and
                // vmForgotPassResultIsLoadingGetFalse holds the boolean. A null at any link leaves
                // the boolean false.
                if (vmForgotPassResultValue != null) {
                    // read forgotPassViewModel.getForgotPassResult().getValue().getStatus()
                    vmForgotPassResultIsLoading = vmForgotPassResultValue.getStatus();
                }


                if (vmForgotPassResultIsLoading != null) {
                    // read forgotPassViewModel.getForgotPassResult().getValue().getStatus().isLoading()
                    vmForgotPassResultIsLoadingGetFalse = vmForgotPassResultIsLoading.isLoading();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmForgotPassResultIsLoadingGetFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read forgotPassViewModel.getForgotPassResult().getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                vmForgotPassResultIsLoadingViewVISIBLEViewGONE = ((vmForgotPassResultIsLoadingGetFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xdL) != 0) {
                if(!vmForgotPassResultIsLoadingGetFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // For example, a loading status gives the button "" and a VISIBLE progress bar in
                // slot 6, while no value or a non-loading status gives the translated send text
                // and GONE.
                vmForgotPassResultIsLoadingEmptyTextSendForgotPassButtontranslate = (!vmForgotPassResultIsLoadingGetFalse) ? (LocaleUtil.translate(btnSend.getResources().getString(R.string.forgot_pass_button))) : ("");
        }
        // 0xe is bits 0x2, 0x4 and 0x8, so the email text is re-read when the email, the view
        // model or everything changed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vmForgotPassViewModel != null) {
                    // read forgotPassViewModel.getEmail()
                    vmEmail = vmForgotPassViewModel.getEmail();
                }
                // Observing email under slot 1 is what turns the inverse listener's setValue into
                // a rebind of the field.
                updateLiveDataRegistration(1, vmEmail);


                if (vmEmail != null) {
                    // read forgotPassViewModel.getEmail().getValue()
                    vmEmailGet = vmEmail.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The button text and progress bar come from one status read, so the button is blank
            // exactly while the bar shows.
            TextViewBindingAdapter.setText(this.btnSend, vmForgotPassResultIsLoadingEmptyTextSendForgotPassButtontranslate);
            this.mboundView6.setVisibility(vmForgotPassResultIsLoadingViewVISIBLEViewGONE);
        }
        // The watcher is attached only on full invalidation, so replacing the view model keeps the
        // same watcher. Its callbacks read mForgotPassViewModel when they run and so reach the new
        // instance.
        if ((dirtyFlags & 0x8L) != 0) {

            this.inputEmailAddress.setHint(LocaleUtil.translate(inputEmailAddress.getResources().getString(R.string.forgot_pass_email_hint)));
            // One call installs both the OnTextChanged callback and the inverse listener, leaving
            // the before- and after-change hooks null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback27, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , (androidx.databinding.InverseBindingListener)inputEmailAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView2, LocaleUtil.translate(mboundView2.getResources().getString(R.string.forgot_pass_header)));
            TextViewBindingAdapter.setText(this.mboundView3, LocaleUtil.translate(mboundView3.getResources().getString(R.string.forgot_pass_sub_header)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // On a full invalidation this runs after the watcher is attached in the same pass.
            TextViewBindingAdapter.setText(this.inputEmailAddress, vmEmailGet);
        }
    }
    /**
     * sourceId is not checked, since mCallback27 is the only callback built with this listener.
     * Only the new text is forwarded; the start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // mForgotPassViewModel != null
        boolean mForgotPassViewModelJavaLangObjectNull = false;
        // mForgotPassViewModel
        com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel mForgotPassViewModel = this.mForgotPassViewModel;


        mForgotPassViewModelJavaLangObjectNull = (mForgotPassViewModel) != (null);
        if (mForgotPassViewModelJavaLangObjectNull) {




            // This runs on every text change alongside the inverse listener's write to email; with
            // no view model set, the edit reaches neither.
            mForgotPassViewModel.onEmailTextChanged(((java.lang.CharSequence) (callbackArg_0)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

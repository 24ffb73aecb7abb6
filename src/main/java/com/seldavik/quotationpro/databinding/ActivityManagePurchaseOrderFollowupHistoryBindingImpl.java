/*
 * Binds a form layout (a LinearLayout root holding three EditTexts, a submit Button and a
 * ProgressBar) to a follow-up view model in both directions. The values of the view model's
 * statusText, status and followupDate LiveData fill inputRemarks, inputStatus and
 * inputFollowupDate, and the loading state of updatePurchaseOrderStatusResult drives the progress
 * bar and the button label. User edits travel back through inverse listeners that set those
 * LiveData values, and two on-text-changed callbacks also forward the raw text to view-model
 * methods. Every change sets a bit in mDirtyFlags under the object's lock, and executeBindings
 * takes and clears those bits, then reads and applies only the sources whose bits are set.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.generated.callback.OnTextChanged;

/**
 * Implements OnTextChanged.Listener so the two OnTextChanged callback objects created in the
 * constructor report back to _internalCallbackOnTextChanged, each carrying its own source id.
 */
public class ActivityManagePurchaseOrderFollowupHistoryBindingImpl extends ActivityManagePurchaseOrderFollowupHistoryBinding implements OnTextChanged.Listener {

    /**
     * Both tables stay null, so mapBindings gets no include or view-id lookup data for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The progress bar's visibility is set only from the loading state of the update result.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback72;
    /**
     * Created with source id 1 and attached to inputStatus, so its text changes reach
     * onStatusNameTextChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback71;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputFollowupDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.followupDate.getValue()
            //         is viewModel.followupDate.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputFollowupDate);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel viewModel = mViewModel;
            // viewModel.followupDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFollowupDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.followupDate != null
            boolean viewModelFollowupDateJavaLangObjectNull = false;



            // mViewModel is read into a local once so that a concurrent setViewModel cannot swap
            // it between the null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFollowupDate = viewModel.getFollowupDate();

                viewModelFollowupDateJavaLangObjectNull = (viewModelFollowupDate) != (null);
                if (viewModelFollowupDateJavaLangObjectNull) {




                    viewModelFollowupDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text typed into inputRemarks is stored in viewModel.statusText, the same LiveData that
     * executeBindings shows in inputRemarks.
     */
    private androidx.databinding.InverseBindingListener inputRemarksandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.statusText.getValue()
            //         is viewModel.statusText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRemarks);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel viewModel = mViewModel;
            // viewModel.statusText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusText = null;
            // viewModel.statusText != null
            boolean viewModelStatusTextJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStatusText = viewModel.getStatusText();

                viewModelStatusTextJavaLangObjectNull1 = (viewModelStatusText) != (null);
                if (viewModelStatusTextJavaLangObjectNull1) {





                    viewModelStatusText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text typed into inputStatus is stored in viewModel.status, which executeBindings also reads
     * back into inputStatus.
     */
    private androidx.databinding.InverseBindingListener inputStatusandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.status.getValue()
            //         is viewModel.status.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputStatus);
            // localize variables for thread safety
            // viewModel
            com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.status
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatus = null;
            // viewModel.status != null
            boolean viewModelStatusJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStatus = viewModel.getStatus();

                viewModelStatusJavaLangObjectNull1 = (viewModelStatus) != (null);
                if (viewModelStatusJavaLangObjectNull1) {





                    viewModelStatus.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * Bits 0x1, 0x2, 0x4 and 0x8 mark observed LiveData slots 0 to 3, 0x10 marks a new view model,
     * and 0x20 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityManagePurchaseOrderFollowupHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of views mapped, and it matches the bindings indexes 0 to 5 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityManagePurchaseOrderFollowupHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, which matches the local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
        );
        this.btnSubmit.setTag(null);
        this.inputFollowupDate.setTag(null);
        this.inputRemarks.setTag(null);
        this.inputStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        // The tags are cleared and the root is tagged so the views are no longer matched as
        // unbound layout tags.
        setRootTag(root);
        // listeners
        mCallback72 = new OnTextChanged(this, 2);
        mCallback71 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every read mask (0x31, 0x32, 0x34, 0x38) contains
            // 0x20, so the next pass re-reads all four sources and also attaches the text
            // watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the constructor's 0x20, counts as pending until
            // executeBindings clears the flags.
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
            setViewModel((com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel ViewModel) {
        // The field is assigned before bit 0x10 is set. Every read mask includes 0x10, so all four
        // LiveData are fetched from the new model and their observers re-registered.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit: 0 for statusText (0x1), 1 for status (0x2), 2
        // for the update result (0x4) and 3 for followupDate (0x8). An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelUpdatePurchaseOrderStatusResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.purchase_order.UpdatePurchaseOrderStatus>>>) object, fieldId);
            case 3:
                return onChangeViewModelFollowupDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        // Only fieldId 0 (a whole-value change of the LiveData) marks the slot dirty. Any other id
        // returns false and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdatePurchaseOrderStatusResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.purchase_order.UpdatePurchaseOrderStatus>>> ViewModelUpdatePurchaseOrderStatusResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFollowupDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFollowupDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means any change that arrives while
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoadingJavaLangStringBtnSubmitAndroidStringManageFollowupHistoryButton = null;
        com.seldavik.quotationpro.data.remote.Status viewModelUpdatePurchaseOrderStatusResultGetValueStatus = null;
        boolean viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoading = false;
        int viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatus = null;
        com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.purchase_order.UpdatePurchaseOrderStatus>>> viewModelUpdatePurchaseOrderStatusResult = null;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.String viewModelStatusGetValue = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.purchase_order.UpdatePurchaseOrderStatus>> viewModelUpdatePurchaseOrderStatusResultGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFollowupDate = null;
        java.lang.String viewModelFollowupDateGetValue = null;

        // 0x3f covers all six stored bits, so reading is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                // Registration runs even when viewModelStatusText is null, for example when there
                // is no view model, so slot 0 is always re-pointed at whatever is current.
                updateLiveDataRegistration(0, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read viewModel.statusText.getValue()
                    viewModelStatusTextGetValue = viewModelStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                updateLiveDataRegistration(1, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.updatePurchaseOrderStatusResult
                        viewModelUpdatePurchaseOrderStatusResult = viewModel.getUpdatePurchaseOrderStatusResult();
                    }
                updateLiveDataRegistration(2, viewModelUpdatePurchaseOrderStatusResult);


                if (viewModelUpdatePurchaseOrderStatusResult != null) {
                    // read viewModel.updatePurchaseOrderStatusResult.getValue()
                    viewModelUpdatePurchaseOrderStatusResultGetValue = viewModelUpdatePurchaseOrderStatusResult.getValue();
                }


                // Each null link in the result, its value or its status leaves the loading flag
                // false.
                if (viewModelUpdatePurchaseOrderStatusResultGetValue != null) {
                    // read viewModel.updatePurchaseOrderStatusResult.getValue().status
                    viewModelUpdatePurchaseOrderStatusResultGetValueStatus = viewModelUpdatePurchaseOrderStatusResultGetValue.getStatus();
                }


                if (viewModelUpdatePurchaseOrderStatusResultGetValueStatus != null) {
                    // read viewModel.updatePurchaseOrderStatusResult.getValue().status.isLoading()
                    viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoading = viewModelUpdatePurchaseOrderStatusResultGetValueStatus.isLoading();
                }
            // These branch bits are added to the local copy only and are gone when the method
            // returns.
            if((dirtyFlags & 0x34L) != 0) {
                // Example: if the result holds a status whose isLoading() is true, the progress
                // bar becomes VISIBLE and the button label becomes "". A null result or a
                // non-loading status gives GONE and the manage_followup_history_button string.
                if(viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.updatePurchaseOrderStatusResult.getValue().status.isLoading() ? View.VISIBLE : View.GONE
                viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoadingViewVISIBLEViewGONE = ((viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.updatePurchaseOrderStatusResult.getValue().status.isLoading() ? "" : @string/manage_followup_history_button
                viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoadingJavaLangStringBtnSubmitAndroidStringManageFollowupHistoryButton = ((viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoading) ? ("") : (btnSubmit.getResources().getString(R.string.manage_followup_history_button)));
            }
            // Follow-up date is read when bit 0x8, 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followupDate
                        viewModelFollowupDate = viewModel.getFollowupDate();
                    }
                updateLiveDataRegistration(3, viewModelFollowupDate);


                if (viewModelFollowupDate != null) {
                    // read viewModel.followupDate.getValue()
                    viewModelFollowupDateGetValue = viewModelFollowupDate.getValue();
                }
            }
        }
        // Views are updated only after all the reads, and each view is touched only when its
        // source's bit was set.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.btnSubmit, viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoadingJavaLangStringBtnSubmitAndroidStringManageFollowupHistoryButton);
            this.mboundView5.setVisibility(viewModelUpdatePurchaseOrderStatusResultGetValueStatusLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.inputFollowupDate, viewModelFollowupDateGetValue);
        }
        // The watchers are attached only on a full rebind, not when the data or the view model
        // changes. The callbacks and inverse listeners read mViewModel each time they fire, so a
        // replaced model is still used.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputFollowupDate, null, mCallback72, null, inputFollowupDateandroidTextAttrChanged);
            // inputRemarks gets only the inverse listener. It has no on-text-changed callback into
            // the view model.
            TextViewBindingAdapter.setTextWatcher(this.inputRemarks, null, null, null, inputRemarksandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputStatus, null, mCallback71, null, inputStatusandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.inputRemarks, viewModelStatusTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.inputStatus, viewModelStatusGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel viewModel = mViewModel;



        // Dispatches on the source id given to each OnTextChanged: 2 is the follow-up date field
        // and 1 is the status field. Only the new text is passed on, and nothing happens when no
        // view model is set.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFollowupDateTextChanged(callbackArg_0);

                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStatusNameTextChanged(callbackArg_0);

                }
                break;
            }
        }
    }
}

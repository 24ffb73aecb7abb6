/*
 * Keeps the attachment screen's views in step with an AttachmentViewModel. A title field and a
 * link field are bound both ways to two MutableLiveData strings, and three buttons each pair with
 * a progress bar that follows the loading status of a create, update or remove result. Changes
 * arrive through onFieldChange or setViewModel, which only set bits in mDirtyFlags under the
 * object lock and ask for a rebind; executeBindings later takes and clears those bits, re-reads
 * only the LiveData whose bits are set, re-registers observers and pushes values into views. The
 * two inverse listeners run the other way, copying typed text back into the view model. With no
 * view model every lookup yields null, so the buttons show their labels, the progress bars are
 * gone and both text fields get null text.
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
import com.seldavik.quotationpro.utils.LocaleUtil;

/**
 * Adds to the superclass the views it does not expose (the root layout, the link field and three
 * progress bars), the two text listeners and the dirty-flag bookkeeping that decides which views a
 * rebind touches.
 */
public class ActivityManageAttachmentBindingImpl extends ActivityManageAttachmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings only walks this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings stores each one at the
        // given slot, after the bound views that fill slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelAttachmentType, 9);
        sViewsWithIds.put(R.id.spinnerAttachmentType, 10);
        sViewsWithIds.put(R.id.llUpdateAttachment, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The link field has no id, so slot 2 of the bindings array is the only way it is reached.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Progress bars in slots 4, 6 and 8 sit right after the add, remove and update buttons in
     * slots 3, 5 and 7, and each shows while its button's request is loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of inputName and copies the text into viewModel.selectedTitle. If
        // the view model or its LiveData is null the edit is dropped, so the field and the model
        // can disagree until the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedTitle.getValue()
            //         is viewModel.selectedTitle.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputName);
            // localize variables for thread safety
            // viewModel.selectedTitle != null
            boolean viewModelSelectedTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedTitle = null;
            // viewModel
            com.seldavik.quotationpro.ui.attachment.AttachmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedTitle = viewModel.getSelectedTitle();

                viewModelSelectedTitleJavaLangObjectNull = (viewModelSelectedTitle) != (null);
                if (viewModelSelectedTitleJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text change callbacks come from the UI thread; the new value then
                    // comes back through onFieldChange as bit 0x8.
                    viewModelSelectedTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same steps as the title listener, but it reads the link field in slot 2 and writes
        // viewModel.selectedLinkUrl, whose change later sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedLinkUrl.getValue()
            //         is viewModel.selectedLinkUrl.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.selectedLinkUrl != null
            boolean viewModelSelectedLinkUrlJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedLinkUrl
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedLinkUrl = null;
            // viewModel
            com.seldavik.quotationpro.ui.attachment.AttachmentViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedLinkUrl = viewModel.getSelectedLinkUrl();

                viewModelSelectedLinkUrlJavaLangObjectNull = (viewModelSelectedLinkUrl) != (null);
                if (viewModelSelectedLinkUrlJavaLangObjectNull) {




                    viewModelSelectedLinkUrl.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityManageAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: nine views with bindings (0 to 8) plus the three id-only views (9 to 11)
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityManageAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed fields, the local ids 0 to 4 that executeBindings passes to
        // updateLiveDataRegistration and onFieldChange switches on.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.seldavik.quotationpro.utils.CustomSpinner) bindings[10]
            );
        // The tags only served mapBindings in finding these views; clearing them leaves each
        // view's tag empty.
        this.btnAddAttachment.setTag(null);
        this.btnRemoveAttachment.setTag(null);
        this.btnUpdateAttachment.setTag(null);
        this.inputName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings fills every view and attaches
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone is enough, because every branch mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) and the watcher block include it,
                // so one full pass runs.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 6 from invalidateAll, means some view may still show an
            // old value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the viewModel variable id, the same one setViewModel announces; any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.attachment.AttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.attachment.AttachmentViewModel ViewModel) {
        // Written outside the lock; executeBindings reads mViewModel after taking the flags, so
        // the pass triggered below sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all five branch masks, so a new view model makes executeBindings re-read
            // every LiveData and move each observer onto the new objects.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings, so the
        // case numbers must match those updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemoveAttachmentResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment>>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedLinkUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateAttachmentResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateAttachmentResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>>) object, fieldId);
        }
        // Returning false reports that nothing here became dirty.
        return false;
    }
    private boolean onChangeViewModelRemoveAttachmentResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment>>> ViewModelRemoveAttachmentResult, int fieldId) {
        // LiveData changes are reported as BR._all, so only that id marks bit 0x1; any other id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which only the 0x62 masks test, so a link change rewrites the link field and
     * nothing else.
     */
    private boolean onChangeViewModelSelectedLinkUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedLinkUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, tested only by the 0x64 masks for the add button and progress bar 4.
     */
    private boolean onChangeViewModelCreateAttachmentResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>> ViewModelCreateAttachmentResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, tested only by the 0x68 masks, so a title change rewrites inputName alone.
     */
    private boolean onChangeViewModelSelectedTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, tested only by the 0x70 masks for the update button and progress bar 8.
     */
    private boolean onChangeViewModelUpdateAttachmentResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>> ViewModelUpdateAttachmentResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so a missing view model, LiveData, Resource or
        // status falls through to the not-loading case.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedLinkUrl = null;
        java.lang.String viewModelSelectedLinkUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedTitle = null;
        java.lang.String viewModelSelectedTitleGetValue = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment>>> viewModelRemoveAttachmentResult = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment>> viewModelRemoveAttachmentResultGetValue = null;
        com.seldavik.quotationpro.data.remote.Status viewModelRemoveAttachmentResultGetValueStatus = null;
        boolean viewModelRemoveAttachmentResultGetValueStatusIsLoading = false;
        int viewModelRemoveAttachmentResultGetValueStatusIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String btnRemoveAttachmentAndroidStringManageProductButtonRemove = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>> viewModelCreateAttachmentResult = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>> viewModelCreateAttachmentResultGetValue = null;
        com.seldavik.quotationpro.data.remote.Status viewModelCreateAttachmentResultGetValueStatus = null;
        boolean viewModelCreateAttachmentResultGetValueStatusIsLoading = false;
        int viewModelCreateAttachmentResultGetValueStatusIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String btnAddAttachmentAndroidStringManageProductButtonAdd = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>>> viewModelUpdateAttachmentResult = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment>> viewModelUpdateAttachmentResultGetValue = null;
        com.seldavik.quotationpro.data.remote.Status viewModelUpdateAttachmentResultGetValueStatus = null;
        boolean viewModelUpdateAttachmentResultGetValueStatusIsLoading = false;
        int viewModelUpdateAttachmentResultGetValueStatusIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String btnUpdateAttachmentAndroidStringManageProductButtonUpdate = null;
        com.seldavik.quotationpro.ui.attachment.AttachmentViewModel viewModel = mViewModel;

        // 0x7f covers flags 0 to 6; when none is set no value is recomputed and no apply block
        // below matches either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only the remove result changed, so dirtyFlags is 0x1; 0x1 & 0x61 is nonzero
            // while 0x62, 0x64, 0x68 and 0x70 all give 0, so only the remove button and progress
            // bar 6 are refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removeAttachmentResult
                        viewModelRemoveAttachmentResult = viewModel.getRemoveAttachmentResult();
                    }
                    // Observes the current LiveData under local id 0; if the view model now
                    // returns a different object the old one stops being observed, and null leaves
                    // nothing observed.
                    updateLiveDataRegistration(0, viewModelRemoveAttachmentResult);


                    if (viewModelRemoveAttachmentResult != null) {
                        // read viewModel.removeAttachmentResult.getValue()
                        viewModelRemoveAttachmentResultGetValue = viewModelRemoveAttachmentResult.getValue();
                    }


                    // Each link of removeAttachmentResult.getValue().getStatus() may be null; any
                    // null stops the chain and leaves isLoading false.
                    if (viewModelRemoveAttachmentResultGetValue != null) {
                        // read viewModel.removeAttachmentResult.getValue().status
                        viewModelRemoveAttachmentResultGetValueStatus = viewModelRemoveAttachmentResultGetValue.getStatus();
                    }


                    if (viewModelRemoveAttachmentResultGetValueStatus != null) {
                        // read viewModel.removeAttachmentResult.getValue().status.isLoading
                        viewModelRemoveAttachmentResultGetValueStatusIsLoading = viewModelRemoveAttachmentResultGetValueStatus.isLoading();
                    }
                // While loading, the remove button gets empty text and progress bar 6 is VISIBLE;
                // otherwise the button gets the remove label passed through LocaleUtil.translate
                // and the bar is GONE.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelRemoveAttachmentResultGetValueStatusIsLoading) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.removeAttachmentResult.getValue().status.isLoading ? View.VISIBLE : View.GONE
                    viewModelRemoveAttachmentResultGetValueStatusIsLoadingViewVISIBLEViewGONE = ((viewModelRemoveAttachmentResultGetValueStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.removeAttachmentResult.getValue().status.isLoading ? "" : @string/manage_product_button_remove
                    btnRemoveAttachmentAndroidStringManageProductButtonRemove = (viewModelRemoveAttachmentResultGetValueStatusIsLoading ? "" : LocaleUtil.translate(btnRemoveAttachment.getResources().getString(R.string.manage_product_button_remove)));
            }
            // Link branch: it only reads the string, and the field is written near the end under
            // the same mask.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedLinkUrl
                        viewModelSelectedLinkUrl = viewModel.getSelectedLinkUrl();
                    }
                    // Local id 1 must match case 1 in onFieldChange so later link changes set bit
                    // 0x2.
                    updateLiveDataRegistration(1, viewModelSelectedLinkUrl);


                    if (viewModelSelectedLinkUrl != null) {
                        // read viewModel.selectedLinkUrl.getValue()
                        viewModelSelectedLinkUrlGetValue = viewModelSelectedLinkUrl.getValue();
                    }
            }
            // Example: createAttachmentResult holds a Resource whose status reports loading, so
            // isLoading is true, btnAddAttachment gets "" and mboundView4 turns VISIBLE; once the
            // status stops loading the next pass restores the translated add label and hides the
            // bar.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createAttachmentResult
                        viewModelCreateAttachmentResult = viewModel.getCreateAttachmentResult();
                    }
                    // Local id 2 pairs with case 2 in onFieldChange and bit 0x4.
                    updateLiveDataRegistration(2, viewModelCreateAttachmentResult);


                    if (viewModelCreateAttachmentResult != null) {
                        // read viewModel.createAttachmentResult.getValue()
                        viewModelCreateAttachmentResultGetValue = viewModelCreateAttachmentResult.getValue();
                    }


                    if (viewModelCreateAttachmentResultGetValue != null) {
                        // read viewModel.createAttachmentResult.getValue().status
                        viewModelCreateAttachmentResultGetValueStatus = viewModelCreateAttachmentResultGetValue.getStatus();
                    }


                    if (viewModelCreateAttachmentResultGetValueStatus != null) {
                        // read viewModel.createAttachmentResult.getValue().status.isLoading
                        viewModelCreateAttachmentResultGetValueStatusIsLoading = viewModelCreateAttachmentResultGetValueStatus.isLoading();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelCreateAttachmentResultGetValueStatusIsLoading) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.createAttachmentResult.getValue().status.isLoading ? View.VISIBLE : View.GONE
                    viewModelCreateAttachmentResultGetValueStatusIsLoadingViewVISIBLEViewGONE = ((viewModelCreateAttachmentResultGetValueStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.createAttachmentResult.getValue().status.isLoading ? "" : @string/manage_product_button_add
                    btnAddAttachmentAndroidStringManageProductButtonAdd = (viewModelCreateAttachmentResultGetValueStatusIsLoading ? "" : LocaleUtil.translate(btnAddAttachment.getResources().getString(R.string.manage_product_button_add)));
            }
            // Title branch: reads viewModel.selectedTitle under local id 3, and inputName is
            // written below under the same mask.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTitle
                        viewModelSelectedTitle = viewModel.getSelectedTitle();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedTitle);


                    if (viewModelSelectedTitle != null) {
                        // read viewModel.selectedTitle.getValue()
                        viewModelSelectedTitleGetValue = viewModelSelectedTitle.getValue();
                    }
            }
            // Update branch: same chain as the remove branch, under local id 4, driving
            // btnUpdateAttachment and progress bar 8.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateAttachmentResult
                        viewModelUpdateAttachmentResult = viewModel.getUpdateAttachmentResult();
                    }
                    updateLiveDataRegistration(4, viewModelUpdateAttachmentResult);


                    if (viewModelUpdateAttachmentResult != null) {
                        // read viewModel.updateAttachmentResult.getValue()
                        viewModelUpdateAttachmentResultGetValue = viewModelUpdateAttachmentResult.getValue();
                    }


                    if (viewModelUpdateAttachmentResultGetValue != null) {
                        // read viewModel.updateAttachmentResult.getValue().status
                        viewModelUpdateAttachmentResultGetValueStatus = viewModelUpdateAttachmentResultGetValue.getStatus();
                    }


                    if (viewModelUpdateAttachmentResultGetValueStatus != null) {
                        // read viewModel.updateAttachmentResult.getValue().status.isLoading
                        viewModelUpdateAttachmentResultGetValueStatusIsLoading = viewModelUpdateAttachmentResultGetValueStatus.isLoading();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelUpdateAttachmentResultGetValueStatusIsLoading) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.updateAttachmentResult.getValue().status.isLoading ? View.VISIBLE : View.GONE
                    viewModelUpdateAttachmentResultGetValueStatusIsLoadingViewVISIBLEViewGONE = ((viewModelUpdateAttachmentResultGetValueStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.updateAttachmentResult.getValue().status.isLoading ? "" : @string/manage_product_button_update
                    btnUpdateAttachmentAndroidStringManageProductButtonUpdate = (viewModelUpdateAttachmentResultGetValueStatusIsLoading ? "" : LocaleUtil.translate(btnUpdateAttachment.getResources().getString(R.string.manage_product_button_update)));
            }
        }
        // batch finished


        if ((dirtyFlags & 0x64L) != 0) {

                // Views are written only after all values are computed, each group under the same
                // mask that computed it, so a skipped branch never writes its default null or GONE
                // over a view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddAttachment, btnAddAttachmentAndroidStringManageProductButtonAdd);
                this.mboundView4.setVisibility(viewModelCreateAttachmentResultGetValueStatusIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // Remove button and progress bar 6 change together, so the label is hidden exactly
                // while the bar spins.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRemoveAttachment, btnRemoveAttachmentAndroidStringManageProductButtonRemove);
                this.mboundView6.setVisibility(viewModelRemoveAttachmentResultGetValueStatusIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // Update button and progress bar 8 follow the same pairing as the add and remove
                // groups.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdateAttachment, btnUpdateAttachmentAndroidStringManageProductButtonUpdate);
                this.mboundView8.setVisibility(viewModelUpdateAttachmentResultGetValueStatusIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so a value the inverse listener just wrote back does not reset the field or start
            // another round of edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, viewModelSelectedTitleGetValue);
        }
        // Only flag 6, set by invalidateAll, reaches this block, so the watchers are attached on a
        // full invalidation and not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the inverse listener is passed; the before, on and after callbacks are null, so
            // each edit just runs the listener that writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Fed by the 0x62 branch; with no view model or LiveData the value is null and the
            // field gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedLinkUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.removeAttachmentResult
        flag 1 (0x2L): viewModel.selectedLinkUrl
        flag 2 (0x4L): viewModel.createAttachmentResult
        flag 3 (0x8L): viewModel.selectedTitle
        flag 4 (0x10L): viewModel.updateAttachmentResult
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.removeAttachmentResult.getValue().status.isLoading ? "" : @string/manage_product_button_remove
        flag 8 (0x100L): viewModel.removeAttachmentResult.getValue().status.isLoading ? "" : @string/manage_product_button_remove
        flag 9 (0x200L): viewModel.updateAttachmentResult.getValue().status.isLoading ? "" : @string/manage_product_button_update
        flag 10 (0x400L): viewModel.updateAttachmentResult.getValue().status.isLoading ? "" : @string/manage_product_button_update
        flag 11 (0x800L): viewModel.createAttachmentResult.getValue().status.isLoading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.createAttachmentResult.getValue().status.isLoading ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.removeAttachmentResult.getValue().status.isLoading ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.removeAttachmentResult.getValue().status.isLoading ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.updateAttachmentResult.getValue().status.isLoading ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.updateAttachmentResult.getValue().status.isLoading ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.createAttachmentResult.getValue().status.isLoading ? "" : @string/manage_product_button_add
        flag 18 (0x40000L): viewModel.createAttachmentResult.getValue().status.isLoading ? "" : @string/manage_product_button_add
    flag mapping end*/
}

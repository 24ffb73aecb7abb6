/*
 * Binds a bottom sheet for managing terms to a TermsViewModel. The view model's name LiveData
 * fills the name field, and the field writes back to it. Its create, update and remove result
 * LiveData each drive one button's label and one progress bar. setTermsViewModel and onFieldChange
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the view model and rewrites only the views whose bits are set. Text
 * typed into inputName goes back by two routes: the OnTextChanged callback calls
 * onNameTextChanged, and inputNameAttrChanged stores the text into the name LiveData.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.utils.LocaleUtil;

/**
 * Implements the OnTextChanged listener so each text change in inputName comes back into this
 * class through _internalCallbackOnTextChanged, with the source id given when
 * onTextChangedCallback is built.
 */
public class DialogSheetManageTermsConditionBindingImpl extends DialogSheetManageTermsConditionBinding implements com.seldavik.quotationpro.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and put into array slots 11 to
        // 14. Those slots come after slots 0 to 10, which mapBindings fills from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelHeader, 11);
        sViewsWithIds.put(R.id.labelDiscountType, 12);
        sViewsWithIds.put(R.id.spinnerTermType, 13);
        sViewsWithIds.put(R.id.llUpdateTerm, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // bindings
    @Nullable
    private final com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding bottomSheetHandle;
    @NonNull
    private final android.widget.ProgressBar addProgress;
    /**
     * Listener handed to the text watcher on inputName. The constructor builds it with id 1, which
     * arrives as sourceId in _internalCallbackOnTextChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChangedCallback;
    @NonNull
    private final android.widget.ProgressBar removeProgress;
    @NonNull
    private final android.widget.ProgressBar updateProgress;
    /**
     * Starts with every bit set so the object counts as pending from the outset. The constructor's
     * call to invalidateAll then narrows it to 0x20. The flag mapping at the end of the class
     * gives each bit's meaning.
     */
    private long mDirtyFlags = -1L;

    public DialogSheetManageTermsConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 slots, one past the highest slot used, 14 for
        // llUpdateTerm. Each cast below depends on its slot holding a view of that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSheetManageTermsConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observed fields. These are local ids 0 to 3, used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.seldavik.quotationpro.utils.CustomSpinner) bindings[13]
            );
        // mapBindings used the layout tags to find these views. Clearing them here leaves each
        // view's tag empty once mapping is done.
        this.btnAddTerm.setTag(null);
        this.btnRemoveTerm.setTag(null);
        this.btnUpdateTerm.setTag(null);
        this.inputName.setTag(null);
        this.labelSubHeader.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        java.lang.Object bottomSheetHandleView = bindings[10];
        // The included handle layout is bound only when its root view was found in slot 10;
        // otherwise bottomSheetHandle stays null.
        this.bottomSheetHandle = bottomSheetHandleView != null ? com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding.bind((View) bottomSheetHandleView) : null;
        this.addProgress = (android.widget.ProgressBar) bindings[5];
        this.addProgress.setTag(null);
        this.removeProgress = (android.widget.ProgressBar) bindings[7];
        this.removeProgress.setTag(null);
        this.updateProgress = (android.widget.ProgressBar) bindings[9];
        this.updateProgress.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.onTextChangedCallback = new com.seldavik.quotationpro.generated.callback.OnTextChanged(this, 1);
        // Must come after onTextChangedCallback is set, because the first executeBindings passes
        // that callback to the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x20 is part of every mask executeBindings tests
                // (0x31, 0x32, 0x34, 0x38 and 0x20), so this single bit forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. It clears the field to 0
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: binding id of termsViewModel
        if (14 == variableId) {
            // If id 14 comes with an object that is not a TermsViewModel, this cast throws
            // ClassCastException.
            setTermsViewModel((com.seldavik.quotationpro.ui.terms.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTermsViewModel(@Nullable com.seldavik.quotationpro.ui.terms.TermsViewModel TermsViewModel) {
        this.mTermsViewModel = TermsViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four read masks. A new view model therefore re-reads name and all
            // three results, and moves each LiveData observer onto the new objects.
            mDirtyFlags |= 0x10L;
        }
        // Tells this binding's property listeners that the view model variable (id 14) has
        // changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateLiveDataRegistration: 0 is name, 1
        // updateTermResult, 2 removeTermResult, 3 createTermResult. Returning true asks for a
        // rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTermsViewModelUpdateTermResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>>) object, fieldId);
            case 2 :
                return onChangeTermsViewModelRemoveTermResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm>>>) object, fieldId);
            case 3 :
                return onChangeTermsViewModelCreateTermResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> TermsViewModelName, int fieldId) {
        // Only fieldId 0 is handled. Bit 0x1 makes the next pass re-read name and set inputName's
        // text again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsViewModelUpdateTermResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>> TermsViewModelUpdateTermResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only under mask 0x32, so only the update button and
                    // updateProgress get refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsViewModelRemoveTermResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm>>> TermsViewModelRemoveTermResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only under mask 0x34, so only the remove button and
                    // removeProgress get refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsViewModelCreateTermResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>> TermsViewModelCreateTermResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only under mask 0x38, so only the add button and addProgress
                    // get refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and asks for another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String termsViewModelUpdateTermResultSuccessJavaLangStringManageProductButtonUpdate = null;
        int termsViewModelUpdateTermResultLoadingViewVISIBLEViewGONE = 0;
        java.lang.String termsViewModelCreateTermResultSuccessJavaLangStringManageProductButtonAdd = null;
        java.lang.String termsViewModelName = null;
        // Reads the field once so the whole pass works on one view model, even if
        // setTermsViewModel runs meanwhile.
        com.seldavik.quotationpro.ui.terms.TermsViewModel termsViewModel = mTermsViewModel;
        com.seldavik.quotationpro.data.remote.Status termsViewModelRemoveTermResultStatus = null;
        boolean termsViewModelRemoveTermResultLoading = false;
        java.lang.String termsViewModelRemoveTermResultSuccessJavaLangStringManageProductButtonRemove = null;
        int termsViewModelRemoveTermResultLoadingViewVISIBLEViewGONE = 0;
        int termsViewModelCreateTermResultLoadingViewVISIBLEViewGONE = 0;
        com.seldavik.quotationpro.data.remote.Status termsViewModelUpdateTermResultStatus = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>> termsViewModelUpdateTermResultValue = null;
        com.seldavik.quotationpro.data.remote.Status termsViewModelCreateTermResultStatus = null;
        boolean termsViewModelUpdateTermResultLoading = false;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm>>> termsViewModelRemoveTermResult = null;
        boolean termsViewModelCreateTermResultLoading = false;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>> termsViewModelCreateTermResultValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> termsViewModelNameLiveData = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm>> termsViewModelRemoveTermResultValue = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>> termsViewModelUpdateTermResult = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms>>> termsViewModelCreateTermResult = null;

        // Values are read only when one of bits 0x1 to 0x20 is set. The higher bits are added to
        // the local copy only inside this method.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Mask 0x31 joins the name change, a new view model and a full rebind.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (termsViewModel != null) {
                            // read termsViewModel.name
                            termsViewModelNameLiveData = termsViewModel.getName();
                        }
                        // Moves the observer for local id 0 onto this LiveData, or removes it when
                        // the value is null. A null LiveData leaves termsViewModelName null, and
                        // the later setText then writes null to inputName.
                        updateLiveDataRegistration(0, termsViewModelNameLiveData);


                        if (termsViewModelNameLiveData != null) {
                            // read termsViewModel.name.getValue()
                            termsViewModelName = termsViewModelNameLiveData.getValue();
                        }
                }
                // Mask 0x34 joins a removeTermResult change, a new view model and a full rebind.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (termsViewModel != null) {
                            // read termsViewModel.removeTermResult
                            termsViewModelRemoveTermResult = termsViewModel.getRemoveTermResult();
                        }
                        // Registers removeTermResult under local id 2, so its changes come back
                        // through onFieldChange case 2.
                        updateLiveDataRegistration(2, termsViewModelRemoveTermResult);


                        if (termsViewModelRemoveTermResult != null) {
                            // read termsViewModel.removeTermResult.getValue()
                            termsViewModelRemoveTermResultValue = termsViewModelRemoveTermResult.getValue();
                        }


                        // Each step is guarded. A missing view model, LiveData, value or status
                        // leaves loading false; for example, before any remove request the button
                        // shows its label and the bar is GONE.
                        if (termsViewModelRemoveTermResultValue != null) {
                            // read termsViewModel.removeTermResult.getValue().getStatus()
                            termsViewModelRemoveTermResultStatus = termsViewModelRemoveTermResultValue.getStatus();
                        }


                        // While loading, the remove button's text becomes empty and removeProgress
                        // becomes VISIBLE, so the bar takes the label's place. Otherwise the
                        // button shows the translated remove label and the bar is GONE.
                        if (termsViewModelRemoveTermResultStatus != null) {
                            // read termsViewModel.removeTermResult.getValue().getStatus().isLoading()
                            termsViewModelRemoveTermResultLoading = termsViewModelRemoveTermResultStatus.isLoading();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(termsViewModelRemoveTermResultLoading) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read termsViewModel.removeTermResult.getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                        termsViewModelRemoveTermResultLoadingViewVISIBLEViewGONE = ((termsViewModelRemoveTermResultLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        if((dirtyFlags & 0x34L) != 0) {
                            if(termsViewModelRemoveTermResultLoading) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read termsViewModel.removeTermResult.getValue().getStatus().isLoading() ? "" : @string/manage_product_button_remove
                        termsViewModelRemoveTermResultSuccessJavaLangStringManageProductButtonRemove = ((termsViewModelRemoveTermResultLoading) ? ("") : (LocaleUtil.translate(btnRemoveTerm.getResources().getString(R.string.manage_product_button_remove))));
                }
                // Mask 0x38 joins a createTermResult change, a new view model and a full rebind.
                // The steps follow the remove branch, using local id 3, btnAddTerm and the add
                // label.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (termsViewModel != null) {
                            // read termsViewModel.createTermResult
                            termsViewModelCreateTermResult = termsViewModel.getCreateTermResult();
                        }
                        // Registers createTermResult under local id 3, matching onFieldChange case
                        // 3.
                        updateLiveDataRegistration(3, termsViewModelCreateTermResult);


                        if (termsViewModelCreateTermResult != null) {
                            // read termsViewModel.createTermResult.getValue()
                            termsViewModelCreateTermResultValue = termsViewModelCreateTermResult.getValue();
                        }


                        if (termsViewModelCreateTermResultValue != null) {
                            // read termsViewModel.createTermResult.getValue().getStatus()
                            termsViewModelCreateTermResultStatus = termsViewModelCreateTermResultValue.getStatus();
                        }


                        // While loading, the add button's text is empty and addProgress is
                        // VISIBLE. With no value or status yet, loading stays false and the label
                        // shows.
                        if (termsViewModelCreateTermResultStatus != null) {
                            // read termsViewModel.createTermResult.getValue().getStatus().isLoading()
                            termsViewModelCreateTermResultLoading = termsViewModelCreateTermResultStatus.isLoading();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(termsViewModelCreateTermResultLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read termsViewModel.createTermResult.getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                        termsViewModelCreateTermResultLoadingViewVISIBLEViewGONE = ((termsViewModelCreateTermResultLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        if((dirtyFlags & 0x38L) != 0) {
                            if(termsViewModelCreateTermResultLoading) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read termsViewModel.createTermResult.getValue().getStatus().isLoading() ? "" : @string/manage_product_button_add
                        termsViewModelCreateTermResultSuccessJavaLangStringManageProductButtonAdd = ((termsViewModelCreateTermResultLoading) ? ("") : (LocaleUtil.translate(btnAddTerm.getResources().getString(R.string.manage_product_button_add))));
                }
                // Mask 0x32 joins an updateTermResult change, a new view model and a full rebind.
                // It uses local id 1, btnUpdateTerm and the update label.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (termsViewModel != null) {
                            // read termsViewModel.updateTermResult
                            termsViewModelUpdateTermResult = termsViewModel.getUpdateTermResult();
                        }
                        // Registers updateTermResult under local id 1, matching onFieldChange case
                        // 1.
                        updateLiveDataRegistration(1, termsViewModelUpdateTermResult);


                        if (termsViewModelUpdateTermResult != null) {
                            // read termsViewModel.updateTermResult.getValue()
                            termsViewModelUpdateTermResultValue = termsViewModelUpdateTermResult.getValue();
                        }


                        if (termsViewModelUpdateTermResultValue != null) {
                            // read termsViewModel.updateTermResult.getValue().getStatus()
                            termsViewModelUpdateTermResultStatus = termsViewModelUpdateTermResultValue.getStatus();
                        }


                        // While loading, the update button's text is empty and updateProgress is
                        // VISIBLE. Otherwise the translated update label shows and the bar is
                        // GONE.
                        if (termsViewModelUpdateTermResultStatus != null) {
                            // read termsViewModel.updateTermResult.getValue().getStatus().isLoading()
                            termsViewModelUpdateTermResultLoading = termsViewModelUpdateTermResultStatus.isLoading();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(termsViewModelUpdateTermResultLoading) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read termsViewModel.updateTermResult.getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                        termsViewModelUpdateTermResultLoadingViewVISIBLEViewGONE = ((termsViewModelUpdateTermResultLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        if((dirtyFlags & 0x32L) != 0) {
                            if(termsViewModelUpdateTermResultLoading) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read termsViewModel.updateTermResult.getValue().getStatus().isLoading() ? "" : @string/manage_product_button_update
                        termsViewModelUpdateTermResultSuccessJavaLangStringManageProductButtonUpdate = ((termsViewModelUpdateTermResultLoading) ? ("") : (LocaleUtil.translate(btnUpdateTerm.getResources().getString(R.string.manage_product_button_update))));
                }
        }
        // Views are written only after every read. Each group uses the same mask that computed its
        // values, so a group whose bits are clear keeps its current text and visibility.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddTerm, termsViewModelCreateTermResultSuccessJavaLangStringManageProductButtonAdd);
            this.addProgress.setVisibility(termsViewModelCreateTermResultLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRemoveTerm, termsViewModelRemoveTermResultSuccessJavaLangStringManageProductButtonRemove);
            this.removeProgress.setVisibility(termsViewModelRemoveTermResultLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdateTerm, termsViewModelUpdateTermResultSuccessJavaLangStringManageProductButtonUpdate);
            this.updateProgress.setVisibility(termsViewModelUpdateTermResultLoadingViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind (0x20), so the hint, the text watcher and the sub-header are
        // set once per invalidateAll. They are not set again on each LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.inputName.setHint(LocaleUtil.translate(inputName.getResources().getString(R.string.manage_terms_name_hint)));
            // Only onTextChanged is wired, and inputNameAttrChanged goes in as the text attribute
            // listener. The adapter calls it on each change so the typed text flows back into
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)this.onTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSubHeader, LocaleUtil.translate(labelSubHeader.getResources().getString(R.string.manage_terms_sub_header)));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new content equals the
            // current text. Echoing back the value inputNameAttrChanged just stored therefore does
            // not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, termsViewModelName);
        }
    }
    /**
     * Called for each text change in inputName. Only one callback source exists, so sourceId is
     * not checked. The new text goes to the view model's onNameTextChanged; with no view model
     * set, nothing happens.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // termsViewModel
        com.seldavik.quotationpro.ui.terms.TermsViewModel termsViewModel = mTermsViewModel;
        // termsViewModel != null
        boolean termsViewModelJavaLangObjectNull = false;



        // The null check and the call below both use the local copy, so they act on the same view
        // model.
        termsViewModelJavaLangObjectNull = (termsViewModel) != (null);
        if (termsViewModelJavaLangObjectNull) {




            termsViewModel.onNameTextChanged(callbackArg_0);
        }
    }
    /**
     * Inverse binding for inputName. It reads the field's current text as a String and stores it
     * into the view model's name LiveData, skipping when the view model or LiveData is null. That
     * store fires the name observer, which sets bit 0x1 and leads to the setText at the end of
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener inputNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of termsViewModel.name.getValue()
            //         is termsViewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            // localize variables for thread safety
            // termsViewModel != null
            boolean termsViewModelJavaLangObjectNull = false;
            // termsViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // termsViewModel
            com.seldavik.quotationpro.ui.terms.TermsViewModel termsViewModel = mTermsViewModel;



            termsViewModelJavaLangObjectNull = (termsViewModel) != (null);
            if (termsViewModelJavaLangObjectNull) {


                // The name LiveData is read fresh on each change, so a LiveData swapped in by the
                // view model is written to directly.
                viewModelName = termsViewModel.getName();

                if (viewModelName != null) {
                    // read termsViewModel.name.setValue(((java.lang.String) (callbackArg_0)))
                    viewModelName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): termsViewModel.name
        flag 1 (0x2L): termsViewModel.updateTermResult
        flag 2 (0x4L): termsViewModel.removeTermResult
        flag 3 (0x8L): termsViewModel.createTermResult
        flag 4 (0x10L): termsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

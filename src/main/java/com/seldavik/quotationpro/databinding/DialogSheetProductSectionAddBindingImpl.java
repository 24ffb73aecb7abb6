/*
 * Binds the add-product-section bottom sheet to a ProductSectionViewModel. Only the view model's
 * updateSettingsResult LiveData drives the save button's label and saveProgress, and the subtitle
 * comes from a translated string resource. setViewModel and onFieldChange set bits in mDirtyFlags
 * and ask for a rebind. executeBindings takes and clears the bits under the lock and updates the
 * views. While the result reports loading, btnSave's text is empty and saveProgress is VISIBLE;
 * otherwise the translated add label shows and the bar is GONE.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.utils.LocaleUtil;

/**
 * Observes a single LiveData (local id 0) and has no inverse binding, so text typed into
 * inputSectionTitle does not reach the view model through this class.
 */
public class DialogSheetProductSectionAddBindingImpl extends DialogSheetProductSectionAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // labelHeader and inputSectionTitle carry no expressions. They are found by resource id
        // and placed in slots 5 and 6 of the 7-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelHeader, 5);
        sViewsWithIds.put(R.id.inputSectionTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView subtitleView;
    // bindings
    @Nullable
    private final com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding bottomSheetHandle;
    @NonNull
    private final android.widget.ProgressBar saveProgress;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4. Bit meanings are
     * listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public DialogSheetProductSectionAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSheetProductSectionAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the count of observed fields. Only local id 0 is used, for
        // updateSettingsResult.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSave.setTag(null);
        java.lang.Object bottomSheetHandleView = bindings[4];
        // The included handle layout is bound only if its root view exists in slot 4; otherwise
        // bottomSheetHandle is null.
        this.bottomSheetHandle = bottomSheetHandleView != null ? com.seldavik.quotationpro.databinding.LayoutBottomSheetHandleBinding.bind((View) bottomSheetHandleView) : null;
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.saveProgress = (android.widget.ProgressBar) bindings[3];
        this.saveProgress.setTag(null);
        setRootTag(root);
        // The first pass sees bit 0x4 and sets both the button group and the subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which is part of mask 0x7, so this one bit makes executeBindings
                // run both the button update and the subtitle update.
                mDirtyFlags = 0x4L;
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
        // 16: binding id of viewModel
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read updateSettingsResult from the new view model and
            // move the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field. Any other id returns false and no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateSettingsResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateSettingsResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse>>> ViewModelUpdateSettingsResult, int fieldId) {
        // Only fieldId 0 is handled. Bit 0x1 refreshes btnSave and saveProgress on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUpdateSettingsResultLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUpdateSettingsResultSuccessJavaLangStringDialogProductSectionAddButton = null;
        com.seldavik.quotationpro.data.remote.Status viewModelUpdateSettingsResultStatus = null;
        com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel viewModel = mViewModel;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse>> viewModelUpdateSettingsResultValue = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse>>> viewModelUpdateSettingsResult = null;
        boolean viewModelUpdateSettingsResultLoading = false;

        // Any of bits 0x1, 0x2 or 0x4 triggers the read. A missing view model, LiveData, value or
        // status leaves loading false; for example, before any save the button shows its label and
        // the bar is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateSettingsResult
                    viewModelUpdateSettingsResult = viewModel.getUpdateSettingsResult();
                }
                // Moves the observer for local id 0 onto this LiveData, or removes it when the
                // value is null.
                updateLiveDataRegistration(0, viewModelUpdateSettingsResult);


                if (viewModelUpdateSettingsResult != null) {
                    // read viewModel.updateSettingsResult.getValue()
                    viewModelUpdateSettingsResultValue = viewModelUpdateSettingsResult.getValue();
                }


                if (viewModelUpdateSettingsResultValue != null) {
                    // read viewModel.updateSettingsResult.getValue().getStatus()
                    viewModelUpdateSettingsResultStatus = viewModelUpdateSettingsResultValue.getStatus();
                }


                // Loading comes only from the status's isLoading. A status that is not loading,
                // whatever else it reports, puts the label back and hides the bar.
                if (viewModelUpdateSettingsResultStatus != null) {
                    // read viewModel.updateSettingsResult.getValue().getStatus().isLoading()
                    viewModelUpdateSettingsResultLoading = viewModelUpdateSettingsResultStatus.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUpdateSettingsResultLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.updateSettingsResult.getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                viewModelUpdateSettingsResultLoadingViewVISIBLEViewGONE = ((viewModelUpdateSettingsResultLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUpdateSettingsResultLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.updateSettingsResult.getValue().getStatus().isLoading() ? "" : @string/dialog_product_section_add_button
                viewModelUpdateSettingsResultSuccessJavaLangStringDialogProductSectionAddButton = ((viewModelUpdateSettingsResultLoading) ? ("") : (LocaleUtil.translate(btnSave.getResources().getString(R.string.dialog_product_section_add_button))));
        }
        // Uses the same 0x7 mask as the read, so the button and bar are written only in a pass
        // that computed fresh values for them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, viewModelUpdateSettingsResultSuccessJavaLangStringDialogProductSectionAddButton);
            this.saveProgress.setVisibility(viewModelUpdateSettingsResultLoadingViewVISIBLEViewGONE);
        }
        // The subtitle is set only on a full rebind (0x4). Changes to the view model or its result
        // leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, LocaleUtil.translate(subtitleView.getResources().getString(R.string.product_section_add_subtitle)));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.updateSettingsResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

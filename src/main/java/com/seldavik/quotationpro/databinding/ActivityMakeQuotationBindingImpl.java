/*
 * Wires the make-quotation screen's views into the fields of ActivityMakeQuotationBinding. A
 * static table gives each view id its slot in the array that mapBindings fills from the inflated
 * tree. The constructor casts each slot to its widget type and passes them all to the superclass,
 * wrapping each included card in its own binding. The view model is only stored. The dirty-flag
 * methods follow the usual binding protocol, where a rebind only clears the flags.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Binds activity_make_quotation: the make-quotation screen. (no bound expressions).
 */
public class ActivityMakeQuotationBindingImpl extends ActivityMakeQuotationBinding {

    /**
     * Null because no include is bound through this table; the included cards in slots 37 to 44
     * are found by id like any other view and are wrapped in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is kept for the root, so
        // the ids take 1 to 44. Changing an index here needs the matching cast in the private
        // constructor changed with it, or a view lands in the wrong field or the cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuotationNo, 1);
        sViewsWithIds.put(R.id.tvQuotationDate, 2);
        sViewsWithIds.put(R.id.tvQuotationAmountDue, 3);
        sViewsWithIds.put(R.id.labelTaxOnTotalHeader, 4);
        sViewsWithIds.put(R.id.laneTaxOnTotalValue, 5);
        sViewsWithIds.put(R.id.llQuotationGenerateQuotation, 6);
        sViewsWithIds.put(R.id.pbGenerateQuotationButton, 7);
        sViewsWithIds.put(R.id.llQuotationDate, 8);
        sViewsWithIds.put(R.id.llSelectCurrencyAndLanguage, 9);
        sViewsWithIds.put(R.id.llQuotationAddCustomer, 10);
        sViewsWithIds.put(R.id.llQuotationAddProduct, 11);
        sViewsWithIds.put(R.id.llQuotationAddTerms, 12);
        sViewsWithIds.put(R.id.llQuotationAddDiscount, 13);
        sViewsWithIds.put(R.id.llQuotationOtherCharges, 14);
        sViewsWithIds.put(R.id.llQuotationRoundOffAmount, 15);
        sViewsWithIds.put(R.id.llAddSubject, 16);
        sViewsWithIds.put(R.id.llAddReference, 17);
        sViewsWithIds.put(R.id.llAddAdditionFields, 18);
        sViewsWithIds.put(R.id.llAddLumpsumAmount, 19);
        sViewsWithIds.put(R.id.llShouldDisplayProductPrice, 20);
        sViewsWithIds.put(R.id.llShouldDisplayAdditionalProductFields, 21);
        sViewsWithIds.put(R.id.llAddAttachment, 22);
        sViewsWithIds.put(R.id.llTotalTax, 23);
        sViewsWithIds.put(R.id.ivQuotationAddCustomer, 24);
        sViewsWithIds.put(R.id.imgAddProduct, 25);
        sViewsWithIds.put(R.id.imgAddTerms, 26);
        sViewsWithIds.put(R.id.imgAddOtherCharges, 27);
        sViewsWithIds.put(R.id.imgAddLumpsumAmount, 28);
        sViewsWithIds.put(R.id.btnReorderProduct, 29);
        sViewsWithIds.put(R.id.btnManageProductSection, 30);
        sViewsWithIds.put(R.id.cbRoundOffAmount, 31);
        sViewsWithIds.put(R.id.cbDisplayProductPrice, 32);
        sViewsWithIds.put(R.id.cbShouldDisplayAdditionalProductFields, 33);
        sViewsWithIds.put(R.id.rvQuotationProduct, 34);
        sViewsWithIds.put(R.id.rvQuotationTerms, 35);
        sViewsWithIds.put(R.id.rvAttachment, 36);
        sViewsWithIds.put(R.id.cardSelectedCurrencyLanguageInfo, 37);
        sViewsWithIds.put(R.id.cardQuotationCustomerDetail, 38);
        sViewsWithIds.put(R.id.cardQuotationDiscount, 39);
        sViewsWithIds.put(R.id.cardQuotationOtherCharges, 40);
        sViewsWithIds.put(R.id.cardQuotationSubject, 41);
        sViewsWithIds.put(R.id.cardQuotationReference, 42);
        sViewsWithIds.put(R.id.cardAdditionFields, 43);
        sViewsWithIds.put(R.id.cardLumpsumAmount, 44);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so a binding
     * under construction reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeQuotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 45 slots, the root at 0 plus the 44 ids in sViewsWithIds; mapBindings walks
        // the inflated tree and fills each slot whose id it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityMakeQuotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Each included card is wrapped
        // only when its slot was filled; if the inflated layout lacks that card, the field stays
        // null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (bindings[37] != null) ? com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding.bind((View) bindings[37]) : null
            , (bindings[38] != null) ? com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding.bind((View) bindings[38]) : null
            , (bindings[39] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationDiscountBinding.bind((View) bindings[39]) : null
            , (bindings[40] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationOtherChargesBinding.bind((View) bindings[40]) : null
            , (bindings[41] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationSubjectBinding.bind((View) bindings[41]) : null
            , (bindings[42] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationReferenceBinding.bind((View) bindings[42]) : null
            , (bindings[43] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationAdditionFieldsBinding.bind((View) bindings[43]) : null
            , (bindings[44] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationLumpsumAmountBinding.bind((View) bindings[44]) : null
            );
        // Clears the tag on the root before setRootTag stores this binding on it, so the root view
        // leads back to its binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; the exact bit carries no meaning
                // here because executeBindings reads none of them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (com.seldavik.quotationpro.BR.viewModel == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel ViewModel) {
        // Only stores the model: executeBindings reads nothing from it, so no dirty bit is set and
        // no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since a local field count of 0 leaves no observable registered to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock as invalidateAll, so hasPendingBindings turns
        // false; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

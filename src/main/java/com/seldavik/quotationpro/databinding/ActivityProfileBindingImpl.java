/*
 * Keeps the profile screen's name and email fields in two-way sync with the view model's
 * MutableLiveData. Forward: setViewModel or a LiveData change raises bits in mDirtyFlags and
 * requests a rebind; executeBindings then registers the current LiveData in local slots 0 and 1,
 * reads their values and writes them into inputName and inputEmailId. Backward: text watchers
 * installed on a full-refresh pass call the two inverse listeners, which push the typed text into
 * the same LiveData. The bits are 0x1 for a name change, 0x2 for an email change, 0x8 for a new
 * view model and 0x10 for a full refresh.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.profile.ProfileViewModel;

/** Binds the profile: name and email two-way to the view model's LiveData. */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 3 to 13 for the id'd views; slots 0 to 2 (the root ScrollView, inputName,
     * inputEmailId) are not listed because they are located through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgUser, 3);
        sViewsWithIds.put(R.id.imgUpdateImage, 4);
        sViewsWithIds.put(R.id.labelEmailVerification, 5);
        sViewsWithIds.put(R.id.cppContainer, 6);
        sViewsWithIds.put(R.id.llSignatureContainer, 7);
        sViewsWithIds.put(R.id.imgAddSignature, 8);
        sViewsWithIds.put(R.id.imgUpdateSignature, 9);
        sViewsWithIds.put(R.id.btnSaveChanges, 10);
        sViewsWithIds.put(R.id.llChangePassword, 11);
        sViewsWithIds.put(R.id.llDeleteAccount, 12);
        sViewsWithIds.put(R.id.labelLogout, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.name.setValue(inputName text)
            String text = TextViewBindingAdapter.getTextString(inputName);
            // The model is read once into a local so the null check and the write use the same
            // instance. With no model or no name LiveData, the typed text stays only in the
            // EditText.
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getName() != null) {
                viewModel.getName().setValue(text);
            }
        }
    };
    /**
     * Counterpart of the name listener, writing inputEmailId's text into the email LiveData under
     * the same null guards.
     */
    private androidx.databinding.InverseBindingListener inputEmailIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.email.setValue(inputEmailId text)
            String text = TextViewBindingAdapter.getTextString(inputEmailId);
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().setValue(text);
            }
        }
    };

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the two EditTexts at 1 and 2, and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the observable slots used for the name and email LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , com.seldavik.quotationpro.databinding.LayoutCountryPickerViewBinding.bind((View) bindings[6])
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags used to locate these views now that they are held in fields.
        this.inputEmailId.setTag(null);
        this.inputName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass reads both values and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: it is part of both 0x19 and 0x1a, and it is the only bit
                // that installs the text watchers.
                mDirtyFlags = 0x10L;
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
        // Dispatches by generated variable id; unknown ids leave variableSet false.
        if (BR.sessionManager == variableId) {
            setSessionManager((com.seldavik.quotationpro.ui.session.SessionManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionManager(@Nullable com.seldavik.quotationpro.ui.session.SessionManager SessionManager) {
        // Only the field is stored: no dirty bit, notification or rebind, and executeBindings
        // never reads it, so no view changes when it is set.
        this.mSessionManager = SessionManager;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Assigned before the bit is raised so the requested pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a: a new view model re-reads and re-registers name and email.
            mDirtyFlags |= 0x8L;
        }
        // Notifies first, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change reported for a LiveData; any other property id is
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // slot 0 = viewModel.name (0x1), slot 1 = viewModel.email (0x2)
            mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
        }
        // For example, when the email LiveData in slot 1 changes, 0x2 is raised and true is
        // returned; the next pass refreshes inputEmailId only, because 0x2 & 0x19 is 0.
        return localFieldId == 0 || localFieldId == 1;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the model so the whole pass works with one instance.
        ProfileViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelName = null;
        MutableLiveData<String> viewModelEmail = null;
        String viewModelNameGetValue = null;
        String viewModelEmailGetValue = null;

        // 0x19 = 0x10 | 0x8 | 0x1 (full refresh, new model or name change). After setViewModel the
        // flags are 0x8, and 0x8 & 0x19 = 0x8, so the name is read again.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                // Moves the slot-0 observer to the current name LiveData, or clears it when there
                // is none, so later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelName);
                if (viewModelName != null) {
                    // A null LiveData or a null value leaves the text to be set as null.
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        // 0x1a = 0x10 | 0x8 | 0x2, the email counterpart of the name check.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                // Moves the slot-1 observer to the current email LiveData, or clears it when there
                // is none.
                updateLiveDataRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The views are written only after both reads. TextViewBindingAdapter.setText skips
            // the write when the content already matches, so a value that came from the inverse
            // listener does not reset the field.
            TextViewBindingAdapter.setText(this.inputName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.inputEmailId, viewModelEmailGetValue);
        }
        // Only a full refresh installs the watchers, so they are attached on each invalidateAll
        // and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the inverse-change callback is supplied; the before, on and after hooks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.inputName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputEmailId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEmailIdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

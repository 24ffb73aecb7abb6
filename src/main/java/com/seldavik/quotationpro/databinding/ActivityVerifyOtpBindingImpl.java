/*
 * Keeps the OTP verification screen's views in step with a VerifyOtpViewModel. The view model
 * arrives through setVerifyOtpViewModel or setVariable. Its resend result, verify result and timer
 * status LiveData are observed, and each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and recomputes only the groups
 * whose mask overlaps them: button and label text, progress bar visibility and the resend label's
 * enabled state. Static header texts are written only when the full-invalidation bit is set, which
 * the constructor does through invalidateAll. All reads and writes of the flags hold the object's
 * own lock.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.data.model.remote.BaseResponse;
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse;
import com.seldavik.quotationpro.data.model.remote.auth.AuthToken;
import com.seldavik.quotationpro.data.remote.Resource;
import com.seldavik.quotationpro.data.remote.Status;
import com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel;
import com.seldavik.quotationpro.utils.LocaleUtil;

public class ActivityVerifyOtpBindingImpl extends ActivityVerifyOtpBinding  {

    /**
     * There are no included layouts on this screen, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inputOtpCode, 9);
        sViewsWithIds.put(R.id.labelTimer, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1, 2, 3 and 6 only receive translated static text, while mboundView5 shows during
     * verification and mboundView8 during a resend.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    public ActivityVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 11-slot array (indices 0 to 10), then hands that array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching localFieldId 0 to 3 in
        // onFieldChange. Slots 4, 9, 7 and 10 are the button, OTP input, resend label and timer
        // label that the base class exposes.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (com.seldavik.quotationpro.utils.otptextview.OtpTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.btnVerifyOtp.setTag(null);
        this.labelResendCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind, so every view gets its
        // initial value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set here, not the view model bit 0x10. Every mask in
                // executeBindings includes 0x20, so all groups still recompute and the static
                // header texts are written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones starting value that
            // exists before the constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the binding id of verifyOtpViewModel; any other id leaves the binding unchanged
        // and returns false.
        if (15 == variableId) {
            setVerifyOtpViewModel((com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyOtpViewModel(@Nullable com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel VerifyOtpViewModel) {
        this.mVerifyOtpViewModel = VerifyOtpViewModel;
        synchronized(this) {
            // 0x10 marks the view model as replaced, so the next executeBindings re-reads and
            // re-registers all three LiveData groups.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under the same id 15 before scheduling the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the resend result, 1
        // the verify result and 2 the timer status.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyOtpViewModelResendOtpResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>>>) object, fieldId);
            case 1 :
                return onChangeVerifyOtpViewModelVerifyOtpResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken>>) object, fieldId);
            case 2 :
                return onChangeVerifyOtpViewModelTimerStatus((androidx.lifecycle.LiveData<com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel.TimerStatus>) object, fieldId);
            case 3 :
                return onChangeVerifyOtpViewModelTimerStatus1((androidx.lifecycle.LiveData<com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel.TimerStatus>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeVerifyOtpViewModelResendOtpResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.BaseResponse<com.seldavik.quotationpro.data.model.remote.auth.AuthResponse>>> VerifyOtpViewModelResendOtpResult, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true after setting the
        // bit lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyOtpViewModelVerifyOtpResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken>> VerifyOtpViewModelVerifyOtpResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyOtpViewModelTimerStatus(androidx.lifecycle.LiveData<com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel.TimerStatus> VerifyOtpViewModelTimerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyOtpViewModelTimerStatus1(androidx.lifecycle.LiveData<com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel.TimerStatus> VerifyOtpViewModelTimerStatus1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a LiveData change that arrives
        // during this bind sets a fresh bit and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model field is read once into a local, so the whole pass works against the same
        // instance.
        VerifyOtpViewModel vmVerifyOtpViewModel = mVerifyOtpViewModel;
        int vmResendOtpResultIsLoadingViewVISIBLEViewGONE = 0;
        String vmResendOtpResultIsLoadingEmptyTextVerifyOtpResendNewCodetranslate = null;
        int vmVerifyOtpResultIsLoadingViewVISIBLEViewGONE = 0;
        String vmVerifyOtpResultIsLoadingEmptyTextVerifyOtpButtontranslate = null;
        boolean vmTimerStatusEqualsTimerStatusSTOPPED = false;
        LiveData<Resource<BaseResponse<AuthResponse>>> vmResendOtpResult = null;
        Resource<BaseResponse<AuthResponse>> vmResendOtpResultValue = null;
        Status vmResendOtpResultStatus = null;
        boolean vmResendOtpResultIsLoading = false;
        LiveData<Resource<AuthToken>> vmVerifyOtpResult = null;
        Resource<AuthToken> vmVerifyOtpResultValue = null;
        Status vmVerifyOtpResultStatus = null;
        boolean vmVerifyOtpResultIsLoading = false;
        LiveData<VerifyOtpViewModel.TimerStatus> vmTimerStatus = null;
        VerifyOtpViewModel.TimerStatus vmTimerStatusValue = null;

        // 0x31 combines the resend-result bit 0x1, the view model bit 0x10 and the
        // full-invalidation bit 0x20, so this group reruns when any of those changed.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vmVerifyOtpViewModel != null) {
                    // read verifyOtpViewModel.getResendOtpResult()
                    vmResendOtpResult = vmVerifyOtpViewModel.getResendOtpResult();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model or its LiveData is null, so later emissions reach onFieldChange as
                // localFieldId 0.
                updateLiveDataRegistration(0, vmResendOtpResult);

                if (vmResendOtpResult != null) {
                    // read verifyOtpViewModel.getResendOtpResult().getValue()
                    vmResendOtpResultValue = vmResendOtpResult.getValue();
                }

                // A null at any link in the chain leaves isLoading false. For example, with no
                // view model the progress bar is GONE and the resend label shows its translated
                // text.
                if (vmResendOtpResultValue != null) {
                    // read verifyOtpViewModel.getResendOtpResult().getValue().getStatus()
                    vmResendOtpResultStatus = vmResendOtpResultValue.getStatus();
                }

                if (vmResendOtpResultStatus != null) {
                    // read verifyOtpViewModel.getResendOtpResult().getValue().getStatus().isLoading()
                    vmResendOtpResultIsLoading = vmResendOtpResultStatus.isLoading();
                }
            // The extra bits set here record, in the local copy only, which branch was chosen;
            // they are not written back to mDirtyFlags.
            if((dirtyFlags & 0x31L) != 0) {
                if(vmResendOtpResultIsLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read verifyOtpViewModel.getResendOtpResult().getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                vmResendOtpResultIsLoadingViewVISIBLEViewGONE = ((vmResendOtpResultIsLoading) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x31L) != 0) {
                if(!vmResendOtpResultIsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // While a resend is loading, the label is blanked to an empty string and the
                // progress bar in slot 8 shows in its place. Otherwise the label gets the
                // translated resend text.
                vmResendOtpResultIsLoadingEmptyTextVerifyOtpResendNewCodetranslate = (!vmResendOtpResultIsLoading) ? (LocaleUtil.translate(labelResendCode.getResources().getString(R.string.verify_otp_resend_new_code))) : ("");
        }
        // 0x32 follows the same pattern for the verify result: bit 0x2 plus the view model and
        // full-invalidation bits.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vmVerifyOtpViewModel != null) {
                    // read verifyOtpViewModel.getVerifyOtpResult()
                    vmVerifyOtpResult = vmVerifyOtpViewModel.getVerifyOtpResult();
                }
                updateLiveDataRegistration(1, vmVerifyOtpResult);

                if (vmVerifyOtpResult != null) {
                    // read verifyOtpViewModel.getVerifyOtpResult().getValue()
                    vmVerifyOtpResultValue = vmVerifyOtpResult.getValue();
                }

                if (vmVerifyOtpResultValue != null) {
                    // read verifyOtpViewModel.getVerifyOtpResult().getValue().getStatus()
                    vmVerifyOtpResultStatus = vmVerifyOtpResultValue.getStatus();
                }

                if (vmVerifyOtpResultStatus != null) {
                    // read verifyOtpViewModel.getVerifyOtpResult().getValue().getStatus().isLoading()
                    vmVerifyOtpResultIsLoading = vmVerifyOtpResultStatus.isLoading();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(vmVerifyOtpResultIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read verifyOtpViewModel.getVerifyOtpResult().getValue().getStatus().isLoading() ? View.VISIBLE : View.GONE
                vmVerifyOtpResultIsLoadingViewVISIBLEViewGONE = ((vmVerifyOtpResultIsLoading) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x32L) != 0) {
                if(!vmVerifyOtpResultIsLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // When the verify status is loading, the button text becomes "" and mboundView5
                // turns VISIBLE. In any other state, including no value yet, the button shows the
                // translated verify text and the bar is GONE.
                vmVerifyOtpResultIsLoadingEmptyTextVerifyOtpButtontranslate = (!vmVerifyOtpResultIsLoading) ? (LocaleUtil.translate(btnVerifyOtp.getResources().getString(R.string.verify_otp_button))) : ("");
        }
        // 0x34 covers the timer-status bit 0x4 together with the view model and full-invalidation
        // bits.
        if ((dirtyFlags & 0x34L) != 0) {

                if (vmVerifyOtpViewModel != null) {
                    // read verifyOtpViewModel.getTimerStatus()
                    vmTimerStatus = vmVerifyOtpViewModel.getTimerStatus();
                }
                updateLiveDataRegistration(2, vmTimerStatus);

                // The STOPPED check below compares references against the enum constant. A null
                // view model, null LiveData or null value all give false.
                if (vmTimerStatus != null) {
                    // read verifyOtpViewModel.getTimerStatus().getValue()
                    vmTimerStatusValue = vmTimerStatus.getValue();
                }

                // read verifyOtpViewModel.getTimerStatus().getValue() == TimerStatus.STOPPED
                vmTimerStatusEqualsTimerStatusSTOPPED = (vmTimerStatusValue) == (VerifyOtpViewModel.TimerStatus.STOPPED);
            if((dirtyFlags & 0x34L) != 0) {
                if(vmTimerStatusEqualsTimerStatusSTOPPED) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Views are written only after every value is computed, and each group writes only
            // when its own mask matched, so a change in an unrelated LiveData leaves these views
            // untouched.
            TextViewBindingAdapter.setText(this.btnVerifyOtp, vmVerifyOtpResultIsLoadingEmptyTextVerifyOtpButtontranslate);
            this.mboundView5.setVisibility(vmVerifyOtpResultIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The resend label is enabled only when the timer value equals STOPPED; any other
            // value, or no value, keeps it disabled.
            this.labelResendCode.setEnabled(vmTimerStatusEqualsTimerStatusSTOPPED);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The label's text and its enabled state follow separate masks, so either can change
            // without the other.
            TextViewBindingAdapter.setText(this.labelResendCode, vmResendOtpResultIsLoadingEmptyTextVerifyOtpResendNewCodetranslate);
            this.mboundView8.setVisibility(vmResendOtpResultIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These texts are translated through LocaleUtil and written only on full invalidation,
            // never on a LiveData or view model change, so refreshing them takes another
            // invalidateAll.
            TextViewBindingAdapter.setText(this.mboundView1, LocaleUtil.translate(mboundView1.getResources().getString(R.string.verify_otp_header)));
            TextViewBindingAdapter.setText(this.mboundView2, LocaleUtil.translate(mboundView2.getResources().getString(R.string.verify_otp_sub_header)));
            TextViewBindingAdapter.setText(this.mboundView3, LocaleUtil.translate(mboundView3.getResources().getString(R.string.verify_otp_enter_code)));
            TextViewBindingAdapter.setText(this.mboundView6, LocaleUtil.translate(mboundView6.getResources().getString(R.string.verify_otp_resend_otp_message)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

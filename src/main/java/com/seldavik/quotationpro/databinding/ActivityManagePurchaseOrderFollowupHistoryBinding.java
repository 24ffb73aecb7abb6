/*
 * Declares the abstract data-binding type for activity_manage_purchase_order_followup_history. It
 * holds four views, the submit button and the status, follow-up date and remarks fields, plus one
 * bindable ManagePurchaseOrderFollowupViewModel. The static inflate and bind overloads all go
 * through the ViewDataBinding statics with this layout id, and those statics supply the concrete
 * subclass that implements setViewModel. The non-deprecated overloads pass DataBindingUtil's
 * default component.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel;

/**
 * Binding of activity_manage_purchase_order_followup_history: status, follow-up date and remarks
 * fields and the submit button, bound to the follow-up view model.
 */
public abstract class ActivityManagePurchaseOrderFollowupHistoryBinding extends ViewDataBinding {
  /**
   * The four view fields are set once by the constructor and never reassigned.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText inputFollowupDate;

  @NonNull
  public final EditText inputRemarks;

  @NonNull
  public final EditText inputStatus;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel. It stays null until
   * setViewModel is called.
   */
  @Bindable
  protected ManagePurchaseOrderFollowupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the concrete subclass asks the base
   * class to reserve.
   */
  protected ActivityManagePurchaseOrderFollowupHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText inputFollowupDate, EditText inputRemarks,
      EditText inputStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inputFollowupDate = inputFollowupDate;
    this.inputRemarks = inputRemarks;
    this.inputStatus = inputStatus;
  }

  public abstract void setViewModel(@Nullable ManagePurchaseOrderFollowupViewModel viewModel);

  @Nullable
  public ManagePurchaseOrderFollowupViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityManagePurchaseOrderFollowupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePurchaseOrderFollowupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the view to it only when attachToRoot is true, and returns the
    // binding created for the layout.
    return ViewDataBinding.<ActivityManagePurchaseOrderFollowupHistoryBinding>inflateInternal(inflater, R.layout.activity_manage_purchase_order_followup_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagePurchaseOrderFollowupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePurchaseOrderFollowupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attach set to false, so the caller receives an unattached root.
    return ViewDataBinding.<ActivityManagePurchaseOrderFollowupHistoryBinding>inflateInternal(inflater, R.layout.activity_manage_purchase_order_followup_history, null, false, component);
  }

  public static ActivityManagePurchaseOrderFollowupHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagePurchaseOrderFollowupHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and the result is cast to this
    // type.
    return (ActivityManagePurchaseOrderFollowupHistoryBinding)bind(component, view, R.layout.activity_manage_purchase_order_followup_history);
  }
}

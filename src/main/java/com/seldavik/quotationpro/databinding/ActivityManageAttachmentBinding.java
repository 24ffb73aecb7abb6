/*
 * Declares the abstract binding for the attachment-management screen: seven views as final fields
 * plus a bindable AttachmentViewModel that subclasses set. The static inflate and bind methods do
 * no view lookups themselves. They pass the layout id to ViewDataBinding, which builds the
 * concrete binding for that layout and returns it typed as this class. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Binding of activity_manage_attachment; ActivityManageAttachmentBindingImpl binds it.
 */
public abstract class ActivityManageAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddAttachment;

  @NonNull
  public final android.widget.Button btnRemoveAttachment;

  @NonNull
  public final android.widget.Button btnUpdateAttachment;

  @NonNull
  public final android.widget.EditText inputName;

  @NonNull
  public final android.widget.TextView labelAttachmentType;

  @NonNull
  public final android.widget.LinearLayout llUpdateAttachment;

  @NonNull
  public final com.seldavik.quotationpro.utils.CustomSpinner spinnerAttachmentType;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.attachment.AttachmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch; the views
   * arrive already found and cast by the subclass, in this parameter order.
   */
  protected ActivityManageAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddAttachment,
      android.widget.Button btnRemoveAttachment,
      android.widget.Button btnUpdateAttachment,
      android.widget.EditText inputName,
      android.widget.TextView labelAttachmentType,
      android.widget.LinearLayout llUpdateAttachment,
      com.seldavik.quotationpro.utils.CustomSpinner spinnerAttachmentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAttachment = btnAddAttachment;
    this.btnRemoveAttachment = btnRemoveAttachment;
    this.btnUpdateAttachment = btnUpdateAttachment;
    this.inputName = inputName;
    this.labelAttachmentType = labelAttachmentType;
    this.llUpdateAttachment = llUpdateAttachment;
    this.spinnerAttachmentType = spinnerAttachmentType;
  }

  public abstract void setViewModel(@Nullable com.seldavik.quotationpro.ui.attachment.AttachmentViewModel viewModel);

  @Nullable
  public com.seldavik.quotationpro.ui.attachment.AttachmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate forms build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_manage_attachment into root, attaching it only when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<ActivityManageAttachmentBinding>inflateInternal(inflater, R.layout.activity_manage_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityManageAttachmentBinding>inflateInternal(inflater, R.layout.activity_manage_attachment, null, false, component);
  }

  public static ActivityManageAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_manage_attachment; the cast relies on the
    // binding returned for that layout id extending this class.
    return (ActivityManageAttachmentBinding)bind(component, view, R.layout.activity_manage_attachment);
  }
}

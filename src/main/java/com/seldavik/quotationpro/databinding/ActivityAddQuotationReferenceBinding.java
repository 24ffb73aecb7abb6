/*
 * Holds the three views of the quotation reference screen: a save button and two text inputs.
 * inflate builds the layout and hands it to bind. bind looks up each view by id and either returns
 * the holder or throws, naming the first id it could not find.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of activity_add_quotation_reference.
 */
public final class ActivityAddQuotationReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText inputReferenceName;

  @NonNull
  public final EditText inputSalesPersonName;

  private ActivityAddQuotationReferenceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull EditText inputReferenceName, @NonNull EditText inputSalesPersonName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputReferenceName = inputReferenceName;
    this.inputSalesPersonName = inputSalesPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_quotation_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQuotationReferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, the code after the block reports that
      // view's resource name.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputReferenceName;
      EditText inputReferenceName = ViewBindings.findChildViewById(rootView, id);
      if (inputReferenceName == null) {
        break missingId;
      }

      id = R.id.inputSalesPersonName;
      EditText inputSalesPersonName = ViewBindings.findChildViewById(rootView, id);
      if (inputSalesPersonName == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new ActivityAddQuotationReferenceBinding((LinearLayout) rootView, btnSave, inputReferenceName, inputSalesPersonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here with a NullPointerException. For example, if only
    // inputSalesPersonName is absent, the message is the prefix followed by that view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the save button and subject input of the quotation subject screen. bind finds both by id
 * and throws if either is missing, and inflate builds the layout before calling bind.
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
 * Holds the views of activity_add_quotation_subject.
 */
public final class ActivityAddQuotationSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText inputSubject;

  private ActivityAddQuotationSubjectBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull EditText inputSubject) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputSubject = inputSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view only when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_quotation_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQuotationSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records which lookup is in progress, so a miss on btnSave is reported before
      // inputSubject is checked.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputSubject;
      EditText inputSubject = ViewBindings.findChildViewById(rootView, id);
      if (inputSubject == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast.
      return new ActivityAddQuotationSubjectBinding((LinearLayout) rootView, btnSave, inputSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

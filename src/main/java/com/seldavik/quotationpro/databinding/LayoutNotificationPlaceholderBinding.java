/*
 * Binds the notification placeholder layout, whose LinearLayout root holds one required TextView.
 * inflate builds R.layout.layout_notification_placeholder and calls bind, which looks up that
 * single view and either returns a binding or throws.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class LayoutNotificationPlaceholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelQuotationDate;

    private LayoutNotificationPlaceholderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView labelQuotationDate) {
      this.rootView = rootView;
      this.labelQuotationDate = labelQuotationDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_notification_placeholder, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutNotificationPlaceholderBinding bind(@NonNull View rootView) {
      // With only one view to check, no labeled block is needed: a miss throws right here with
      // labelQuotationDate's resource name in the message.
      int id = R.id.labelQuotationDate;
      TextView labelQuotationDate = ViewBindings.findChildViewById(rootView, id);
      if (labelQuotationDate == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast to LinearLayout comes after the label check, so a wrong root type raises
      // ClassCastException only when the label is present.
      return new LayoutNotificationPlaceholderBinding((LinearLayout) rootView, labelQuotationDate);
    }
}

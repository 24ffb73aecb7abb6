/*
 * Binds the ref-no-and-notes card layout. inflate builds
 * R.layout.layout_inventory_ref_no_and_notes and passes the tree to bind, which checks for four
 * child views and returns a binding holding them plus the root card. The root CardView is stored
 * twice, as the private rootView returned by getRoot and as the public container field, so both
 * names refer to one object. A missing child ends bind with a NullPointerException naming the
 * absent id.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class LayoutInventoryRefNoAndNotesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This is not a child view: bind sets it to the root itself, so changes made through container
     * apply to getRoot() as well.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final ImageView imgRemoveRefNoAndNotes;

    @NonNull
    public final TextView labelNotes;

    @NonNull
    public final TextView labelRefNo;

    @NonNull
    public final LinearLayout llNoteWrapper;

    private LayoutInventoryRefNoAndNotesBinding(@NonNull CardView rootView,
            @NonNull CardView container, @NonNull ImageView imgRemoveRefNoAndNotes,
            @NonNull TextView labelNotes, @NonNull TextView labelRefNo,
            @NonNull LinearLayout llNoteWrapper) {
      this.rootView = rootView;
      this.container = container;
      this.imgRemoveRefNoAndNotes = imgRemoveRefNoAndNotes;
      this.labelNotes = labelNotes;
      this.labelRefNo = labelRefNo;
      this.llNoteWrapper = llNoteWrapper;
    }

    @Override
    @NonNull
    public CardView getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the inflater returns the card itself; when attachToParent
      // is true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.layout_inventory_ref_no_and_notes, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutInventoryRefNoAndNotesBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id kept for the error message.
      int id;
      missingId: {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException even when all children exist.
        CardView container = (CardView) rootView;

        id = R.id.imgRemoveRefNoAndNotes;
        ImageView imgRemoveRefNoAndNotes = ViewBindings.findChildViewById(rootView, id);
        if (imgRemoveRefNoAndNotes == null) {
          break missingId;
        }

        id = R.id.labelNotes;
        TextView labelNotes = ViewBindings.findChildViewById(rootView, id);
        if (labelNotes == null) {
          break missingId;
        }

        id = R.id.labelRefNo;
        TextView labelRefNo = ViewBindings.findChildViewById(rootView, id);
        if (labelRefNo == null) {
          break missingId;
        }

        id = R.id.llNoteWrapper;
        LinearLayout llNoteWrapper = ViewBindings.findChildViewById(rootView, id);
        if (llNoteWrapper == null) {
          break missingId;
        }

        // imgRemoveRefNoAndNotes, labelNotes, labelRefNo and llNoteWrapper are all non-null here,
        // and the root is passed twice: once as rootView and once as container.
        return new LayoutInventoryRefNoAndNotesBinding((CardView) rootView, container,
            imgRemoveRefNoAndNotes, labelNotes, labelRefNo, llNoteWrapper);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the views of the home menu layout, so callers can reach each card,
 * row and spacer without doing their own lookups. A binding comes from inflate, which builds
 * R.layout.layout_home_card_menu and passes the tree to bind, or from bind alone on a tree that
 * already exists. bind looks up every required child by id. It either returns a fully populated
 * instance or throws on the first id it cannot find, so a returned binding never holds a null
 * view.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Every public field is final and filled only through bind, so all of them come from the one tree
 * whose root getRoot returns; binding another tree yields a separate instance.
 */
public final class LayoutHomeCardMenuBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, as the ViewBinding interface requires; bind
     * fills it by casting the incoming view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns this lookup to a CardView local, so a view of another type with this id fails
     * with ClassCastException there.
     */
    @NonNull
    public final CardView cardFollowup;

    @NonNull
    public final CardView cardSettings;

    /**
     * bind looks up the sixteen LinearLayout rows from here through llQuotationTemplate in
     * declaration order, and that order decides which missing row gets reported.
     */
    @NonNull
    public final LinearLayout llAppSettings;

    @NonNull
    public final LinearLayout llContactUs;

    @NonNull
    public final LinearLayout llFollowup;

    @NonNull
    public final LinearLayout llInvoice;

    @NonNull
    public final LinearLayout llInvoiceList;

    @NonNull
    public final LinearLayout llMakeInvoice;

    @NonNull
    public final LinearLayout llMakeProformaInvoice;

    @NonNull
    public final LinearLayout llMakePurchaseOrder;

    @NonNull
    public final LinearLayout llMakeQuotation;

    @NonNull
    public final LinearLayout llNotification;

    @NonNull
    public final LinearLayout llProformaInvoice;

    @NonNull
    public final LinearLayout llProformaInvoiceList;

    @NonNull
    public final LinearLayout llPurchaseOrder;

    @NonNull
    public final LinearLayout llPurchaseOrderList;

    @NonNull
    public final LinearLayout llQuotation;

    @NonNull
    public final LinearLayout llQuotationTemplate;

    /**
     * The two Space views are looked up last, so a layout missing only one of them fails after
     * every card and row has been found.
     */
    @NonNull
    public final Space spaceEmptyView;

    @NonNull
    public final Space spaceSettingContainer;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * the constructor only stores references.
     */
    private LayoutHomeCardMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView cardFollowup,
            @NonNull CardView cardSettings, @NonNull LinearLayout llAppSettings,
            @NonNull LinearLayout llContactUs, @NonNull LinearLayout llFollowup,
            @NonNull LinearLayout llInvoice, @NonNull LinearLayout llInvoiceList,
            @NonNull LinearLayout llMakeInvoice, @NonNull LinearLayout llMakeProformaInvoice,
            @NonNull LinearLayout llMakePurchaseOrder, @NonNull LinearLayout llMakeQuotation,
            @NonNull LinearLayout llNotification, @NonNull LinearLayout llProformaInvoice,
            @NonNull LinearLayout llProformaInvoiceList, @NonNull LinearLayout llPurchaseOrder,
            @NonNull LinearLayout llPurchaseOrderList, @NonNull LinearLayout llQuotation,
            @NonNull LinearLayout llQuotationTemplate, @NonNull Space spaceEmptyView,
            @NonNull Space spaceSettingContainer) {
      this.rootView = rootView;
      this.cardFollowup = cardFollowup;
      this.cardSettings = cardSettings;
      this.llAppSettings = llAppSettings;
      this.llContactUs = llContactUs;
      this.llFollowup = llFollowup;
      this.llInvoice = llInvoice;
      this.llInvoiceList = llInvoiceList;
      this.llMakeInvoice = llMakeInvoice;
      this.llMakeProformaInvoice = llMakeProformaInvoice;
      this.llMakePurchaseOrder = llMakePurchaseOrder;
      this.llMakeQuotation = llMakeQuotation;
      this.llNotification = llNotification;
      this.llProformaInvoice = llProformaInvoice;
      this.llProformaInvoiceList = llProformaInvoiceList;
      this.llPurchaseOrder = llPurchaseOrder;
      this.llPurchaseOrderList = llPurchaseOrderList;
      this.llQuotation = llQuotation;
      this.llQuotationTemplate = llQuotationTemplate;
      this.spaceEmptyView = spaceEmptyView;
      this.spaceSettingContainer = spaceSettingContainer;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is also the view that inflate
     * added to parent when attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
     * is attached nowhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LayoutHomeCardMenuBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so the root gets LayoutParams suited to it, and
     * attachToRoot stays false so the inflater returns the inflated root rather than parent.
     * Attaching is then done by hand with addView, so attachToParent true requires a non-null
     * parent.
     */
    @NonNull
    public static LayoutHomeCardMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_home_card_menu, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all the required ids; the cast in the return runs
     * only after every child lookup succeeds, so a wrong root type surfaces as ClassCastException
     * only when all children are present.
     */
    @NonNull
    public static LayoutHomeCardMenuBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id kept for the error message.
      int id;
      // For example, if every view except llInvoice is present, the first five lookups succeed, id
      // is then set to R.id.llInvoice, that lookup returns null and the break skips the remaining
      // ones.
      missingId: {
        id = R.id.cardFollowup;
        // findChildViewById searches the children of rootView and not rootView itself, so an id
        // placed on the root would not satisfy this check.
        CardView cardFollowup = ViewBindings.findChildViewById(rootView, id);
        if (cardFollowup == null) {
          break missingId;
        }

        id = R.id.cardSettings;
        CardView cardSettings = ViewBindings.findChildViewById(rootView, id);
        if (cardSettings == null) {
          break missingId;
        }

        id = R.id.llAppSettings;
        LinearLayout llAppSettings = ViewBindings.findChildViewById(rootView, id);
        if (llAppSettings == null) {
          break missingId;
        }

        id = R.id.llContactUs;
        LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
        if (llContactUs == null) {
          break missingId;
        }

        id = R.id.llFollowup;
        LinearLayout llFollowup = ViewBindings.findChildViewById(rootView, id);
        if (llFollowup == null) {
          break missingId;
        }

        id = R.id.llInvoice;
        LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
        if (llInvoice == null) {
          break missingId;
        }

        id = R.id.llInvoiceList;
        LinearLayout llInvoiceList = ViewBindings.findChildViewById(rootView, id);
        if (llInvoiceList == null) {
          break missingId;
        }

        id = R.id.llMakeInvoice;
        LinearLayout llMakeInvoice = ViewBindings.findChildViewById(rootView, id);
        if (llMakeInvoice == null) {
          break missingId;
        }

        id = R.id.llMakeProformaInvoice;
        LinearLayout llMakeProformaInvoice = ViewBindings.findChildViewById(rootView, id);
        if (llMakeProformaInvoice == null) {
          break missingId;
        }

        id = R.id.llMakePurchaseOrder;
        LinearLayout llMakePurchaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (llMakePurchaseOrder == null) {
          break missingId;
        }

        id = R.id.llMakeQuotation;
        LinearLayout llMakeQuotation = ViewBindings.findChildViewById(rootView, id);
        if (llMakeQuotation == null) {
          break missingId;
        }

        id = R.id.llNotification;
        LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
        if (llNotification == null) {
          break missingId;
        }

        id = R.id.llProformaInvoice;
        LinearLayout llProformaInvoice = ViewBindings.findChildViewById(rootView, id);
        if (llProformaInvoice == null) {
          break missingId;
        }

        id = R.id.llProformaInvoiceList;
        LinearLayout llProformaInvoiceList = ViewBindings.findChildViewById(rootView, id);
        if (llProformaInvoiceList == null) {
          break missingId;
        }

        id = R.id.llPurchaseOrder;
        LinearLayout llPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
        if (llPurchaseOrder == null) {
          break missingId;
        }

        id = R.id.llPurchaseOrderList;
        LinearLayout llPurchaseOrderList = ViewBindings.findChildViewById(rootView, id);
        if (llPurchaseOrderList == null) {
          break missingId;
        }

        id = R.id.llQuotation;
        LinearLayout llQuotation = ViewBindings.findChildViewById(rootView, id);
        if (llQuotation == null) {
          break missingId;
        }

        id = R.id.llQuotationTemplate;
        LinearLayout llQuotationTemplate = ViewBindings.findChildViewById(rootView, id);
        if (llQuotationTemplate == null) {
          break missingId;
        }

        id = R.id.spaceEmptyView;
        Space spaceEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (spaceEmptyView == null) {
          break missingId;
        }

        id = R.id.spaceSettingContainer;
        Space spaceSettingContainer = ViewBindings.findChildViewById(rootView, id);
        if (spaceSettingContainer == null) {
          break missingId;
        }

        // Only this return leaves the labeled block normally, so the code after the block runs
        // only after a break for a missing view.
        return new LayoutHomeCardMenuBinding((LinearLayout) rootView, cardFollowup, cardSettings,
            llAppSettings, llContactUs, llFollowup, llInvoice, llInvoiceList, llMakeInvoice,
            llMakeProformaInvoice, llMakePurchaseOrder, llMakeQuotation, llNotification,
            llProformaInvoice, llProformaInvoiceList, llPurchaseOrder, llPurchaseOrderList,
            llQuotation, llQuotationTemplate, spaceEmptyView, spaceSettingContainer);
      }
      // Gives the full resource name for the message, for example
      // "com.seldavik.quotationpro:id/llInvoice".
      String missingId = rootView.getResources().getResourceName(id);
      // The failure is reported as a NullPointerException carrying the resource name, so it points
      // at the layout id instead of at a later null access by a caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

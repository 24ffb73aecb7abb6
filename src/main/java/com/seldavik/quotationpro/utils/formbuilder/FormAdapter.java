package com.seldavik.quotationpro.utils.formbuilder;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields;
import com.seldavik.quotationpro.utils.Constants.AdditionFieldForm.ViewType;
import com.seldavik.quotationpro.utils.formbuilder.viewholder.BaseViewHolder;
import com.seldavik.quotationpro.utils.formbuilder.viewholder.CheckboxViewHolder;
import com.seldavik.quotationpro.utils.formbuilder.viewholder.MultilineTextViewHolder;
import com.seldavik.quotationpro.utils.formbuilder.viewholder.NumericDecimalViewHolder;
import com.seldavik.quotationpro.utils.formbuilder.viewholder.NumericViewHolder;
import com.seldavik.quotationpro.utils.formbuilder.viewholder.SpinnerViewHolder;
import com.seldavik.quotationpro.utils.formbuilder.viewholder.TextViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The additional-fields form: one input row per field, chosen by the field's type (an unknown or
 * missing type gets a text row). What the user enters is written into the fields, read back with
 * getAdditionFields().
 */
public class FormAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String CHECKED = "Yes";
    private static final String UNCHECKED = "No";

    private final ArrayList<AdditionalFormFields> additionFields = new ArrayList<>();

    public FormAdapter(@NonNull List<AdditionalFormFields> additionFields) {
        this.additionFields.addAll(additionFields);
    }

    public void setData(@NonNull List<AdditionalFormFields> data) {
        if (data != additionFields) {
            additionFields.clear();
            additionFields.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** The fields with the values entered so far (the same objects that were handed in). */
    public ArrayList<AdditionalFormFields> getAdditionFields() {
        return additionFields;
    }

    @Override
    public int getItemCount() {
        return additionFields.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = additionFields.get(position).getType();
        if (type != null) {
            for (ViewType viewType : ViewType.values()) {
                if (viewType.getValue().equals(type.toLowerCase(Locale.ROOT))) {
                    return viewType.ordinal();
                }
            }
        }
        return ViewType.TEXT.ordinal();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (ViewType.values()[viewType]) {
            case MULTILINE_TEXT:
                holder = MultilineTextViewHolder.Companion.create(parent);
                break;
            case NUMERIC:
                holder = NumericViewHolder.Companion.create(parent);
                break;
            case NUMERIC_DECIMAL:
                holder = NumericDecimalViewHolder.Companion.create(parent);
                break;
            case CHECKBOX:
                holder = CheckboxViewHolder.Companion.create(parent);
                break;
            case SPINNER:
                holder = SpinnerViewHolder.Companion.create(parent);
                break;
            default:
                // TEXT, and JSON (a currency amount: TextViewHolder gives it a decimal input).
                holder = TextViewHolder.Companion.create(parent);
                break;
        }
        // Each bind adds a text watcher that writes into its position; a row never moves to
        // another position, so an old watcher cannot write into another field.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        AdditionalFormFields item = additionFields.get(position);
        holder.bind(item, position, additionFields);
        if (holder instanceof CheckboxViewHolder) {
            CheckBox checkBox = ((CheckboxViewHolder) holder).getBinding().checkbox;
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(isChecked(item.getValue()));
            checkBox.setOnCheckedChangeListener((button, checked) -> item.setValue(checked ? CHECKED : UNCHECKED));
        }
    }

    private static boolean isChecked(String value) {
        return value != null && (CHECKED.equalsIgnoreCase(value) || "1".equals(value) || "true".equalsIgnoreCase(value));
    }
}

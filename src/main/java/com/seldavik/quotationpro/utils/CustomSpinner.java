package com.seldavik.quotationpro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that reports a choice even when the user picks the item already selected (a plain
 * Spinner stays silent then), e.g. to refill the field it stands in for.
 */
public class CustomSpinner extends AppCompatSpinner {

    @Nullable
    private AdapterView.OnItemSelectedListener onItemSelectedEvenIfUnchangedListener;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public AdapterView.OnItemSelectedListener getOnItemSelectedEvenIfUnchangedListener() {
        return onItemSelectedEvenIfUnchangedListener;
    }

    /** Also set as the spinner's OnItemSelectedListener, so changed choices reach it too. */
    public void setOnItemSelectedEvenIfUnchangedListener(@Nullable AdapterView.OnItemSelectedListener listener) {
        onItemSelectedEvenIfUnchangedListener = listener;
        setOnItemSelectedListener(listener);
    }

    @Override
    public void setSelection(int position) {
        boolean unchanged = position == getSelectedItemPosition();
        super.setSelection(position);
        reportIfUnchanged(unchanged, position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean unchanged = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        reportIfUnchanged(unchanged, position);
    }

    private void reportIfUnchanged(boolean unchanged, int position) {
        if (unchanged && onItemSelectedEvenIfUnchangedListener != null) {
            onItemSelectedEvenIfUnchangedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}

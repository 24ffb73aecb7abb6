package com.seldavik.quotationpro.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * An ArrayAdapter whose selected item shows without the row padding, so a spinner's choice lines
 * up with the text of the input field it stands in for. The dropdown rows keep their padding.
 */
class NoPaddingArrayAdapter<T>(context: Context, resource: Int, objects: List<T>) :
    ArrayAdapter<T>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply { setPadding(0, paddingTop, 0, paddingBottom) }
}

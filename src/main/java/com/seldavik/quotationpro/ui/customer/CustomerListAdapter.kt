/*
 * Feeds a RecyclerView with customer rows built from CustomerEntity items, each row showing a name
 * label, a company label, an optional phone number and an edit icon. The adapter keeps the current
 * list in customerList, and updateData, filterList and clearList replace that list whole and then
 * redraw every row. ViewHolder.bind decides for each customer which labels appear, and decides
 * whether the edit icon appears from isAdminUser, authUserId and the customer's addedBy. Taps go
 * out through CustomerListener: the whole row calls onItemClick and the edit icon calls
 * onUpdateClick.
 */
package com.seldavik.quotationpro.ui.customer

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible

/**
 * The list is only ever reassigned, never edited in place, while isAdminUser and authUserId are
 * fixed at construction and apply to every row.
 */
class CustomerListAdapter(
    private var customerList: List<CustomerEntity>,
    private val isAdminUser: Boolean,
    private val authUserId: Long?,
    private val clickListener: CustomerListener
) : RecyclerView.Adapter<CustomerListAdapter.ViewHolder>() {

    init {
        // Stable ids come from getItemId, so customer ids must be unique within the list for rows
        // to match customers across full redraws.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCustomerInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(customerList[position])
    }

    override fun getItemCount(): Int = customerList.size

    override fun getItemId(position: Int): Long {
        // The customer's id is the row's stable id, and the fallback is 0 when the list is empty.
        return if (customerList.isEmpty()) 0 else customerList[position].id
    }

    fun updateData(customerList: List<CustomerEntity>) {
        this.customerList = customerList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filterList: List<CustomerEntity>) {
        // The adapter does no filtering itself and only shows the list it is given.
        customerList = filterList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        // An empty list makes getItemCount return 0, so every row disappears.
        customerList = mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * The holder is inner so that bind can read the adapter's isAdminUser, authUserId and
     * clickListener.
     */
    inner class ViewHolder(var itemBinding: ItemCustomerInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(customer: CustomerEntity) {
            // Labels follow which of name and company are non-empty: if only one is set, it goes
            // in the customer name label and the company label is hidden; if both are set, the
            // name shows above the company; if neither is set, the name text is cleared.
            when {
                !customer.name.isNullOrEmpty() && customer.companyName.isNullOrEmpty() -> {
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCompanyName.gone()
                    itemBinding.labelCustomerName.text = customer.name.titlecaseFirstCharIfItIsLowercase()
                }

                customer.name.isNullOrEmpty() && !customer.companyName.isNullOrEmpty() -> {
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCompanyName.gone()
                    itemBinding.labelCustomerName.text = customer.companyName.titlecaseFirstCharIfItIsLowercase()
                }

                !customer.name.isNullOrEmpty() && !customer.companyName.isNullOrEmpty() -> {
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCompanyName.visible()
                    itemBinding.labelCustomerName.text = customer.name.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCompanyName.text = customer.companyName.titlecaseFirstCharIfItIsLowercase()
                }

                else -> {
                    itemBinding.labelCustomerName.text = ""
                    itemBinding.labelCompanyName.gone()
                }
            }

            // The phone label is set in both cases because holders are recycled and would
            // otherwise keep the previous customer's number.
            if (!customer.phoneNumber.isNullOrEmpty()) {
                itemBinding.labelContactNumber.visible()
                itemBinding.labelContactNumber.text = customer.phoneNumber
            } else {
                itemBinding.labelContactNumber.gone()
            }

            // Only admins or the user who added the customer may edit it
            if (isAdminUser || authUserId != null && authUserId == customer.addedBy) {
                itemBinding.imgEditIcon.visible()
                val params = (itemBinding.labelCustomerName.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
                itemBinding.labelCustomerName.layoutParams = params
            } else {
                itemBinding.imgEditIcon.gone()
                // Without the edit icon, the name label gets a top margin of 7.getDp2px(); with
                // the icon, the margin is reset to zero, so a recycled row never keeps the other
                // layout.
                val params = (itemBinding.labelCustomerName.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 7.getDp2px(), 0, 0)
                }
                itemBinding.labelCustomerName.layoutParams = params
            }

            // Listeners are reattached on every bind so they capture the customer now shown.
            itemBinding.root.setOnClickListener {
                clickListener.onItemClick(customer)
            }

            itemBinding.imgEditIcon.setOnClickListener {
                clickListener.onUpdateClick(customer)
            }
        }
    }

    /**
     * onUpdateClick can only come from the edit icon, so only permitted users trigger it.
     */
    interface CustomerListener {
        fun onItemClick(customer: CustomerEntity)

        fun onUpdateClick(customer: CustomerEntity)
    }
}

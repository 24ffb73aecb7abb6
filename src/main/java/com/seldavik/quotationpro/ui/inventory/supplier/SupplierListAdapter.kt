/*
 * Shows a list of suppliers in a RecyclerView, with a name line, an optional company line, an
 * optional phone line and an edit icon. The list is swapped as a whole by updateData, filterList
 * or clearList, and each swap redraws every row. Each row's ViewHolder.bind picks which labels to
 * show from the supplier's fields and shows the edit icon only to admins or the user who added the
 * supplier. Taps on a row or on its edit icon go to the CustomerListener given to the constructor.
 */
package com.seldavik.quotationpro.ui.inventory.supplier

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.databinding.ItemSupplierInfoBinding
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible

/**
 * customerList is replaced, never changed in place, so each swap must be followed by
 * notifyDataSetChanged to keep the shown rows in step with it.
 */
class SupplierListAdapter(
    private var  customerList: List<SupplierEntity>, private val isAdminUser: Boolean, private val authUserId: Long?, private val clickListener: CustomerListener
):RecyclerView.Adapter<SupplierListAdapter.ViewHolder>()
{
    /**
     * Row taps call onItemClick, and taps on the edit icon call onUpdateClick.
     */
    interface CustomerListener {
        fun onItemClick(customer: SupplierEntity)
        fun onUpdateClick(customer: SupplierEntity)
    }
init {
    // Stable ids come from getItemId, so each supplier's id should be unique in the list.
    setHasStableIds(true)
}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemSupplierInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }
    override fun onBindViewHolder(holder: SupplierListAdapter.ViewHolder, position: Int) {
        holder.bind(customerList[position])
    }
    override fun getItemCount(): Int {
        return customerList.size
    }
    override fun getItemId(position: Int): Long {
        // The empty-list check returns 0 instead of indexing, since indexing an empty list would
        // throw.
        return if (customerList.isEmpty()) 0 else customerList[position].id
    }
    fun updateData(customerList: List<SupplierEntity>) {
        this.customerList = customerList
        notifyDataSetChanged()
    }
    fun filterList(filterList: List<SupplierEntity>) {
        this.customerList = filterList
        notifyDataSetChanged()
    }
    fun clearList(){
        // An empty list makes getItemCount return 0, so no rows are drawn.
        this.customerList = arrayListOf()
        notifyDataSetChanged()
    }
    inner class ViewHolder(var itemBinding: ItemSupplierInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(customer: SupplierEntity) {

            // Four cases on name and companyName: name only, company only (shown in the name
            // label), both, and neither, where the name text is set to an empty string.
            when{
                !customer.name.isNullOrEmpty() && customer.companyName.isNullOrEmpty()->{
                    itemBinding.labelCustomerName.apply {
                        visible()
                    }
                    // The company label is hidden when only one value exists, so a single value
                    // always sits in the name label.
                    itemBinding.labelCompanyName.apply {
                        gone()
                    }
                    itemBinding.labelCustomerName.text = customer.name?.titlecaseFirstCharIfItIsLowercase()
                }
                customer.name.isNullOrEmpty() && !customer.companyName.isNullOrEmpty()->{
                    itemBinding.labelCustomerName.apply {
                        visible()
                    }
                    itemBinding.labelCompanyName.apply {
                        gone()
                    }
                    itemBinding.labelCustomerName.text = customer.companyName?.titlecaseFirstCharIfItIsLowercase()
                }
                !customer.name.isNullOrEmpty() && !customer.companyName.isNullOrEmpty()->{
                    itemBinding.labelCustomerName.apply {
                        visible()
                    }
                    itemBinding.labelCompanyName.apply {
                        visible()
                    }
                    itemBinding.labelCustomerName.text = customer.name?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCompanyName.text = customer.companyName?.titlecaseFirstCharIfItIsLowercase()
                }
                else->{
                    itemBinding.labelCustomerName.text = ""
                    itemBinding.labelCompanyName.apply {
                        gone()
                    }
                }
            }

            // Recycled rows keep their old state, so each field's visibility is set on every bind.
            if(!customer.phoneNumber.isNullOrEmpty()) {
                itemBinding.labelContactNumber.apply {
                    visible()
                }
                itemBinding.labelContactNumber.text = customer.phoneNumber
            }else{
                itemBinding.labelContactNumber.apply {
                    gone()
                }
            }

            //only admins and the user who added the supplier can edit it
            if(isAdminUser || (authUserId != null && authUserId == customer.addedBy)) {
                itemBinding.imgEditIcon.apply {
                    visible()
                }
                // With the edit icon shown, the name label's margins are set to zero. Without it,
                // the top margin is 7.getDp2px().
                val param = itemBinding.labelCustomerName.layoutParams as ViewGroup.MarginLayoutParams
                param.setMargins(0,0,0,0)
                itemBinding.labelCustomerName.layoutParams = param
            }else{
                itemBinding.imgEditIcon.apply {
                    gone()
                }
                val param = itemBinding.labelCustomerName.layoutParams as ViewGroup.MarginLayoutParams
                param.setMargins(0,7.getDp2px(),0,0)
                itemBinding.labelCustomerName.layoutParams = param
            }


            // The listeners are set again on every bind, so a recycled row always reports the
            // supplier it now shows.
            itemBinding.root.setOnClickListener { clickListener.onItemClick(customer) }
            itemBinding.imgEditIcon.setOnClickListener { clickListener.onUpdateClick(customer) }

        }

    }



}

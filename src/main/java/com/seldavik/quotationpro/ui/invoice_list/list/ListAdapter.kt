/*
 * Shows invoices as RecyclerView rows, each with its number, a status badge, the salesperson,
 * customer details, the date and the total amount. The adapter holds one mutable list that all the
 * public methods read and change in place, and each change is followed by the matching notify call
 * so the RecyclerView rebinds the affected rows. InvoiceVH.bind fills every view of a row from one
 * InvoiceWithCustomer, and row clicks go to the InvoiceListener given at construction. Row ids
 * come from the invoice id, so they stay tied to the invoice across inserts and removals.
 */
package com.seldavik.quotationpro.ui.invoice_list.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.InvoiceWithCustomer
import com.seldavik.quotationpro.databinding.ItemInvoiceBinding
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.InvoiceUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import java.util.HashMap
import java.util.Locale

class ListAdapter(
    private var list: MutableList<InvoiceWithCustomer>,
    private val clickListener: InvoiceListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    init {
        // Stable ids rely on getItemId giving each row a distinct value; entries whose invoice is
        // null all report -1 and so share one id.
        setHasStableIds(true)
    }

    /**********************************************************************************************/
    /************************************* RecyclerView ADAPTER OVERRIDE **************************/
    /**********************************************************************************************/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself; attaching here
        // as well would fail.
        val binding: ItemInvoiceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_invoice, parent, false
        )
        return InvoiceVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast to InvoiceVH holds because onCreateViewHolder creates no other holder type.
        val invoiceInfo = list[position]
        (holder as InvoiceVH).bind(invoiceInfo)
    }

    override fun getItemCount(): Int {
        return if (list.size > 0) list.size else 0
    }

    override fun getItemId(position: Int): Long {
        return list[position].invoice?.id ?: -1
    }

    /**********************************************************************************************/
    /******************************* VIEWHOLDER / ON-CLICK LISTENER *******************************/
    /**********************************************************************************************/

    inner class InvoiceVH(binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding is kept so bind can reach the row's views directly on every rebind of a
         * recycled holder.
         */
        var itemBinding: ItemInvoiceBinding = binding

        fun bind(invoiceInfo: InvoiceWithCustomer?) {
            // With a null entry nothing is set, so a recycled view keeps whatever the previous row
            // showed.
            invoiceInfo?.let {
                itemBinding.labelInvoiceNo.text = invoiceInfo.invoice?.invoiceNumber.toString()

                // A null status hides the badge entirely. The colour is applied only when
                // getInvoiceStatusColor returns non-null; otherwise the card keeps the background
                // from its last use.
                var invoiceStatus = InvoiceUtils.getInvoiceStatus(invoiceInfo.invoice)

                if (invoiceStatus != null) {
                    itemBinding.cardInvoiceStatus.visible()
                    itemBinding.labelInvoiceStatus.text = invoiceStatus
                    InvoiceUtils.getInvoiceStatusColor(
                        itemBinding.cardInvoiceStatus.context,
                        invoiceInfo.invoice
                    )
                        ?.let {
                            itemBinding.cardInvoiceStatus.setCardBackgroundColor(it)
                        }
                } else {
                    itemBinding.cardInvoiceStatus.gone()
                }

                // Shows "-" when the salesperson or its name is null or empty.
                itemBinding.labelSalespersonName.text =
                    if (invoiceInfo?.salesperson?.name.isNullOrEmpty()) "-" else invoiceInfo?.salesperson?.name.toString()

                // The order of these branches matters. The first branch takes name, company and
                // phone together. A later branch therefore only sees the remaining combinations.
                // The fourth branch is reached only with a name and a company but no phone.
                when {
                    //show customer name, company name & phone number if available
                    !invoiceInfo?.customer?.name.isNullOrEmpty() && (!invoiceInfo?.customer?.companyName.isNullOrEmpty() && !invoiceInfo?.customer?.phoneNumber.isNullOrEmpty()) -> {
                        itemBinding.labelCustomerName.visible()
                        itemBinding.labelCustomerCompanyName.visible()
                        itemBinding.labelCustomerPhone.visible()
                        itemBinding.labelCustomerName.text =
                            invoiceInfo?.customer?.name?.titlecaseFirstCharIfItIsLowercase()
                        itemBinding.labelCustomerCompanyName.text =
                            invoiceInfo?.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()
                        itemBinding.labelCustomerPhone.text = invoiceInfo?.customer?.phoneNumber
                    }
                    //show customer name & phone number if available
                    !invoiceInfo?.customer?.name.isNullOrEmpty() && invoiceInfo?.customer?.companyName.isNullOrEmpty() -> {
                        itemBinding.labelCustomerName.visible()
                        itemBinding.labelCustomerName.text =
                            invoiceInfo?.customer?.name?.titlecaseFirstCharIfItIsLowercase()

                        //phone number
                        if (!invoiceInfo?.customer?.phoneNumber.isNullOrEmpty()) {
                            itemBinding.labelCustomerCompanyName.visible()
                            itemBinding.labelCustomerPhone.invisible()
                            itemBinding.labelCustomerCompanyName.text =
                                invoiceInfo?.customer?.phoneNumber
                        } else {
                            itemBinding.labelCustomerCompanyName.invisible()
                            itemBinding.labelCustomerPhone.invisible()
                        }
                    }
                    //show only company name & phone number if available
                    invoiceInfo?.customer?.name.isNullOrEmpty() && !invoiceInfo?.customer?.companyName.isNullOrEmpty() -> {
                        //customer name
                        itemBinding.labelCustomerName.visible()
                        itemBinding.labelCustomerName.text =
                            invoiceInfo?.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()

                        //phone number
                        if (!invoiceInfo?.customer?.phoneNumber.isNullOrEmpty()) {
                            itemBinding.labelCustomerCompanyName.visible()
                            itemBinding.labelCustomerPhone.invisible()
                            itemBinding.labelCustomerCompanyName.text =
                                invoiceInfo?.customer?.phoneNumber
                        } else {
                            itemBinding.labelCustomerCompanyName.invisible()
                            itemBinding.labelCustomerPhone.invisible()
                        }
                    }
                    //show customer name & company name
                    !invoiceInfo?.customer?.name.isNullOrEmpty() && !invoiceInfo?.customer?.companyName.isNullOrEmpty() -> {
                        //customer name & company name
                        itemBinding.labelCustomerName.visible()
                        // Both labels are made visible here because branches two and three may
                        // have left the company label invisible on this recycled row.
                        itemBinding.labelCustomerCompanyName.visible()
                        itemBinding.labelCustomerName.text =
                            invoiceInfo?.customer?.name?.titlecaseFirstCharIfItIsLowercase()
                        itemBinding.labelCustomerCompanyName.text =
                            invoiceInfo?.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()

                        //phone number
                        if (!invoiceInfo?.customer?.phoneNumber.isNullOrEmpty()) {
                            itemBinding.labelCustomerPhone.visible()
                            itemBinding.labelCustomerCompanyName.text =
                                invoiceInfo?.customer?.phoneNumber
                        } else {
                            itemBinding.labelCustomerPhone.invisible()
                        }
                    }
                    else -> {
                        // No name and no company. Invisible rather than gone keeps the row height
                        // the same as rows that show customer data.
                        itemBinding.labelCustomerName.invisible()
                        itemBinding.labelCustomerCompanyName.invisible()
                        itemBinding.labelCustomerPhone.invisible()
                    }
                }

                //check date and attribute of invoice info is not null
                itemBinding.labelInvoiceDate.text =
                    invoiceInfo?.invoice?.let {
                        // Gives "-" when either the invoice or its date is null; otherwise the
                        // date goes through DateTimeUtils.formatWithPattern.
                        it.invoiceDate?.let { date -> DateTimeUtils.formatWithPattern(date) }
                    } ?: "-"

                var settingsMap: MutableMap<String, Any>? = null
                var gson: Gson? = null
                // invoiceSettings is a JSON string. It is parsed only when it is non-null and
                // non-empty; otherwise the amount is formatted without a locale argument.
                if (invoiceInfo?.invoice?.invoiceSettings != null && invoiceInfo?.invoice?.invoiceSettings?.length ?: 0 > 0) {
                    settingsMap = HashMap()
                    gson = Gson()
                    // Passing the HashMap's class makes Gson build a plain map from the JSON
                    // object, so values come back as Gson's default types, with strings staying
                    // String.
                    settingsMap = gson?.fromJson(invoiceInfo?.invoice?.invoiceSettings, settingsMap.javaClass)

                    val localCode = settingsMap as MutableMap<*, *>
                    // Both keys must be present, but only locale_code is read, and it must be
                    // non-empty. For example, {"language_code":"fr","locale_code":"fr-FR"} formats
                    // the total with Locale.forLanguageTag("fr-FR").
                    if (localCode.containsKey("language_code") && localCode.containsKey("locale_code") && !(localCode["locale_code"] as String?).isNullOrEmpty()) {
                        itemBinding.labelInvoiceAmount.text =
                            invoiceInfo?.invoice?.let {
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    it.totalAmount,
                                    locale = Locale.forLanguageTag(localCode["locale_code"] as String)
                                )
                            } ?: " "
                    } else {
                        // Settings exist but lack a usable locale, so the amount falls back to the
                        // same call without a locale, as when there are no settings. A null
                        // invoice gives a single space.
                        itemBinding.labelInvoiceAmount.text =
                            invoiceInfo?.invoice?.let {
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    it.totalAmount
                                )
                            } ?: " "
                    }
                } else {
                    itemBinding.labelInvoiceAmount.text =
                        invoiceInfo?.invoice?.let {
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                it.totalAmount
                            )
                        } ?: " "
                }

                // The listener is set again on each bind so that it captures this row's current
                // entry rather than the one the recycled holder showed before.
                itemBinding.root.setOnClickListener {
                    clickListener.onInvoiceClick(invoiceInfo)
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////// LISTENER /////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    fun interface InvoiceListener {
        /**
         * Receives the same entry that was bound to the clicked row.
         */
        fun onInvoiceClick(invoiceInfo: InvoiceWithCustomer?)
    }

    /////////////////////////////////////////////////////////////////////////////
    //////////////////////////// PUBLIC FUNCTIONS //////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    fun updateList(invoiceList: MutableList<InvoiceWithCustomer>) {
        // Keeps a reference to the caller's list rather than a copy, so the later add, clear and
        // remove calls change that same list. Every row is then rebound.
        list = invoiceList
        notifyDataSetChanged()
    }

    /**
     * Appends one item at a time, so each item sends its own insert notification.
     */
    fun addAll(invoiceList: MutableList<InvoiceWithCustomer>) {
        for (invoiceInfo in invoiceList) {
            add(invoiceInfo)
        }
    }

    fun add(invoice: InvoiceWithCustomer) {
        this.list.add(invoice)
        // After the append, the new item's index is size - 1.
        notifyItemInserted(this.list.size - 1)
    }

    fun addLoadingFooter() {

    }

    fun removeLoadingFooter() {

    }

    fun clearList() {
        // Clears in place, which also empties whatever list was passed to the constructor or to
        // updateList.
        this.list.clear()
        this.notifyDataSetChanged()
    }

    fun deleteItem(invoiceId: Long) {
        // Only the first entry with a matching invoice id is removed, and an unknown id leaves the
        // list unchanged.
        val position = list.indexOfFirst { it.invoice?.id == invoiceId }
        if (position != -1) {
            list.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the rows from the removed position onward so the rows that shifted up
            // redraw.
            notifyItemRangeChanged(position, list.size)
        }
    }

    fun updateInvoiceStatus(invoiceId: Long, invoiceStatus: String?) {
        val position = list.indexOfFirst { it.invoice?.id == invoiceId }
        if (position != -1) {
            var invoiceWithCustomer = list[position]
            // Changes the invoice object in place, so any other holder of that object sees the new
            // status. Writing the entry back stores the same instance, and notifyItemChanged then
            // rebinds the row so the badge text and colour are recomputed.
            invoiceWithCustomer.invoice?.status = invoiceStatus
            list[position] = invoiceWithCustomer
            notifyItemChanged(position)
        }
    }
}

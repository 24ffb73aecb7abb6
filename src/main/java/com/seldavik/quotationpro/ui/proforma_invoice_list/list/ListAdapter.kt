/*
 * Feeds a RecyclerView with proforma invoices and their customers, one card per item, and reports
 * taps on a card back through InvoiceListener. The adapter holds a mutable list that the update,
 * add, clear, delete and status methods change, and each of these sends the matching RecyclerView
 * notification so the view stays in step with the list. Item IDs come from the invoice id because
 * stable IDs are switched on. InvoiceVH.bind turns one item into text and visibility on the card,
 * using ProformaInvoiceUtils for the status and CurrencyUtils and DateTimeUtils for the amount and
 * date.
 */
package com.seldavik.quotationpro.ui.proforma_invoice_list.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer
import com.seldavik.quotationpro.databinding.ItemInvoiceBinding
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.ProformaInvoiceUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import java.util.Locale

/**
 * The list given here is held by reference and is not copied, so add and clear also change the
 * caller's list.
 */
class ListAdapter(private var list: MutableList<ProformaInvoiceWithCustomer>, private val clickListener: InvoiceListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // With stable IDs on, RecyclerView expects getItemId to return a distinct id for each row,
        // so two rows with the same invoice id, or several without an invoice, break that rule.
        this.setHasStableIds(true)
    }

    interface InvoiceListener {
        fun onInvoiceClick(invoiceInfo: ProformaInvoiceWithCustomer)
    }

    /**
     * Every row uses the one item_invoice layout, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return InvoiceVH(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_invoice,
                parent,
                false
            ) as ItemInvoiceBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder this adapter creates is an InvoiceVH, so the cast in the next step always
        // succeeds for views made here.
        val invoiceInfo = list[position]

        (holder as InvoiceVH).bind(invoiceInfo)
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }

    /**
     * A row whose invoice is null gets RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long =
        list[position].invoice?.id ?: RecyclerView.NO_ID

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(invoiceList: MutableList<ProformaInvoiceWithCustomer>) {
        // This swaps in the new list reference, so later add and clear calls change invoiceList
        // itself.
        this.list = invoiceList

        // A full refresh is needed because the old and new lists can differ anywhere.
        this.notifyDataSetChanged()
    }

    fun addAll(invoiceList: MutableList<ProformaInvoiceWithCustomer>) {
        // Each item goes through add, which sends one insert notification per item rather than one
        // range notification.
        for (customer in invoiceList) {
            add(customer)
        }
    }

    fun add(invoice: ProformaInvoiceWithCustomer) {
        this.list.add(invoice)

        // The new item sits at the last index; for example, a list of 3 grows to 4 and position 3
        // is reported.
        this.notifyItemInserted(this.list.size - 1)
    }

    fun clearList() {
        this.list.clear()

        // After clear no positions are left to report one by one, so the whole data set is marked
        // as changed.
        this.notifyDataSetChanged()
    }

    fun addLoadingFooter() {

    }

    fun removeLoadingFooter() {

    }

    fun deleteItem(invoiceId: Long) {
        // Only the first row with this invoice id is found; if no row matches, indexOfFirst
        // returns -1 and nothing changes.
        val position = list.indexOfFirst { it.invoice?.id == invoiceId }
        if (position != -1) {
            list.removeAt(position)
            notifyItemRemoved(position)
            // Rows after the removed one move up by one position, so they are marked as changed
            // from that position onward.
            notifyItemRangeChanged(position, list.size)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateInvoiceStatus(
        invoiceId: Long,
        invoiceStatus: String?
    ) {
        val position = list.indexOfFirst { it.invoice?.id == invoiceId }
        if (position != -1) {
            val invoice = list[position]
            // The status is set on the shared invoice object itself, so any other reference to the
            // same object sees the new value; if invoice is null, no status is set but the row is
            // still redrawn.
            invoice.invoice?.status = invoiceStatus
            list[position] = invoice

            // Only this one row is redrawn, even though the method carries a NotifyDataSetChanged
            // suppression.
            notifyItemChanged(position)
        }
    }

    /**
     * Inner, so bind can reach the adapter's clickListener.
     */
    inner class InvoiceVH(binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root) {

        var itemBinding: ItemInvoiceBinding = binding

        fun bind(invoiceInfo: ProformaInvoiceWithCustomer?) {
            if (invoiceInfo != null) {
                // Kotlin's toString on a nullable value turns a null invoice or number into the
                // text "null".
                itemBinding.labelInvoiceNo.text = invoiceInfo.invoice?.invoiceNumber.toString()

                val invoiceStatus = ProformaInvoiceUtils.getInvoiceStatus(invoiceInfo.invoice)
                // The status card is shown or hidden on every bind, so a reused holder never keeps
                // the last item's card state.
                if (invoiceStatus != null) {
                    itemBinding.cardInvoiceStatus.visible()
                    itemBinding.labelInvoiceStatus.text = invoiceStatus
                    ProformaInvoiceUtils.getInvoiceStatusColor(
                        itemBinding.cardInvoiceStatus.context,
                        invoiceInfo.invoice
                    )?.let {
                        itemBinding.cardInvoiceStatus.setCardBackgroundColor(it)
                    }
                } else {
                    itemBinding.cardInvoiceStatus.gone()
                }
                itemBinding.labelSalespersonName.text =
                    if (!invoiceInfo.salesperson?.name.isNullOrEmpty()) invoiceInfo.salesperson?.name else "-"
                // There are four cases: all three fields present, name without company, company
                // without name, and name plus company. If neither name nor company is set, the
                // customer labels are hidden.
                if (!invoiceInfo.customer?.name.isNullOrEmpty() &&
                    !invoiceInfo.customer?.companyName.isNullOrEmpty() &&
                    !invoiceInfo.customer?.phoneNumber.isNullOrEmpty()
                ) {
                    // In every branch below all three customer labels get a visibility, so a
                    // reused row never shows stale labels. Cleared labels are set to invisible
                    // rather than gone, so the card layout keeps its height.
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerCompanyName.visible()
                    itemBinding.labelCustomerPhone.visible()
                    itemBinding.labelCustomerName.text =
                        invoiceInfo.customer?.name?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCustomerCompanyName.text =
                        invoiceInfo.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCustomerPhone.text = invoiceInfo.customer?.phoneNumber
                } else if (!invoiceInfo.customer?.name.isNullOrEmpty() &&
                    invoiceInfo.customer?.companyName.isNullOrEmpty()
                ) {
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerName.text =
                        invoiceInfo.customer?.name?.titlecaseFirstCharIfItIsLowercase()

                    // Without a company name, the phone number takes the company line
                    if (!invoiceInfo.customer?.phoneNumber.isNullOrEmpty()) {
                        itemBinding.labelCustomerCompanyName.visible()
                        itemBinding.labelCustomerPhone.invisible()
                        itemBinding.labelCustomerCompanyName.text =
                            invoiceInfo.customer?.phoneNumber
                    } else {
                        itemBinding.labelCustomerCompanyName.invisible()
                        itemBinding.labelCustomerPhone.invisible()
                    }
                } else if (invoiceInfo.customer?.name.isNullOrEmpty() &&
                    !invoiceInfo.customer?.companyName.isNullOrEmpty()
                ) {
                    // With no person name, the company name takes the name line.
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerName.text =
                        invoiceInfo.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()

                    if (!invoiceInfo.customer?.phoneNumber.isNullOrEmpty()) {
                        itemBinding.labelCustomerCompanyName.visible()
                        itemBinding.labelCustomerPhone.invisible()
                        itemBinding.labelCustomerCompanyName.text =
                            invoiceInfo.customer?.phoneNumber
                    } else {
                        itemBinding.labelCustomerCompanyName.invisible()
                        itemBinding.labelCustomerPhone.invisible()
                    }
                } else if (!invoiceInfo.customer?.name.isNullOrEmpty() &&
                    !invoiceInfo.customer?.companyName.isNullOrEmpty()
                ) {
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerCompanyName.visible()
                    itemBinding.labelCustomerName.text =
                        invoiceInfo.customer?.name?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCustomerCompanyName.text =
                        invoiceInfo.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()
                    if (!invoiceInfo.customer?.phoneNumber.isNullOrEmpty()) {
                        itemBinding.labelCustomerPhone.visible()
                        itemBinding.labelCustomerCompanyName.text =
                            invoiceInfo.customer?.phoneNumber
                    } else {
                        itemBinding.labelCustomerPhone.invisible()
                    }
                } else {
                    // No usable name or company, so all three customer labels are cleared whatever
                    // the phone holds.
                    itemBinding.labelCustomerName.invisible()
                    itemBinding.labelCustomerCompanyName.invisible()
                    itemBinding.labelCustomerPhone.invisible()
                }

                itemBinding.labelInvoiceDate.text =
                    invoiceInfo.invoice?.invoiceDate?.let { DateTimeUtils.formatWithPattern(it) } ?: "-"

                if (!invoiceInfo.invoice?.invoiceSettings.isNullOrEmpty()) {
                    // invoiceSettings is a JSON object string that Gson reads into a map of keys
                    // to untyped values.
                    val invoiceSettings = Gson().fromJson(
                        invoiceInfo.invoice?.invoiceSettings,
                        HashMap<String, Any?>().javaClass
                    )
                    // Format the amount with the invoice's own locale when one is set
                    if (invoiceSettings.containsKey("language_code")
                        && invoiceSettings.containsKey("locale_code")
                        && !(invoiceSettings["locale_code"] as String?).isNullOrEmpty()
                    ) {
                        itemBinding.labelInvoiceAmount.text =
                            invoiceInfo.invoice?.let {
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    it.totalAmount,
                                    locale = Locale.forLanguageTag(invoiceSettings["locale_code"] as String)
                                )
                            } ?: " "
                    } else {
                        // Settings exist but name no usable locale, so the overload without a
                        // locale argument is used.
                        itemBinding.labelInvoiceAmount.text =
                            invoiceInfo.invoice?.let {
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    it.totalAmount
                                )
                            } ?: " "
                    }
                } else {
                    // With no settings at all, the amount goes through the same call as the
                    // fallback above, and a null invoice shows a single space.
                    itemBinding.labelInvoiceAmount.text =
                        invoiceInfo.invoice?.let {
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                it.totalAmount
                            )
                        } ?: " "
                }

                // The listener is set again on each bind and captures the current item, so a
                // reused holder reports the invoice it now shows.
                itemBinding.root.setOnClickListener {
                    clickListener.onInvoiceClick(invoiceInfo)
                }
            }
        }
    }
}

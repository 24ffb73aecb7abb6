/*
 * Shows a list of quotations with their customers in a RecyclerView, one item_quotation row per
 * entry, bound by the inner QuotationVH holder. Each mutating method changes the backing list
 * first and then sends the matching notify call, so the RecyclerView's view of positions stays in
 * step with the data. Stable ids come from each quotation's id, and tapping a row passes its entry
 * to the QuotationListener given to the constructor. The fromSection value decides whether rows
 * show the follow-up date line.
 */
package com.seldavik.quotationpro.ui.budget_list.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.databinding.ItemQuotationBinding
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.BudgetUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import java.util.HashMap
import java.util.Locale

class ListAdapter(private var list: MutableList<QuotationWithCustomer>,
                  private val fromSection: FromSection,
                  private val clickListener: QuotationListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids are turned on in init, before any observer can attach, because RecyclerView
        // refuses the change once the adapter has observers; the ids come from getItemId.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToParent false because RecyclerView attaches the row view itself
        // when it lays the row out.
        val binding = DataBindingUtil.inflate<ItemQuotationBinding>(LayoutInflater.from(parent.context),
                R.layout.item_quotation,
                parent,
                false)
        return QuotationVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quotationInfo = list[position]
        (holder as QuotationVH).bind(quotationInfo)
    }

    override fun getItemCount(): Int {
        // The size check gives list.size in every case, which is 0 for an empty list.
        return if (list.size > 0) list.size else 0
    }

    override fun getItemId(position: Int): Long {
        // Rows whose quotation is null all report the same id, -1.
        return list[position].quotation?.id ?: -1
    }

    fun updateList(quotationList: MutableList<QuotationWithCustomer>) {
        // The passed list itself is kept, not a copy, so later add, clearList and deleteItem calls
        // also change the caller's list.
        this.list = quotationList
        notifyDataSetChanged()
    }

    /**
     * Each entry fires its own insert notification; adding 3 entries to a list of 5 sends inserts
     * at positions 5, 6 and 7.
     */
    fun addAll(quotationList: MutableList<QuotationWithCustomer>) {
        for (quotation in quotationList) {
            add(quotation)
        }
    }

    fun add(quotation: QuotationWithCustomer) {
        list.add(quotation)
        // After the add the new entry is the last index; a list grown to 4 entries reports an
        // insert at 3.
        notifyItemInserted(list.size - 1)
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    fun deleteItem(quotationId: Long) {
        // Only the first entry with a matching quotation id is removed, and an unknown id leaves
        // the list and the view unchanged.
        val pos = list.indexOfFirst { it.quotation?.id == quotationId }
        if (pos != -1) {
            list.removeAt(pos)
            notifyItemRemoved(pos)
            // Rows from pos on are rebound so they show their shifted positions; removing index 1
            // from 5 entries sends remove(1) and then change(1, 4).
            notifyItemRangeChanged(pos, list.size)
        }
    }

    /**
     * A null status is written through as null, while a null or -1 followupDate keeps the stored
     * follow-up date.
     */
    fun updateStatus(quotationId: Long, status: String?, followupDate: Long?) {
        val pos = list.indexOfFirst { it.quotation?.id == quotationId }
        if (pos != -1) {
            val quotationInfo = list[pos]
            quotationInfo.quotation?.status = status
            if (followupDate != null && followupDate != -1L) quotationInfo.quotation?.followupDate = followupDate
            // The entry is changed in place, so this store puts back the same object;
            // notifyItemChanged is what makes the row rebind with the new values.
            list[pos] = quotationInfo
            notifyItemChanged(pos)
        }
    }

    fun addLoadingFooter() {
    }

    fun removeLoadingFooter() {
    }

    /**
     * Receives the full entry of the tapped row.
     */
    interface QuotationListener {
        fun onQuotationClick(quotationSync: QuotationWithCustomer)
    }

    /**
     * Declared inner so bind can read the adapter's fromSection and clickListener.
     */
    inner class QuotationVH(binding: ItemQuotationBinding) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: ItemQuotationBinding

        init {
            itemBinding = binding
        }

        /**
         * Each customer branch below sets the visibility of all three customer labels, because a
         * recycled holder still carries the state of the row it showed before.
         */
        fun bind(quotationInfo: QuotationWithCustomer?) {
            if (quotationInfo != null) {
                itemBinding.labelQuotationNo.text = "${quotationInfo.quotation?.quotationNumber}"

                // Only when name, company and phone are all present does each value get its own
                // label.
                if (!quotationInfo.customer?.name.isNullOrEmpty()
                    && !quotationInfo.customer?.companyName.isNullOrEmpty()
                    && !quotationInfo.customer?.phoneNumber.isNullOrEmpty()
                ) {
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerCompanyName.visible()
                    itemBinding.labelCustomerPhone.visible()
                    itemBinding.labelCustomerName.text =
                        quotationInfo.customer?.name?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCustomerCompanyName.text =
                        quotationInfo.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCustomerPhone.text = quotationInfo.customer?.phoneNumber
                } else if (!quotationInfo.customer?.name.isNullOrEmpty() && quotationInfo.customer?.companyName.isNullOrEmpty()) {
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerName.text =
                        quotationInfo.customer?.name?.titlecaseFirstCharIfItIsLowercase()
                    // With only one name line, the phone number moves up into the second line
                    if (!quotationInfo.customer?.phoneNumber.isNullOrEmpty()) {
                        itemBinding.labelCustomerCompanyName.visible()
                        itemBinding.labelCustomerPhone.invisible()
                        itemBinding.labelCustomerCompanyName.text =
                            quotationInfo.customer?.phoneNumber
                    } else {
                        itemBinding.labelCustomerCompanyName.invisible()
                        itemBinding.labelCustomerPhone.invisible()
                    }
                } else if (quotationInfo.customer?.name.isNullOrEmpty() && !quotationInfo.customer?.companyName.isNullOrEmpty()) {
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerName.text =
                        quotationInfo.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()
                    if (!quotationInfo.customer?.phoneNumber.isNullOrEmpty()) {
                        itemBinding.labelCustomerCompanyName.visible()
                        itemBinding.labelCustomerPhone.invisible()
                        itemBinding.labelCustomerCompanyName.text =
                            quotationInfo.customer?.phoneNumber
                    } else {
                        itemBinding.labelCustomerCompanyName.invisible()
                        itemBinding.labelCustomerPhone.invisible()
                    }
                } else if (!quotationInfo.customer?.name.isNullOrEmpty() && !quotationInfo.customer?.companyName.isNullOrEmpty()) {
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerCompanyName.visible()
                    itemBinding.labelCustomerName.text =
                        quotationInfo.customer?.name?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCustomerCompanyName.text =
                        quotationInfo.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()
                    if (!quotationInfo.customer?.phoneNumber.isNullOrEmpty()) {
                        itemBinding.labelCustomerPhone.visible()
                        itemBinding.labelCustomerPhone.text =
                            quotationInfo.customer?.phoneNumber
                    } else {
                        itemBinding.labelCustomerPhone.invisible()
                    }
                } else {
                    // No name and no company, including a null customer, hides all three labels;
                    // invisible rather than gone keeps the row height the same.
                    itemBinding.labelCustomerName.invisible()
                    itemBinding.labelCustomerCompanyName.invisible()
                    itemBinding.labelCustomerPhone.invisible()
                }

                // A missing quotation date shows "-".
                itemBinding.labelQuotationDate.text =
                    quotationInfo.quotation?.quotationDate?.let { DateTimeUtils.formatWithPattern(it) } ?: "-"

                // quotationSettings holds a JSON string that Gson parses into a map, with
                // localSettings serving only to supply the HashMap class; malformed JSON is not
                // caught here and propagates out of bind.
                if (quotationInfo.quotation != null && quotationInfo.quotation?.quotationSettings != null && (quotationInfo.quotation?.quotationSettings?.isNotEmpty() == true)) {
                    val localSettings = HashMap<String?, Any?>()
                    val quotationLocalSettings =
                        Gson().fromJson(
                            quotationInfo.quotation?.quotationSettings,
                            localSettings.javaClass
                        ) as MutableMap<*, *>

                    // The locale is used only when both keys exist and locale_code is non-empty;
                    // language_code is checked for presence only and its value is never read.
                    if (quotationLocalSettings.containsKey("language_code") && quotationLocalSettings.containsKey(
                            "locale_code"
                        ) && !(quotationLocalSettings["locale_code"] as String?).isNullOrEmpty()
                    ) {
                        itemBinding.labelQuotationAmount.text =
                            quotationInfo.quotation?.let {
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    it.totalAmount,
                                    locale = Locale.forLanguageTag(quotationLocalSettings["locale_code"] as String)
                                )
                            } ?: " "

                    } else {
                        // Without usable locale settings the total is formatted by CurrencyUtils'
                        // default locale handling.
                        itemBinding.labelQuotationAmount.text =
                            quotationInfo.quotation?.let {
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    it.totalAmount
                                )
                            } ?: " "
                    }

                } else {
                    itemBinding.labelQuotationAmount.text =
                        quotationInfo.quotation?.let {
                            CurrencyUtils.numberToCurrencyStringWithFraction(it.totalAmount)
                        } ?: " "
                }
                // A missing or empty salesperson name shows "-".
                itemBinding.labelSalespersonName.text =
                    if (!quotationInfo.salesperson?.name.isNullOrEmpty()) quotationInfo.salesperson?.name.toString() else "-"
                itemBinding.labelFollowupDateValue.text =
                    quotationInfo.quotation?.followupDate?.let { DateTimeUtils.formatWithPattern(it) } ?: "-"

                // The stored status string is turned by BudgetUtils into an object carrying the
                // badge label and color, and a null status gives no object.
                val statusObj =
                    quotationInfo.quotation?.status?.let { BudgetUtils.getObjectFromBudgetStatus(it) }
                if (statusObj != null) {
                    val label = statusObj.optString("label")
                    val statusColor = statusObj.optString("color")
                    itemBinding.cardQuotationStatus.visible()
                    itemBinding.labelInvoiceStatus.text = label
                    // A color string that Color.parseColor cannot read, an empty one for example,
                    // gives a transparent badge instead of an exception.
                    val color = try {
                        Color.parseColor(statusColor)
                    } catch (e: IllegalArgumentException) {
                        Color.TRANSPARENT
                    }
                    itemBinding.cardQuotationStatus.setCardBackgroundColor(color)
                } else {
                    // gone removes the badge's space when there is no status object.
                    itemBinding.cardQuotationStatus.gone()
                }

                // The follow-up date line appears only in the QUOTATION section and is hidden in
                // every other section.
                if (fromSection == FromSection.QUOTATION) {
                    itemBinding.llFollowupDate.visible()
                } else {
                    itemBinding.llFollowupDate.gone()
                }

                // The listener is set again on every bind so that a tap reports the entry this
                // holder shows now, not the one it showed before it was recycled.
                itemBinding.root.setOnClickListener {
                    clickListener.onQuotationClick(quotationInfo)
                }
            }
        }
    }
}

/*
 * Shows a list of quotations with their customer and salesperson in a RecyclerView, one
 * item_quotation row per entry. The adapter keeps a mutable list, gives each row a stable id taken
 * from the quotation id, and hands each entry to QuotationVH.bind. bind chooses which customer
 * labels to show, formats the date, amount and status, and sets up the taps. Taps on the phone
 * label are hit-tested against its start and end icons to either report a call or open WhatsApp.
 * The public mutation methods change the list and then send the matching RecyclerView change
 * notification so rows refresh.
 */
package com.seldavik.quotationpro.ui.quotation_list.list

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.databinding.ItemQuotationBinding
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.AppInteraction
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import java.util.Locale

/**
 * The list passed in is stored by reference, not copied, so add, clearList, deleteItem and
 * updateStatus also change the caller's list object.
 */
class ListAdapter(
    private var list: MutableList<QuotationWithCustomer>,
    private val fromSection: FromSection,
    private val clickListener: QuotationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Works with getItemId below, so RecyclerView can match rows across data-set changes by
        // quotation id instead of by position.
        setHasStableIds(true)
    }

    /**
     * Row taps go to onQuotationClick, and taps on the call icon go to onCustomerPhoneClick; taps
     * on the WhatsApp icon are handled inside the adapter and never reach this listener.
     */
    interface QuotationListener {
        fun onQuotationClick(quotationSync: QuotationWithCustomer)
        fun onCustomerPhoneClick(quotationSync: QuotationWithCustomer)
    }

    inner class QuotationVH(binding: ItemQuotationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the inflated row layout; bind writes every field through it each time the holder
         * is reused for another position.
         */
        var itemBinding: ItemQuotationBinding = binding

        /**
         * Every visibility and text set here must be set on every path, because holders are
         * recycled and any value left unset would show the previous row's data.
         */
        fun bind(quotationInfo: QuotationWithCustomer?) {
            // Returns before touching any view, so the holder keeps whatever it last showed.
            if (quotationInfo == null) return

            // Clear any previous drawables to ensure they are reset
            itemBinding.labelQuotationNo.text = quotationInfo.quotation?.quotationNumber.toString()
            // Removes the phone icons a recycled holder may still carry; only the branches that
            // call setUpCustomerPhoneView add them back.
            itemBinding.labelCustomerPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            itemBinding.labelCustomerCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            // Handle various customer info states
            when {
                // The branches are tested in order and the first match wins, so a customer with
                // name, company and phone always lands here and never in the fourth branch.
                !quotationInfo.customer?.name.isNullOrEmpty() && !quotationInfo.customer?.companyName.isNullOrEmpty() && !quotationInfo.customer?.phoneNumber.isNullOrEmpty() -> {
                    // Scenario 1: Name, Company Name, and Phone Number present
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerCompanyName.visible()
                    itemBinding.labelCustomerPhone.visible()
                    itemBinding.labelCustomerName.text =
                        quotationInfo.customer?.name?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCustomerCompanyName.text =
                        quotationInfo.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCustomerPhone.text = quotationInfo.customer?.phoneNumber
                    setUpCustomerPhoneView(
                        itemBinding.labelCustomerPhone,
                        quotationInfo,
                        clickListener
                    )
                }

                // With no company name, the second label is reused for the phone number, so the
                // number sits directly under the name.
                !quotationInfo.customer?.name.isNullOrEmpty() && quotationInfo.customer?.companyName.isNullOrEmpty() -> {
                    // Scenario 2: Name present, but no Company Name
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerName.text =
                        quotationInfo.customer?.name?.titlecaseFirstCharIfItIsLowercase()

                    // Invisible rather than gone keeps the labels' space, so rows without contact
                    // details keep the same height.
                    if (quotationInfo.customer?.phoneNumber.isNullOrEmpty()) {
                        // Phone number absent
                        itemBinding.labelCustomerCompanyName.invisible()
                        itemBinding.labelCustomerPhone.invisible()
                    } else {
                        // Phone number present
                        itemBinding.labelCustomerCompanyName.visible()
                        itemBinding.labelCustomerPhone.invisible()
                        itemBinding.labelCustomerCompanyName.text =
                            quotationInfo.customer?.phoneNumber
                        setUpCustomerPhoneView(
                            itemBinding.labelCustomerCompanyName,
                            quotationInfo,
                            clickListener
                        )
                    }
                }

                // With no personal name, the company name takes the top label and is title-cased
                // the same way a name would be.
                quotationInfo.customer?.name.isNullOrEmpty() && !quotationInfo.customer?.companyName.isNullOrEmpty() -> {
                    // Scenario 3: No Name, but Company Name present
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerName.text =
                        quotationInfo.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()

                    if (quotationInfo.customer?.phoneNumber.isNullOrEmpty()) {
                        // Phone number absent
                        itemBinding.labelCustomerCompanyName.invisible()
                        itemBinding.labelCustomerPhone.invisible()
                    } else {
                        // Phone number present
                        itemBinding.labelCustomerCompanyName.visible()
                        itemBinding.labelCustomerPhone.invisible()
                        itemBinding.labelCustomerCompanyName.text =
                            quotationInfo.customer?.phoneNumber
                        setUpCustomerPhoneView(
                            itemBinding.labelCustomerCompanyName,
                            quotationInfo,
                            clickListener
                        )
                    }
                }

                // Name and company are both present here, and the first branch has already taken
                // any customer that also has a phone number.
                !quotationInfo.customer?.name.isNullOrEmpty() && !quotationInfo.customer?.companyName.isNullOrEmpty() -> {
                    // Scenario 4: Only Name and Company Name present (No Phone Number)
                    itemBinding.labelCustomerName.visible()
                    itemBinding.labelCustomerCompanyName.visible()
                    itemBinding.labelCustomerName.text =
                        quotationInfo.customer?.name?.titlecaseFirstCharIfItIsLowercase()
                    itemBinding.labelCustomerCompanyName.text =
                        quotationInfo.customer?.companyName?.titlecaseFirstCharIfItIsLowercase()

                    if (quotationInfo.customer?.phoneNumber.isNullOrEmpty()) {
                        itemBinding.labelCustomerPhone.invisible()
                    } else {
                        itemBinding.labelCustomerPhone.visible()
                        itemBinding.labelCustomerCompanyName.text =
                            quotationInfo.customer?.phoneNumber
                        setUpCustomerPhoneView(
                            itemBinding.labelCustomerCompanyName,
                            quotationInfo,
                            clickListener
                        )
                    }
                }

                else -> {
                    // Neither a name nor a company name: the customer labels are hidden
                    itemBinding.labelCustomerName.invisible()
                    // Reached when both name and company are null or empty; the phone is then not
                    // shown even if present.
                    itemBinding.labelCustomerCompanyName.invisible()
                    itemBinding.labelCustomerPhone.invisible()
                }
            }

            // A null quotation or a null date both show "-".
            itemBinding.labelQuotationDate.text =
                quotationInfo.quotation?.quotationDate?.let { DateTimeUtils.formatWithPattern(it) }
                    ?: "-"

            // With no stored settings JSON, the amount is formatted by CurrencyUtils without a
            // locale argument; a null quotation shows a single space.
            if (quotationInfo.quotation?.quotationSettings.isNullOrEmpty()
            ) {
                itemBinding.labelQuotationAmount.text =
                    quotationInfo.quotation?.let {
                        CurrencyUtils.numberToCurrencyStringWithFraction(it.totalAmount)
                    } ?: " "
            } else {
                // The empty map is only used for its runtime class, so Gson parses the settings
                // JSON into a plain HashMap of its top-level keys.
                val map: MutableMap<String, Any> = HashMap()
                val gson = Gson()
                val data = gson.fromJson(
                    quotationInfo.quotation?.quotationSettings,
                    map.javaClass
                )

                // Both keys must exist and locale_code must be a non-empty string; only
                // locale_code is used. For example, settings
                // {"language_code":"en","locale_code":"en-IN"} format the total with
                // Locale.forLanguageTag("en-IN"), while a missing language_code falls back to the
                // default formatting.
                if (data.containsKey("language_code") && data.containsKey("locale_code")
                    && (data["locale_code"] as String?).let { it != null && it.length > 0 }
                ) {
                    itemBinding.labelQuotationAmount.text =
                        quotationInfo.quotation?.let {
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                it.totalAmount,
                                locale = Locale.forLanguageTag(data["locale_code"] as String)
                            )
                        } ?: " "
                } else {
                    itemBinding.labelQuotationAmount.text =
                        quotationInfo.quotation?.let {
                            CurrencyUtils.numberToCurrencyStringWithFraction(it.totalAmount)
                        } ?: " "
                }
            }

            // An empty or missing salesperson name shows "-" instead of a blank label.
            itemBinding.labelSalespersonName.text =
                if (quotationInfo.salesperson?.name.isNullOrEmpty()) "-" else quotationInfo.salesperson?.name.toString()
            itemBinding.labelFollowupDateValue.text =
                quotationInfo.quotation?.followupDate?.let {
                    DateTimeUtils.formatWithPattern(it)
                } ?: "-"

            // Set Quotation status
            val quotationStatus = QuotationUtils.getQuotationStatus(quotationInfo.quotation?.status)
            // A status that QuotationUtils does not map to a label hides the whole status card
            // with gone, so it takes no space.
            if (quotationStatus != null) {
                itemBinding.cardQuotationStatus.visible()
                itemBinding.labelInvoiceStatus.text = quotationStatus
                QuotationUtils.getQuotationStatusColor(
                    itemBinding.cardQuotationStatus.context,
                    quotationInfo.quotation?.status
                )?.let {
                    // The colour is applied only when getQuotationStatusColor returns one.
                    itemBinding.cardQuotationStatus.setCardBackgroundColor(it)
                }
            } else {
                itemBinding.cardQuotationStatus.gone()
            }

            // Enable/Disable RefName and Salesperson RefName fields based on AppSettings
            if (AppSettingsUtils.shouldDisplayReferenceName()) {
                // The settings are read on every bind, so changing them takes effect the next time
                // each row is bound.
                itemBinding.llReferenceName.visible()
                itemBinding.labelReferenceNameValue.text = quotationInfo.quotation?.referenceName
            } else {
                itemBinding.llReferenceName.gone()
            }

            if (AppSettingsUtils.shouldDisplaySalesPersonName()) {
                itemBinding.llSalespersonReferenceName.visible()
                itemBinding.labelSalespersonReferenceNameValue.text =
                    quotationInfo.quotation?.salesPersonName
            } else {
                itemBinding.llSalespersonReferenceName.gone()
            }

            // The follow-up row is shown only when the list is used for the QUOTATION section.
            if (fromSection == FromSection.QUOTATION) {
                itemBinding.llFollowupDate.visible()
            } else {
                itemBinding.llFollowupDate.gone()
            }
            // Replaces the previous listener on each bind, so a tap always reports the entry
            // currently shown in this holder.
            itemBinding.root.setOnClickListener {
                clickListener.onQuotationClick(quotationInfo)
            }
        }
    }

    /**
     * Every holder is a QuotationVH built from item_quotation. attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_quotation,
            parent,
            false
        ) as ItemQuotationBinding
        return QuotationVH(listBinding)
    }

    /**
     * The cast holds because onCreateViewHolder creates no other holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quotationInfo = list[position]
        (holder as QuotationVH).bind(quotationInfo)
    }

    /**
     * Always equals list.size, which is 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return if (list.size > 0) list.size
        else 0
    }

    /**
     * A row whose quotation is null gets the id -1.
     */
    override fun getItemId(position: Int): Long {
        return list[position].quotation?.id ?: -1
    }

    /**
     * Needs the same quotationInfo as the row so that both icon taps act on this row's customer;
     * the listener replaces any earlier touch listener on the view.
     */
    private fun setUpCustomerPhoneView(
        textView: TextView,
        quotationInfo: QuotationWithCustomer,
        clickListener: QuotationListener
    ) {
        // Set up the drawables (icons)
        setDrawablesForCustomerPhone(
            textView, QuotationUtils.isDisplayWhatsAppInListValue()
        )

        // Handle the touch events for clicks on both call (start) and WhatsApp (end) drawables
        textView.setOnTouchListener { _, event ->
            handleTouch(textView, event, quotationInfo, clickListener)
        }
    }

    /**
     * The WhatsApp icon appears only when the list setting enables it; the call icon is always
     * requested.
     */
    private fun setDrawablesForCustomerPhone(
        textView: TextView,
        displayWhatsApp: Boolean
    ) {
        // Phone drawable (start)
        val callDrawable = ContextCompat.getDrawable(textView.context, R.drawable.ic_phone)?.apply {
            // Gives the drawable its natural size; the bounds width is what handleTouch later uses
            // to measure the tap area.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        // WhatsApp drawable (end), only if `displayWhatsApp` is true
        val whatsappDrawable = if (displayWhatsApp) {
            ContextCompat.getDrawable(textView.context, R.drawable.ic_whatsapp)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        } else {
            null
        }

        // Set the drawables on the TextView
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            callDrawable,
            null,
            whatsappDrawable,
            null
        )
    }

    /**
     * Returns true only when a tap on an icon is handled; otherwise it returns false so the view's
     * normal touch handling goes on.
     */
    private fun handleTouch(
        v: TextView,
        event: MotionEvent,
        quotationInfo: QuotationWithCustomer,
        clickListener: QuotationListener
    ): Boolean {
        // In compoundDrawablesRelative, index 0 is the start drawable and index 2 is the end
        // drawable; either is null when it was not set.
        val labelCustomerPhoneStartDrawable = v.compoundDrawablesRelative[0]
        val labelCustomerPhoneEndDrawable = v.compoundDrawablesRelative[2]

        // Only the initial press is tested, so the action fires on touch-down without waiting for
        // the finger to lift.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Get the padding and drawable width information
            val drawablePadding = v.compoundDrawablePadding // Padding between drawables and text
            val startDrawableWidth = labelCustomerPhoneStartDrawable?.bounds?.width() ?: 0
            val endDrawableWidth = labelCustomerPhoneEndDrawable?.bounds?.width() ?: 0

            // Calculate the start and end drawable bounds more precisely
            val startDrawableRegionStart = v.paddingLeft // Left boundary of the start drawable
            // For example, with paddingLeft 16, an icon 24 wide and drawablePadding 8, the call
            // area spans x from 16 to 48.
            val startDrawableRegionEnd =
                startDrawableRegionStart + startDrawableWidth + drawablePadding

            val endDrawableRegionEnd = v.width - v.paddingRight // Right boundary of the end drawable
            // For example, with a view width of 300, paddingRight 16, an icon 24 wide and
            // drawablePadding 8, the WhatsApp area spans x from 252 to 284.
            val endDrawableRegionStart =
                endDrawableRegionEnd - endDrawableWidth - drawablePadding

            val touchX = event.x // Get the X position of the touch

            // Check if the touch is on the start drawable
            if (labelCustomerPhoneStartDrawable != null && touchX >= startDrawableRegionStart && touchX <= startDrawableRegionEnd) {
                // The call area is tested first, so if the two areas overlap on a very narrow
                // view, the call wins.
                clickListener.onCustomerPhoneClick(quotationInfo)
                return true // Handle click event
            }

            // Check if the touch is on the end drawable
            if (labelCustomerPhoneEndDrawable != null && touchX >= endDrawableRegionStart && touchX <= endDrawableRegionEnd) {
                // Handle WhatsApp click event
                val phoneNumber = quotationInfo.customer?.phoneNumber?.toString()
                // With no phone number, a tap on the WhatsApp icon is not handled and falls
                // through to return false.
                if (!phoneNumber.isNullOrEmpty()) {
                    AppInteraction.launchWhatsApp(
                        v.context,
                        phoneNumber,
                        QuotationUtils.getWhatsAppMessageForListValue()
                    )
                    return true // Handle click event
                }
            }
        }
        return false
    }

    /**
     * Swaps in the caller's list object and redraws everything; later mutations act on that same
     * object.
     */
    fun updateList(quotationList: MutableList<QuotationWithCustomer>) {
        list = quotationList
        notifyDataSetChanged()
    }

    /**
     * Sends one insert notification per item instead of a single range notification.
     */
    fun addAll(quotationList: MutableList<QuotationWithCustomer>) {
        for (result in quotationList) add(result)
    }

    fun add(quotation: QuotationWithCustomer) {
        list.add(quotation)
        // After the add, the new item is last. For example, a list that grows to 5 items notifies
        // position 4.
        notifyItemInserted(list.size - 1)
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    fun deleteItem(quotationId: Long) {
        // Finds the first entry whose quotation id matches; an unknown id leaves the list
        // unchanged.
        val position = list.indexOfFirst { it.quotation?.id == quotationId }
        if (position != -1) {
            list.removeAt(position)
            notifyItemRemoved(position)
            // Asks RecyclerView to rebind the rows from the removed position onward so their
            // contents match their new positions.
            notifyItemRangeChanged(position, list.size)
        }
    }

    /*if followUpDate is null or -1, the existing followup date is kept*/
    fun updateStatus(quotationId: Long, status: String?, followupDate: Long?) {
        // Changes the stored object in place, so any other holder of this entry sees the new
        // status too.
        val position = list.indexOfFirst { it.quotation?.id == quotationId }
        if (position != -1) {
            val quotationData = list[position]
            quotationData.quotation?.status = status
            if (followupDate != null && followupDate != -1L) {
                quotationData.quotation?.followupDate = followupDate
            }
            list[position] = quotationData
            // Rebinds only this row, which redraws its status card and follow-up date.
            notifyItemChanged(position)
        }
    }

    fun addLoadingFooter() {
    }

    fun removeLoadingFooter() {
    }
}

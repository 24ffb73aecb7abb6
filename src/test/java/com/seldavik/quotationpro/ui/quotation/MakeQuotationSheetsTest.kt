/*
 * Drives the make-quotation screen's optional rows through Robolectric and checks what the
 * generated quotation stores on the test server. openMake signs in, opens the screen from home and
 * answers the customer and product rows, so each test starts with Sheila Sheet and two Gutters at
 * 100 without tax. Sub-screens opened for result go through `through`, which runs them and returns
 * their result to the make screen, while bottom sheets come from `sheet` and are filled in place.
 * generate taps the generate button and loads the stored quotation by the id in the next started
 * intent. Both tests run inside withSettings, whose entries switch on the rows they use.
 */
package com.seldavik.quotationpro.ui.quotation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.make_quotation.addition_fields.AdditionalQuotationFieldsActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.SelectedProductListAdapter
import com.seldavik.quotationpro.ui.make_quotation.reference.AddReferenceActivity
import com.seldavik.quotationpro.ui.make_quotation.subject.AddQuotationSubjectActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The make-quotation extras: sub-screens for subject, reference and fields, and the bottom sheets. */
@RunWith(RobolectricTestRunner::class)
class MakeQuotationSheetsTest {

    private fun openMake(): MakeQuotationActivity {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llMakeQuotation)!!.performClick()
        val make = nextActivity<MakeQuotationActivity>(home)
        // Waiting for the generate button's click listener marks the screen as set up before any
        // row is answered.
        TestServer.waitFor { make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.hasOnClickListeners() }
        // The customer id is the one the server created, so the generated quotation points at a
        // stored customer.
        answerRow(make, R.id.llQuotationAddCustomer, Intent().putExtra("REQUEST_CODE", 101)
            .putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", CustomerEntity(id = serverCustomer("Sheila Sheet"), name = "Sheila Sheet")))
        // Price 100, tax 0 and quantity 2 make a 200 line total, the base of every total asserted
        // below.
        answerRow(make, R.id.llQuotationAddProduct, Intent().putExtra("REQUEST_CODE", 102).putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT",
            ProductEntity(id = 9L, name = "Gutter", price = 100.0, taxPercentage = 0f).apply { quantity = 2.0 }))
        return make
    }

    /** Taps [row], runs the screen it opened through [use], and hands that screen's result back. */
    private fun <A : AppCompatActivity> through(make: Activity, row: Int, type: Class<A>, use: (A) -> Unit) {
        make.findViewById<View>(row)!!.performClick()
        // Takes the start the tap asked for; a tap that opened nothing fails the test here.
        val request = shadowOf(make).nextStartedActivityForResult ?: error("nothing opened")
        // The same start also sits on the plain started-activity queue; reading it off keeps
        // generate's later check from picking up this sub-screen instead of the detail screen.
        shadowOf(make).nextStartedActivity
        val screen = Robolectric.buildActivity(type, request.intent).setup().get()
        use(screen)
        // [use] must end with the screen finishing, otherwise there is no result to hand back.
        assertTrue(screen.isFinishing)
        // Passes the screen's own result code and intent back for the original request, which
        // reaches the make screen's result handling.
        shadowOf(make).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        TestServer.waitFor { true }
    }

    /** Taps [row] and returns the bottom sheet it shows. */
    private fun sheet(make: AppCompatActivity, row: Int): Dialog {
        make.findViewById<View>(row)!!.performClick()
        return shownSheet(make)
    }

    private fun generate(make: MakeQuotationActivity): JsonObject {
        make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.performClick()
        var next: Intent? = null
        // Loops until a screen is started; that intent carries the new quotation's id.
        TestServer.waitFor { next = shadowOf(make).nextStartedActivity; next != null }
        // Reads the quotation the server stored under that id; the double-bang fails the test when
        // nothing is stored.
        return TestServer.server.store.find("quotations", next!!.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", 0))!!
    }

    @Test
    fun subjectReferenceFieldsDiscountChargesCurrencyAndOrderReachTheServer() = withSettings(
        Triple("quotation", "discount_settings", "on_total"),
        Triple("quotation", "additional_fields", """[{"key":"site","label":"Site","type":"text"}]"""),
        Triple("custom", "supported_currency", """[{"code":"de-DE","label":"Euro"}]"""),
        Triple("custom", "supported_languages", """[{"code":"de","label":"Deutsch"}]"""),
        Triple("quotation", "isAttachmentEnable", "1"),
        Triple("quotation", "is_subject_enabled", "1"),
    ) {
        // The settings give a discount on the total, one text field keyed site, one currency and
        // one language, and switch on attachments and the subject, which together make each row
        // below visible.
        val make = openMake()
        for (row in listOf(R.id.llAddSubject, R.id.llAddReference, R.id.llAddAdditionFields, R.id.llQuotationAddDiscount,
                R.id.llQuotationOtherCharges, R.id.llSelectCurrencyAndLanguage, R.id.llAddAttachment)) {
            assertTrue(make.findViewById<View>(row)!!.isShown) // the settings above offer each row
        }
        // Attachment id 1 is what attachmentIds is expected to hold after generating.
        answerRow(make, R.id.llAddAttachment, Intent().putExtra("REQUEST_CODE", 112)
            .putExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS", arrayListOf(AttachmentEntity(id = 1, title = "Brochure"))))
        assertTrue(make.findViewById<RecyclerView>(R.id.rvAttachment)!!.texts().contains("Brochure"))

        through(make, R.id.llAddSubject, AddQuotationSubjectActivity::class.java) { screen ->
            screen.findViewById<View>(R.id.btnSave)!!.performClick()
            assertFalse(screen.isFinishing) // an empty subject is refused
            screen.findViewById<EditText>(R.id.inputSubject)!!.setText("Roof works")
            screen.findViewById<View>(R.id.btnSave)!!.performClick()
        }
        through(make, R.id.llAddReference, AddReferenceActivity::class.java) { screen ->
            screen.findViewById<View>(R.id.btnSave)!!.performClick()
            assertFalse(screen.isFinishing) // neither a reference nor a salesperson
            screen.findViewById<EditText>(R.id.inputReferenceName)!!.setText("REF-7")
            screen.findViewById<EditText>(R.id.inputSalesPersonName)!!.setText("Sam")
            screen.findViewById<View>(R.id.btnSave)!!.performClick()
        }
        through(make, R.id.llAddAdditionFields, AdditionalQuotationFieldsActivity::class.java) { screen ->
            val rows = screen.findViewById<RecyclerView>(R.id.rvFormView)!!
            // The form list must be measured and laid out before a view holder exists at position
            // 0, the one field defined in the settings.
            rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.inputText)!!.setText("North wing")
            screen.findViewById<View>(R.id.btnAddFields)!!.performClick()
        }
        assertEquals("Roof works", make.findViewById<TextView>(R.id.labelSubject)!!.text.toString())

        // The discount sheet stays open on an empty amount; 10 is then taken as a percentage of
        // the total.
        sheet(make, R.id.llQuotationAddDiscount).apply {
            findViewById<View>(R.id.btnAddDiscount)!!.performClick()
            assertTrue(isShowing) // no amount
            findViewById<EditText>(R.id.inputDiscount)!!.setText("10")
            findViewById<View>(R.id.btnAddDiscount)!!.performClick()
        }
        sheet(make, R.id.llQuotationOtherCharges).apply {
            findViewById<EditText>(R.id.inputOtherChargeLabel)!!.setText("Delivery")
            findViewById<View>(R.id.btnSave)!!.performClick()
            TestServer.waitFor(500) { true }
            assertTrue(isShowing) // no amount
            findViewById<EditText>(R.id.inputOtherChargeAmount)!!.setText("50.6")
            // Clicks the checkbox only when it is ticked, so the charge ends up non-taxable
            // whatever its default.
            findViewById<View>(R.id.cbIsTaxable)!!.also { if ((it as android.widget.CheckBox).isChecked) it.performClick() }
            findViewById<View>(R.id.btnSave)!!.performClick()
        }
        // a non-taxable charge: its label and amount show, the tax row does not
        val charge = make.findViewById<TextView>(R.id.labelOtherChargesLabel)!!
        assertTrue(charge.isShown && charge.text.toString() == "Delivery")
        // The amount is shown with two decimals, 50.6 as 50.60.
        assertTrue(make.findViewById<TextView>(R.id.labelOtherChargesAmount)!!.text.contains("50.60"))
        assertFalse(make.findViewById<View>(R.id.labelOtherChargesTaxLabel)!!.isShown)
        sheet(make, R.id.llSelectCurrencyAndLanguage).apply {
            // Position 1 of each spinner is the configured entry, as the Euro label awaited below
            // shows.
            findViewById<Spinner>(R.id.spinnerLanguage)!!.setSelection(1)
            findViewById<Spinner>(R.id.spinnerCurrency)!!.setSelection(1)
            findViewById<View>(R.id.btnSave)!!.performClick()
        }
        TestServer.waitFor { make.findViewById<TextView>(R.id.labelSelectedCurrency)!!.text.toString() == "Euro" }

        // The section is added after the product, so the list holds the product at 0 and the
        // section at 1 until reordered.
        answerRow(make, R.id.btnManageProductSection, Intent().putExtra("REQUEST_CODE", 113)
            .putExtra("com.seldavik.quotationpro.EXTRA_SECTION_TITLE", "Materials"))
        sheet(make, R.id.btnReorderProduct).apply {
            // what a drag of the section above the product does (the touch helper's onMove)
            (findViewById<RecyclerView>(R.id.recyclerview)!!.adapter as SelectedProductListAdapter).onItemMove(1, 0)
            // After the move the section comes first, which is why quotationItems starts with
            // Materials.
            findViewById<View>(R.id.btnDone)!!.performClick()
        }

        // Round-off on: 200 less 10 % is 180, plus 50.6 is 230.6, which rounds down to 230 and
        // records 0.6 as the round-off amount.
        make.findViewById<View>(R.id.llQuotationRoundOffAmount)!!.performClick()
        val stored = generate(make)
        assertEquals("Roof works", stored.get("subject").asString)
        assertEquals("REF-7", stored.get("referenceName").asString)
        assertEquals("Sam", stored.get("salesPersonName").asString)
        assertTrue(stored.get("additionalFields").asString.contains("North wing"))
        assertEquals("Delivery", stored.get("otherChargesLabel").asString)
        assertEquals("1", stored.get("attachmentIds").asString)
        // The currency choice is stored inside the quotation settings string by its code, de-DE.
        assertTrue(stored.get("quotationSettings").asString.contains("de-DE"))
        assertEquals("Materials", stored.getAsJsonArray("quotationItems")[0].asJsonObject.get("description").asString)
        // 2 x 100, less 10 %, plus 50.6 other charges, rounded down
        assertEquals(0.6, stored.get("roundOffAmount").asDouble, 0.001)
        assertEquals(230.0, stored.get("totalAmount").asDouble, 0.001)
        // the detail shows the total in the quotation's currency
        val detail = Robolectric.buildActivity(QuotationDetailActivity::class.java, QuotationDetailActivity.getStartIntent(
            make, stored.get("id").asLong, null, false, "new", FromSection.QUOTATION)).setup().get()
        TestServer.waitFor { detail.findViewById<TextView>(R.id.labelQuotationAmount)!!.text.isNotEmpty() }
        // de-DE formatting puts a comma before the decimals and the euro sign after the number
        // behind a no-break space, which is swapped for a plain space before comparing.
        assertEquals("230,00 €", detail.findViewById<TextView>(R.id.labelQuotationAmount)!!.text.toString().replace('\u00a0', ' '))
    }

    @Test
    fun lumpsumSheetRefusesBadAmountsAndSendsOneAmount() = withSettings(Triple("quotation", "is_lumpsum_amount_enabled", "1")) {
        val make = openMake()
        assertTrue(make.findViewById<View>(R.id.llAddLumpsumAmount)!!.isShown)
        sheet(make, R.id.llAddLumpsumAmount).apply {
            val amount = findViewById<EditText>(R.id.inputLumpsumAmount)!!
            findViewById<View>(R.id.btnSave)!!.performClick()
            // Saving with no amount keeps the sheet open and sets an error on the amount field.
            assertTrue(isShowing && amount.error != null)
            amount.setText("500")
            findViewById<EditText>(R.id.inputDiscount)!!.setText("150")
            findViewById<View>(R.id.btnSave)!!.performClick()
            assertTrue(isShowing) // more than 100 %
            findViewById<EditText>(R.id.inputDiscount)!!.setText("10")
            // Discount 10 and tax 20 are both percentages of the lumpsum.
            findViewById<EditText>(R.id.inputTaxPercentage)!!.setText("20")
            findViewById<View>(R.id.btnSave)!!.performClick()
        }
        assertTrue(make.findViewById<View>(R.id.cardLumpsumAmount)!!.isShown)
        assertEquals("Lumpsum amount", make.findViewById<TextView>(R.id.labelLumpsumAmountLabel)!!.text.toString())
        // The card shows the entered amount, 500.00, before discount and tax.
        assertTrue(make.findViewById<TextView>(R.id.labelLumpsumAmountValue)!!.text.contains("500.00"))
        val stored = generate(make)
        // The total ignores the 200 product line: 500 less 50 is 450, and 90 of tax on that gives
        // 540.
        assertEquals(1, stored.get("isLumpsumAmount").asInt)
        // 500 less 10 %, plus 20 % tax on 450
        assertEquals(540.0, stored.get("totalAmount").asDouble, 0.001)
    }
}

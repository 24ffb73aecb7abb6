/*
 * Robolectric tests of the terms list screen, reached either from the home menu or by the
 * quotation maker to pick terms. Adding a term goes through a dialog-fragment form. The test
 * checks both its validation message and the record it saves to the server store. Picking terms
 * returns them as the activity result. setUp signs in with empty business settings, and restore
 * lets pending work settle before putting the earlier settings back.
 */
package com.seldavik.quotationpro.ui.masters

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.ui.terms.TermsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermsTest {

    /**
     * Read at construction, before setUp swaps in empty settings, so restore can reinstate it.
     */
    private val settings = App.usersBusinessSettings

    /** The tabs follow the feature settings; these tests run on a business with none loaded (quotation tab first). */
    @Before
    fun signIn() {
        Masters.signIn()
        App.usersBusinessSettings = App.UsersBusinessSettings()
    }

    @After
    fun restore() {
        Masters.settle()
        App.usersBusinessSettings = settings
    }

    /**
     * Waits until a dialog fragment is showing, then returns its window's root view. The form
     * lives in that window rather than in the activity's view tree, so lookups on the activity
     * would miss its fields. When several dialog fragments exist, the last one is used.
     */
    private fun sheet(activity: TermsListActivity): View {
        TestServer.waitFor { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        return (activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
    }

    @Test
    fun listsAndAddsQuotationTerms() {
        val list = Masters.fromHomeMenu(R.id.action_terms, TermsListActivity::class.java)
        val rows = Masters.rows(list.v(R.id.rvTerms))
        // The seeded term must be listed, and rows are matched by their text.
        assertTrue(rows.any { it.v<TextView>(R.id.labelTerm).text.toString() == "Prices are valid for 30 days." })

        list.v<View>(R.id.fbAddTerm).performClick()
        var form = sheet(list)
        form.v<View>(R.id.btnAddTerm).performClick()
        // Advances the main looper 300 ms at a time until either the form is detached or the
        // validation message appears. Because of this, an empty term that is wrongly accepted ends
        // the wait instead of hanging it.
        TestServer.waitFor { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); (form.parent == null) || hasText(form, "Please enter the term's text") }
        assertTrue(hasText(form, "Please enter the term's text"))

        form.v<EditText>(R.id.inputName).setText("Delivery within 7 days.")
        form.v<View>(R.id.btnAddTerm).performClick()
        TestServer.waitFor { Masters.records("terms").any { it.get("text").asString == "Delivery within 7 days." } }
        // The new record, found by its text, must have type quotation; single also fails if the
        // term was stored twice.
        assertEquals("quotation", Masters.records("terms").single { it.get("text").asString == "Delivery within 7 days." }.get("type").asString)
    }

    @Test
    fun pickedTermsReturnToTheQuotation() {
        val pick = Masters.start(TermsListActivity::class.java, Intent()
            .putExtra("com.seldavik.quotationpro.EXTRA_FROM", TermsListActivity.From.MAKE_QUOTATION)
            .putExtra("com.seldavik.quotationpro.EXTRA_TERMS", arrayListOf<TermsEntity>()))
        // Selects the first listed term against an empty preselection, so exactly one term should
        // come back.
        Masters.rows(pick.v(R.id.rvTerms)).first().performClick()
        pick.v<View>(R.id.fabDone).performClick()
        assertTrue(pick.isFinishing)
        val result = shadowOf(pick).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        // The result names its request code, 103, in an extra next to the picked list.
        assertEquals(103, result.getIntExtra("REQUEST_CODE", 0))
        assertEquals(1, (result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TERMS") as ArrayList<*>).size)
    }

    /**
     * Searches the view tree depth-first for a TextView showing exactly this text, since the
     * message may sit in any nested view of the dialog.
     */
    private fun hasText(root: View, text: String): Boolean =
        (root is TextView && root.text.toString() == text) ||
            (root is android.view.ViewGroup && (0 until root.childCount).any { hasText(root.getChildAt(it), text) })
}

/*
 * Holds the supplier form values and checks them, returning the first broken rule as a message
 * string instead of a boolean. Checks run in a fixed order: name, then tax number, then state.
 */
package com.seldavik.quotationpro.ui.inventory.supplier

import com.seldavik.quotationpro.utils.GSTUtils

data class SupplierFields(
    var name: String? = null,
    var companyName: String? = null,
    var email: String? = null,
    var phoneNo: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var address3: String? = null,
    var taxNumber: String? = null,
    var stateCode: String? = null,
    var type: ManageSupplierActivity.Type? = null,
) {
    // Returns an error message, or "None" when the fields are valid.
    fun isValidForUpdate(): String {
        // Either name or company name is enough. A blank tax number skips the GST check. State is
        // required only when GSTUtils asks for it and the screen came from invoice creation.
        if (name.isNullOrEmpty() && companyName.isNullOrEmpty()) {
            return CustomerError.emptyName()
        } else if (!taxNumber?.trim().isNullOrEmpty() && !GSTUtils.isValidGSTNo(taxNumber)) {
            return CustomerError.invalidGSTNo()
        } else if (GSTUtils.isCustomerStateCodeRequired(stateCode) && type == ManageSupplierActivity.Type.FROM_CREATE_INVOICE_SCREEN) {
            return CustomerError.emptyState()
        }

        // Success is the literal text "None", so a caller must compare against none() to tell
        // valid from invalid.
        return CustomerError.none()
    }

    /**
     * Prints only email and phone number; the other fields are left out.
     */
    override fun toString(): String {
        return "CustomerFormState(email=$email, phoneNo=$phoneNo)"
    }

    class CustomerError {
        companion object {
            fun emptyName(): String {
                return "Enter supplier name or company name"
            }

            fun emptyPhoneNo(): String {
                return "Enter supplier phone number"
            }

            fun invalidGSTNo(): String {
                return "GST number is invalid"
            }

            fun emptyState(): String {
                return "Please select state"
            }

            fun none(): String {
                return "None"
            }
        }
    }
}

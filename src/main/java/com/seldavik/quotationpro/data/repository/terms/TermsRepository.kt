/*
 * Passes the terms list, create, update and remove calls to TermsService through apiFlow, sending
 * each term's type and text as a two-key map.
 */
package com.seldavik.quotationpro.data.repository.terms

import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.terms.TermsService

class TermsRepository(private val termsService: TermsService) {

    fun fetchTermsList() = apiFlow { termsService.getTermsList() }

    fun createTerm(type: String, text: String) = apiFlow { termsService.createTerms(mapOf("type" to type, "text" to text)) }

    fun updateTerm(termId: Long, type: String, text: String) =
        apiFlow { termsService.updateTerms(termId, mapOf("type" to type, "text" to text)) }

    fun removeTerm(termId: Long) = apiFlow { termsService.removeTerms(termId) }
}

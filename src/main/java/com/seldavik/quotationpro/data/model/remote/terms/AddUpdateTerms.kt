/*
 * Answers for saving a term and for removing one by id.
 */
package com.seldavik.quotationpro.data.model.remote.terms

import com.seldavik.quotationpro.data.model.local.terms.TermsEntity

data class AddUpdateTerms(val term: TermsEntity? = null)

data class RemoveTerm(val id: Long? = null)

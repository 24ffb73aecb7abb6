/*
 * The answer to creating or updating a product: the stored product.
 */
package com.seldavik.quotationpro.data.model.remote.product

import com.seldavik.quotationpro.data.model.local.product.ProductEntity

data class AddUpdateProduct(val product: ProductEntity? = null)

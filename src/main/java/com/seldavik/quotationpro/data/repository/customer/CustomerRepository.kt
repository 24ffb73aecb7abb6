/*
 * Gives the customer endpoints as apiFlow flows, one per call, with no local caching.
 * DataSyncRepository reads the list flow to its last item during a sync.
 */
package com.seldavik.quotationpro.data.repository.customer

import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.customer.CustomerService

class CustomerRepository(private val customerService: CustomerService) {

    fun fetchCustomerList() = apiFlow { customerService.getCustomerList() }

    fun addCustomer(body: Map<String, Any?>) = apiFlow { customerService.createCustomer(body) }

    fun updateCustomer(customerId: Long, body: Map<String, Any?>) = apiFlow { customerService.updateCustomer(customerId, body) }

    fun removeCustomer(customerId: Long) = apiFlow { customerService.removeCustomer(customerId) }
}

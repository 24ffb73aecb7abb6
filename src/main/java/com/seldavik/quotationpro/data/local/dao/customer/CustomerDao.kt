/*
 * Declares a Room DAO for customer rows that adds lookups, ordered lists and deletes to BaseDao.
 */
package com.seldavik.quotationpro.data.local.dao.customer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity

@Dao
interface CustomerDao : BaseDao<CustomerEntity> {

    /**
     * Returns the number of rows updated, matched on the entity's primary key; 0 means no row
     * matched.
     */
    @Update
    suspend fun updateCustomerData(customerEntity: CustomerEntity): Int

    /**
     * Returns the highest customer_id first.
     */
    @Query("SELECT * FROM customer ORDER BY customer_id DESC")
    suspend fun getCustomerList(): List<CustomerEntity>

    /**
     * Only rows whose customer_added_by equals userId are returned. Rows with a NULL value there
     * never match.
     */
    @Query("SELECT * FROM customer WHERE customer_added_by = :userId ORDER BY customer_id DESC")
    suspend fun getCustomersAddedByUser(userId: Long): List<CustomerEntity>

    /**
     * Returns null when no customer has this id.
     */
    @Query("SELECT * FROM customer WHERE customer_id = :customerId")
    suspend fun getCustomerInfo(customerId: Long): CustomerEntity?

    @Query("SELECT * FROM customer WHERE customer_id = :customerId")
    suspend fun getCustomerById(customerId: Long): CustomerEntity?

    @Query("DELETE FROM customer WHERE customer_id = :customerId")
    suspend fun deleteCustomerById(customerId: Long)

    /**
     * Each id in the list gets its own placeholder in the IN clause.
     */
    @Query("DELETE FROM customer where customer_id in (:idList)")
    suspend fun deleteCustomerById(idList: List<Long>)

    /**
     * Removes every row from the customer table.
     */
    @Query("DELETE FROM customer")
    suspend fun nukeTable()
}

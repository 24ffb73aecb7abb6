/*
 * Tests the local database built by LocalModule by writing entities through its DAOs and reading
 * them back. Each test gets a database from setUp, which tearDown closes. The customer test checks
 * that one row survives a full round trip. The supplier test checks filtering by the adding user
 * and the order in which rows are returned.
 */
package com.seldavik.quotationpro.data.local

import androidx.test.core.app.ApplicationProvider
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.di.LocalModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseTest {

    /**
     * LocalModule is called directly, outside any injection, as the factory for both the database
     * and each DAO.
     */
    private val module = LocalModule()
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Runs before every test, and tearDown closes the result after it, so each test only
        // touches the instance built here.
        db = module.provideDatabase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun customerRoundTrip() = runBlocking {
        val dao = module.provideCustomerDao(db)
        val customer = CustomerEntity(
            id = 7L, name = "Ada", companyName = "Engines Ltd", phoneNumber = "+30 210 0000000",
            addedBy = 3L, isDeleted = 0, createdAt = 1_700_000_000_000L,
        )
        // The returned value is expected to equal the explicit id 7 given in the entity.
        assertEquals(7L, dao.insertAndReplace(customer))

        // The whole entity is compared with the one inserted, so every field, including createdAt
        // and isDeleted, must read back as written.
        assertEquals(customer, dao.getCustomerById(7L))
        assertEquals(listOf(customer), dao.getCustomerList())
        // An id with no row gives null rather than an exception.
        assertNull(dao.getCustomerById(8L))
    }

    @Test
    fun suppliersAddedByUserAreFilteredAndNewestFirst() = runBlocking {
        val dao = module.provideSupplierDao(db)
        dao.insertAll(
            listOf(
                SupplierEntity(id = 1L, name = "First", addedBy = 10L),
                SupplierEntity(id = 2L, name = "Other user", addedBy = 11L),
                SupplierEntity(id = 3L, name = "Third", addedBy = 10L),
            )
        )

        // Supplier 2 was added by user 11, so it is dropped. The two rows from user 10 come back
        // as 3 then 1, the reverse of insertion.
        assertEquals(listOf(3L, 1L), dao.getSuppliersAddedByUser(10L).map { it.id })
        // Without the user filter, all three rows come back, in the same descending order 3, 2, 1.
        assertEquals(listOf(3L, 2L, 1L), dao.getAllSuppliers().map { it.id })
    }
}

/*
 * Decides whether the signed-in user from App.authUserInstance may use a feature, and builds
 * preconfigured Lassi image pickers. Admins pass every feature check. Other users are routed by
 * feature key to a SalesUserUtils check or to the inventory-manager test, and keys not listed are
 * allowed. Both picker builders configure a Lassi for a single image with compression ratio 40,
 * rectangular crop, flip and rotate, and return it without launching it.
 */
package com.seldavik.quotationpro.utils

import android.content.Context
import com.lassi.domain.media.LassiOption
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi
import com.lassi.presentation.cropper.CropImageView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R

object AppUtils {
    /**
     * Keys must match exactly, including case. Any key not listed in the when falls to else and
     * returns true for non-admins, so "canAccessInvoices" would be granted.
     * canAccessInventorySection uses the designation test instead of SalesUserUtils.
     */
    fun isAuthUserCanAccessFeature(feature: String): Boolean {
        //If user is admin all features are accessible
        if (isAdmin()) {
            return true
        }
        // If user is salesperson, access is based on salespersons in business settings
        return when (feature) {
            "canAccessBusiness" -> SalesUserUtils.isCanAccessBusiness()
            "canMakeQuotation"-> SalesUserUtils.isCanAccessMakeQuotation()
            "canAccessProduct"-> SalesUserUtils.isCanAccessProduct()
            "canAccessInventorySection" -> isUserInventoryManager()
            "canAccessTerms" -> SalesUserUtils.isCanAccessTerms()
            "canAccessQuotationOtherCharges" -> SalesUserUtils.isCanAccessQuotationOtherCharges()
            "canAccessQuotationLumpsumAmount" -> SalesUserUtils.isCanAccessQuotationLumpsumAmount()
            "shouldAllowCreateProduct" -> SalesUserUtils.canSalespersonCreateProduct()
            "shouldAllowCreateTerms" -> SalesUserUtils.shouldAllowCreateTerms()
            "shouldDisplayOtherCustomers" -> SalesUserUtils.shouldDisplayOtherCustomers()
            "canAccessInvoice"-> SalesUserUtils.isCanAccessInvoice()
            else -> true
        }
    }

    private fun isAdmin(): Boolean {
        // isAdmin is compared with the byte 1, so only a stored 1 makes a user admin; a null user,
        // a null isAdmin or 0 all give false.
        return App.authUserInstance?.isAdmin != null && App.authUserInstance?.isAdmin == 1.toByte()
    }

    fun isUserInventoryManager(): Boolean {
        // This is an exact, case-sensitive match on designation, and a null user gives false.
        return App.authUserInstance?.designation == "inventory_manager"
    }


    /**
     * Builds a gallery-mode picker that uses the photo picker media type and accepts at most one
     * item. The fixed English message in the chain is the one shown when the limit is exceeded.
     */
    fun getGalleryImagePicker(context: Context): Lassi {
        return Lassi(context).with(LassiOption.GALLERY)
            .setMediaType(MediaType.PHOTO_PICKER)
            .setMaxCount(1)
            .setStatusBarColor(R.color.colorPrimaryDark)
            .setToolbarColor(R.color.colorPrimary)
            .setToolbarResourceColor(android.R.color.white)
            .setProgressBarColor(R.color.colorAccent)
            .setGalleryBackgroundColor(R.color.colorPrimary)
            .setCustomLimitExceedingErrorMessage("Selected item exceeded the limit!")
            .setCompressionRatio(40)
            .setStatusBarColor(R.color.colorPrimaryDark)
            .setToolbarResourceColor(R.color.colorPrimaryDark)
            .setToolbarResourceColor(R.color.white)
            .setProgressBarColor(R.color.loader_tint_color)
            .setCropType(CropImageView.CropShape.RECTANGLE)
            .enableFlip()
            .enableRotate()
            .enableActualCircleCrop()
    }

    /**
     * Camera-mode counterpart using MediaType.IMAGE and a three-column grid. It shares the gallery
     * picker's compression, colour and crop settings but sets no limit message or gallery
     * background.
     */
    fun getCameraImagePicker(context: Context): Lassi {
        return Lassi(context).with(LassiOption.CAMERA)
            .setMaxCount(1)
            .setGridSize(3)
            .setMediaType(MediaType.IMAGE)
            .setCompressionRatio(40)
            .setStatusBarColor(R.color.colorPrimaryDark)
            .setToolbarResourceColor(R.color.colorPrimaryDark)
            .setToolbarResourceColor(R.color.white)
            .setProgressBarColor(R.color.loader_tint_color)
            .setCropType(CropImageView.CropShape.RECTANGLE)
            .enableFlip()
            .enableRotate()
            .enableActualCircleCrop()
    }
}

/*
 * Wraps each profile call to ProfileService in apiFlow. The calls cover reading and updating the
 * profile, uploading or removing an image of a given type, and deleting the account. Both image
 * uploads build the same UpdateImageRequest through the companion. Their bytes, taken from a file
 * path or from a bitmap compressed to PNG, are Base64-encoded and sent with a file name.
 */
package com.seldavik.quotationpro.data.repository.profile

import android.graphics.Bitmap
import com.seldavik.quotationpro.data.model.remote.profile.UpdateImageRequest
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.profile.ProfileService
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64

class ProfileRepository(private val profileService: ProfileService) {

    fun fetchProfile() = apiFlow { profileService.getProfile() }

    fun updateProfile(name: String, email: String, countryCode: String, regionCode: String, phoneNumber: String) =
        apiFlow {
            profileService.updateProfile(
                mapOf("name" to name, "email" to email, "countryCode" to countryCode, "regionCode" to regionCode, "phoneNumber" to phoneNumber)
            )
        }

    /**
     * Reads the whole file into memory inside the apiFlow block. The request carries the file's
     * own name, so a path ending in logo.jpg sends logo.jpg.
     */
    fun updateImage(type: String, path: String) = apiFlow {
        val file = File(path)
        profileService.updateImage(imageRequest(type, file.name, file.readBytes()))
    }

    /**
     * A bitmap has no file name, so one is made from the type: type logo gives logo.png.
     */
    fun updateImage(type: String, bitmap: Bitmap) = apiFlow {
        profileService.updateImage(imageRequest(type, "$type.png", pngBytes(bitmap)))
    }

    fun removeImage(type: String) = apiFlow { profileService.removeImage(mapOf("type" to type)) }

    fun deleteAccount() = apiFlow { profileService.deleteAccount() }

    companion object {
        fun imageRequest(type: String, fileName: String, bytes: ByteArray) =
            UpdateImageRequest(type, fileName, Base64.getEncoder().encodeToString(bytes))

        fun pngBytes(bitmap: Bitmap): ByteArray =
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}

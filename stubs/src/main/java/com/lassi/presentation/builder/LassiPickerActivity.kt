// Stand-in for the Lassi media picker library (com.lassi.*), which no registry here serves: the
// picker screen behind Lassi.build(). It hands over to the system camera (ACTION_IMAGE_CAPTURE) or
// gallery (ACTION_GET_CONTENT), copies the picked image into the app's cache and answers with
// "selected_media" = ArrayList<MiMedia> holding its path, as Lassi does. Cancelled: RESULT_CANCELED.
package com.lassi.presentation.builder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.lassi.data.media.MiMedia
import com.lassi.domain.media.LassiOption
import java.io.File

class LassiPickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val pick = if (intent.getStringExtra(EXTRA_OPTION) == LassiOption.GALLERY.name) {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_MAX_COUNT, 1) > 1)
        } else {
            Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
        }
        try {
            startActivityForResult(pick, REQUEST_PICK)
        } catch (e: android.content.ActivityNotFoundException) {
            finishWith(emptyList())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val files = mutableListOf<File>()
        val clip = data.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        // Picks past the max count are dropped silently; Lassi instead shows its limit-exceeding
        // error message.
        uris.take(intent.getIntExtra(EXTRA_MAX_COUNT, 1)).forEach { uri ->
            contentResolver.openInputStream(uri)?.use { input ->
                newImageFile().also { file -> file.outputStream().use { input.copyTo(it) }; files.add(file) }
            }
        }
        // Without EXTRA_OUTPUT the system camera returns only a small thumbnail under "data", so
        // camera picks are low-resolution, unlike Lassi's own camera, which saves the full photo.
        @Suppress("DEPRECATION")
        val thumbnail = data.extras?.get("data") as? Bitmap
        if (files.isEmpty() && thumbnail != null) {
            newImageFile().also { file -> file.outputStream().use { thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, it) }; files.add(file) }
        }
        finishWith(files)
    }

    private fun newImageFile(): File =
        File(File(cacheDir, "lassi").apply { mkdirs() }, "IMG_${System.nanoTime()}.jpg")

    private fun finishWith(files: List<File>) {
        if (files.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putExtra(KEY_SELECTED_MEDIA, ArrayList(files.map { MiMedia(path = it.absolutePath) })))
        }
        finish()
    }

    companion object {
        const val EXTRA_OPTION = "lassi_option"
        const val EXTRA_MAX_COUNT = "lassi_max_count"
        const val KEY_SELECTED_MEDIA = "selected_media"
        private const val REQUEST_PICK = 1
    }
}

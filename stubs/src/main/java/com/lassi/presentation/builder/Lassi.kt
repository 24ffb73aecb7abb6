// Stand-in for the Lassi media picker library (com.lassi.*), which no registry here serves: only
// the members the app calls. build() opens LassiPickerActivity, a small picker over the system's
// camera and gallery that answers as Lassi does ("selected_media": ArrayList<MiMedia>). It picks
// images only; crop, compression and the colour settings are accepted and ignored.
package com.lassi.presentation.builder

import android.content.Context
import android.content.Intent
import com.lassi.domain.media.LassiOption
import com.lassi.domain.media.MediaType
import com.lassi.presentation.cropper.CropImageView

class Lassi(private val context: Context) {

    private var option = LassiOption.CAMERA
    private var maxCount = 1

    fun with(option: LassiOption): Lassi = apply { this.option = option }

    fun setMediaType(mediaType: MediaType): Lassi = this

    fun setMaxCount(maxCount: Int): Lassi = apply { this.maxCount = maxCount }

    fun setGridSize(gridSize: Int): Lassi = this

    fun setStatusBarColor(color: Int): Lassi = this

    fun setToolbarColor(color: Int): Lassi = this

    fun setToolbarResourceColor(color: Int): Lassi = this

    fun setProgressBarColor(color: Int): Lassi = this

    fun setGalleryBackgroundColor(color: Int): Lassi = this

    fun setCustomLimitExceedingErrorMessage(message: String): Lassi = this

    fun setCompressionRatio(compressionRatio: Int): Lassi = this

    fun setCropType(cropShape: CropImageView.CropShape): Lassi = this

    fun setCropAspectRatio(x: Int, y: Int): Lassi = this

    fun enableFlip(): Lassi = this

    fun enableRotate(): Lassi = this

    fun enableActualCircleCrop(): Lassi = this

    /** The intent to launch for a result; the result's "selected_media" holds the picked files. */
    fun build(): Intent = Intent(context, LassiPickerActivity::class.java)
        .putExtra(LassiPickerActivity.EXTRA_OPTION, option.name)
        .putExtra(LassiPickerActivity.EXTRA_MAX_COUNT, maxCount)
}

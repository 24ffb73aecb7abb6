// Stand-in for the Lassi media picker library (com.lassi.*), which no registry here serves: the
// crop shapes Lassi's builder takes (the stand-in does not crop).
package com.lassi.presentation.cropper

class CropImageView {
    enum class CropShape {
        RECTANGLE
    }
}

// Stand-in for the Lassi media picker library (com.lassi.*), which no registry here serves: what
// Lassi picks (the stand-in picks images for both).
package com.lassi.domain.media

enum class MediaType {
    IMAGE,
    PHOTO_PICKER
}

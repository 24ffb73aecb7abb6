// Stand-in for the Lassi media picker library (com.lassi.*), which no registry here serves: where
// Lassi picks from.
package com.lassi.domain.media

enum class LassiOption {
    CAMERA,
    GALLERY
}

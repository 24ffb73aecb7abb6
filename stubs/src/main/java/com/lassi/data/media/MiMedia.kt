// Stand-in for the Lassi media picker library (com.lassi.*), which no registry here serves: one
// picked file, as Lassi returns it under "selected_media".
package com.lassi.data.media

import java.io.Serializable

data class MiMedia(
    var path: String? = null
) : Serializable

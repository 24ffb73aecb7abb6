package com.seldavik.quotationpro.ui.profile

/** The user images the server keeps, by the type name it takes. */
enum class UserImageType(val type: String) {
    LOGO("logo"),
    SIGNATURE("signature"),
    REMOVE_USER_IMAGE("remove_user_image")
}

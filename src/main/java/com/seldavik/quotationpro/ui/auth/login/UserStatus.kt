package com.seldavik.quotationpro.ui.auth.login

/** Account states as the server spells them. */
enum class UserStatus(val type: String) {
    INACTIVE("inactive")
}

/*
 * One home card's text, icon resource, target option and two visibility flags, both required true.
 */
package com.seldavik.quotationpro.ui.inventory.home

data class HomeCardItem(
    val id: Long,
    val title: String,
    val subTitle: String,
    val drawable: Int,
    val optionTitle: HomeScreenOptions,
    val isFeatureEnabled: Boolean,
    val canAccessFeature: Boolean
)

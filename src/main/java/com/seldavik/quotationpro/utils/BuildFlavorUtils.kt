/*
 * Flavor checks for three named flavors; each returns the constant false, so code branching on
 * them takes its non-flavor path.
 */
package com.seldavik.quotationpro.utils

object BuildFlavorUtils {
    private object BuildFlavors {
        const val CUISINEC = "Cuisinec"
        const val SKYPE_SOLAR = "SkypeSolar"
        const val LIGHTSCAPE = "LightScape"
    }

    fun isCuisinecFlavor() = false

    fun isSkypeSolarFlavor() = false

    fun isLightScapeFlavor() = false


}

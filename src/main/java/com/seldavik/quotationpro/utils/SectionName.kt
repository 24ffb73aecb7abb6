/*
 * Names two section kinds, DEFAULT and INVENTORY, carrying no extra data.
 */
package com.seldavik.quotationpro.utils

enum class SectionName {
    DEFAULT, INVENTORY,
}

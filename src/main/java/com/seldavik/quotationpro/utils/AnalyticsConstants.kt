/*
 * Holds the string keys used for analytics parameters and event names, grouped in nested objects
 * so callers write paths such as AnalyticsConstants.Param.ErrorProperties.CODE. The code only
 * declares compile-time constants and sends nothing itself.
 */
package com.seldavik.quotationpro.utils

object AnalyticsConstants {

    object Param {
        /**
         * These values are the keys under which data is recorded, so renaming a value changes
         * which key new data lands under.
         */
        object UserProperties {
            const val BUSINESS_ID = "business_id"
            const val USER_ID = "user_id"
            const val PLATFORM = "platform"
        }

        object ErrorProperties {
            const val CODE = "code"
            const val CAUSE = "cause"
            const val MESSAGE = "message"
            const val STACK_TRACE = "stack_trace"
        }

        object AdsProperties {
            const val ADS_TYPE = "ads_type"
        }
    }

    object Event {
        /**
         * The names follow one pattern: ads_, then customer, product, quotation or invoice, then
         * create_reward, not_present_reward or not_load_reward, then _android. Four entities times
         * three outcomes gives these twelve names.
         */
        object GoogleAds {
            const val EVENT_ADS_CUSTOMER_REWARD: String = "ads_customer_create_reward_android"
            const val EVENT_ADS_CUSTOMER_NOT_PRESENT: String = "ads_customer_not_present_reward_android"
            const val EVENT_ADS_CUSTOMER_NOT_LOAD: String = "ads_customer_not_load_reward_android"
            const val EVENT_ADS_PRODUCT_REWARD: String = "ads_product_create_reward_android"
            const val EVENT_ADS_PRODUCT_NOT_PRESENT: String = "ads_product_not_present_reward_android"
            const val EVENT_ADS_PRODUCT_NOT_LOAD: String = "ads_product_not_load_reward_android"
            const val EVENT_ADS_QUOTATION_REWARD: String = "ads_quotation_create_reward_android"
            const val EVENT_ADS_QUOTATION_NOT_PRESENT: String = "ads_quotation_not_present_reward_android"
            const val EVENT_ADS_QUOTATION_NOT_LOAD: String = "ads_quotation_not_load_reward_android"
            const val EVENT_ADS_INVOICE_REWARD: String = "ads_invoice_create_reward_android"
            const val EVENT_ADS_INVOICE_NOT_PRESENT: String = "ads_invoice_not_present_reward_android"
            const val EVENT_ADS_INVOICE_NOT_LOAD: String = "ads_invoice_not_load_reward_android"
        }
    }

}

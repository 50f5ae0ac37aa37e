/*
 * Holds three answers for a South African ID choice: None, Yes and No.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

enum class SouthAfricanIdSelection {
    None, Yes, No
}

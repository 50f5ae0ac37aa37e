/*
 * Function object that returns fixed error text for a failed inbox message read.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxMessageReadFailureMessage : () -> String {
    override fun invoke(): String = "Failed to read InboxMessage from our local storage."
}

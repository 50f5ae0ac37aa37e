/*
 * Function object that returns fixed error text when building update values for an inbox message
 * fails.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxMessageUpdateFailureMessage : () -> String {
    override fun invoke(): String = "Unable to create ContentValues for InboxMessage.  Update failed"
}

/*
 * Function object that returns fixed error text for a failed region read from the database.
 */
package com.salesforce.marketingcloud.storage.db

internal object RegionReadFailureMessage : () -> String {
    override fun invoke(): String = "Unable to read region from DB"
}

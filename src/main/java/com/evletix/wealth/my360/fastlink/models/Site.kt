/*
 * One site entry; data-class equality lets PostMessageData compare site arrays.
 */
package com.evletix.wealth.my360.fastlink.models

data class Site(
    val providerAccountId: Int,
    val providerId: Int,
     val bankName:String,
      val statusCode:String,
    val status:String
)

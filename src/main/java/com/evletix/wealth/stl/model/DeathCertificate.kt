/*
 * Carries a certificate's Base64 content with a validity flag and file size.
 */
package com.evletix.wealth.stl.model

data class DeathCertificate(val base64String: String, val isValid: Boolean, val fileSize: Long)

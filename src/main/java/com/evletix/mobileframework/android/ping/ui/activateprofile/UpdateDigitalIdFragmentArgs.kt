/*
 * Rebuilds the four required string arguments for the update-digital-id screen from a navigation
 * Bundle, failing fast when any is absent or null. fromBundle checks each key in a fixed order and
 * builds the data class only after all four pass. A caller therefore gets either a complete
 * instance or an IllegalArgumentException naming the first bad key.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateDigitalIdFragmentArgs(
  val diSequence: String,
  val preferredName: String,
  val emailAddress: String,
  val username: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateDigitalIdFragmentArgs {
      // Sets the class loader before any value is read, so values in the bundle are unmarshalled
      // with this app's classes.
      bundle.classLoader = UpdateDigitalIdFragmentArgs::class.java.classLoader
      // Each argument is read the same way. A missing key and a key mapped to null are both
      // rejected, with different messages, so a caller can tell an omitted argument from an
      // explicit null.
      val __diSequence : String?
      if (bundle.containsKey("diSequence")) {
        __diSequence = bundle.getString("diSequence")
        if (__diSequence == null) {
          throw IllegalArgumentException("Argument \"diSequence\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"diSequence\" is missing and does not have an android:defaultValue")
      }
      val __preferredName : String?
      if (bundle.containsKey("preferredName")) {
        __preferredName = bundle.getString("preferredName")
        if (__preferredName == null) {
          throw IllegalArgumentException("Argument \"preferredName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preferredName\" is missing and does not have an android:defaultValue")
      }
      val __emailAddress : String?
      if (bundle.containsKey("emailAddress")) {
        __emailAddress = bundle.getString("emailAddress")
        if (__emailAddress == null) {
          throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue")
      }
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four checks passed, so the nullable locals are smart-cast to the
      // non-null String parameters. For example, a bundle holding diSequence, preferredName and
      // emailAddress but no username throws at the username check and never gets here.
      return UpdateDigitalIdFragmentArgs(__diSequence, __preferredName, __emailAddress, __username)
    }
  }
}

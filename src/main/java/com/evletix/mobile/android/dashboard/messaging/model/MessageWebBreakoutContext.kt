/*
 * Holds the user context that is passed to the message center web view. Parcelable is implemented
 * by hand so that the object can travel in an Intent or Bundle. writeToParcel and CREATOR must
 * handle the six nullable strings in the same order. Reordering only one side would shift every
 * field into the wrong property.
 */
package com.evletix.mobile.android.dashboard.messaging.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageWebBreakoutContext(
  val profileId: String?,
  val digitalIdId: String?,
  val userPreferredName: String?,
  val channel: String?,
  val email: String?,
  val appVersion: String?,
) : Parcelable {

  /**
   * Zero because the parcel holds only strings and no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(profileId)
    dest.writeString(digitalIdId)
    dest.writeString(userPreferredName)
    dest.writeString(channel)
    dest.writeString(email)
    dest.writeString(appVersion)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MessageWebBreakoutContext> = object : Parcelable.Creator<MessageWebBreakoutContext> {
      override fun createFromParcel(parcel: Parcel): MessageWebBreakoutContext {
        return MessageWebBreakoutContext(
          profileId = parcel.readString(),
          digitalIdId = parcel.readString(),
          userPreferredName = parcel.readString(),
          channel = parcel.readString(),
          email = parcel.readString(),
          appVersion = parcel.readString(),
        )
      }

      // Returns a sized array of nulls for the framework to fill.
      override fun newArray(size: Int): Array<MessageWebBreakoutContext?> {
        return arrayOfNulls(size)
      }
    }
  }
}

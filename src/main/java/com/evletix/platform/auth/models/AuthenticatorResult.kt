/*
 * Carries an authenticator result whose JSON keys are set by Gson's SerializedName annotations,
 * and moves it across Android components as a Parcel. writeToParcel and CREATOR.createFromParcel
 * share one fixed layout: three nullable extension lists, then six nullable ints, then three
 * nullable strings. Each nullable list or int is preceded by a presence int, 0 for null and 1 for
 * present, so the reader knows whether a value follows. Adding or reordering a field means
 * changing both methods the same way, or every later read lands on the wrong data.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class AuthenticatorResult(
    @SerializedName("assertionExtensions")
    private val assertionExtensions: List<AssertionExtension>? = null,
    @SerializedName("authenticatorExtensions")
    private val authenticatorExtensions: List<AuthenticatorExtension>? = null,
    @SerializedName("headerExtensions")
    private val headerExtensions: List<HeaderExtension>? = null,
    @SerializedName("aaid")
    private val aaid: Int? = null,
    @SerializedName("attestationType")
    private val attestationType: Int? = null,
    @SerializedName("authenticatorVersion")
    private val authenticatorVersion: Int? = null,
    @SerializedName("status")
    private val status: Int? = null,
    @SerializedName("uviStatus")
    private val uviStatus: Int? = null,
    @SerializedName("uvsStatus")
    private val uvsStatus: Int? = null,
    @SerializedName("handle")
    private val handle: String? = null,
    @SerializedName("uvi")
    private val uvi: String? = null,
    @SerializedName("uvs")
    private val uvs: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, an assertionExtensions list holding two entries writes 1, then 2, then each
     * entry's own data. A null list writes a single 0, and an empty list writes 1 followed by 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (assertionExtensions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(assertionExtensions.size)
            // Each element writes itself, so its layout must be exactly what parcelableCreator for
            // that type reads back in createFromParcel.
            for (assertionExtension in assertionExtensions) {
                assertionExtension.writeToParcel(dest, flags)
            }
        }
        if (authenticatorExtensions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(authenticatorExtensions.size)
            for (authenticatorExtension in authenticatorExtensions) {
                authenticatorExtension.writeToParcel(dest, flags)
            }
        }
        if (headerExtensions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headerExtensions.size)
            for (headerExtension in headerExtensions) {
                headerExtension.writeToParcel(dest, flags)
            }
        }
        // An aaid of 5 writes 1 and then 5, while a null aaid writes only 0, so the next field
        // still starts where the reader expects it.
        if (aaid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(aaid)
        }

        if (attestationType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attestationType)
        }

        if (authenticatorVersion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(authenticatorVersion)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        if (uviStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(uviStatus)
        }
        if (uvsStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(uvsStatus)
        }

        // writeString accepts null itself, so these strings need no presence flag. Their order
        // must match the three readString calls at the end of createFromParcel.
        dest.writeString(handle)
        dest.writeString(uvi)
        dest.writeString(uvs)
    }

    companion object CREATOR : Parcelable.Creator<AuthenticatorResult> {
        override fun createFromParcel(parcel: Parcel): AuthenticatorResult {
            val assertionExtensions = if (parcel.readInt() == 0) null else {
                // This size presizes the list and bounds the loop. A size of 0 gives an empty
                // list, which differs from the null given by a 0 flag.
                val assertionExtensionsSize = parcel.readInt()
                val list = ArrayList<AssertionExtension>(assertionExtensionsSize)
                for (index in 0 until assertionExtensionsSize) {
                    list.add(parcelableCreator<AssertionExtension>().createFromParcel(parcel))
                }
                list
            }
            val authenticatorExtensions = if (parcel.readInt() == 0) null else {
                val authenticatorExtensionsSize = parcel.readInt()
                val list = ArrayList<AuthenticatorExtension>(authenticatorExtensionsSize)
                for (index in 0 until authenticatorExtensionsSize) {
                    list.add(parcelableCreator<AuthenticatorExtension>().createFromParcel(parcel))
                }
                list
            }
            val headerExtensions = if (parcel.readInt() == 0) null else {
                val headerExtensionsSize = parcel.readInt()
                val list = ArrayList<HeaderExtension>(headerExtensionsSize)
                for (index in 0 until headerExtensionsSize) {
                    list.add(parcelableCreator<HeaderExtension>().createFromParcel(parcel))
                }
                list
            }
            // Each line reads a flag and reads the value only when the flag is nonzero. The six
            // lines must keep the order of the six int blocks in writeToParcel.
            val aaid = if (parcel.readInt() == 0) null else parcel.readInt()
            val attestationType = if (parcel.readInt() == 0) null else parcel.readInt()
            val authenticatorVersion = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val uviStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val uvsStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            // Arguments are evaluated left to right, so the three readString calls fill handle,
            // uvi and uvs in the order they were written.
            return AuthenticatorResult(
                assertionExtensions,
                authenticatorExtensions,
                headerExtensions,
                aaid,
                attestationType,
                authenticatorVersion,
                status,
                uviStatus,
                uvsStatus,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthenticatorResult?> {
            return arrayOfNulls(size)
        }
    }
}

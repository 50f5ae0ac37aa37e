/*
 * Holds the inputs of a request for a PDF document and lets Android pass it between components as
 * a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel must
 * read them back in exactly that order. Each nullable field that is not a Parcelable, such as bpId
 * and costs, is preceded by an int flag: 0 means null and 1 means a value follows.
 */
package com.evletix.mobile.android.robo.servicemodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.goalsaver.ExpectedAnnualCost
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.PdfClientData
import com.evletix.model.wealth.wi.goalsaver.PdfOfferData
import java.util.ArrayList

@Keep
@StabilityInferred(parameters = 0)
data class FetchRoaPdfRequest(
    var bpId: Long? = 0,
    var clientData: PdfClientData? = null,
    var costs: ArrayList<ExpectedAnnualCost>? = null,
    var goalData: GoalSaverState? = null,
    var goalId: Long = 0,
    var offerData: PdfOfferData? = null
) : Request(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: (Parcelable.Creator<FetchRoaPdfRequest>) = object : Parcelable.Creator<FetchRoaPdfRequest> {

            override fun createFromParcel(source: Parcel) =
                with(source) {
                    FetchRoaPdfRequest(
                        bpId = if (0 == readInt()) null else readLong(),
                        clientData = readParcelable<PdfClientData?>(FetchRoaPdfRequest::class.java.classLoader),
                        costs = if (0 == readInt())
                            null
                        else arrayListOf<ExpectedAnnualCost>().apply {
                            // The count comes from the size written by writeToParcel. this@with is
                            // needed because inside apply, this refers to the list.
                            repeat(this@with.readInt()) {
                                // If an element reads back as null, the !! throws a
                                // NullPointerException.
                                this.add(this@with.readParcelable<ExpectedAnnualCost?>(FetchRoaPdfRequest::class.java.classLoader)!!)
                            }
                        },
                        goalData = readParcelable<GoalSaverState?>(FetchRoaPdfRequest::class.java.classLoader),
                        goalId = readLong(),
                        offerData = readParcelable<PdfOfferData?>(FetchRoaPdfRequest::class.java.classLoader)
                    )
                }

            override fun newArray(size: Int) =
                arrayOfNulls<FetchRoaPdfRequest?>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            // For example, a bpId of 42 writes 1 and then 42. A null bpId writes only 0, so the
            // reader skips readLong.
            if (bpId == null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(bpId!!)
            }
            writeParcelable(clientData, flags)
            if (costs == null)
                writeInt(0)
            else {
                writeInt(1)
                // The size goes after the flag and before the elements so the reader knows how
                // many to read.
                writeInt(costs!!.size)
                costs!!.forEach { writeParcelable(it, flags) }
            }
            writeParcelable(goalData, flags)
            // goalId cannot be null, so it is written without a flag.
            writeLong(goalId)
            writeParcelable(offerData, flags)
        }
}

/*
 * Bundles an offer's projection figures so they can pass through a Parcel. As a data class, it
 * gets equals, hashCode and toString from its five properties. @Keep stops code shrinking from
 * removing it.
 */
package com.evletix.mobile.android.robo.invest.offer.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.evletix.model.wealth.wi.goalsaver.ExpectedReturnsData
import com.evletix.model.wealth.wi.goalsaver.GraphData
import com.evletix.model.wealth.wi.goalsaver.InvestedData

import java.math.BigDecimal

@Keep
data class OfferData(
    val graphData: GraphData,
    val expectedReturnsData: ExpectedReturnsData,
    val monthlyPayments: BigDecimal,
    val investedData: InvestedData? = null,
    val monthlyValueFee: BigDecimal? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeParcelable records each object's class name, which is why the reader passes a class
        // loader. A null investedData is written as a null marker.
        writeParcelable(graphData, flags)
        writeParcelable(expectedReturnsData, flags)
        writeSerializable(monthlyPayments)
        writeParcelable(investedData, flags)
        writeSerializable(monthlyValueFee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferData> = OfferDataCreator()
    }

    class OfferDataCreator : Parcelable.Creator<OfferData> {
        /**
         * Reads the values in write order. The !! on the first two and the non-null cast on
         * monthlyPayments throw if those slots held null. The two optional values may come back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = OfferData(
            graphData = parcel.readParcelable(OfferData::class.java.classLoader)!!,
            expectedReturnsData = parcel.readParcelable(OfferData::class.java.classLoader)!!,
            monthlyPayments = parcel.readSerializable() as BigDecimal,
            investedData = parcel.readParcelable(OfferData::class.java.classLoader),
            monthlyValueFee = parcel.readSerializable() as BigDecimal?,
        )

        override fun newArray(size: Int) = arrayOfNulls<OfferData>(size)
    }
}

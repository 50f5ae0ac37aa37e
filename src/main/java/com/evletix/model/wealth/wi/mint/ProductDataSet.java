/*
 * Pairs a name with a list of historical data points; Gson fills it and it crosses Android
 * processes as a Parcelable. writeToParcel writes the name then the list, and the Parcel
 * constructor reads them back in that order. equals and hashCode use both fields, with the list
 * compared element by element in order.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Objects;

public class ProductDataSet implements Parcelable {

    @SerializedName("name")
    protected String name;
    @SerializedName("historicalData")
    protected ArrayList<HistoricalData> historicalData = new ArrayList<>();

    public ProductDataSet() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<HistoricalData> getHistoricalData() {
        return historicalData;
    }

    public void setHistoricalData(ArrayList<HistoricalData> historicalData) {
        this.historicalData = historicalData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductDataSet other = (ProductDataSet) o;
        return Objects.equals(name, other.name)
                && Objects.equals(historicalData, other.historicalData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, historicalData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // writeTypedList preserves a null list, which createTypedArrayList reads back as null
        // rather than as an empty list.
        dest.writeTypedList(historicalData);
    }

    protected ProductDataSet(Parcel in) {
        name = in.readString();
        historicalData = in.createTypedArrayList(HistoricalData.CREATOR);
    }

    public static final Parcelable.Creator<ProductDataSet> CREATOR = new Parcelable.Creator<ProductDataSet>() {
        @Override
        public ProductDataSet createFromParcel(Parcel source) {
            return new ProductDataSet(source);
        }

        @Override
        public ProductDataSet[] newArray(int size) {
            return new ProductDataSet[size];
        }
    };
}

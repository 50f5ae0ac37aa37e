/*
 * Holds a net-wealth figure split into total, assets and liabilities, plus lists of historical
 * points and components. Gson fills it through the serialized names, and it passes between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the five fields
 * in the same order, because a Parcel carries no field names. CREATOR is the entry point Android
 * uses to rebuild an instance. equals and hashCode cover all five fields, so two summaries match
 * only when their lists hold equal elements in the same order.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

public class NetWealthSummary implements Parcelable {

    @SerializedName("totalValue")
    protected BigDecimal totalValue;
    @SerializedName("assetsValue")
    protected BigDecimal assetsValue;
    @SerializedName("liabilitiesValue")
    protected BigDecimal liabilitiesValue;
    @SerializedName("historicalData")
    protected ArrayList<HistoricalData> historicalData = new ArrayList<>();
    @SerializedName("components")
    protected ArrayList<Component> components = new ArrayList<>();

    public NetWealthSummary() {
    }

    public BigDecimal getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(BigDecimal totalValue) {
        this.totalValue = totalValue;
    }

    public BigDecimal getAssetsValue() {
        return assetsValue;
    }

    public void setAssetsValue(BigDecimal assetsValue) {
        this.assetsValue = assetsValue;
    }

    public BigDecimal getLiabilitiesValue() {
        return liabilitiesValue;
    }

    public void setLiabilitiesValue(BigDecimal liabilitiesValue) {
        this.liabilitiesValue = liabilitiesValue;
    }

    public ArrayList<HistoricalData> getHistoricalData() {
        return historicalData;
    }

    public void setHistoricalData(ArrayList<HistoricalData> historicalData) {
        this.historicalData = historicalData;
    }

    public ArrayList<Component> getComponents() {
        return components;
    }

    public void setComponents(ArrayList<Component> components) {
        this.components = components;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetWealthSummary other = (NetWealthSummary) o;
        // Objects.equals tolerates null on either side, and the list comparison goes element by
        // element in order.
        return Objects.equals(totalValue, other.totalValue)
                && Objects.equals(assetsValue, other.assetsValue)
                && Objects.equals(liabilitiesValue, other.liabilitiesValue)
                && Objects.equals(historicalData, other.historicalData)
                && Objects.equals(components, other.components);
    }

    @Override
    public int hashCode() {
        return Objects.hash(totalValue, assetsValue, liabilitiesValue, historicalData, components);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each BigDecimal with its type, so a null amount is written as a null tag
        // and reads back as null.
        dest.writeValue(totalValue);
        dest.writeValue(assetsValue);
        dest.writeValue(liabilitiesValue);
        // writeTypedList writes the count, then each element through that element's own
        // writeToParcel. A null list is written as a marker that createTypedArrayList turns back
        // into null rather than an empty list.
        dest.writeTypedList(historicalData);
        dest.writeTypedList(components);
    }

    protected NetWealthSummary(Parcel in) {
        // Reads must mirror the write order exactly: three amounts, then historical data, then
        // components. Reordering either side shifts values into the wrong fields or makes a cast
        // fail.
        totalValue = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        assetsValue = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        liabilitiesValue = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        historicalData = in.createTypedArrayList(HistoricalData.CREATOR);
        components = in.createTypedArrayList(Component.CREATOR);
    }

    public static final Parcelable.Creator<NetWealthSummary> CREATOR = new Parcelable.Creator<NetWealthSummary>() {
        @Override
        public NetWealthSummary createFromParcel(Parcel source) {
            return new NetWealthSummary(source);
        }

        @Override
        public NetWealthSummary[] newArray(int size) {
            return new NetWealthSummary[size];
        }
    };
}

/*
 * Read-only growth record for a product: a name, an amount, a wealth type string and a list of
 * ProductDataSet entries. Gson fills it and it passes on as a Parcelable. Unlike the list in
 * ProductDataSet, dataSets has no initial value, so it stays null when the JSON lacks it.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.math.BigDecimal;

/**
 * Product growth as sent by the service.
 */
public class ProductGrowth implements Parcelable {

    @SerializedName("name")
    protected String name;

    @SerializedName("value")
    protected BigDecimal value;

    @SerializedName("wealthType")
    protected String wealthType;

    @SerializedName("dataSets")
    protected ArrayList<ProductDataSet> dataSets;

    public ProductGrowth() {
        super();
    }

    public String getName() {
        return name;
    }

    public BigDecimal getValue() {
        return value;
    }

    public String getWealthType() {
        return wealthType;
    }

    public ArrayList<ProductDataSet> getDataSets() {
        return dataSets;
    }

    // Parcelable
    public static final Parcelable.Creator<ProductGrowth> CREATOR = new Parcelable.Creator<ProductGrowth>() {
        @Override
        public ProductGrowth createFromParcel(Parcel source) {
            return new ProductGrowth(source);
        }

        @Override
        public ProductGrowth[] newArray(int size) {
            return new ProductGrowth[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(value);
        dest.writeValue(wealthType);
        // writeValue stores the list as a generic list whose elements each carry their own type
        // tag, so every ProductDataSet is written through its own writeToParcel.
        dest.writeValue(dataSets);
    }

    protected ProductGrowth(Parcel in) {
        name = (String) in.readValue(getClass().getClassLoader());
        value = (BigDecimal) in.readValue(getClass().getClassLoader());
        wealthType = (String) in.readValue(getClass().getClassLoader());
        // readValue rebuilds the list as an ArrayList, which is what this unchecked cast relies
        // on. The class loader lets it locate ProductDataSet for each element.
        dataSets = (ArrayList<ProductDataSet>) in.readValue(getClass().getClassLoader());
    }
}

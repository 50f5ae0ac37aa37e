/*
 * Plain record of three key strings and one value string, each bound to its JSON key, and used as
 * the element type that FetchInsightResponse parcels as a list. equals, hashCode, writeToParcel
 * and the Parcel constructor all walk the fields in the same order: key1, key2, key3, value.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class InsightData implements Parcelable {

    @SerializedName("key1")
    protected String key1;
    @SerializedName("key2")
    protected String key2;
    @SerializedName("key3")
    protected String key3;
    @SerializedName("value")
    protected String value;

    public InsightData() {
    }

    public String getKey1() {
        return key1;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public String getKey2() {
        return key2;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public String getKey3() {
        return key3;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InsightData other = (InsightData) o;
        // All four strings must match, so two records with the same keys but a different value are
        // unequal.
        return Objects.equals(key1, other.key1)
                && Objects.equals(key2, other.key2)
                && Objects.equals(key3, other.key3)
                && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, key3, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No base class data comes first here, so the parcel holds exactly four strings.
        // Reordering these writes without reordering the reads would shift each string into the
        // wrong field.
        dest.writeString(key1);
        dest.writeString(key2);
        dest.writeString(key3);
        dest.writeString(value);
    }

    protected InsightData(Parcel in) {
        key1 = in.readString();
        key2 = in.readString();
        key3 = in.readString();
        value = in.readString();
    }

    /**
     * FetchInsightResponse's createTypedArrayList calls this CREATOR for each element.
     */
    public static final Parcelable.Creator<InsightData> CREATOR = new Parcelable.Creator<InsightData>() {
        @Override
        public InsightData createFromParcel(Parcel source) {
            return new InsightData(source);
        }

        @Override
        public InsightData[] newArray(int size) {
            return new InsightData[size];
        }
    };
}

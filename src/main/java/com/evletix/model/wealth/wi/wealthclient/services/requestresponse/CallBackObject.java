/*
 * Node of a tree of options, each with a nullable numeric code, a description and child options of
 * the same type. Parcelling writes code, description and then the children, and writeTypedList
 * calls each child's writeToParcel in turn, so the whole subtree is written depth first. The
 * Parcel constructor reads in the same order and rebuilds the children through CREATOR. equals and
 * hashCode also walk down through the options.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Objects;

public class CallBackObject implements Parcelable {

    @SerializedName("code")
    protected Integer code;
    @SerializedName("description")
    protected String description;
    /**
     * Starts as an empty list, so a leaf has no options rather than null unless the setter stores
     * null.
     */
    @SerializedName("options")
    protected ArrayList<CallBackObject> options = new ArrayList<>();

    public CallBackObject() {
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<CallBackObject> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<CallBackObject> options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallBackObject other = (CallBackObject) o;
        // Comparing options uses ArrayList equality, which calls equals on each child, so two
        // trees are equal only if every level matches in order.
        return Objects.equals(code, other.code)
                && Objects.equals(description, other.description)
                && Objects.equals(options, other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, description, options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag, so a null code is kept as null.
        dest.writeValue(code);
        dest.writeString(description);
        // Writes the child count and then each child, which recursively writes its own children.
        dest.writeTypedList(options);
    }

    protected CallBackObject(Parcel in) {
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        description = in.readString();
        // Rebuilds each child with this same CREATOR, which reads that child's own options in
        // turn; for a node with code 1 and two leaf options the reads go 1, its description, count
        // 2, then each leaf's code, description and an empty list.
        options = in.createTypedArrayList(CallBackObject.CREATOR);
    }

    public static final Parcelable.Creator<CallBackObject> CREATOR = new Parcelable.Creator<CallBackObject>() {
        @Override
        public CallBackObject createFromParcel(Parcel source) {
            return new CallBackObject(source);
        }

        @Override
        public CallBackObject[] newArray(int size) {
            return new CallBackObject[size];
        }
    };
}

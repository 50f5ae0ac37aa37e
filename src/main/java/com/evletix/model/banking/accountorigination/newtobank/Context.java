/*
 * Wraps a single device description so Gson can map it to JSON under the key "device" and Android
 * can pass it between components as a Parcelable. The parcel constructor and writeToParcel carry
 * only this one nested value, and equals and hashCode depend on it alone. Two wrappers therefore
 * match exactly when their device values are equal or both are null.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Context implements Parcelable {

    @SerializedName("device")
    protected DeviceContext deviceContext;

    public Context() {
    }

    public Context(DeviceContext deviceContext) {
        this.deviceContext = deviceContext;
    }

    protected Context(Parcel in) {
        // Reads back what writeToParcel wrote. The class loader of DeviceContext lets the nested
        // Parcelable be rebuilt, and a null written there comes back as null.
        deviceContext = in.readParcelable(DeviceContext.class.getClassLoader());
    }

    public static final Creator<Context> CREATOR = new Creator<Context>() {
        @Override
        public Context createFromParcel(Parcel in) {
            return new Context(in);
        }

        @Override
        public Context[] newArray(int size) {
            return new Context[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @SuppressWarnings({"RedundantIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        Context other = (Context)obj;

        if (deviceContext == null) {
            if (other.deviceContext != null) {
                return false;
            }
        } else if (!deviceContext.equals(other.deviceContext)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        final int prime = 31;
        int       hash  = 1;

        // With a null device the result is 31 * 1 + 0 = 31.
        hash = prime * hash + ((deviceContext == null) ? 0 : deviceContext.hashCode());

        return hash;
    }

    @Override public String toString() {
        return "Context [device= " + deviceContext + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(deviceContext, flags);
    }
}

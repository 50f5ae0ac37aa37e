// Stand-in for Huawei Mobile Services (HMS base).
package com.huawei.hms.support.api.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lacks the real Status's CREATOR, so it cannot be unparcelled.
 */
public final class Status implements Parcelable {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
    }
}

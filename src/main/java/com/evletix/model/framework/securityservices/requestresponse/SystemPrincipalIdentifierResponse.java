/*
 * Response message with no fields of its own; both building it from a Parcel and sizing arrays go
 * through CREATOR.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class SystemPrincipalIdentifierResponse extends Response implements Parcelable {

    public SystemPrincipalIdentifierResponse() {
    }

    /**
     * Hands the whole Parcel to Response, so whatever Response writes is read back here in the
     * same order.
     */
    protected SystemPrincipalIdentifierResponse(Parcel in) {
        super(in);
    }

    /**
     * Used by Parcel and Intent reads to rebuild an instance or allocate a typed array whose slots
     * start as null.
     */
    public static final Parcelable.Creator<SystemPrincipalIdentifierResponse> CREATOR = new Parcelable.Creator<SystemPrincipalIdentifierResponse>() {
        @Override
        public SystemPrincipalIdentifierResponse createFromParcel(Parcel source) {
            return new SystemPrincipalIdentifierResponse(source);
        }

        @Override
        public SystemPrincipalIdentifierResponse[] newArray(int size) {
            return new SystemPrincipalIdentifierResponse[size];
        }
    };
}

/*
 * Carries one countryCode for a document-types query as a Request that Gson serialises and Android
 * can parcel. The parcel holds the base Request data first and then countryCode, and the Parcel
 * constructor reads them in that order, which getObjectCopy relies on when it clones the request.
 * equals and hashCode combine countryCode with the base class's own result.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruDocumentTypesRequest extends Request implements Parcelable {

    /**
     * Sent exactly as set; nothing in this class checks its format or case.
     */
    @SerializedName(value = "countryCode")
    protected String countryCode;

    public MukuruDocumentTypesRequest(){
    }

    /**
     * Clones through a parcel round trip: write, rewind to position 0, read back through CREATOR,
     * then recycle the Parcel.
     */
    @Override
    public MukuruDocumentTypesRequest getObjectCopy(){
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MukuruDocumentTypesRequest mukuruDocumentTypesRequest = MukuruDocumentTypesRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return mukuruDocumentTypesRequest;
    }

    /**
     * Rejects null and any other runtime class, then compares countryCode with null matching only
     * null, and finally asks the base class.
     */
    @Override
    public boolean equals(Object o){
        if (this == o){
            return true;
        } else {
            if (o != null){
                if (this.getClass() != o.getClass()){
                    return false;
                }
            } else {
                return false;
            }
        }

        MukuruDocumentTypesRequest oMukuruDocumentTypesRequest = (MukuruDocumentTypesRequest) o;

        if (countryCode == null){
            if (oMukuruDocumentTypesRequest.countryCode != null){
                return false;
            }
        } else {
            if (!countryCode.equals(oMukuruDocumentTypesRequest.countryCode)){
                return false;
            }
        }
        return super.equals(o);
    }

    /**
     * For countryCode "A", whose String hash is 65, this gives 1 * 31 + 65 = 96, plus the base
     * hash.
     */
    @Override
    public int hashCode(){
        int hash = 1;
        hash = hash * 31 + (countryCode == null?0:countryCode.hashCode());
        return hash + super.hashCode();
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("MukuruDocumentTypesRequest [");
        builder.append("countryCode= ").append(countryCode).append("]");
        return builder.toString();
    }

    /**
     * Must stay in step with the Parcel constructor below: base data first, then countryCode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.countryCode);
    }

    protected MukuruDocumentTypesRequest(Parcel in) {
        super(in);
        this.countryCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the request from a parcel.
     */
    public static final Parcelable.Creator<MukuruDocumentTypesRequest> CREATOR = new Parcelable.Creator<MukuruDocumentTypesRequest>() {
        @Override
        public MukuruDocumentTypesRequest createFromParcel(Parcel source) {
            return new MukuruDocumentTypesRequest(source);
        }

        @Override
        public MukuruDocumentTypesRequest[] newArray(int size) {
            return new MukuruDocumentTypesRequest[size];
        }
    };
}

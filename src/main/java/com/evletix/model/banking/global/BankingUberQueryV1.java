/*
 * Bundles one banking query request: three optional typed request objects, a query id and a query
 * type, mapped to JSON keys through Gson and passed between Android components as a Parcel. It
 * matches the query result class field for field, with request types in place of response types
 * and the same id and type fields. Equality and hashing cover all five fields, and reading from a
 * Parcel follows the exact order of writing.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.services.requestresponse.GlobalPaymentReviewDataRequest;
import com.evletix.model.banking.global.services.requestresponse.GlobalTransactionLimitsRequest;
import com.evletix.model.banking.global.services.requestresponse.InternationalPaymentCountriesListRequest;

public class BankingUberQueryV1 implements Parcelable {
    /**
     * Any of the three request slots may be null; Gson leaves a missing key's field null, and the
     * Parcel round trip keeps it null.
     */
    @SerializedName("globalPaymentReviewDataRequest")
    protected GlobalPaymentReviewDataRequest globalPaymentReviewDataRequest;

    @SerializedName("globalTransactionLimitsRequest")
    protected GlobalTransactionLimitsRequest globalTransactionLimitsRequest;

    @SerializedName("internationalPaymentCountriesListRequest")
    protected InternationalPaymentCountriesListRequest internationalPaymentCountriesListRequest;

    @SerializedName("queryId")
    protected String queryId;

    /**
     * Uses the same enum and JSON key as the query result's queryType field.
     */
    @SerializedName("queryType")
    protected BankingUberQueryTypeV1 queryType;

    public BankingUberQueryV1() {
    }

    /**
     * Returns false at the first differing field, in declaration order; two nulls count as equal,
     * and the getClass test makes subclass instances never equal this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        BankingUberQueryV1 other = (BankingUberQueryV1) obj;
        if (globalPaymentReviewDataRequest == null) {
            if (other.globalPaymentReviewDataRequest != null) return false;
        } else if (!globalPaymentReviewDataRequest.equals(other.globalPaymentReviewDataRequest))
            return false;

        if (globalTransactionLimitsRequest == null) {
            if (other.globalTransactionLimitsRequest != null) return false;
        } else if (!globalTransactionLimitsRequest.equals(other.globalTransactionLimitsRequest))
            return false;

        if (internationalPaymentCountriesListRequest == null) {
            if (other.internationalPaymentCountriesListRequest != null) return false;
        } else if (!internationalPaymentCountriesListRequest.equals(other
                .internationalPaymentCountriesListRequest)) return false;

        if (queryId == null) {
            if (other.queryId != null) return false;
        } else if (!queryId.equals(other.queryId)) return false;

        if (queryType == null) {
            return other.queryType == null;
        } else return queryType.equals(other.queryType);
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in equals order, 0 for null; a request
        // with every field null hashes to 28629151, and overflow wraps silently.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((globalPaymentReviewDataRequest == null) ? 0 :
                globalPaymentReviewDataRequest.hashCode());
        result = prime * result + ((globalTransactionLimitsRequest == null) ? 0 :
                globalTransactionLimitsRequest.hashCode());
        result = prime * result + ((internationalPaymentCountriesListRequest == null) ? 0 :
                internationalPaymentCountriesListRequest.hashCode());
        result = prime * result + ((queryId == null) ? 0 : queryId.hashCode());
        return prime * result + ((queryType == null) ? 0 : queryType.hashCode());
    }

    @Override
    public String toString() {
        return "BankingUberQueryV1 [globalPaymentReviewDataRequest= " +
                globalPaymentReviewDataRequest + ", globalTransactionLimitsRequest= " +
                globalTransactionLimitsRequest + ", internationalPaymentCountriesListRequest= " +
                internationalPaymentCountriesListRequest + ", queryId= " + queryId + ", " +
                "queryType= " + queryType + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets the parcel layout: the three requests, the id string, then the type; writeParcelable
     * also records each object's class name, or a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.globalPaymentReviewDataRequest, flags);
        dest.writeParcelable(this.globalTransactionLimitsRequest, flags);
        dest.writeParcelable(this.internationalPaymentCountriesListRequest, flags);
        dest.writeString(this.queryId);
        dest.writeParcelable(this.queryType, flags);
    }

    /**
     * Reads back in writeToParcel's order, using each field class's loader to resolve the recorded
     * class name; any change of order on one side must be made on the other.
     */
    protected BankingUberQueryV1(Parcel in) {
        this.globalPaymentReviewDataRequest = in.readParcelable
                (GlobalPaymentReviewDataRequest.class.getClassLoader());
        this.globalTransactionLimitsRequest = in.readParcelable
                (GlobalTransactionLimitsRequest.class.getClassLoader());
        this.internationalPaymentCountriesListRequest = in.readParcelable
                (InternationalPaymentCountriesListRequest.class.getClassLoader());
        this.queryId = in.readString();
        this.queryType = in.readParcelable(BankingUberQueryTypeV1.class.getClassLoader());
    }

    /**
     * Android finds this field by name when unparcelling; createFromParcel defers to the protected
     * constructor.
     */
    public static final Parcelable.Creator<BankingUberQueryV1> CREATOR = new
            Parcelable.Creator<BankingUberQueryV1>() {
        @Override
        public BankingUberQueryV1 createFromParcel(Parcel source) {
            return new BankingUberQueryV1(source);
        }

        @Override
        public BankingUberQueryV1[] newArray(int size) {
            return new BankingUberQueryV1[size];
        }
    };
}

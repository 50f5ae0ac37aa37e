/*
 * Carries the result of one banking query: up to three typed response objects, a query id and the
 * query type, mapped from JSON keys by Gson and sent between Android components as a Parcel. The
 * type and the response slots are independent fields, and the class itself does not check that the
 * filled response matches queryType. Equality and hashing cover all five fields, and the parcel
 * constructor reads them back in the exact order writeToParcel writes them.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.services.requestresponse.GlobalPaymentReviewDataResponse;
import com.evletix.model.banking.global.services.requestresponse.GlobalTransactionLimitsResponse;
import com.evletix.model.banking.global.services.requestresponse.InternationalPaymentCountriesListResponse;

public class BankingUberQueryResultV1 implements Parcelable {

    /**
     * Any response field may be null; Gson leaves a field null when its key is absent from the
     * JSON, and the parcel code writes and restores that null.
     */
    @SerializedName("globalPaymentReviewDataResponse")
    protected GlobalPaymentReviewDataResponse globalPaymentReviewDataResponse;

    @SerializedName("globalTransactionLimitsResponse")
    protected GlobalTransactionLimitsResponse globalTransactionLimitsResponse;

    @SerializedName("internationalPaymentCountriesListResponse")
    protected InternationalPaymentCountriesListResponse
            internationalPaymentCountriesListResponse;

    @SerializedName("queryId")
    protected String queryId;

    @SerializedName("queryType")
    protected BankingUberQueryTypeV1 queryType;

    public BankingUberQueryResultV1() {
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch; a null field
     * equals only null, and the exact-class check keeps subclass instances unequal to this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        BankingUberQueryResultV1 other = (BankingUberQueryResultV1) obj;
        if (globalPaymentReviewDataResponse == null) {
            if (other.globalPaymentReviewDataResponse != null) return false;
        } else if (!globalPaymentReviewDataResponse.equals(other.globalPaymentReviewDataResponse))
            return false;

        if (globalTransactionLimitsResponse == null) {
            if (other.globalTransactionLimitsResponse != null) return false;
        } else if (!globalTransactionLimitsResponse.equals(other.globalTransactionLimitsResponse))
            return false;

        if (internationalPaymentCountriesListResponse == null) {
            if (other.internationalPaymentCountriesListResponse != null) return false;
        } else if (!internationalPaymentCountriesListResponse.equals(other
                .internationalPaymentCountriesListResponse)) return false;

        if (queryId == null) {
            if (other.queryId != null) return false;
        } else if (!queryId.equals(other.queryId)) return false;

        // queryType is an enum, so equals here amounts to identity of the constant.
        if (queryType == null) {
            return other.queryType == null;
        } else return queryType.equals(other.queryType);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds a field hash, 0 for null, so all-null fields give
        // 31^5 = 28629151; larger values wrap around in int arithmetic without error.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((globalPaymentReviewDataResponse == null) ? 0 :
                globalPaymentReviewDataResponse.hashCode());
        result = prime * result + ((globalTransactionLimitsResponse == null) ? 0 :
                globalTransactionLimitsResponse.hashCode());
        result = prime * result + ((internationalPaymentCountriesListResponse == null) ? 0 :
                internationalPaymentCountriesListResponse.hashCode());
        result = prime * result + ((queryId == null) ? 0 : queryId.hashCode());
        return prime * result + ((queryType == null) ? 0 : queryType.hashCode());
    }

    @Override
    public String toString() {
        return "BankingUberQueryResultV1 [globalPaymentReviewDataResponse= " +
                globalPaymentReviewDataResponse + ", globalTransactionLimitsResponse= " +
                globalTransactionLimitsResponse + ", internationalPaymentCountriesListResponse= " +
                internationalPaymentCountriesListResponse + ", queryId= " + queryId + ", " +
                "queryType= " + queryType + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the parcel layout: three nested parcelables, the id string, then
     * the type enum, each parcelable preceded by its class name so it can be rebuilt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.globalPaymentReviewDataResponse, flags);
        dest.writeParcelable(this.globalTransactionLimitsResponse, flags);
        dest.writeParcelable(this.internationalPaymentCountriesListResponse, flags);
        dest.writeString(this.queryId);
        dest.writeParcelable(this.queryType, flags);
    }

    /**
     * Must mirror writeToParcel exactly; each class loader passed lets readParcelable find the
     * recorded class, and a null written on the other side comes back as null.
     */
    protected BankingUberQueryResultV1(Parcel in) {
        this.globalPaymentReviewDataResponse = in.readParcelable
                (GlobalPaymentReviewDataResponse.class.getClassLoader());
        this.globalTransactionLimitsResponse = in.readParcelable
                (GlobalTransactionLimitsResponse.class.getClassLoader());
        this.internationalPaymentCountriesListResponse = in.readParcelable
                (InternationalPaymentCountriesListResponse.class.getClassLoader());
        this.queryId = in.readString();
        this.queryType = in.readParcelable(BankingUberQueryTypeV1.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays for parcelled arrays.
     */
    public static final Parcelable.Creator<BankingUberQueryResultV1> CREATOR = new
            Parcelable.Creator<BankingUberQueryResultV1>() {
        @Override
        public BankingUberQueryResultV1 createFromParcel(Parcel source) {
            return new BankingUberQueryResultV1(source);
        }

        @Override
        public BankingUberQueryResultV1[] newArray(int size) {
            return new BankingUberQueryResultV1[size];
        }
    };
}

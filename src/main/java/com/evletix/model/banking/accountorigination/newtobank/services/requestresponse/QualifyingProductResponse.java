/*
 * Holds a response of nine string fields that Gson fills from JSON, and can be carried between
 * Android components as a Parcel. writeToParcel and the Parcel constructor handle the parent
 * Response first and then these fields in one alphabetical order, which both sides must keep in
 * step. equals and hashCode cover all nine fields and then defer to the parent. Values such as
 * allocationValue, defaultDeliveryFee and spendLimit are kept as strings, so any arithmetic needs
 * the caller to parse them.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class QualifyingProductResponse extends Response implements Parcelable {

    /**
     * Android finds this static field by name when unparcelling; it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<QualifyingProductResponse> CREATOR = new Parcelable.Creator<QualifyingProductResponse>() {
        public QualifyingProductResponse createFromParcel(Parcel in) {
            return new QualifyingProductResponse(in);
        }

        public QualifyingProductResponse[] newArray(int size) {
            return new QualifyingProductResponse[size];
        }
    };

    @SerializedName("allocationType")
    protected String allocationType;

    /**
     * Kept as text; nothing in this class checks or parses the value.
     */
    @SerializedName("allocationValue")
    protected String allocationValue;

    @SerializedName("dealType")
    protected String dealType;

    @SerializedName("defaultDeliveryFee")
    protected String defaultDeliveryFee;

    /**
     * Held as a string together with its description; this class does not interpret either one.
     */
    @SerializedName("responseStatusCode")
    protected String responseStatusCode;

    @SerializedName("responseStatusDescription")
    protected String responseStatusDescription;

    @SerializedName("ricaConsent")
    protected String ricaConsent;

    @SerializedName("spendLimit")
    protected String spendLimit;

    @SerializedName("style")
    protected String style;

    /**
     * The QualifyingProductResponse
     */
    public QualifyingProductResponse() {
        // Every field starts null until Gson fills it.
        super();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match, so a subclass instance never equals an instance of this class.
            return false;
        }
        QualifyingProductResponse other = (QualifyingProductResponse) obj;
        // Each of the nine strings is compared null-safely; two nulls match, and null against a
        // value does not.
        if (allocationType == null) {
            if (other.allocationType != null) {
                return false;
            }
        } else if (!allocationType.equals(other.allocationType)) {
            return false;
        }
        if (allocationValue == null) {
            if (other.allocationValue != null) {
                return false;
            }
        } else if (!allocationValue.equals(other.allocationValue)) {
            return false;
        }
        if (dealType == null) {
            if (other.dealType != null) {
                return false;
            }
        } else if (!dealType.equals(other.dealType)) {
            return false;
        }
        if (defaultDeliveryFee == null) {
            if (other.defaultDeliveryFee != null) {
                return false;
            }
        } else if (!defaultDeliveryFee.equals(other.defaultDeliveryFee)) {
            return false;
        }
        if (responseStatusCode == null) {
            if (other.responseStatusCode != null) {
                return false;
            }
        } else if (!responseStatusCode.equals(other.responseStatusCode)) {
            return false;
        }
        if (responseStatusDescription == null) {
            if (other.responseStatusDescription != null) {
                return false;
            }
        } else if (!responseStatusDescription
                .equals(other.responseStatusDescription)) {
            return false;
        }
        if (ricaConsent == null) {
            if (other.ricaConsent != null) {
                return false;
            }
        } else if (!ricaConsent.equals(other.ricaConsent)) {
            return false;
        }
        if (spendLimit == null) {
            if (other.spendLimit != null) {
                return false;
            }
        } else if (!spendLimit.equals(other.spendLimit)) {
            return false;
        }
        if (style == null) {
            if (other.style != null) {
                return false;
            }
        } else if (!style.equals(other.style)) {
            return false;
        }
        // The parent's equals decides only after all nine fields match.
        return super.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Int arithmetic wraps silently. With all nine fields null, result is 31 to the ninth
        // power, which wraps to -196513505, and the parent's hash is then added.
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((allocationType == null) ? 0 : allocationType.hashCode());
        result = prime
                * result
                + ((allocationValue == null) ? 0 : allocationValue.hashCode());
        result = prime * result
                + ((dealType == null) ? 0 : dealType.hashCode());
        result = prime
                * result
                + ((defaultDeliveryFee == null) ? 0 : defaultDeliveryFee
                        .hashCode());
        result = prime
                * result
                + ((responseStatusCode == null) ? 0 : responseStatusCode
                        .hashCode());
        result = prime
                * result
                + ((responseStatusDescription == null) ? 0
                        : responseStatusDescription.hashCode());
        result = prime * result
                + ((ricaConsent == null) ? 0 : ricaConsent.hashCode());
        result = prime * result
                + ((spendLimit == null) ? 0 : spendLimit.hashCode());
        result = prime * result
                + ((style == null) ? 0 : style.hashCode());
        return result + super.hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints only this class's fields, not the parent's.
        return "QualifyingProductResponse [allocationType= " + allocationType
                + ", allocationValue= " + allocationValue + ", dealType= "
                + dealType + ", defaultDeliveryFee= " + defaultDeliveryFee
                + ", responseStatusCode= " + responseStatusCode
                + ", responseStatusDescription= "
                + responseStatusDescription + ", ricaConsent= " + ricaConsent
                + ", spendLimit= " + spendLimit + ", style= " + style + "]";
    }

    /**
     * Reads in the same order writeToParcel writes: parent, then the nine strings from
     * allocationType to style. A field added to one method must be added at the same place in the
     * other.
     */
    protected QualifyingProductResponse(Parcel in) {
        super(in);
        allocationType = in.readString();
        allocationValue = in.readString();
        dealType = in.readString();
        defaultDeliveryFee = in.readString();
        responseStatusCode = in.readString();
        responseStatusDescription = in.readString();
        ricaConsent = in.readString();
        spendLimit = in.readString();
        style = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(allocationType);
        dest.writeString(allocationValue);
        dest.writeString(dealType);
        dest.writeString(defaultDeliveryFee);
        dest.writeString(responseStatusCode);
        dest.writeString(responseStatusDescription);
        dest.writeString(ricaConsent);
        dest.writeString(spendLimit);
        // style is the last value on both sides; anything added after it must also be read last.
        dest.writeString(style);
    }

}

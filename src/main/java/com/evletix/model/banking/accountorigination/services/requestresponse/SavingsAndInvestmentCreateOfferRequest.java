/*
 * Carries the body of a create-offer request: three boolean flags and a list of consent objects.
 * Gson maps the fields by their serialized names, and Parcelable support lets the request move
 * between Android components or be cloned. writeToParcel and the Parcel constructor form a pair.
 * Both handle the Request superclass first and then these four fields in one fixed order.
 * getObjectCopy runs that pair through a temporary Parcel, so any new field must be added to both
 * sides and to equals, hashCode and toString.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class SavingsAndInvestmentCreateOfferRequest extends Request implements Parcelable {

    @SerializedName("compliance")
    protected boolean compliance;
    @SerializedName("consents")
    protected ArrayList<DigitalAccountPopiaConsent> consents;
    @SerializedName("fraudConsent")
    protected boolean fraudConsent;
    @SerializedName("marketing")
    protected boolean marketing;

    public SavingsAndInvestmentCreateOfferRequest() {}

    /**
     * Replaces a null list with a stored empty one, so writeToParcel and the Parcel constructor
     * always get a live list to read or fill. As a side effect, the field stops being null after
     * the first call.
     */
    public ArrayList getConsents() {
        if (consents == null)
            consents = new ArrayList<DigitalAccountPopiaConsent>();
        return consents;
    }

    @Override
    public SavingsAndInvestmentCreateOfferRequest getObjectCopy() {
        Parcel inParcel = Parcel.obtain();
        this.writeToParcel(inParcel, 0);
        inParcel.setDataPosition(0);
        SavingsAndInvestmentCreateOfferRequest outRequest = SavingsAndInvestmentCreateOfferRequest.CREATOR.createFromParcel(inParcel);
        inParcel.recycle();
        return outRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        SavingsAndInvestmentCreateOfferRequest other = (SavingsAndInvestmentCreateOfferRequest) o;
        if (compliance != other.compliance) {
            return false;
        }
        if (consents == null) {
            if (other.consents != null) {
                return false;
            }
        } else if (!consents.equals(other.consents)) {
            return false;
        }
        if (fraudConsent != other.fraudConsent) {
            return false;
        }
        if (marketing != other.marketing) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        // Booleans add 1231 or 1237, the values Boolean.hashCode uses. With every flag false and
        // consents null, the running value goes 1268, 39308, 1219785, 37814572 before the
        // superclass hash is added. An empty list changes the second step, because an empty List
        // hashes to 1, not 0.
        hashCode = 31 * hashCode + (compliance?1231:1237);
        hashCode = 31 * hashCode + ((consents == null)?0:consents.hashCode());
        hashCode = 31 * hashCode + (fraudConsent?1231:1237);
        hashCode = 31 * hashCode + (marketing?1231:1237);
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "SavingsAndInvestmentCreateOfferRequest [" +
               "compliance= " + this.compliance + ", " +
               "consents= " + this.consents + ", " +
               "fraudConsent= " + this.fraudConsent + ", " +
               "marketing= " + this.marketing + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.compliance ? 1 : 0));
        // Going through getConsents means a null field is written as an empty, size-prefixed list
        // rather than as a null marker.
        dest.writeTypedList(getConsents());
        dest.writeByte((byte) (this.fraudConsent ? 1 : 0));
        dest.writeByte((byte) (this.marketing ? 1 : 0));
    }

    public static final Parcelable.Creator<SavingsAndInvestmentCreateOfferRequest> CREATOR =
        new Parcelable.Creator<SavingsAndInvestmentCreateOfferRequest>() {
            @Override
            public SavingsAndInvestmentCreateOfferRequest createFromParcel(Parcel source) {
                return new SavingsAndInvestmentCreateOfferRequest(source);
            }

            @Override
            public SavingsAndInvestmentCreateOfferRequest[] newArray(int size) {
                return new SavingsAndInvestmentCreateOfferRequest[size];
            }
        };

    protected SavingsAndInvestmentCreateOfferRequest(Parcel in) {
        super(in);
        this.compliance = in.readByte() != 0;
        // Fills the list created by getConsents using the consent type's CREATOR. It must stay
        // second, after the compliance byte, to match the write order.
        in.readTypedList(getConsents(), DigitalAccountPopiaConsent.CREATOR);
        this.fraudConsent = in.readByte() != 0;
        this.marketing = in.readByte() != 0;
    }
}

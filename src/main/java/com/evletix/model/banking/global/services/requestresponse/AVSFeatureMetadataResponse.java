/*
 * Response envelope that describes a feature's settings. It holds three URLs, a fee disclaimer
 * text, an enabled flag, the list of banks the feature applies to, a service fee and a
 * terms-acceptance flag. Gson fills it from JSON under the @SerializedName keys, and Android
 * passes it as a Parcel. writeToParcel and the Parcel constructor walk the eight fields in one
 * fixed order after the Response base. Booleans travel as bytes, the bank list as a typed list and
 * the fee as a nested Parcelable. The bank list is created lazily by its getter, and parcelling
 * goes through that getter, so a null list is sent as an empty one.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalBank;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class AVSFeatureMetadataResponse extends Response implements Parcelable {

    @SerializedName("agentBankTermsAndConditionsUrl")
    protected String agentBankTermsAndConditionsUrl;

    @SerializedName("avsFeeDisclaimerMessage")
    protected String avsFeeDisclaimerMessage;

    @SerializedName("disclaimerUrl")
    protected String disclaimerUrl;

    @SerializedName("featureEnabled")
    protected boolean featureEnabled;

    /**
     * Stays null until getFeatureEnabledBankList runs, including during parcelling. equals and
     * hashCode read the field directly, so null and empty count as different.
     */
    @SerializedName("featureEnabledBankList")
    protected ArrayList<GlobalBank> featureEnabledBankList;

    /**
     * Parcelled with writeParcelable and readParcelable, so a null fee survives the round trip as
     * null.
     */
    @SerializedName("feeForService")
    protected AmountCurrency feeForService;

    @SerializedName("needToAcceptTermsAndConditions")
    protected boolean needToAcceptTermsAndConditions;

    @SerializedName("termsAndConditionsUrl")
    protected String termsAndConditionsUrl;

	public AVSFeatureMetadataResponse() {
        // No operation
    }

    /**
     * Returns the live list, not a copy. A null field is replaced by a new empty list on first
     * call.
     */
    public ArrayList<GlobalBank> getFeatureEnabledBankList() {
        if (featureEnabledBankList == null) {
            featureEnabledBankList = new ArrayList<>();
        }
        return featureEnabledBankList;
    }

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
        AVSFeatureMetadataResponse b = (AVSFeatureMetadataResponse) obj;
		if (agentBankTermsAndConditionsUrl == null) {
			if (b.agentBankTermsAndConditionsUrl != null)
				return false;
		} else if (!agentBankTermsAndConditionsUrl.equals(b.agentBankTermsAndConditionsUrl))
			return false;
		if (avsFeeDisclaimerMessage == null) {
			if (b.avsFeeDisclaimerMessage != null)
				return false;
		} else if (!avsFeeDisclaimerMessage.equals(b.avsFeeDisclaimerMessage))
			return false;
		if (disclaimerUrl == null) {
			if (b.disclaimerUrl != null)
				return false;
		} else if (!disclaimerUrl.equals(b.disclaimerUrl))
			return false;
		// Primitive flags are compared directly; only object fields need the null checks.
		if (featureEnabled != b.featureEnabled)
			return false;
		if (featureEnabledBankList == null) {
			if (b.featureEnabledBankList != null)
				return false;
		} else if (!featureEnabledBankList.equals(b.featureEnabledBankList))
			return false;
		if (feeForService == null) {
			if (b.feeForService != null)
				return false;
		} else if (!feeForService.equals(b.feeForService))
			return false;
        if (needToAcceptTermsAndConditions != b.needToAcceptTermsAndConditions) {
            return false;
        }
		if (termsAndConditionsUrl == null) {
			if (b.termsAndConditionsUrl != null)
				return false;
		} else if (!termsAndConditionsUrl.equals(b.termsAndConditionsUrl))
			return false;

		// All eight fields must match before the base class's fields are compared.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
        final int prime = 31;
        int c = 1;
        // Each of the eight fields is preceded by a multiply by 31, so the int wraps. With every
        // object null and both flags false the running value ends at -665020639 before
        // super.hashCode() is added.
        c *= prime;
        c += ((agentBankTermsAndConditionsUrl == null) ? 0 : agentBankTermsAndConditionsUrl.hashCode());
        c *= prime;
        c += ((avsFeeDisclaimerMessage == null) ? 0 : avsFeeDisclaimerMessage.hashCode());
        c *= prime;
        c += ((disclaimerUrl == null) ? 0 : disclaimerUrl.hashCode());
        c *= prime;
        c += (featureEnabled ? 1231 : 1237);
        c *= prime;
        c += ((featureEnabledBankList == null) ? 0 : featureEnabledBankList.hashCode());
        c *= prime;
        c += ((feeForService == null) ? 0 : feeForService.hashCode());
        c *= prime;
        c += (needToAcceptTermsAndConditions ? 1231 : 1237);
        c *= prime;
        c += ((termsAndConditionsUrl == null) ? 0 : termsAndConditionsUrl.hashCode());
        c += super.hashCode();
        return c;
	}

	@Override
	public String toString() {
        StringBuilder returnable = new StringBuilder("AVSFeatureMetadataResponse [");
        returnable.append("agentBankTermsAndConditionsUrl= ").append(agentBankTermsAndConditionsUrl).append(", ");
        returnable.append("avsFeeDisclaimerMessage= ").append(avsFeeDisclaimerMessage).append(", ");
        returnable.append("disclaimerUrl= ").append(disclaimerUrl).append(", ");
        returnable.append("featureEnabled= ").append(featureEnabled).append(", ");
        returnable.append("featureEnabledBankList= ").append(featureEnabledBankList).append(", ");
        returnable.append("feeForService= ").append(feeForService).append(", ");
        returnable.append("needToAcceptTermsAndConditions= ").append(needToAcceptTermsAndConditions).append(", ");
        returnable.append("termsAndConditionsUrl= ").append(termsAndConditionsUrl);
        returnable.append("]");
        return returnable.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(agentBankTermsAndConditionsUrl);
        dest.writeString(avsFeeDisclaimerMessage);
        dest.writeString(disclaimerUrl);
        // Flags are written as 1 or 0, and the constructor reads any non-zero byte as true.
        dest.writeByte(featureEnabled ? (byte) 1 : (byte) 0);
        // Uses the getter, so a list length is always written, even when the field was null.
        dest.writeTypedList(getFeatureEnabledBankList());
        // The fee's class name is written ahead of its contents so readParcelable can resolve it.
        dest.writeParcelable(feeForService, flags);
        dest.writeByte(needToAcceptTermsAndConditions ? (byte) 1 : (byte) 0);
        dest.writeString(termsAndConditionsUrl);
    }

    public static final Parcelable.Creator<AVSFeatureMetadataResponse> CREATOR = new Parcelable.Creator<AVSFeatureMetadataResponse>() {
        @Override
        public AVSFeatureMetadataResponse createFromParcel(Parcel source) {
            return new AVSFeatureMetadataResponse(source);
        }

        @Override
        public AVSFeatureMetadataResponse[] newArray(int size) {
            return new AVSFeatureMetadataResponse[size];
        }
    };

    protected AVSFeatureMetadataResponse(Parcel in) {
        super(in);
        // Reads the fields in exactly the write order; a mismatch would shift every later field
        // onto the wrong bytes.
        agentBankTermsAndConditionsUrl = in.readString();
        avsFeeDisclaimerMessage = in.readString();
        disclaimerUrl = in.readString();
        featureEnabled = in.readByte() != 0;
        //noinspection unchecked
        in.readTypedList(getFeatureEnabledBankList(), GlobalBank.CREATOR);
        // AmountCurrency's class loader resolves the class name that writeParcelable stored for
        // the fee.
        feeForService = in.readParcelable(AmountCurrency.class.getClassLoader());
        needToAcceptTermsAndConditions = in.readByte() != 0;
        // The last string written, so it is the last field read.
        termsAndConditionsUrl = in.readString();
    }
}

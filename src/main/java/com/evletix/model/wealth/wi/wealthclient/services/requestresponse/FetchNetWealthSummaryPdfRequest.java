/*
 * Request bundling client data, a currency string, a product summary and a profile summary, each
 * under its own JSON key and parcelable for transfer. Three of the fields are nested Parcelable
 * objects. The parcel layout is the Request base data, then client data, currency, product summary
 * and profile summary, and the Parcel constructor must read them in that sequence. getObjectCopy
 * reuses this layout, so the copy's nested objects are rebuilt from the parcel rather than shared
 * with the original.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.mint.ProductSummary;
import com.evletix.model.wealth.wi.mint.ProfileSummary;
import com.evletix.model.wealth.wi.wealthclient.WiClientData;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchNetWealthSummaryPdfRequest extends Request implements Parcelable {

    @SerializedName("clientData")
    protected WiClientData clientData;
    @SerializedName("currency")
    protected String currency;
    @SerializedName("productSummary")
    protected ProductSummary productSummary;
    @SerializedName("profileSummary")
    protected ProfileSummary profileSummary;

    public FetchNetWealthSummaryPdfRequest() {
    }

    public WiClientData getClientData() {
        return clientData;
    }

    public void setClientData(WiClientData clientData) {
        this.clientData = clientData;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public ProductSummary getProductSummary() {
        return productSummary;
    }

    public void setProductSummary(ProductSummary productSummary) {
        this.productSummary = productSummary;
    }

    public ProfileSummary getProfileSummary() {
        return profileSummary;
    }

    public void setProfileSummary(ProfileSummary profileSummary) {
        this.profileSummary = profileSummary;
    }

    @Override
    public FetchNetWealthSummaryPdfRequest getObjectCopy() {
        // Writing leaves the position at the end, so the Parcel is rewound to 0 before reading.
        // recycle returns the pooled Parcel once the copy is built.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FetchNetWealthSummaryPdfRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchNetWealthSummaryPdfRequest other = (FetchNetWealthSummaryPdfRequest) o;
        // Nested objects are compared through their own equals, so this check is only as deep as
        // those classes define it. The currency string and the base fields are compared as well.
        return Objects.equals(clientData, other.clientData)
                && Objects.equals(currency, other.currency)
                && Objects.equals(productSummary, other.productSummary)
                && Objects.equals(profileSummary, other.profileSummary)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), clientData, currency, productSummary, profileSummary);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name before each nested object. This lets a null be
        // written, and it means the reader needs a class loader that can find the stored class.
        dest.writeParcelable(clientData, flags);
        dest.writeString(currency);
        dest.writeParcelable(productSummary, flags);
        dest.writeParcelable(profileSummary, flags);
    }

    protected FetchNetWealthSummaryPdfRequest(Parcel in) {
        super(in);
        // Each nested read passes that type's class loader so the class name stored by
        // writeParcelable can be resolved. A null written earlier comes back as null.
        clientData = in.readParcelable(WiClientData.class.getClassLoader());
        currency = in.readString();
        productSummary = in.readParcelable(ProductSummary.class.getClassLoader());
        profileSummary = in.readParcelable(ProfileSummary.class.getClassLoader());
    }

    public static final Parcelable.Creator<FetchNetWealthSummaryPdfRequest> CREATOR = new Parcelable.Creator<FetchNetWealthSummaryPdfRequest>() {
        @Override
        public FetchNetWealthSummaryPdfRequest createFromParcel(Parcel source) {
            return new FetchNetWealthSummaryPdfRequest(source);
        }

        @Override
        public FetchNetWealthSummaryPdfRequest[] newArray(int size) {
            return new FetchNetWealthSummaryPdfRequest[size];
        }
    };
}

/*
 * Carries the SBSA authentication body: card number, cell number, identity number, ATM PIN and
 * channel profile id, all strings sent under the JSON keys in SerializedName. writeToParcel
 * appends the five after the Request part, and the Parcel constructor reads them in the same
 * order. getObjectCopy depends on that round trip to produce a new equal instance.
 */
package com.evletix.model.platform.za.security.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class SBSAAuthenticateRequest extends Request implements Parcelable {

    @SerializedName("cardNumber")
    protected String cardNumber;
    @SerializedName("cellNumber")
    protected String cellNumber;
    @SerializedName("identityNumber")
    protected String identityNumber;
    @SerializedName("atmPin")
    protected String atmPin;
    @SerializedName("channelProfileId")
    protected String channelProfileId;

    public SBSAAuthenticateRequest() {
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCellNumber() {
        return cellNumber;
    }

    public void setCellNumber(String cellNumber) {
        this.cellNumber = cellNumber;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getAtmPin() {
        return atmPin;
    }

    public void setAtmPin(String atmPin) {
        this.atmPin = atmPin;
    }

    public String getChannelProfileId() {
        return channelProfileId;
    }

    public void setChannelProfileId(String channelProfileId) {
        this.channelProfileId = channelProfileId;
    }

    @Override
    public SBSAAuthenticateRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise createFromParcel would read past the end of the written
        // data.
        parcel.setDataPosition(0);
        SBSAAuthenticateRequest copy = CREATOR.createFromParcel(parcel);
        // Returns the pooled Parcel after the copy is built.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SBSAAuthenticateRequest other = (SBSAAuthenticateRequest) o;
        // All five strings must match, with null equal only to null, and Request state is compared
        // last. The getClass check keeps subclass instances unequal to instances of this class.
        return Objects.equals(cardNumber, other.cardNumber)
                && Objects.equals(cellNumber, other.cellNumber)
                && Objects.equals(identityNumber, other.identityNumber)
                && Objects.equals(atmPin, other.atmPin)
                && Objects.equals(channelProfileId, other.channelProfileId)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Covers Request state and the five fields, as equals does, so equal requests hash alike.
        return Objects.hash(super.hashCode(), cardNumber, cellNumber, identityNumber, atmPin, channelProfileId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These five writes and the five reads in the Parcel constructor share one order. Swapping
        // the first two here would, for example, load the cell number into cardNumber on the
        // reading side.
        dest.writeString(cardNumber);
        dest.writeString(cellNumber);
        dest.writeString(identityNumber);
        dest.writeString(atmPin);
        dest.writeString(channelProfileId);
    }

    protected SBSAAuthenticateRequest(Parcel in) {
        // Request must be read first, because writeToParcel wrote it first.
        super(in);
        cardNumber = in.readString();
        cellNumber = in.readString();
        identityNumber = in.readString();
        atmPin = in.readString();
        channelProfileId = in.readString();
    }

    public static final Parcelable.Creator<SBSAAuthenticateRequest> CREATOR = new Parcelable.Creator<SBSAAuthenticateRequest>() {
        @Override
        public SBSAAuthenticateRequest createFromParcel(Parcel source) {
            return new SBSAAuthenticateRequest(source);
        }

        @Override
        public SBSAAuthenticateRequest[] newArray(int size) {
            return new SBSAAuthenticateRequest[size];
        }
    };
}

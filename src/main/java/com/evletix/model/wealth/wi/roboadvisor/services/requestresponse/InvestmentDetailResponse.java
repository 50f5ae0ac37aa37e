/*
 * Holds the answer to an investment detail query: a ClientAccount, three status flags and a type
 * string, filled by Gson from the matching JSON keys and able to cross a Parcel. writeToParcel and
 * the Parcel constructor must handle the five fields in the same order: clientAccount, hasErrors,
 * isAwaitingApproval, isCompleted, type. equals compares all five fields and hashCode mixes all
 * five, so two responses match only when every field matches.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.roboadvisor.ClientAccount;

public class InvestmentDetailResponse implements Parcelable {

    @SerializedName(value = "clientAccount")
    protected ClientAccount clientAccount;

    @SerializedName(value = "hasErrors")
    protected boolean hasErrors;

    @SerializedName(value = "isAwaitingApproval")
    protected boolean isAwaitingApproval;

    @SerializedName(value = "isCompleted")
    protected boolean isCompleted;

    @SerializedName(value = "type")
    protected String type;

    public InvestmentDetailResponse() {

    }

    public ClientAccount getClientAccount() {
        return clientAccount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        InvestmentDetailResponse thisObject = (InvestmentDetailResponse) o;
        if (clientAccount == null) {
            if (thisObject.clientAccount != null)
                return false;
        } else if (!clientAccount.equals(thisObject.clientAccount))
            return false;

        if (hasErrors != thisObject.hasErrors)
            return false;

        if (isAwaitingApproval != thisObject.isAwaitingApproval)
            return false;

        if (isCompleted != thisObject.isCompleted)
            return false;

        if (type == null) {
            if (thisObject.type != null)
                return false;
        } else if (!type.equals(thisObject.type))
            return false;

        return true;
    }

    /**
     * 1231 and 1237 are the values Boolean.hashCode uses for true and false. The first field is
     * added to 31 rather than multiplied in. With every field null or false: 31, then 31*31+1237 =
     * 2198, 31*2198+1237 = 69375, 31*69375+1237 = 2151862, and finally 31*2151862+0 = 66707722.
     */
    @Override
    public int hashCode() {
        int result = 31;
        result += ((clientAccount == null) ? 0 : clientAccount.hashCode());
        result = 31 * result + (hasErrors ? 1231 : 1237);
        result = 31 * result + (isAwaitingApproval ? 1231 : 1237);
        result = 31 * result + (isCompleted ? 1231 : 1237);
        result = 31 * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InvestmentDetailResponse [clientAccount= " + clientAccount + ", hasErrors= " + hasErrors + ", isAwaitingApproval= " + isAwaitingApproval + ", isCompleted= " + isCompleted
                + ", type= " + type + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable stores the class name along with the data so the object can be rebuilt,
        // and it accepts null. Each flag then takes one byte, 1 for true and 0 for false.
        parcel.writeParcelable(clientAccount, flags);
        parcel.writeByte((byte) (hasErrors ? 1 : 0));
        parcel.writeByte((byte) (isAwaitingApproval ? 1 : 0));
        parcel.writeByte((byte) (isCompleted ? 1 : 0));
        parcel.writeString(type);
    }

    public static final Parcelable.Creator<InvestmentDetailResponse> CREATOR = new Parcelable.Creator<InvestmentDetailResponse>() {
        @Override
        public InvestmentDetailResponse createFromParcel(Parcel parcel) {
            return new InvestmentDetailResponse(parcel);
        }

        @Override
        public InvestmentDetailResponse[] newArray(int size) {
            return new InvestmentDetailResponse[size];
        }
    };

    protected InvestmentDetailResponse(Parcel parcel) {
        // The ClientAccount class loader resolves the class named in the Parcel. Any nonzero byte
        // reads back as true.
        clientAccount = parcel.readParcelable(ClientAccount.class.getClassLoader());
        hasErrors = parcel.readByte() != 0;
        isAwaitingApproval = parcel.readByte() != 0;
        isCompleted = parcel.readByte() != 0;
        type = parcel.readString();
    }

}

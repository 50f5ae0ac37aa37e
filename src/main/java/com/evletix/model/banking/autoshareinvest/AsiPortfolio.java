/*
 * Holds an investment portfolio set-up: accepted mandates, a cash account type, an elective
 * corporate actions choice, two yes/no flags and a list of trading accounts. Gson maps each from
 * the JSON key on its field, and Android can pass the object between components as a Parcelable.
 * The two lists are created lazily by their getters, and both writeToParcel and the Parcel
 * constructor go through those getters, so parcelling never meets a null list. The booleans travel
 * as single bytes and the nested objects through writeParcelable, in one fixed order that reading
 * must repeat.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AsiPortfolio implements Parcelable{

    @SerializedName("acceptedMandates")
    protected ArrayList<AsiMandate> acceptedMandates;

    @SerializedName("cashAccountType")
    protected AsiCashAccountType cashAccountType;

    @SerializedName("electiveCorporateActions")
    protected AsiElectiveCorporationAction electiveCorporateActions;

    @SerializedName("isProfessionalTrader")
    protected boolean isProfessionalTrader;

    @SerializedName("receiveListedCompanyInformation")
    protected boolean receiveListedCompanyInformation;

    @SerializedName("tradingAccounts")
    protected ArrayList<AsiTradingAccount> tradingAccounts;

    public AsiPortfolio(){
        super();
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(getClass() != obj.getClass())
            return false;

        AsiPortfolio that = (AsiPortfolio) obj;

        if(this.acceptedMandates == null){
            if(that.acceptedMandates != null)
                return false;
        }else if(!this.acceptedMandates.equals(that.acceptedMandates))
            return false;

        if(this.cashAccountType == null){
            if(that.cashAccountType != null)
                return false;
        }else if(!this.cashAccountType.equals(that.cashAccountType))
            return false;

        if(this.electiveCorporateActions == null){
            if(that.electiveCorporateActions != null)
                return false;
        }else if(!this.electiveCorporateActions.equals(that.electiveCorporateActions))
            return false;

        if(this.isProfessionalTrader != that.isProfessionalTrader)
            return false;

        if(this.receiveListedCompanyInformation != that.receiveListedCompanyInformation)
            return false;

        if(this.tradingAccounts == null){
            if(that.tradingAccounts != null)
                return false;
        }else if(!this.tradingAccounts.equals(that.tradingAccounts))
            return false;

        return true;
    }

    @Override
    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.acceptedMandates == null) ? 0 : this.acceptedMandates.hashCode());
        result = (prime * result) + ((this.cashAccountType == null) ? 0 : this.cashAccountType.hashCode());
        result = (prime * result) + ((this.electiveCorporateActions == null) ? 0 : this.electiveCorporateActions.hashCode());
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
        result = (prime * result) + (this.isProfessionalTrader ? 1231 : 1237);
        result = (prime * result) + (this.receiveListedCompanyInformation ? 1231 : 1237);
        result = (prime * result) + ((this.tradingAccounts == null) ? 0 : this.tradingAccounts.hashCode());

        return result;
    }

    @Override
    public String toString(){
        return "AsiPortfolio [acceptedMandates= " + this.acceptedMandates + ", cashAccountType= " + this.cashAccountType + ", electiveCorporateActions= " + this.electiveCorporateActions + ", isProfessionalTrader= " + this.isProfessionalTrader + ", receiveListedCompanyInformation= " + this.receiveListedCompanyInformation + ", tradingAccounts= " + this.tradingAccounts + "]";
    }

    /**
     * Replaces a null field with a new empty list and keeps it, so anything a caller adds to the
     * returned list shows up in this portfolio.
     */
    public ArrayList<AsiMandate> getAcceptedMandates() {
        if (acceptedMandates == null)
            acceptedMandates = new ArrayList<>();

        return acceptedMandates;
    }


    public ArrayList<AsiTradingAccount> getTradingAccounts() {
        if (tradingAccounts == null)
            tradingAccounts = new ArrayList<>();

        return tradingAccounts;
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // Parcelable
    // ------------------------------------------------------------------------------------------------------------------------

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags){
        // Writing through the getters also turns a null list on this object into an empty one, so
        // the original and its unparcelled copy compare equal.
        out.writeTypedList(this.getAcceptedMandates());
        out.writeParcelable(this.cashAccountType, flags);
        out.writeParcelable(this.electiveCorporateActions, flags);
        out.writeByte((byte) (this.isProfessionalTrader ? 0x01 : 0x00));
        out.writeByte((byte) (this.receiveListedCompanyInformation ? 0x01 : 0x00));
        out.writeTypedList(this.getTradingAccounts());
    }

    public static final Creator<AsiPortfolio> CREATOR = new Creator<AsiPortfolio>(){
        @Override
        public AsiPortfolio createFromParcel(Parcel in){
            return new AsiPortfolio(in);
        }

        @Override
        public AsiPortfolio[] newArray(int size){
            return new AsiPortfolio[size];
        }
    };

    protected AsiPortfolio(Parcel in){
        // The getters give fresh empty lists here, which readTypedList fills with elements built
        // by each element type's CREATOR.
        in.readTypedList(this.getAcceptedMandates(), AsiMandate.CREATOR);
        this.cashAccountType = in.readParcelable(AsiCashAccountType.class.getClassLoader());
        this.electiveCorporateActions = in.readParcelable(AsiElectiveCorporationAction.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 0x01 or 0x00 written for the flags.
        this.isProfessionalTrader = in.readByte() != 0x00;
        this.receiveListedCompanyInformation = in.readByte() != 0x00;
        // Read last because the trading accounts were written last.
        in.readTypedList(this.getTradingAccounts(), AsiTradingAccount.CREATOR);
    }
}

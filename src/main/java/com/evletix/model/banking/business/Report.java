/*
 * Groups the parties, bank, amounts, currency, countries and value date of one financial flow,
 * filled by Gson from JSON and passed between Android components as a Parcelable. The nested
 * parties and the bank are Parcelables written with their class names, the amount list goes
 * through the lazy getMonetaryAmounts as a typed list, and the date travels as a presence byte
 * followed by milliseconds. equals and hashCode visit all eleven fields in declaration order. A
 * parcel holds only values, so writeToParcel and the Parcel constructor must keep one shared field
 * order.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class Report implements Parcelable {  

    /** 
     * This describes an indicative category of the status of the account holder for the individual.
     */  
    @SerializedName("accountHolderStatus")
    protected String accountHolderStatus;

    /** 
     * This describes the beneficiary bank or paying bank
     */  
    @SerializedName("beneficiaryBank")
    protected BeneficiaryBank beneficiaryBank;

    /** 
     * This describes an indicative category of the status of counterparty in the transaction.
     */  
    @SerializedName("counterpartyStatus")
    protected String counterpartyStatus;

    /** 
     * The currency in which the foreign flow is reported.
     */  
    @SerializedName("flowCurrency")
    protected String flowCurrency;

    /** 
     * This is the indicative country where the resident is located.
     */  
    @SerializedName("locationCountry")
    protected String locationCountry;

    /**
     * Stays null until getMonetaryAmounts or parcelling creates it.
     */
    @SerializedName("monetaryAmount")
    protected ArrayList<MonetaryAmount> monetaryAmount;

    @SerializedName("nonResident")
    protected NonResident nonResident;

    /** 
     * The country through which the flow is received by the resident.
     */  
    @SerializedName("receivingCountry")
    protected String receivingCountry;

    /**
     * Like nonResident and beneficiaryBank, it is parcelled with its class name, so a null value
     * survives a round trip.
     */
    @SerializedName("resident")
    protected Resident resident;

    /** 
     * This is the total value of the financial flow in the foreign currency.
     */  
    @SerializedName("totalForeignValue")
    protected String totalForeignValue;

    /** 
     * The date that the financial flow takes place.
     */  
    @SerializedName("valueDate")
    protected Date valueDate;

    public Report()
    {
    }

    /**
     * Lazily creates the list so callers can add amounts without a null check. The first call
     * turns a null field into an empty list, and equals treats those two states as different.
     */
    public ArrayList<MonetaryAmount> getMonetaryAmounts()
    {
        if(monetaryAmount == null)
            monetaryAmount = new ArrayList<>();
        return monetaryAmount;
    }

    /**
     * Equal only for the exact same class, with each of the eleven fields either null on both
     * sides or equal by its own equals; valueDate compares by millisecond time through
     * Date.equals.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        Report report = (Report)obj;
        if(accountHolderStatus == null)
        {
            if(report.accountHolderStatus != null)
                return false;
        } else
        if(!accountHolderStatus.equals(report.accountHolderStatus))
            return false;
        if(beneficiaryBank == null)
        {
            if(report.beneficiaryBank != null)
                return false;
        } else
        if(!beneficiaryBank.equals(report.beneficiaryBank))
            return false;
        if(counterpartyStatus == null)
        {
            if(report.counterpartyStatus != null)
                return false;
        } else
        if(!counterpartyStatus.equals(report.counterpartyStatus))
            return false;
        if(flowCurrency == null)
        {
            if(report.flowCurrency != null)
                return false;
        } else
        if(!flowCurrency.equals(report.flowCurrency))
            return false;
        if(locationCountry == null)
        {
            if(report.locationCountry != null)
                return false;
        } else
        if(!locationCountry.equals(report.locationCountry))
            return false;
        if(monetaryAmount == null)
        {
            if(report.monetaryAmount != null)
                return false;
        } else
        if(!monetaryAmount.equals(report.monetaryAmount))
            return false;
        if(nonResident == null)
        {
            if(report.nonResident != null)
                return false;
        } else
        if(!nonResident.equals(report.nonResident))
            return false;
        if(receivingCountry == null)
        {
            if(report.receivingCountry != null)
                return false;
        } else
        if(!receivingCountry.equals(report.receivingCountry))
            return false;
        if(resident == null)
        {
            if(report.resident != null)
                return false;
        } else
        if(!resident.equals(report.resident))
            return false;
        if(totalForeignValue == null)
        {
            if(report.totalForeignValue != null)
                return false;
        } else
        if(!totalForeignValue.equals(report.totalForeignValue))
            return false;
        if(valueDate == null)
        {
            if(report.valueDate != null)
                return false;
        } else
        if(!valueDate.equals(report.valueDate))
            return false;
        return true;
    }

    public int hashCode()
    {
        // Follows the same field order as equals, with nulls counted as 0. Eleven multiplications
        // by 31 can overflow, and Java int arithmetic simply wraps without error.
        int i = 31 + (accountHolderStatus != null ? accountHolderStatus.hashCode() : 0);
        i = 31 * i + (beneficiaryBank != null ? beneficiaryBank.hashCode() : 0);
        i = 31 * i + (counterpartyStatus != null ? counterpartyStatus.hashCode() : 0);
        i = 31 * i + (flowCurrency != null ? flowCurrency.hashCode() : 0);
        i = 31 * i + (locationCountry != null ? locationCountry.hashCode() : 0);
        i = 31 * i + (monetaryAmount != null ? monetaryAmount.hashCode() : 0);
        i = 31 * i + (nonResident != null ? nonResident.hashCode() : 0);
        i = 31 * i + (receivingCountry != null ? receivingCountry.hashCode() : 0);
        i = 31 * i + (resident != null ? resident.hashCode() : 0);
        i = 31 * i + (totalForeignValue != null ? totalForeignValue.hashCode() : 0);
        i = 31 * i + (valueDate != null ? valueDate.hashCode() : 0);
        return i;
    }

    public String toString()
    {
        return (new StringBuilder()).append("Report [accountHolderStatus= ").append(accountHolderStatus).append(", beneficiaryBank= ").append(beneficiaryBank).append(", counterpartyStatus= ").append(counterpartyStatus).append(", flowCurrency= ").append(flowCurrency).append(", locationCountry= ").append(locationCountry).append(", monetaryAmount= ").append(monetaryAmount).append(", nonResident= ").append(nonResident).append(", receivingCountry= ").append(receivingCountry).append(", resident= ").append(resident).append(", totalForeignValue= ").append(totalForeignValue).append(", valueDate= ").append(valueDate).append("]").toString();
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * This order defines the parcel layout, and the constructor reads strings and nested
     * Parcelables in exactly the same sequence. getMonetaryAmounts ensures a list exists, so a
     * null amount list is written as empty.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(accountHolderStatus);
        parcel.writeParcelable(beneficiaryBank, i);
        parcel.writeString(counterpartyStatus);
        parcel.writeString(flowCurrency);
        parcel.writeString(locationCountry);
        parcel.writeTypedList(getMonetaryAmounts());
        parcel.writeParcelable(nonResident, i);
        parcel.writeString(receivingCountry);
        parcel.writeParcelable(resident, i);
        parcel.writeString(totalForeignValue);
        // Date has no direct parcel method, so a byte flags presence and the time follows as
        // milliseconds since the epoch; for example, a date at 1000 ms writes 1 and then 1000L,
        // while null writes only 0.
        if(valueDate == null)
        {
            parcel.writeByte((byte) 0);
        } else
        {
            parcel.writeByte((byte) 1);
            parcel.writeLong(valueDate.getTime());
        }
    }

    public static final Parcelable.Creator<Report> CREATOR = new Parcelable.Creator<Report>() {

        public Report createFromParcel(Parcel parcel)
        {
            return new Report(parcel);
        }

        public Report[] newArray(int i)
        {
            return new Report[i];
        }

    };  

    /**
     * Each nested Parcelable is read with its own class's loader. readTypedList fills the list
     * that getMonetaryAmounts has just created, so a parcelled copy never has a null list.
     */
    protected Report(Parcel parcel)
    {
        accountHolderStatus = parcel.readString();
        beneficiaryBank = (BeneficiaryBank)parcel.readParcelable(BeneficiaryBank.class.getClassLoader());
        counterpartyStatus = parcel.readString();
        flowCurrency = parcel.readString();
        locationCountry = parcel.readString();
        parcel.readTypedList(getMonetaryAmounts(), MonetaryAmount.CREATOR);
        nonResident = (NonResident)parcel.readParcelable(NonResident.class.getClassLoader());  
        receivingCountry = parcel.readString();
        resident = (Resident)parcel.readParcelable(Resident.class.getClassLoader());
        totalForeignValue = parcel.readString();
        // A zero flag leaves valueDate null without reading a long; otherwise the long rebuilds a
        // Date equal to the one written.
        valueDate = parcel.readByte() != 0 ? new Date(parcel.readLong()) : null;
    }
}

/*
 * Carries the list of ContractLine entries that Gson reads from the contractLines key, and passes
 * that list through Android parcels. The lazy getter sits on every parcel path, so marshalling
 * always sees a list, empty if nothing was set, and unmarshalling fills a fresh list in the order
 * the elements were written.
 */
package com.evletix.model.ost.legacy.quote.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.legacy.trade.ContractLine;

import java.util.ArrayList;

public class ContractLinesResponse implements Parcelable
{
    //region Properties
    @com.google.gson.annotations.SerializedName("contractLines")
    protected ArrayList<ContractLine> contractLines;
    //endregion

    //region Public Constructors
    public ContractLinesResponse()
    {
        super();
    }
    //endregion

    //region getContractLines
    public ArrayList getContractLines()
    {
        if (this.contractLines == null)
        {
            this.contractLines = new ArrayList<ContractLine>();
        }
        return this.contractLines;
    }
    //endregion

    //region equals
    public boolean equals(java.lang.Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        ContractLinesResponse other = (ContractLinesResponse)obj;
        // Compares the lists element by element in order, so the same lines in a different order
        // are not equal. A null list never equals an empty one.
        if (this.contractLines == null)
        {
            if (other.contractLines != null)
            {
                return false;
            }
        }
        else if (!this.contractLines.equals(other.contractLines))
        {
            return false;
        }
        return true;
    }
    //endregion

    //region hashCode
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.contractLines == null) ? 0 : this.contractLines.hashCode());
        return result;
    }
    //endregion

    //region toString
    public String toString()
    {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ContractLinesResponse [contractLines= ");
        strBuilder.append(this.contractLines);
        strBuilder.append("]");
        return strBuilder.toString();
    }
    //endregion

    //region Parcelable

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // The getter guarantees a non-null list, so a response with nothing set is written as an
        // empty list, and this call leaves the field holding that empty list.
        dest.writeTypedList(this.getContractLines());
    }

    protected ContractLinesResponse(Parcel source)
    {
        // Each element is rebuilt through ContractLine.CREATOR and added to the freshly created
        // list.
        source.readTypedList(this.getContractLines(), ContractLine.CREATOR);
    }

    public static final Creator<ContractLinesResponse> CREATOR = new Creator<ContractLinesResponse> ()
    {
        public ContractLinesResponse createFromParcel(Parcel source)
        {
            return new ContractLinesResponse(source);
        }

        public ContractLinesResponse[] newArray(int size)
        {
            return new ContractLinesResponse[size];
        }

    };

    //endregion
}

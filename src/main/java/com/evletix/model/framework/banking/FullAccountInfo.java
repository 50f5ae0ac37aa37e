/*
 * Pairs one Account with its list of StatementLine entries, which Gson fills from the account and
 * statementLines keys, and moves the pair through Android Parcels. writeToParcel writes the
 * account and then the lines. The Parcel constructor, reached through CREATOR, reads them back in
 * the same order. equals and hashCode cover both fields.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FullAccountInfo
implements Parcelable {
    
    public static final Parcelable.Creator<FullAccountInfo> CREATOR = new Parcelable.Creator<FullAccountInfo>() {
        
        @Override
        public FullAccountInfo createFromParcel(final Parcel source) {
            
            return new FullAccountInfo(source);
        }
        
        
        @Override
        public FullAccountInfo[] newArray(final int size) {
            
            return new FullAccountInfo[size];
        }
        
    };
    @SerializedName("account")
    protected Account account;
    
    @SerializedName("statementLines")
    protected ArrayList<StatementLine> statementLines;
    
    
    public FullAccountInfo() {
    
    }
    
    
    /**
     * Returns a reference to the mutable field statementLines. If the field is null, it is initialised to an empty ArrayList.
     * 
     */
    public ArrayList getStatementLines() {
        // Lazy creation spares callers and the parcel code a null check; once this is called, a
        // missing list becomes an empty one.
        if (this.statementLines == null) {
            this.statementLines = new ArrayList<StatementLine>();
        }
        return this.statementLines;
    }
    
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires exactly the same class, so a subclass instance never compares equal to this
        // type.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final FullAccountInfo other = (FullAccountInfo) obj;
        if (this.account == null) {
            if (other.account != null) {
                return false;
            }
        } else if (!this.account.equals(other.account)) {
            return false;
        }
        // Uses the raw field, so a null list and an empty list are not equal.
        if (this.statementLines == null) {
            if (other.statementLines != null) {
                return false;
            }
        } else if (!this.statementLines.equals(other.statementLines)) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: with account and statementLines both null, the result is 31*(31*1+0)+0 = 961.
        result = prime * result + ((this.account == null) ? 0 : this.account.hashCode());
        result = prime * result + ((this.statementLines == null) ? 0 : this.statementLines.hashCode());
        return result;
    }
    
    
    @Override
    public String toString() {
        
        return "FullAccountInfo [account= " + this.account + ", statementLines= " + this.statementLines + "]";
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.account, flags);
        // The getter turns a null list into an empty one, so the reader always finds a list to
        // read.
        dest.writeTypedList(this.getStatementLines());
    }
    
    
    /**
     * Retrieves an object from a Parcel.
     * 
     * @param source the source being used by this method
     */
    protected FullAccountInfo(final Parcel source) {
        // Reads in the order writeToParcel wrote; a null account written by writeParcelable comes
        // back null.
        this.account = source.readParcelable(Account.class.getClassLoader());
        source.readTypedList(this.getStatementLines(), StatementLine.CREATOR);
    }
}

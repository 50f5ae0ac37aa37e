package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Provides a container class for a generic address structure.
 */
public class NatisCollectionAddress implements Parcelable {

    /**
     * All five lines may be null; equality, hashing and the parcel methods all handle null.
     */
    @SerializedName("line1")
    protected String line1;

    @SerializedName("line2")
    protected String line2;

    @SerializedName("line3")
    protected String line3;

    @SerializedName("line4")
    protected String line4;

    @SerializedName("line5")
    protected String line5;

    /**
     * Default constructor.
     */
    public NatisCollectionAddress() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        // Starts as true so that only a null argument, a different class or a mismatching line
        // turns it false.
        boolean result = true;
        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (getClass() != obj.getClass()) {
            result = false;
        } else {
            // Therefore can cast object 'obj' to NatisCollectionAddress
            NatisCollectionAddress other = (NatisCollectionAddress) obj;
            // Lines are compared from line1 to line5, and the first difference decides the result.
            // A null line is equal only to a null line.
            if (this.line1 == null ? other.line1 != null : !this.line1.equals(other.line1)) {
                result = false;
            } else if (this.line2 == null ? other.line2 != null : !this.line2.equals(other.line2)) {
                result = false;
            } else if (this.line3 == null ? other.line3 != null : !this.line3.equals(other.line3)) {
                result = false;
            } else if (this.line4 == null ? other.line4 != null : !this.line4.equals(other.line4)) {
                result = false;
            } else if (this.line5 == null ? other.line5 != null : !this.line5.equals(other.line5)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Each line multiplies the running value by 31, so order affects the hash. With all five
        // lines null the result is 31 to the fifth, which is 28629151.
        int result = 1;
        // Use all non transient class attributes into the hashcode
        result = prime * result + ((this.line1 == null) ? 0 : this.line1.hashCode());
        result = prime * result + ((this.line2 == null) ? 0 : this.line2.hashCode());
        result = prime * result + ((this.line3 == null) ? 0 : this.line3.hashCode());
        result = prime * result + ((this.line4 == null) ? 0 : this.line4.hashCode());
        result = prime * result + ((this.line5 == null) ? 0 : this.line5.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // StringBuffer appends null lines as the text "null".
        StringBuffer message = new StringBuffer("NatisCollectionAddress");
        // Attach all class fields
        // Line 1
        message.append(" [line1= ");
        message.append(this.line1);
        // Line 2
        message.append(", line2= ");
        message.append(this.line2);
        // Line 3
        message.append(", line3= ");
        message.append(this.line3);
        // Line 4
        message.append(", line4= ");
        message.append(this.line4);
        // Line 5
        message.append(", line5= ");
        message.append(this.line5);
        message.append("]");
        return message.toString();
    }

    // Parcelable implementation

    /* (non-Javadoc)
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /* (non-Javadoc)
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Attach all class fields
        // Line 1
        dest.writeString(this.line1);
        // Line 2
        dest.writeString(this.line2);
        // Line 3
        dest.writeString(this.line3);
        // Line 4
        dest.writeString(this.line4);
        // Line 5
        dest.writeString(this.line5);
    }

    /**
     * Provides the Parcel constructor for referencing and rebuilding a Parcel.
     *
     * @param in the Parcel containing the data to be deserialized
     */
    protected NatisCollectionAddress(Parcel in) {
        // Assign all class fields
        // Line 1
        this.line1 = in.readString();
        // Line 2
        this.line2 = in.readString();
        // Line 3
        this.line3 = in.readString();
        // Line 4
        this.line4 = in.readString();
        // Line 5
        this.line5 = in.readString();
    }

    /**
     * Provides the mechanism that allows Android to handle the Parcel re-population.
     */
    public static final Creator<NatisCollectionAddress> CREATOR = new Creator<NatisCollectionAddress>() {
        // The Parcel constructor reads line1 to line5 in the order writeToParcel wrote them.
        // Changing one order without the other moves text onto the wrong line.
        @Override
        public NatisCollectionAddress createFromParcel(Parcel in) {
            return new NatisCollectionAddress(in);
        }

        @Override
        public NatisCollectionAddress[] newArray(int size) {
            return new NatisCollectionAddress[size];
        }
    };
}

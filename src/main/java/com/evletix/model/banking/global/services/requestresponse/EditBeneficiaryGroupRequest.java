package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalBeneficiaryGroup;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request to edit a beneficiary group. The whole group travels as one nested Parcelable, and the
 * request can copy itself through a parcel.
 */
public class EditBeneficiaryGroupRequest extends Request implements Parcelable {

    @SerializedName(value = "globalBeneficiaryGroup")
    protected GlobalBeneficiaryGroup globalBeneficiaryGroup;

    // The creator field is used when un-parceling our data to obtain
    // instances of this class. It must be assigned to the static Creator<>
    // object with a public modifier.
    @SuppressWarnings({"UnusedDeclaration"}) // Used by the Android runtime framework.
    public static final Parcelable.Creator<EditBeneficiaryGroupRequest> CREATOR = new Parcelable.Creator<EditBeneficiaryGroupRequest>() {
        public EditBeneficiaryGroupRequest createFromParcel(Parcel in) {
            return new EditBeneficiaryGroupRequest(in);
        }

        public EditBeneficiaryGroupRequest[] newArray(int size) {
            return new EditBeneficiaryGroupRequest[size];
        }
    };

    // This constructor is invoked by the framework when un-parceling our data
    // to obtain instances of this class.
    protected EditBeneficiaryGroupRequest(Parcel p) {
        // Superclass fields come first, then the group, matching the write order in writeToParcel.
        super(p);

        // The group's own class loader is passed so its concrete type can be found. A null group
        // reads back as null.
        this.globalBeneficiaryGroup = p.readParcelable(GlobalBeneficiaryGroup.class.getClassLoader());

    }

    public EditBeneficiaryGroupRequest() {

    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);


        dst.writeParcelable(globalBeneficiaryGroup, flags);

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Classes must match exactly, so a subclass with the same group is still unequal.
        if (getClass() != obj.getClass())
            return false;
        EditBeneficiaryGroupRequest other = (EditBeneficiaryGroupRequest) obj;
        if (globalBeneficiaryGroup == null) {
            if (other.globalBeneficiaryGroup != null)
                return false;
        } else if (!globalBeneficiaryGroup.equals(other.globalBeneficiaryGroup))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((globalBeneficiaryGroup == null) ? 0 : globalBeneficiaryGroup.hashCode());
        // With a null group the local part is 31, and the superclass hash is added to it.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "EditBeneficiaryGroupRequest [globalBeneficiaryGroup= " + globalBeneficiaryGroup + "]";
    }

    // Parcelable interface.

    @Override
    public int describeContents() {
        return 0;
    }

    // Copies this request by writing it to a parcel and reading it back.
    @Override
    public EditBeneficiaryGroupRequest getObjectCopy() {
        Parcel p = Parcel.obtain();
        // Flags are 0 because nothing is being returned from a call.
        writeToParcel(p, 0);
        // Rewind before reading, or the copy would be read from the end of the data.
        p.setDataPosition(0);
        EditBeneficiaryGroupRequest objectCopy = CREATOR.createFromParcel(p);
        // The parcel is returned to the pool after the copy is built and must not be touched
        // afterwards.
        p.recycle();
        return objectCopy;
    }
}

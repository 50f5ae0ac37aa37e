/*
 * Holds a beneficiary lookup reply that Gson fills from the JSON keys named in each
 * @SerializedName and that Android can pass between components as a Parcelable. Every parcel
 * starts with the BBResponse part, then this class's fields in a fixed order, and the Parcel
 * constructor reads them back in exactly the order writeToParcel writes them. The three list
 * getters create an empty list when the field is null, and both parcel methods go through them, so
 * a list that was null before parcelling comes back as an empty list. equals and hashCode cover
 * the eight own fields and then defer to the base class, while toString prints only the own
 * fields.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.MukuruItems;
import com.evletix.model.banking.remittance.MukuruLegalIdentification;
import com.evletix.model.banking.remittance.MukuruProductIdentifiers;
import com.evletix.model.banking.remittance.MukuruRelationshipCode;

import java.util.ArrayList;

public class MukuruCustomerBeneficiaryResponse extends BBResponse implements Parcelable {

    /**
     * Kept as the raw string from JSON; nothing in this class parses it as a date.
     */
    @SerializedName(value = "dateOfBirth")
    protected String dateOfBirth;
    @SerializedName(value = "items")
    protected ArrayList<MukuruItems> items;
    @SerializedName(value = "legalIdentifications")
    protected ArrayList<MukuruLegalIdentification> legalIdentifications;
    /**
     * The paging counts are boxed Integers so a value missing from JSON stays null instead of
     * becoming zero, and the parcel code keeps that difference with a presence byte.
     */
    @SerializedName(value = "pageSize")
    protected Integer pageSize;
    @SerializedName(value = "productIdentifiers")
    protected ArrayList<MukuruProductIdentifiers> productIdentifiers;
    @SerializedName(value = "relationshipCode")
    protected MukuruRelationshipCode relationshipCode;
    @SerializedName(value = "totalItems")
    protected Integer totalItems;
    @SerializedName(value = "totalPages")
    protected Integer totalPages;

    /**
     * Needed by Gson and by callers that build a reply by hand; every field starts null.
     */
    public MukuruCustomerBeneficiaryResponse(){
    }

    /**
     * Stores a new empty list in the field on first call when it is null and returns the field
     * itself, so items a caller adds to the returned list stay in this object.
     */
    public ArrayList getItems(){
        if(items == null){
            items = new ArrayList<>();
        }
        return items;
    }

    public ArrayList getLegalIdentifications(){
        if(legalIdentifications == null){
            legalIdentifications = new ArrayList<>();
        }
        return legalIdentifications;
    }

    public ArrayList getProductIdentifiers(){
        if(productIdentifiers == null){
            productIdentifiers = new ArrayList<>();
        }
        return productIdentifiers;
    }

    /**
     * Equal only when the other object has exactly the same runtime class, every own field matches
     * with null matching only null, and BBResponse.equals also agrees, so a subclass instance
     * never equals a plain one.
     */
    @Override
    public boolean equals(Object o){
        if (this == o){
            return true;
        } else {
            if (o != null){
                if (this.getClass() != o.getClass()){
                    return false;
                }
            } else {
                return false;
            }
        }

        MukuruCustomerBeneficiaryResponse oMukuruCustomerBeneficiaryResponse = (MukuruCustomerBeneficiaryResponse) o;

        if (dateOfBirth == null){
            if (oMukuruCustomerBeneficiaryResponse.dateOfBirth != null){
                return false;
            }
        } else {
            if (!dateOfBirth.equals(oMukuruCustomerBeneficiaryResponse.dateOfBirth)){
                return false;
            }
        }
        if (items == null){
            if (oMukuruCustomerBeneficiaryResponse.items != null){
                return false;
            }
        } else {
            if (!items.equals(oMukuruCustomerBeneficiaryResponse.items)){
                return false;
            }
        }
        if (legalIdentifications == null){
            if (oMukuruCustomerBeneficiaryResponse.legalIdentifications != null){
                return false;
            }
        } else {
            if (!legalIdentifications.equals(oMukuruCustomerBeneficiaryResponse.legalIdentifications)){
                return false;
            }
        }
        if (pageSize == null){
            if (oMukuruCustomerBeneficiaryResponse.pageSize != null){
                return false;
            }
        } else {
            if (!pageSize.equals(oMukuruCustomerBeneficiaryResponse.pageSize)){
                return false;
            }
        }
        if (productIdentifiers == null){
            if (oMukuruCustomerBeneficiaryResponse.productIdentifiers != null){
                return false;
            }
        } else {
            if (!productIdentifiers.equals(oMukuruCustomerBeneficiaryResponse.productIdentifiers)){
                return false;
            }
        }
        if (relationshipCode == null){
            if (oMukuruCustomerBeneficiaryResponse.relationshipCode != null){
                return false;
            }
        } else {
            if (!relationshipCode.equals(oMukuruCustomerBeneficiaryResponse.relationshipCode)){
                return false;
            }
        }
        if (totalItems == null){
            if (oMukuruCustomerBeneficiaryResponse.totalItems != null){
                return false;
            }
        } else {
            if (!totalItems.equals(oMukuruCustomerBeneficiaryResponse.totalItems)){
                return false;
            }
        }
        if (totalPages == null){
            if (oMukuruCustomerBeneficiaryResponse.totalPages != null){
                return false;
            }
        } else {
            if (!totalPages.equals(oMukuruCustomerBeneficiaryResponse.totalPages)){
                return false;
            }
        }
        // The base-class comparison runs only after all eight own fields have matched.
        return super.equals(o);
    }

    /**
     * Starts at 1 and for each field multiplies by 31 and adds that field's hash, or 0 for null,
     * so the field order changes the result; the base hash is added at the end, and objects that
     * equals treats as equal get the same value.
     */
    @Override
    public int hashCode(){
        int hash = 1;
        hash = hash * 31 + (dateOfBirth == null?0:dateOfBirth.hashCode());
        hash = hash * 31 + (items == null?0:items.hashCode());
        hash = hash * 31 + (legalIdentifications == null?0:legalIdentifications.hashCode());
        hash = hash * 31 + (pageSize == null?0:pageSize.hashCode());
        hash = hash * 31 + (productIdentifiers == null?0:productIdentifiers.hashCode());
        hash = hash * 31 + (relationshipCode == null?0:relationshipCode.hashCode());
        hash = hash * 31 + (totalItems == null?0:totalItems.hashCode());
        hash = hash * 31 + (totalPages == null?0:totalPages.hashCode());
        return hash + super.hashCode();
    }

    /**
     * Null fields print as "null" and lists print through their own toString; base-class fields
     * are not included.
     */
    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("MukuruCustomerBeneficiaryResponse [");
        builder.append("dateOfBirth= ").append(dateOfBirth).append(", ");
        builder.append("items= ").append(items).append(", ");
        builder.append("legalIdentifications= ").append(legalIdentifications).append(", ");
        builder.append("pageSize= ").append(pageSize).append(", ");
        builder.append("productIdentifiers= ").append(productIdentifiers).append(", ");
        builder.append("relationshipCode= ").append(relationshipCode).append(", ");
        builder.append("totalItems= ").append(totalItems).append(", ");
        builder.append("totalPages= ").append(totalPages).append("]");
        return builder.toString();
    }

    /**
     * Must read in the same order writeToParcel writes, starting with the BBResponse part, because
     * a parcel carries no field names and a shifted read would give later fields the wrong bytes.
     */
    protected MukuruCustomerBeneficiaryResponse(Parcel in) {
        super(in);
        this.dateOfBirth = in.readString();
        // readTypedList fills the list that getItems has just created, so none of the three list
        // fields is null after this constructor.
        in.readTypedList(this.getItems(), MukuruItems.CREATOR);
        in.readTypedList(this.getLegalIdentifications(), MukuruLegalIdentification.CREATOR);
        // A 0 byte means pageSize was null and no int follows; any other byte means the next int
        // is the value, so a pageSize of 20 is read as byte 1 followed by int 20.
        if (in.readByte() == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = in.readInt();
        }
        in.readTypedList(this.getProductIdentifiers(), MukuruProductIdentifiers.CREATOR);
        // The class loader of MukuruRelationshipCode lets readParcelable find the CREATOR for the
        // class name that writeParcelable stored.
        this.relationshipCode = in.readParcelable(MukuruRelationshipCode.class.getClassLoader());
        if (in.readByte() == 0) {
            this.totalItems = null;
        } else {
            this.totalItems = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalPages = null;
        } else {
            this.totalPages = in.readInt();
        }
    }

    /**
     * Mirrors the Parcel constructor step for step, with the base class written first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.dateOfBirth);
        // Writing through the getters means a null list goes out as an empty one.
        dest.writeTypedList(this.getItems());
        dest.writeTypedList(this.getLegalIdentifications());
        // Writes a presence byte before each nullable Integer, 0 for null with nothing after it,
        // or 1 followed by the int.
        if (this.pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageSize);
        }
        dest.writeTypedList(this.getProductIdentifiers());
        dest.writeParcelable(this.relationshipCode, flags);
        if (this.totalItems == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalItems);
        }
        if (this.totalPages == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalPages);
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field to rebuild instances: createFromParcel hands off to the
     * protected Parcel constructor, and newArray gives a typed array of the requested size.
     */
    public static final Parcelable.Creator<MukuruCustomerBeneficiaryResponse> CREATOR = new Parcelable.Creator<MukuruCustomerBeneficiaryResponse>() {
        @Override
        public MukuruCustomerBeneficiaryResponse createFromParcel(Parcel source) {
            return new MukuruCustomerBeneficiaryResponse(source);
        }

        @Override
        public MukuruCustomerBeneficiaryResponse[] newArray(int size) {
            return new MukuruCustomerBeneficiaryResponse[size];
        }
    };
}

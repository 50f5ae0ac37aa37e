/*
 * Holds the body of an estate identifier validation reply as four lists: service errors, service
 * responses, service results and estate records, each keyed for Gson by its annotation. Each
 * getter creates its list on first call when the field is null, so callers always get a list they
 * can add to. writeToParcel and the Parcel constructor both go through these getters, writing and
 * reading the four lists as typed lists in one fixed order. The getters return raw ArrayList, so
 * callers get elements as Object unless they cast.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.stl.EstateInfo;
import com.evletix.model.wealth.stl.ResponseQueue;
import com.evletix.model.wealth.stl.ServiceErrorQueue;
import com.evletix.model.wealth.stl.ServiceResultQueue;

import java.util.ArrayList;

public class ValidateEstateId implements Parcelable {

    @SerializedName("serviceErrors")
    protected ArrayList<ServiceErrorQueue> serviceErrors;
    @SerializedName("serviceResponse")
    protected ArrayList<ResponseQueue> serviceResponse;
    @SerializedName("serviceResults")
    protected ArrayList<ServiceResultQueue> serviceResults;
    @SerializedName("validateEstateIdData")
    protected ArrayList<EstateInfo> validateEstateIdData;

    public ValidateEstateId() {
        super();
    }

    /**
     * @return the serviceErrors
     */
    public ArrayList getServiceErrors() {
        // The field stays null until a getter or the Parcel code touches it. That matters for
        // equals and toString, where a null field and an empty list count as different.
        if (serviceErrors == null)
            serviceErrors = new ArrayList<ServiceErrorQueue>();

        return serviceErrors;
    }

    /**
     * @return the serviceResponse
     */
    public ArrayList getServiceResponse() {
        if (serviceResponse == null)
            serviceResponse = new ArrayList<ResponseQueue>();

        return serviceResponse;
    }

    /**
     * @return the serviceResults
     */
    public ArrayList getServiceResults() {
        if (serviceResults == null)
            serviceResults = new ArrayList<ServiceResultQueue>();

        return serviceResults;
    }

    /**
     * @return the validateEstateIdData
     */
    public ArrayList getValidateEstateIdData() {
        if (validateEstateIdData == null)
            validateEstateIdData = new ArrayList<EstateInfo>();

        return validateEstateIdData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ValidateEstateId other = (ValidateEstateId) obj;
        if (serviceErrors == null) {
            if (other.serviceErrors != null)
                return false;
        } else if (!serviceErrors.equals(other.serviceErrors))
            return false;
        if (serviceResponse == null) {
            if (other.serviceResponse != null)
                return false;
        } else if (!serviceResponse.equals(other.serviceResponse))
            return false;
        if (serviceResults == null) {
            if (other.serviceResults != null)
                return false;
        } else if (!serviceResults.equals(other.serviceResults))
            return false;
        if (validateEstateIdData == null) {
            if (other.validateEstateIdData != null)
                return false;
        } else if (!validateEstateIdData.equals(other.validateEstateIdData))
            return false;
        // All four lists are equal, and no superclass state is compared here.
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // An object with all four fields null hashes to 31^4 = 923521. Once a getter replaces a
        // null with an empty list the hash changes, because an empty ArrayList hashes to 1.
        result = prime * result + ((serviceErrors == null) ? 0 : serviceErrors.hashCode());
        result = prime * result + ((serviceResponse == null) ? 0 : serviceResponse.hashCode());
        result = prime * result + ((serviceResults == null) ? 0 : serviceResults.hashCode());
        result = prime * result + ((validateEstateIdData == null) ? 0 : validateEstateIdData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ValidateEstateId [serviceErrors= " + serviceErrors + ", serviceResponse= "
                + serviceResponse + ", serviceResults= " + serviceResults + ", validateEstateIdData= "
                + validateEstateIdData + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Going through the getters writes a null field as an empty list and also sets the field
        // to that empty list. The read side cannot tell the two apart.
        dest.writeTypedList(getServiceErrors());
        dest.writeTypedList(getServiceResponse());
        dest.writeTypedList(getServiceResults());
        dest.writeTypedList(getValidateEstateIdData());
    }

    public static final Parcelable.Creator<ValidateEstateId> CREATOR = new Parcelable.Creator<ValidateEstateId>() {
        @Override
        public ValidateEstateId createFromParcel(Parcel parcel) {
            return new ValidateEstateId(parcel);
        }

        @Override
        public ValidateEstateId[] newArray(int size) {
            return new ValidateEstateId[size];
        }
    };

    protected ValidateEstateId(Parcel in) {
        // Each getter first supplies an empty list, which readTypedList fills with elements built
        // by the matching CREATOR. The four reads must follow the write order, since a Parcel
        // holds no field names.
        in.readTypedList(getServiceErrors(), ServiceErrorQueue.CREATOR);
        in.readTypedList(getServiceResponse(), ResponseQueue.CREATOR);
        in.readTypedList(getServiceResults(), ServiceResultQueue.CREATOR);
        in.readTypedList(getValidateEstateIdData(), EstateInfo.CREATOR);
    }
}

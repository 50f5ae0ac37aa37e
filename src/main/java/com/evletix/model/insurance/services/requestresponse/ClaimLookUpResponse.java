/*
 * Holds two lookup lists, damage objects and loss class objects, that Gson fills from the
 * annotated keys and that travel in a Parcel. Both getters create an empty list on first use, and
 * the parcel writer and reader go through them. So after the parent Response's data come the
 * damage list and then the loss class list, and a rebuilt instance has both lists non-null.
 * Equality and hashing cover the two lists plus the parent's result.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.insurance.DamageObject;
import com.evletix.model.insurance.LossClassObject;

import java.util.ArrayList;

public class ClaimLookUpResponse extends Response implements Parcelable  {


	@SerializedName(("damageList"))
	protected ArrayList<DamageObject> damageList;
	/**
	 * Get damageList
	 */
	public ArrayList getDamageList() {
		// Returns the stored list itself. A never-set list becomes an empty one here and stays
		// attached to this object.
		if(damageList == null) damageList = new ArrayList<DamageObject>();
		return damageList;
	}
  
 

	@SerializedName(("lossClassList"))
	protected ArrayList<LossClassObject> lossClassList;
	/**
	 * Get lossClassList
	 */
	public ArrayList getLossClassList() {
		if(lossClassList == null) lossClassList = new ArrayList<LossClassObject>();
		return lossClassList;
	}
  

	public ClaimLookUpResponse() {
		super();
	} 

	@Override
	public String toString() {
		String retValue = "ClaimLookUpResponse [";

		retValue += "damageList= " + damageList;
		retValue += ", lossClassList= " + lossClassList;
		retValue += "]";

		return retValue;
	}


	/*
	* (non-Javadoc)
	* @see java.lang.Object#hashCode()
	*/
	@Override
	public int hashCode() {
	    final int prime = 31;
	    int result = 1;

	    result = prime * result + ((damageList == null) ? 0 : damageList.hashCode());
		result = prime * result + ((lossClassList == null) ? 0 : lossClassList.hashCode());
		// With both lists empty: 31*(31*1+1)+1 = 993, then the parent hash is added. With both
		// lists null the local part is 961 instead.
		result = result + super.hashCode();

	    return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		boolean retValue = false;

		if (this == obj) {
			retValue = true;

		} else if (obj == null) {
			retValue = false;

		} else if (getClass() != obj.getClass()) {
			retValue = false;

		} else {

			final ClaimLookUpResponse other = (ClaimLookUpResponse) obj;

			retValue = true;

			// Each list is compared element by element by ArrayList.equals. A null list equals
			// only null, not an empty list.
			if (damageList == null) {
			    if (other.damageList != null) {
			        retValue = false;
			    }

			} else if (!damageList.equals(other.damageList)) {
			    retValue = false;
			}
			if (lossClassList == null) {
			    if (other.lossClassList != null) {
			        retValue = false;
			    }

			} else if (!lossClassList.equals(other.lossClassList)) {
			    retValue = false;
			}

			retValue = retValue && super.equals(obj);

		}

		return retValue;
	}

  
  	@Override
	public int describeContents() {
		return 0;
	}

  	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		
		// The damage list must be written before the loss class list, because the constructor
		// reads them back in that fixed order with no field tags.
		dest.writeTypedList(getDamageList() );
		dest.writeTypedList(getLossClassList() );
	}
  
  /**
  * Static Parcelable.Creator instance
  */
  public static final Parcelable.Creator<ClaimLookUpResponse> CREATOR = new Parcelable.Creator<ClaimLookUpResponse>() {
    @Override
    public ClaimLookUpResponse createFromParcel(Parcel in) {
      return new ClaimLookUpResponse(in);
    }

    @Override
    public ClaimLookUpResponse[] newArray(int size) {
      return new ClaimLookUpResponse[size];
    }
  };
  
  protected ClaimLookUpResponse(Parcel in) {
  		super(in);
  	
		// Each element is rebuilt by its own class's CREATOR into the list the getter creates.
		in.readTypedList(getDamageList() , DamageObject.CREATOR);
		in.readTypedList(getLossClassList() , LossClassObject.CREATOR);
	}

}

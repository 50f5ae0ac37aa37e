/*
 * Serves as the base for message types, carrying two lists of key-value metadata, a risk advice
 * and a step-up object. The two list getters create empty lists on first use, while the two object
 * getters return null when unset. ContactDetailsResponse calls this class's writeToParcel and
 * Parcel constructor first, so these four values lead its parcel. That subclass's equals and
 * hashCode call into this class last, which makes these four fields part of its comparison.
 */
package com.evletix.model.framework.communication.messageenvelopes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.KeyValueMetadata;
import com.evletix.model.framework.security.RiskAdvice;
import com.evletix.model.framework.security.StepUp;

import java.util.ArrayList;

public class BaseMessage implements Parcelable {
    public static final String TAG = BaseMessage.class.getSimpleName();

    @SerializedName("keyValueMetadata")
    protected ArrayList<KeyValueMetadata> keyValueMetadata;

    @SerializedName("riskAdvice")
    protected RiskAdvice riskAdvice;

    @SerializedName("securityMetadata")
    protected ArrayList<KeyValueMetadata> securityMetadata;

    @SerializedName("stepUp")
    protected StepUp stepUp;

    public BaseMessage() {
        super();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        // The getClass check keeps a BaseMessage from equaling a subclass instance; when a
        // subclass calls super.equals the classes already match.
        if (this == other) return true;
        if (other == null) return false;
        if (getClass() != other.getClass()) return false;
        final BaseMessage otherMessage = (BaseMessage) other;
        // A null list and an empty list count as different, and a getter call turns null into
        // empty, so calling a getter can change equality.
        if (keyValueMetadata == null) {
            if (otherMessage.keyValueMetadata != null) return false;
        } else if (!keyValueMetadata.equals(otherMessage.keyValueMetadata)) return false;
        if (riskAdvice == null) {
            if (otherMessage.riskAdvice != null) return false;
        } else if (!riskAdvice.equals(otherMessage.riskAdvice)) return false;
        if (securityMetadata == null) {
            if (otherMessage.securityMetadata != null) return false;
        } else if (!securityMetadata.equals(otherMessage.securityMetadata)) return false;
        if (stepUp == null) {
            if (otherMessage.stepUp != null) return false;
        } else if (!stepUp.equals(otherMessage.stepUp)) return false;
        return true;
    }

    /**
     * @return the keyValueMetadata
     */
    public ArrayList<KeyValueMetadata> getKeyValueMetadata() {
        // Stores the new list in the field, so additions through the returned list modify this
        // message.
        if (keyValueMetadata == null) {
            keyValueMetadata = new ArrayList<KeyValueMetadata>();
        }
        return keyValueMetadata;
    }

    /**
     * @return the riskAdvice
     */
    public RiskAdvice getRiskAdvice() {
        // No lazy default here: returns null until set or unparceled with a value.
        return riskAdvice;
    }

    /**
     * @return the securityMetadata
     */
    public ArrayList<KeyValueMetadata> getSecurityMetadata() {
        if (securityMetadata == null) {
            securityMetadata = new ArrayList<KeyValueMetadata>();
        }
        return securityMetadata;
    }

    /**
     * @return the stepUp
     */
    public StepUp getStepUp() {
        return stepUp;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all four fields null the result is 923521, the fourth power of 31.
        result = prime * result + ((keyValueMetadata == null) ? 0 : keyValueMetadata.hashCode());
        result = prime * result + ((riskAdvice == null) ? 0 : riskAdvice.hashCode());
        result = prime * result + ((securityMetadata == null) ? 0 : securityMetadata.hashCode());
        result = prime * result + ((stepUp == null) ? 0 : stepUp.hashCode());
        return result;
    }

    /**
     * @param keyValueMetadata the keyValueMetadata to set
     */
    public void setKeyValueMetadata(ArrayList<KeyValueMetadata> keyValueMetadata) {
        // Passing null is allowed; the getter will later replace it with an empty list.
        this.keyValueMetadata = keyValueMetadata;
    }

    /**
     * @param riskAdvice the riskAdvice to set
     */
    public void setRiskAdvice(RiskAdvice riskAdvice) {
        this.riskAdvice = riskAdvice;
    }

    /**
     * @param securityMetadata the securityMetadata to set
     */
    public void setSecurityMetadata(ArrayList<KeyValueMetadata> securityMetadata) {
        this.securityMetadata = securityMetadata;
    }

    /**
     * @param stepUp the stepUp to set
     */
    public void setStepUp(StepUp stepUp) {
        this.stepUp = stepUp;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "BaseMessage [keyValueMetadata= " + keyValueMetadata + ", riskAdvice= " + riskAdvice
                + ", securityMetadata= " + securityMetadata + ", stepUp= " + stepUp + "]";
    }

    // Parcelable
    public static final Parcelable.Creator<BaseMessage> CREATOR = new Parcelable.Creator<BaseMessage>() {
        // This creator always builds a plain BaseMessage, so subclasses define their own CREATOR
        // to get their own type back.
        @Override
        public BaseMessage createFromParcel(Parcel source) {
            return new BaseMessage(source);
        }

        @Override
        public BaseMessage[] newArray(int size) {
            return new BaseMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists go through the getters, so a null list is written as empty and reads back as
        // empty.
        dest.writeTypedList(getKeyValueMetadata());
        dest.writeParcelable(riskAdvice, flags);
        dest.writeTypedList(getSecurityMetadata());
        // Subclasses write their fields after this method returns, so adding a base field here
        // must be matched in the constructor below at the same point.
        dest.writeParcelable(stepUp, flags);
    }

    protected BaseMessage(Parcel in) {
        // readTypedList fills the list the getter creates, keeping this order in step with
        // writeToParcel.
        in.readTypedList(getKeyValueMetadata(), KeyValueMetadata.CREATOR);
        riskAdvice = in.readParcelable(RiskAdvice.class.getClassLoader());
        in.readTypedList(getSecurityMetadata(), KeyValueMetadata.CREATOR);
        stepUp = in.readParcelable(StepUp.class.getClassLoader());
    }
}

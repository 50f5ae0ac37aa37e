/*
 * Extends the shared trigger record with an order price, an order quantity and a side, and keeps
 * equality, hashing and Android parcel transport in step with the parent. Gson fills the fields by
 * their serialized names through the no-argument constructor. Parceling writes the parent's fields
 * first and then these three, and the parcel constructor reads them back in that same order, so
 * the two sides must change together.
 */
package com.evletix.model.ost.marketwatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.trigger.OrderQuantity;

public class OrderTrigger extends Trigger implements Parcelable {

    @SerializedName("orderPrice")
    protected TriggerPrice orderPrice;

    @SerializedName("orderQuantity")
    protected OrderQuantity orderQuantity;

    /**
     * The side is an enum constant that parcels itself as its ordinal plus its original text.
     */
    @SerializedName("side")
    protected OrderType side;

    public OrderTrigger() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // The getClass check above makes this cast valid. The parent's fields are compared last
        // through super.equals, which repeats the class check and then compares every shared
        // field.
        OrderTrigger other = (OrderTrigger) obj;
        if (this.orderPrice == null) {
            if (other.orderPrice != null)
                return false;
        } else if (!this.orderPrice.equals(other.orderPrice))
            return false;
        if (this.orderQuantity == null) {
            if (other.orderQuantity != null)
                return false;
        } else if (!this.orderQuantity.equals(other.orderQuantity))
            return false;
        if (this.side == null) {
            if (other.side != null)
                return false;
        } else if (!this.side.equals(other.side))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.orderPrice == null) ? 0 : this.orderPrice.hashCode());
        result = prime * result + ((this.orderQuantity == null) ? 0 : this.orderQuantity.hashCode());
        result = prime * result + ((this.side == null) ? 0 : this.side.hashCode());
        // The parent's hash is added rather than mixed in with the prime. Equal objects still hash
        // alike because both parts are equal.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "OrderTrigger [orderPrice= " + this.orderPrice + ", orderQuantity= " + this.orderQuantity + ", side= " + this.side + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must come first, because the parcel constructor calls super(in) before it
        // reads its own three values.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.orderPrice, flags);
        dest.writeParcelable(this.orderQuantity, flags);
	dest.writeParcelable(this.side, flags);
    }

    protected OrderTrigger(Parcel in) {
        // The parent consumes its whole block here, leaving the parcel positioned at the order
        // price.
        super(in);
        this.orderPrice = in.readParcelable(TriggerPrice.class.getClassLoader());
        this.orderQuantity = in.readParcelable(OrderQuantity.class.getClassLoader());
	this.side = in.readParcelable(OrderType.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OrderTrigger> CREATOR = new Parcelable.Creator<OrderTrigger>() {
        @Override
        public OrderTrigger createFromParcel(Parcel source) {
            return new OrderTrigger(source);
        }

        @Override
        public OrderTrigger[] newArray(int size) {
            return new OrderTrigger[size];
        }
    };
}

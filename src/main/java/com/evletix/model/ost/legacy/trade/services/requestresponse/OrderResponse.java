/*
 * Carries a list of orders, named "orders" in JSON through Gson, and moves it between Android
 * components as a Parcelable. The list is created lazily by getOrders. Both writeToParcel and the
 * parcel constructor go through getOrders, so a null list is written as an empty one and read back
 * as an empty, non-null list.
 */
package com.evletix.model.ost.legacy.trade.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.trade.Order;

import java.util.ArrayList;

/**
 *  OrderResponse class
 *
 */
public class OrderResponse implements Parcelable {

    @SerializedName("orders")
    protected ArrayList<Order> orders;

    public OrderResponse() {
    }

    /**
     * Creates and stores an empty list on the first call when none is set, so callers and parcel
     * code never get null. The stored list itself is returned, so changes to it change this
     * response.
     */
    public ArrayList<Order> getOrders() {
        if (orders == null){
            orders = new ArrayList<Order>();
        }

        return orders;
    }

    @Override
    public boolean equals(final Object obj) {
        //Does not currently handle subclass objects.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means a subclass instance never equals an OrderResponse, even
        // with the same orders.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        OrderResponse other = (OrderResponse) obj;
        if (orders == null) {
            if (other.orders != null) {
                return false;
            }
        } else if (!orders.equals(other.orders)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((orders == null) ? 0 : orders.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrderResponse [orders= " + orders + "]";
    }

    /**
     * Creator for Parcelable
     */
    public static final Parcelable.Creator<OrderResponse> CREATOR = new Parcelable.Creator<OrderResponse>() {
        public OrderResponse createFromParcel(Parcel in) {
            return new OrderResponse(in);
        }
        public OrderResponse[] newArray(int size) {
            return new OrderResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(getOrders());
    }

    protected OrderResponse(Parcel src) {
        src.readTypedList(getOrders(), Order.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

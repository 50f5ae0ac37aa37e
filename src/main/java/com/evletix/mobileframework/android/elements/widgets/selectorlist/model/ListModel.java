/*
 * Carries a typed list through a Parcel. The constructor records the runtime class of the first
 * item. writeToParcel writes the item count, then that class and the list only when the count is
 * positive. The Parcel constructor reads the count first, then reads the items with the stored
 * class's loader, or uses an immutable empty list when the count is zero. equals and hashCode
 * combine the list with the recorded class.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.StringFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parcelable wrapper around a list of items that remembers the item class
 * so the list can be unmarshalled again.
 */
public class ListModel<T extends Parcelable & StringFilter & Comparable<T>> implements Parcelable {

    private List items;
    /**
     * Only the first item's class is recorded, and on unmarshalling its class loader is used for
     * every item in the list.
     */
    private Class itemClass;

    @SuppressWarnings("unchecked")
    public ListModel(List<T> items) {
        this.items = items;
        // A null list throws NullPointerException here, and an empty list leaves itemClass null.
        if (!items.isEmpty()) {
            // We need to know the item class for unmarshalling
            itemClass = items.get(0).getClass();
        }
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ListModel listModel = (ListModel) o;

        if (!items.equals(listModel.items)) {
            return false;
        }
        return itemClass != null ? itemClass.equals(listModel.itemClass) : listModel.itemClass == null;

    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        result = 31 * result + (itemClass != null ? itemClass.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        // The count is the marker the Parcel constructor reads first; with zero nothing else is
        // written, so both sides must keep this order.
        dest.writeInt(items.size());
        if (!items.isEmpty()) {
            dest.writeSerializable(itemClass);
            dest.writeList(items);
        }
    }

    protected ListModel(Parcel in) {
        int itemCount = in.readInt();
        if (itemCount > 0) {
            itemClass = (Class<T>) in.readSerializable();
            items = new ArrayList<T>(itemCount);
            in.readList(items, itemClass.getClassLoader());
        } else {
            // Collections.emptyList() is immutable, so a model restored from an empty parcel
            // rejects add calls, unlike the ArrayList built for non-empty data.
            items = Collections.emptyList();
        }
    }

    public static final Parcelable.Creator<ListModel> CREATOR = new Parcelable.Creator<ListModel>() {
        @Override
        public ListModel createFromParcel(Parcel source) {
            return new ListModel(source);
        }

        @Override
        public ListModel[] newArray(int size) {
            return new ListModel[size];
        }
    };
}

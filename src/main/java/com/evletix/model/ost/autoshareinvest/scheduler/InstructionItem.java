/*
 * Parcelable model with no fields; an instance crosses a Parcel as zero bytes and CREATOR rebuilds
 * it through the protected Parcel constructor.
 */
package com.evletix.model.ost.autoshareinvest.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instruction item as sent by the service.
 */
public class InstructionItem implements Parcelable {

    public InstructionItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InstructionItem> CREATOR = new Parcelable.Creator<InstructionItem>() {
        @Override
        public InstructionItem createFromParcel(Parcel source) {
            return new InstructionItem(source);
        }

        @Override
        public InstructionItem[] newArray(int size) {
            return new InstructionItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; any field added must be
     * written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InstructionItem(Parcel in) {

    }
}

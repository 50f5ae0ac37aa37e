/*
 * Holds an avatar's primary flag, resource id, text and visibility as a Parcelable, with value
 * equality over all four fields. The parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.evletix.mobile.common.android.views.lists;

import android.os.Parcel;
import android.os.Parcelable;

public class ListItemAvatarModel
    implements Parcelable
{
    private boolean primary;

    private int resId;

    private String text;

    private boolean visible;

    /**
     * Reads the fields in writeToParcel's order: primary byte, resId int, text string, visible
     * byte. Changing one side alone misreads every later field.
     */
    protected ListItemAvatarModel(Parcel in)
    {
        this.primary = in.readByte() != 0x00;
        this.resId = in.readInt();
        this.text = in.readString();
        this.visible = in.readByte() != 0x00;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and newArray to create typed arrays of
     * them.
     */
    public static final Creator<ListItemAvatarModel> CREATOR = new Creator<ListItemAvatarModel>() {
        @Override
        public ListItemAvatarModel createFromParcel(Parcel in)
        {
            return new ListItemAvatarModel(in);
        }

        @Override
        public ListItemAvatarModel[] newArray(int size)
        {
            return new ListItemAvatarModel[size];
        }
    };

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Because of the getClass comparison, a subclass instance never equals an instance of this
        // class.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        ListItemAvatarModel that = (ListItemAvatarModel) o;

        if (primary != that.primary) {
            return false;
        }
        if (resId != that.resId) {
            return false;
        }
        if (visible != that.visible) {
            return false;
        }
        return text != null ? text.equals(that.text) : that.text == null;

    }

    @Override
    public int hashCode()
    {
        // Combines the same fields that equals compares; for example, primary true, resId 5, null
        // text and visible false give ((1*31+5)*31+0)*31+0 = 34596.
        int result = (primary ? 1 : 0);
        result = (31 * result) + resId;
        result = (31 * result) + (text != null ? text.hashCode() : 0);
        result = (31 * result) + (visible ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,
                              int flags)
    {
        // Each boolean is stored as a byte of 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (this.primary ? 0x01 : 0x00));
        dest.writeInt(this.resId);
        dest.writeString(this.text);
        dest.writeByte((byte) (this.visible ? 0x01 : 0x00));
    }
}

/*
 * Holds a list row's string items, title, subtitle, enabled flag and optional ListItemAvatarModel
 * as a Parcelable with value equality. The parcel constructor reads in the same order that
 * writeToParcel writes. The nested avatar goes through writeParcelable and readParcelable, so its
 * own CREATOR rebuilds it.
 */
package com.evletix.mobile.common.android.views.lists;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ListItemModel
    implements Parcelable
{
    private ArrayList<String> items = new ArrayList<>();

    private String title = "";

    private String subtitle;

    private boolean enabled;

    private ListItemAvatarModel avatar;

    /**
     * Values read from the parcel replace the field initialisers, so if null was written, title
     * reads back as null rather than "".
     */
    protected ListItemModel(Parcel in)
    {
        this.items = in.createStringArrayList();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.enabled = in.readByte() != 0x00;
        // The class loader lets Parcel find ListItemAvatarModel's CREATOR, and an avatar written
        // as null reads back as null.
        this.avatar = in.readParcelable(ListItemAvatarModel.class.getClassLoader());
    }

    public static final Creator<ListItemModel> CREATOR = new Creator<ListItemModel>() {
        @Override
        public ListItemModel createFromParcel(Parcel in)
        {
            return new ListItemModel(in);
        }

        @Override
        public ListItemModel[] newArray(int size)
        {
            return new ListItemModel[size];
        }
    };

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Unlike ListItemAvatarModel's getClass test, instanceof lets a subclass instance compare
        // equal on these fields.
        if (!(o instanceof ListItemModel)) {
            return false;
        }

        ListItemModel that = (ListItemModel) o;

        if (enabled != that.enabled) {
            return false;
        }
        // Each object field is compared null-safely, so two nulls count as equal and a null
        // against a non-null does not.
        if (items != null ? !items.equals(that.items) : that.items != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        return avatar != null ? avatar.equals(that.avatar) : that.avatar == null;

    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal models give equal hashes, and
        // the avatar adds its own hashCode.
        int result = items != null ? items.hashCode() : 0;
        result = (31 * result) + (title != null ? title.hashCode() : 0);
        result = (31 * result) + (subtitle != null ? subtitle.hashCode() : 0);
        result = (31 * result) + (enabled ? 1 : 0);
        result = (31 * result) + (avatar != null ? avatar.hashCode() : 0);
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
        dest.writeStringList(this.items);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeByte((byte) (this.enabled ? 0x01 : 0x00));
        // The flags argument 0 asks for no special write behaviour for the nested avatar.
        dest.writeParcelable(this.avatar, 0);
    }
}

/*
 * Bundles what a list selector screen needs into one Parcelable: five item lists (main, left,
 * right, selected and sponsored), each wrapped in a ListModel, plus a title, the item and listener
 * classes, counts and boolean options. The only constructor reads from a Parcel, so instances come
 * through CREATOR, and it must read fields in exactly the order writeToParcel writes them.
 * Booleans travel packed in two arrays: four selection flags, then three screen options. The
 * getters unwrap the ListModel fields into raw lists, and equals and hashCode cover every field.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.StringFilter;

import java.util.Collections;
import java.util.List;

/**
 * Holds the data of a list selector.
 */
public class SbgListSelectorModel<T extends Parcelable & StringFilter & Comparable<T>> implements Parcelable {

    private ListModel mainModel;
    private Class itemClass;

    private String title;

    private boolean multiSelect;
    private boolean searchable;
    private boolean clearable;
    private boolean closeOnSelect;

    /**
     * Field initializers run before the Parcel constructor body, which then overwrites this field
     * and every other defaulted field with the parcelled values.
     */
    private int visibleCount = 1;

    private int startIndex = 0;
    private ListModel leftModel = new ListModel(Collections.emptyList());
    private ListModel rightModel = new ListModel(Collections.emptyList());

    private int maxCount = Integer.MAX_VALUE;

    /**
     * Screen options of the selector list activity, parcelled after the fields above.
     */
    private int emptyLayout;
    private Class listenerClass;
    private int selectionMode;
    private ListModel selectedModel = new ListModel(Collections.emptyList());
    private ListModel sponsoredModel = new ListModel(Collections.emptyList());
    private boolean sections;
    private boolean sortEnabled;
    private boolean fastScrollEnabled;

    /**
     * Reads fields in writeToParcel's order: main model, title, item class, left and right models,
     * three ints, the four-flag array, then the screen options. Adding or reordering a field means
     * changing both methods together, or values land in the wrong fields.
     */
    protected SbgListSelectorModel(Parcel in) {
        mainModel = in.readParcelable(ListModel.class.getClassLoader());
        title = in.readString();
        // Class objects are Serializable, so the item class travels as a serialized value; the
        // cast to Class<T> is unchecked.
        itemClass = (Class<T>) in.readSerializable();
        leftModel = in.readParcelable(ListModel.class.getClassLoader());
        rightModel = in.readParcelable(ListModel.class.getClassLoader());
        visibleCount = in.readInt();
        startIndex = in.readInt();
        maxCount = in.readInt();
        // readBooleanArray throws when the array length differs from the written length, and
        // writeToParcel writes exactly four flags, so this size must match.
        boolean[] flags = new boolean[4];
        in.readBooleanArray(flags);
        multiSelect = flags[0];
        searchable = flags[1];
        clearable = flags[2];
        closeOnSelect = flags[3];
        emptyLayout = in.readInt();
        listenerClass = (Class) in.readSerializable();
        selectionMode = in.readInt();
        selectedModel = in.readParcelable(ListModel.class.getClassLoader());
        sponsoredModel = in.readParcelable(ListModel.class.getClassLoader());
        // The same length rule applies here: three options are written and three are read.
        boolean[] options = new boolean[3];
        in.readBooleanArray(options);
        sections = options[0];
        sortEnabled = options[1];
        fastScrollEnabled = options[2];
    }

    /**
     * Hands back the ListModel's own list rather than a copy, so a caller's changes show in this
     * model.
     */
    public List getItems() {
        return mainModel.getItems();
    }

    public Class getItemClass() {
        return itemClass;
    }

    public List getLeftItems() {
        return leftModel.getItems();
    }

    public List getRightItems() {
        return rightModel.getItems();
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public boolean isClearable() {
        return clearable;
    }

    public boolean isCloseOnSelect() {
        return closeOnSelect;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public int getEmptyLayout() {
        return emptyLayout;
    }

    public Class getListenerClass() {
        return listenerClass;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public List getSelectedItems() {
        return selectedModel.getItems();
    }

    public List getSponsoredItems() {
        return sponsoredModel.getItems();
    }

    public boolean hasSections() {
        return sections;
    }

    public boolean isSortEnabled() {
        return sortEnabled;
    }

    public boolean isFastScrollEnabled() {
        return fastScrollEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final SbgListSelectorModel that = (SbgListSelectorModel) o;
        // The cheap primitive comparisons come first, before the list, string and class
        // comparisons.
        if (visibleCount != that.visibleCount) return false;
        if (startIndex != that.startIndex) return false;
        if (maxCount != that.maxCount) return false;
        if (multiSelect != that.multiSelect) return false;
        if (searchable != that.searchable) return false;
        if (clearable != that.clearable) return false;
        if (closeOnSelect != that.closeOnSelect) return false;
        if (emptyLayout != that.emptyLayout || selectionMode != that.selectionMode) return false;
        if (sections != that.sections || sortEnabled != that.sortEnabled || fastScrollEnabled != that.fastScrollEnabled) return false;
        if (listenerClass != null ? !listenerClass.equals(that.listenerClass) : that.listenerClass != null)
            return false;
        if (!selectedModel.equals(that.selectedModel) || !sponsoredModel.equals(that.sponsoredModel)) return false;
        // Compares the same fields that writeToParcel writes.
        if (mainModel != null ? !mainModel.equals(that.mainModel) : that.mainModel != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (itemClass != null ? !itemClass.equals(that.itemClass) : that.itemClass != null)
            return false;
        if (leftModel != null ? !leftModel.equals(that.leftModel) : that.leftModel != null)
            return false;
        return rightModel != null ? rightModel.equals(that.rightModel) : that.rightModel == null;
    }

    @Override
    public int hashCode() {
        int result = mainModel != null ? mainModel.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (itemClass != null ? itemClass.hashCode() : 0);
        result = 31 * result + (leftModel != null ? leftModel.hashCode() : 0);
        result = 31 * result + (rightModel != null ? rightModel.hashCode() : 0);
        result = 31 * result + visibleCount;
        result = 31 * result + startIndex;
        // With maxCount at Integer.MAX_VALUE, the multiply-and-add wraps around in int arithmetic,
        // which is harmless for a hash value.
        result = 31 * result + maxCount;
        result = 31 * result + (multiSelect ? 1 : 0);
        result = 31 * result + (searchable ? 1 : 0);
        result = 31 * result + (clearable ? 1 : 0);
        result = 31 * result + (closeOnSelect ? 1 : 0);
        result = 31 * result + emptyLayout;
        result = 31 * result + (listenerClass != null ? listenerClass.hashCode() : 0);
        result = 31 * result + selectionMode;
        result = 31 * result + selectedModel.hashCode();
        result = 31 * result + sponsoredModel.hashCode();
        // The three screen options are folded into one step with weights 4, 2 and 1. For example,
        // sections and fastScrollEnabled both set add 5 to 31 times the running result.
        result = 31 * result + (sections ? 4 : 0) + (sortEnabled ? 2 : 0) + (fastScrollEnabled ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the ListModel class name before its data, and readParcelable uses
        // it with ListModel's class loader to find ListModel.CREATOR.
        dest.writeParcelable(mainModel, flags);
        dest.writeString(title);
        dest.writeSerializable(itemClass);
        dest.writeParcelable(leftModel, flags);
        dest.writeParcelable(rightModel, flags);
        dest.writeInt(visibleCount);
        dest.writeInt(startIndex);
        dest.writeInt(maxCount);
        // Index order here (multiSelect, searchable, clearable, closeOnSelect) must match the
        // flags[0..3] assignments in the Parcel constructor.
        dest.writeBooleanArray(new boolean[] { multiSelect, searchable, clearable, closeOnSelect });
        dest.writeInt(emptyLayout);
        dest.writeSerializable(listenerClass);
        dest.writeInt(selectionMode);
        dest.writeParcelable(selectedModel, flags);
        dest.writeParcelable(sponsoredModel, flags);
        dest.writeBooleanArray(new boolean[] { sections, sortEnabled, fastScrollEnabled });
    }

    /**
     * Android looks up this static field by name when a parcel holding this model is read; it
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<SbgListSelectorModel> CREATOR = new Parcelable.Creator<SbgListSelectorModel>() {
        @Override
        public SbgListSelectorModel createFromParcel(Parcel source) {
            return new SbgListSelectorModel(source);
        }

        @Override
        public SbgListSelectorModel[] newArray(int size) {
            return new SbgListSelectorModel[size];
        }
    };
}

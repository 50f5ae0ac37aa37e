/*
 * Data binding mapper for this module's three bound layouts. getDataBinder turns a layout ID into
 * a local index from 1 to 3 through LAYOUT_IDS. It then checks the root view's tag against the
 * expected string and builds the matching binding class. getLayoutId goes the other way, from tag
 * string to layout ID, through LayoutTags.TAGS. BrIds.NAMES maps binding-variable IDs to names.
 * collectDependencies lists the mappers of other modules to consult for layouts this one does not
 * own.
 */
package com.evletix.mobile.android.platform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are LayoutIds values and values are local indexes 1 to 3. A missing key reads back as
     * 0, which getDataBinder treats as not handled here.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

    private static abstract class LayoutTags {
        static final HashMap TAGS;
        /**
         * Each string must match exactly the tag that getDataBinder compares against the view for
         * the same layout.
         */
        private static final String[] tag0 = {"layout/activate_otp_activity_0", "layout/activity_status_page_0", "layout/fragment_card_link_contact_details_0"};

        static {
            HashMap map = new HashMap(3);
            TAGS = map;
            map.put(tag0[0], Integer.valueOf(LayoutIds.activate_otp_activity));
            map.put(tag0[1], Integer.valueOf(LayoutIds.activity_status_page));
            map.put(tag0[2], Integer.valueOf(LayoutIds.fragment_card_link_contact_details));
        }
    }

    static {
        SparseIntArray sparseIntArray = LAYOUT_IDS;
        sparseIntArray.put(LayoutIds.activate_otp_activity, 1);
        sparseIntArray.put(LayoutIds.activity_status_page, 2);
        sparseIntArray.put(LayoutIds.fragment_card_link_contact_details, 3);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List collectDependencies() {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.evletix.mobile.android.components.module.DataBinderMapperImpl());
        arrayList.add(new com.evletix.mobile.common.android.DataBinderMapperImpl());
        arrayList.add(new com.evletix.mobileframework.android.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int brId) {
        // Example: 4 gives "viewModel", and an ID missing from the table, such as 5, gives null.
        return (String) BrIds.NAMES.get(brId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag, or one not in TAGS, yields 0. For example, "layout/activity_status_page_0"
        // yields LayoutIds.activity_status_page.
        if (tag == null || (layoutId = (Integer) LayoutTags.TAGS.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    private static abstract class BrIds {
        static final SparseArray NAMES;

        static {
            SparseArray sparseArray = new SparseArray(5);
            NAMES = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "data");
            sparseArray.put(2, "retryDelegate");
            sparseArray.put(3, "validations");
            sparseArray.put(4, "viewModel");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Layouts not in LAYOUT_IDS return null rather than throwing.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a layout this mapper owns, a root view without a tag is an error, not a lookup miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: LayoutIds.activate_otp_activity maps to 1, and only the tag
        // "layout/activate_otp_activity_0" builds ActivateOtpBindingImpl. Any other tag throws
        // IllegalArgumentException.
        if (localizedLayoutId == 1) {
            if ("layout/activate_otp_activity_0".equals(tag)) {
                return new com.evletix.mobile.android.platform.databinding.ActivateOtpBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activate_otp_activity is invalid. Received: " + tag);
        }
        if (localizedLayoutId == 2) {
            if ("layout/activity_status_page_0".equals(tag)) {
                return new com.evletix.mobile.android.platform.databinding.StatusPageBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_status_page is invalid. Received: " + tag);
        }
        if (localizedLayoutId != 3) {
            return null;
        }
        if ("layout/fragment_card_link_contact_details_0".equals(tag)) {
            return new com.evletix.mobile.android.platform.databinding.CardLinkContactDetailsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_link_contact_details is invalid. Received: " + tag);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked. Every path that does not throw returns null, so
        // this mapper never builds a binding from a view array.
        if (views != null && views.length != 0) {
            int localizedLayoutId = LAYOUT_IDS.get(layoutId);
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}

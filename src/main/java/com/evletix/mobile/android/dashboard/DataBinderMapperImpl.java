/*
 * Maps this module's four data-binding layouts to their generated binding classes. layoutIds turns
 * a layout resource id into a local index, and getDataBinder checks the view's tag against the
 * expected layout tag before building the matching binding. getLayoutId performs the reverse
 * lookup from tag to resource id through LayoutIdMap. BrIdMap gives names for binding variable
 * ids, and collectDependencies lists four further mappers for the framework to consult alongside
 * this one.
 */
package com.evletix.mobile.android.dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.dashboard.databinding.BankingProfileBindingImpl;
import com.evletix.mobile.android.dashboard.databinding.DashboardListBindingImpl;
import com.evletix.mobile.android.dashboard.databinding.FragmentManageBindingImpl;
import com.evletix.mobile.android.dashboard.databinding.ManageYourDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

        /**
         * The local indices start at 1 because SparseIntArray.get returns 0 for an absent key.
         * That lets the later check against 0 mean "not one of these layouts".
         */
        private static final int LAYOUT_ACTIVITYBANKINGPROFILEDETAILS = 1;

        private static final int LAYOUT_ACTIVITYDASHBOARDLIST = 2;

        private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 3;

        private static final int LAYOUT_FRAGMENTMANAGE = 4;

        private static final SparseIntArray layoutIds = new SparseIntArray(4);

        static {
            layoutIds.put(DashboardLayouts.activity_banking_profile_details, LAYOUT_ACTIVITYBANKINGPROFILEDETAILS);
            layoutIds.put(DashboardLayouts.activity_dashboard_list, LAYOUT_ACTIVITYDASHBOARDLIST);
            layoutIds.put(DashboardLayouts.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
            layoutIds.put(DashboardLayouts.fragment_manage, LAYOUT_FRAGMENTMANAGE);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            // A resource id from another module maps to 0, skips the switch and falls through to
            // return null.
            int localizedLayoutId = layoutIds.get(layoutId);
            if(localizedLayoutId > 0) {
                // A known layout whose root view has no tag throws before any binding is created.
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                switch(localizedLayoutId) {
                    case  LAYOUT_ACTIVITYBANKINGPROFILEDETAILS: {
                        // The tag must equal this exact string. Any other tag on a view of this
                        // layout throws instead of returning null.
                        if ("layout/activity_banking_profile_details_0".equals(tag)) {
                            return new BankingProfileBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_banking_profile_details is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYDASHBOARDLIST: {
                        if ("layout/activity_dashboard_list_0".equals(tag)) {
                            return new DashboardListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_dashboard_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPROFILESETTINGS: {
                        // The activity_profile_settings layout is bound by
                        // ManageYourDetailsBindingImpl.
                        if ("layout/activity_profile_settings_0".equals(tag)) {
                            return new ManageYourDetailsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTMANAGE: {
                        if ("layout/fragment_manage_0".equals(tag)) {
                            return new FragmentManageBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_manage is invalid. Received: " + tag);
                    }
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            if(views == null || views.length == 0) {
                return null;
            }
            int localizedLayoutId = layoutIds.get(layoutId);
            if(localizedLayoutId > 0) {
                final Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            // A null tag yields 0, the same value as an unknown tag.
            if (tag == null) {
                return 0;
            }
            // Example: "layout/fragment_manage_0" returns DashboardLayouts.fragment_manage. A
            // missing key gives null, which is mapped to 0 rather than unboxed.
            Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }

        @Override
        public String convertBrIdToString(int localId) {
            // For ids outside 0 to 4, SparseArray.get returns null, and that null is passed
            // through.
            String tmpVal = BrIdMap.brNames.get(localId);
            return tmpVal;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
            // The first mapper comes from the base adapters library and the other three from other
            // packages. A new list is built on every call.
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            result.add(new com.evletix.mobile.android.components.module.DataBinderMapperImpl());
            result.add(new com.evletix.mobile.common.android.DataBinderMapperImpl());
            result.add(new com.evletix.mobileframework.android.DataBinderMapperImpl());
            return result;
        }

        private static abstract class LayoutIdMap {

        /**
         * The keys are the same tag strings that getDataBinder compares against, so a tag accepted
         * there resolves here to its layout resource id.
         */
        static final HashMap<String, Integer> layoutIdMap;
        static {
            layoutIdMap = new HashMap<String, Integer>(4);
            layoutIdMap.put("layout/activity_banking_profile_details_0", DashboardLayouts.activity_banking_profile_details);
            layoutIdMap.put("layout/activity_dashboard_list_0", DashboardLayouts.activity_dashboard_list);
            layoutIdMap.put("layout/activity_profile_settings_0", DashboardLayouts.activity_profile_settings);
            layoutIdMap.put("layout/fragment_manage_0", DashboardLayouts.fragment_manage);
        }
    }
        private static abstract class BrIdMap {

        /**
         * This maps binding variable ids 0 to 4 to their names, with 0 mapped to "_all".
         */
        static final SparseArray<String> brNames = new SparseArray<String>(5);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "data");
            brNames.put(2, "retryDelegate");
            brNames.put(3, "validations");
            brNames.put(4, "viewModel");
        }
    }
    }

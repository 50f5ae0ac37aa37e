/*
 * Translates between layout resources and this module's data binding classes. getDataBinder turns
 * a layout resource id into a local case number through layoutIds, checks that the root view's tag
 * names the same layout, and builds the matching binding class; getLayoutId goes the other way,
 * from such a tag to the resource id. convertBrIdToString names binding variable ids, and
 * collectDependencies hands back the base adapters mapper. All lookup state lives in static tables
 * filled once in static initializers, so case numbers, tag strings and resource ids must stay in
 * step across the tables and the switch.
 */
package com.evletix.mobile.android.components.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.module.databinding.SpotlightContentBindingImpl;
import com.evletix.mobile.android.components.module.databinding.SpotlightFragmentBinding;
import com.evletix.mobile.android.components.module.databinding.SpotlightContentLayoutBinding;
import com.evletix.mobile.android.components.module.databinding.SpotlightItemBinding;
import com.evletix.mobile.android.components.module.databinding.InputLayoutBindingImpl;
import com.evletix.mobile.android.components.module.databinding.LabelActionRowViewBindingImpl;
import com.evletix.mobile.android.components.module.databinding.LabeledValueActionRowViewBindingImpl;
import com.evletix.mobile.android.components.module.databinding.SpotlightButtonSingleBindingImpl;
import com.evletix.mobile.android.components.module.databinding.SpotlightPairBinding;
import com.evletix.mobile.android.components.module.databinding.CardActionBinding;
import com.evletix.mobile.android.components.module.databinding.SpotlightLabelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the case numbers 1 to 17 used by the switch in
     * getDataBinder. SparseIntArray.get returns 0 for a missing key, and 0 is how getDataBinder
     * recognises a layout this mapper does not handle; the initial capacity 17 matches the entry
     * count.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(17);

    static {
        // Each number here must equal a case label below, and each layout name must match the tag
        // string checked in that case and the key in InnerLayoutIdLookup; renumbering one without
        // the others sends a layout to the wrong binding or to the throw.
        layoutIds.put(R.layout.avatar_descriptive_labeled_value_row_view, 1);
        layoutIds.put(R.layout.avatar_labeled_action_row_view, 2);
        layoutIds.put(R.layout.descriptive_action_row_view_layout, 3);
        layoutIds.put(R.layout.floating_label_input_widget, 4);
        layoutIds.put(R.layout.iconified_label_action_row_view_layout, 5);
        layoutIds.put(R.layout.in_line_date_picker_widget, 6);
        layoutIds.put(R.layout.input_layout_widget, 7);
        layoutIds.put(R.layout.label_action_row_view_layout, 8);
        layoutIds.put(R.layout.labeled_value_action_row_view_layout, 9);
        layoutIds.put(R.layout.spotlight_button_layout_single, 10);
        layoutIds.put(R.layout.spotlight_collapsed_layout, 11);
        layoutIds.put(R.layout.view_generic_error, 12);
        layoutIds.put(R.layout.view_spotlight_ancillary, 13);
        layoutIds.put(R.layout.view_spotlight_content_layout, 14);
        layoutIds.put(R.layout.view_spotlight_coordinator_layout, 15);
        layoutIds.put(R.layout.view_spotlight_title_primary, 16);
        layoutIds.put(R.layout.view_spotlight_title_secondary, 17);
    }

    /**
     * Returns the other mappers this one relies on, here just the androidx base adapters mapper,
     * in a new list on each call.
     */
    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an unregistered id: 0 returns "_all", 2 returns
        // "retryDelegate", and 3 returns null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the resource id into a case number; for example R.layout.input_layout_widget
        // gives 7, while an id not in layoutIds gives 0, skips the whole block and ends at the
        // null return.
        int localizedLayoutId = (layoutIds.get(layoutId));
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag is treated as an error rather than a
            // miss, so the caller gets a RuntimeException instead of null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, the layout name followed by _0, and
            // otherwise throws IllegalArgumentException naming the received tag. The binding class
            // built in each case is fixed here and does not always share the layout's name, as
            // with view_generic_error giving CardActionBinding, so keep the pairings when editing.
            switch(localizedLayoutId) {
            case  1:
                // The literal is the receiver of equals, so a tag that is not a String just fails
                // the match and falls through to the throw instead of raising a cast error.
                if ("layout/avatar_descriptive_labeled_value_row_view_0".equals(tag)) {
                    return new com.evletix.mobile.android.components.module.databinding.AvatarDescriptiveLabeledValueRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for avatar_descriptive_labeled_value_row_view is invalid. Received: " + tag);
            case  2:
                if ("layout/avatar_labeled_action_row_view_0".equals(tag)) {
                    return new com.evletix.mobile.android.components.module.databinding.AvatarLabeledValueRowViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for avatar_labeled_action_row_view is invalid. Received: " + tag);
            case  3:
                if ("layout/descriptive_action_row_view_layout_0".equals(tag)) {
                    return new com.evletix.mobile.android.components.module.databinding.DescriptiveActionRowViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for descriptive_action_row_view_layout is invalid. Received: " + tag);
            case  4:
                if ("layout/floating_label_input_widget_0".equals(tag)) {
                    return new com.evletix.mobile.android.components.module.databinding.FloatingLabelInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for floating_label_input_widget is invalid. Received: " + tag);
            case  5:
                if ("layout/iconified_label_action_row_view_layout_0".equals(tag)) {
                    return new com.evletix.mobile.android.components.module.databinding.IconifiedLabelActionRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for iconified_label_action_row_view_layout is invalid. Received: " + tag);
            case  6:
                if ("layout/in_line_date_picker_widget_0".equals(tag)) {
                    return new com.evletix.mobile.android.components.module.databinding.InLineDatePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for in_line_date_picker_widget is invalid. Received: " + tag);
            case  7:
                if ("layout/input_layout_widget_0".equals(tag)) {
                    return new InputLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for input_layout_widget is invalid. Received: " + tag);
            case  8:
                if ("layout/label_action_row_view_layout_0".equals(tag)) {
                    return new LabelActionRowViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for label_action_row_view_layout is invalid. Received: " + tag);
            case  9:
                if ("layout/labeled_value_action_row_view_layout_0".equals(tag)) {
                    return new LabeledValueActionRowViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for labeled_value_action_row_view_layout is invalid. Received: " + tag);
            case  10:
                if ("layout/spotlight_button_layout_single_0".equals(tag)) {
                    return new SpotlightButtonSingleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spotlight_button_layout_single is invalid. Received: " + tag);
            case  11:
                if ("layout/spotlight_collapsed_layout_0".equals(tag)) {
                    return new SpotlightPairBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spotlight_collapsed_layout is invalid. Received: " + tag);
            case  12:
                if ("layout/view_generic_error_0".equals(tag)) {
                    return new CardActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_generic_error is invalid. Received: " + tag);
            case  13:
                if ("layout/view_spotlight_ancillary_0".equals(tag)) {
                    return new SpotlightLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_spotlight_ancillary is invalid. Received: " + tag);
            case  14:
                if ("layout/view_spotlight_content_layout_0".equals(tag)) {
                    return new SpotlightContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_spotlight_content_layout is invalid. Received: " + tag);
            case  15:
                if ("layout/view_spotlight_coordinator_layout_0".equals(tag)) {
                    return new SpotlightFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_spotlight_coordinator_layout is invalid. Received: " + tag);
            case  16:
                if ("layout/view_spotlight_title_primary_0".equals(tag)) {
                    return new SpotlightContentLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_spotlight_title_primary is invalid. Received: " + tag);
            case  17:
                if ("layout/view_spotlight_title_secondary_0".equals(tag)) {
                    return new SpotlightItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_spotlight_title_secondary is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from layoutIds, since every case either returns or
        // throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the value for an unknown layout, before the map is touched.
        if (tag == null) {
            return 0;
        }
        // The lookup is boxed so a missing tag yields null, which becomes 0; for example
        // "layout/view_generic_error_0" returns R.layout.view_generic_error, while
        // "layout/view_generic_error_1" returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the index below cannot go
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a registered layout only the first view's tag is checked, and a missing tag throws;
        // every path that does not throw returns null, so no binding is built from a view array.
        int localizedLayoutId = (layoutIds.get(layoutId));
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holds binding variable names by id, 0 to 2; as a nested static class it is initialized on
     * first use of sKeys, not when the outer mapper class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray(3);

        static {
            // Id 0 is the catch-all name and matches BindingIds.ALL; names for any other id come
            // only from these three entries.
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "retryDelegate");
        }
    }

    /**
     * Maps each tag string to its layout resource id, the reverse of the tag checks in
     * getDataBinder; the 17 keys must match the case literals exactly, since getLayoutId returns 0
     * for any tag spelled differently.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap(17);

        static {
            // The fully qualified R class is the same one whose ids fill layoutIds, so a tag
            // resolved here leads back to the matching case number.
            sKeys.put("layout/avatar_descriptive_labeled_value_row_view_0", com.evletix.mobile.android.components.module.R.layout.avatar_descriptive_labeled_value_row_view);
            sKeys.put("layout/avatar_labeled_action_row_view_0", com.evletix.mobile.android.components.module.R.layout.avatar_labeled_action_row_view);
            sKeys.put("layout/descriptive_action_row_view_layout_0", com.evletix.mobile.android.components.module.R.layout.descriptive_action_row_view_layout);
            sKeys.put("layout/floating_label_input_widget_0", com.evletix.mobile.android.components.module.R.layout.floating_label_input_widget);
            sKeys.put("layout/iconified_label_action_row_view_layout_0", com.evletix.mobile.android.components.module.R.layout.iconified_label_action_row_view_layout);
            sKeys.put("layout/in_line_date_picker_widget_0", com.evletix.mobile.android.components.module.R.layout.in_line_date_picker_widget);
            sKeys.put("layout/input_layout_widget_0", com.evletix.mobile.android.components.module.R.layout.input_layout_widget);
            sKeys.put("layout/label_action_row_view_layout_0", com.evletix.mobile.android.components.module.R.layout.label_action_row_view_layout);
            sKeys.put("layout/labeled_value_action_row_view_layout_0", com.evletix.mobile.android.components.module.R.layout.labeled_value_action_row_view_layout);
            sKeys.put("layout/spotlight_button_layout_single_0", com.evletix.mobile.android.components.module.R.layout.spotlight_button_layout_single);
            sKeys.put("layout/spotlight_collapsed_layout_0", com.evletix.mobile.android.components.module.R.layout.spotlight_collapsed_layout);
            sKeys.put("layout/view_generic_error_0", com.evletix.mobile.android.components.module.R.layout.view_generic_error);
            sKeys.put("layout/view_spotlight_ancillary_0", com.evletix.mobile.android.components.module.R.layout.view_spotlight_ancillary);
            sKeys.put("layout/view_spotlight_content_layout_0", com.evletix.mobile.android.components.module.R.layout.view_spotlight_content_layout);
            sKeys.put("layout/view_spotlight_coordinator_layout_0", com.evletix.mobile.android.components.module.R.layout.view_spotlight_coordinator_layout);
            sKeys.put("layout/view_spotlight_title_primary_0", com.evletix.mobile.android.components.module.R.layout.view_spotlight_title_primary);
            sKeys.put("layout/view_spotlight_title_secondary_0", com.evletix.mobile.android.components.module.R.layout.view_spotlight_title_secondary);
        }
    }
}

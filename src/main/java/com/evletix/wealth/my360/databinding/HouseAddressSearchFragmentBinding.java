/*
 * Binds the house address search screen. inflate builds the layout from its resource, and bind
 * locates the search view, results list, app bar, toolbar, progress container, progress bar and
 * no-results text by id. All seven views are required, and the first absent one ends bind with a
 * NullPointerException naming it. The binding holds only these references and the root.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

/**
 * View binding for the house address search fragment layout.
 */
public final class HouseAddressSearchFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
     * view to that type.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SearchView addressSearch;

    @NonNull
    public final RecyclerView addressesRecycler;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ContentLoadingProgressBar defaultProgressView;

    @NonNull
    public final AppCompatTextView noResultsText;

    @NonNull
    public final RelativeLayout progressContainer;

    @NonNull
    public final Toolbar toolbar;

    private HouseAddressSearchFragmentBinding(@NonNull LinearLayout root,
            @NonNull SearchView addressSearch, @NonNull RecyclerView addressesRecycler,
            @NonNull AppBarLayout appBar,
            @NonNull ContentLoadingProgressBar defaultProgressView,
            @NonNull AppCompatTextView noResultsText,
            @NonNull RelativeLayout progressContainer, @NonNull Toolbar toolbar) {
        this.root = root;
        this.addressSearch = addressSearch;
        this.addressesRecycler = addressesRecycler;
        this.appBar = appBar;
        this.defaultProgressView = defaultProgressView;
        this.noResultsText = noResultsText;
        this.progressContainer = progressContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HouseAddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params from
        // parent, while returning the inflated root itself, which is the view bind must receive.
        // Parent may be null only when attachToParent is false; otherwise addView throws a
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.house_address_search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HouseAddressSearchFragmentBinding bind(@NonNull View view) {
        int id;
        // Lookup order is address search, recycler, app bar, default progress view, no-results
        // text, progress container, then toolbar. id is assigned before each search, so after a
        // break it names the view that was not found.
        missingId: {
            id = ViewIds.address_search;
            SearchView addressSearch = ViewBindings.findChildViewById(view, id);
            if (addressSearch == null) {
                break missingId;
            }

            id = ViewIds.addresses_recycler;
            RecyclerView addressesRecycler = ViewBindings.findChildViewById(view, id);
            if (addressesRecycler == null) {
                break missingId;
            }

            id = ViewIds.appbar;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.default_progress_view;
            ContentLoadingProgressBar defaultProgressView = ViewBindings.findChildViewById(view, id);
            if (defaultProgressView == null) {
                break missingId;
            }

            id = ViewIds.house_address_no_results;
            AppCompatTextView noResultsText = ViewBindings.findChildViewById(view, id);
            if (noResultsText == null) {
                break missingId;
            }

            id = ViewIds.progress_container;
            RelativeLayout progressContainer = ViewBindings.findChildViewById(view, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = ViewIds.sbg_tool_bar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with a ClassCastException if the layout's
            // top-level view is another type.
            return new HouseAddressSearchFragmentBinding((LinearLayout) view, addressSearch,
                    addressesRecycler, appBar, defaultProgressView, noResultsText,
                    progressContainer, toolbar);
        }
        // Converts the int id to its resource name so the message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Hosts three tabs for one product: combined, onshore and offshore component lists, in that order.
 * The product name comes from the PRODUCT_NAME_PARAM_ID intent extra and also serves as the screen
 * name.
 */
package com.evletix.wealth.my360.components.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evletix.wealth.my360.components.view.fragment.CombinedComponentListFragment;
import com.evletix.wealth.my360.components.view.fragment.OffshoreComponentListFragment;
import com.evletix.wealth.my360.components.view.fragment.OnshoreComponentListFragment;

import java.util.ArrayList;

public class DomiciledListActivity extends DomiciledListActivityBase {

    private String getProductNameParam() {
        return getIntentExtra("PRODUCT_NAME_PARAM_ID");
    }

    private String getIntentExtra(final String id) {
        Intent intent = getIntent();
        if (intent == null) {
            // Without an intent, extras read as an empty string; with one, a missing key gives
            // null from getStringExtra.
            return "";
        }
        return intent.getStringExtra(id);
    }

    @Override
    public String getScreenName() {
        return getProductNameParam();
    }

    @Override
    protected ArrayList getFragments() {
        Bundle args = new Bundle();
        args.putString("NAME_PARAM_ID", getProductNameParam());

        // Indices 0, 1 and 2 fix the tab order.
        ArrayList<Fragment> fragments = new ArrayList<>(3);
        fragments.add(0, CombinedComponentListFragment.newInstance());
        fragments.add(1, OnshoreComponentListFragment.newInstance());
        fragments.add(2, OffshoreComponentListFragment.newInstance());

        /* Add the argument bundle to each fragment */
        for (Fragment fragment : fragments) {
            // The same Bundle instance goes to every fragment. Each fragment's onCreate only
            // checks that arguments exist, then reads the product name from the activity intent.
            fragment.setArguments(args);
        }

        return fragments;
    }
}

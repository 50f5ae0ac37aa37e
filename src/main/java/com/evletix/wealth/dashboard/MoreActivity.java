/*
 * The More tab screen. It supplies activity_more as its layout and action_more as its tab. In
 * onCreate it makes the layout's toolbar the action bar, with the More title and no navigation
 * icon.
 */
package com.evletix.wealth.dashboard;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.StringIds;

public class MoreActivity extends MoreActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the layout through BottomNavigationActivity, so the toolbar
        // lookup below only works after this call.
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(ViewIds.sbg_tool_bar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(StringIds.more_tab_title);
        // A null icon clears the navigation icon, so the toolbar shows no up arrow.
        toolbar.setNavigationIcon(null);
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutIds.activity_more;
    }

    @Override
    protected int getSelectedMenuItemId() {
        return ViewIds.action_more;
    }
}

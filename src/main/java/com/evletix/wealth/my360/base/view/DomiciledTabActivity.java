/*
 * Base screen that shows three fragments in a swipeable tab bar and sends analytics events for tab
 * switches and back navigation. A subclass supplies the screen name and the fragment list.
 * onCreate hands them to a pager adapter, opens the tab named by the launching intent, and
 * installs a listener that turns each tab change into a key for dispatchTabChange. The field
 * tabPosition holds the last selected tab and is shared by that listener and the back handler.
 */
package com.evletix.wealth.my360.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.analytics.Analytics;
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel;
import com.evletix.wealth.my360.databinding.TabbedAppBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class DomiciledTabActivity extends HiltWealthActivity {
    /**
     * Created in onCreate, so the tracking methods and the back handler only work after onCreate
     * has run.
     */
    protected ErrorAnalyticsViewModel analyticsViewModel;
    /**
     * Index of the selected tab (0 combined, 1 onshore, 2 offshore, following the adapter's
     * titles). It supplies the first half of a switch key and is sent with the back event.
     */
    private int tabPosition = 0;

    protected abstract String getScreenName();

    /**
     * Must return the fragments in the order combined, onshore, offshore, because the adapter
     * pairs them with its titles by index and reports a fixed count of three.
     */
    protected abstract ArrayList getFragments();

    private void trackCombinedToOnshore() {
        analyticsViewModel.sendLinkEvent(Analytics.TabEvents.Companion.tabSwitchEvent(getScreenName(), ":combined", "onshore"));
    }

    private void trackCombinedToOffshore() {
        analyticsViewModel.sendLinkEvent(Analytics.TabEvents.Companion.tabSwitchEvent(getScreenName(), ":combined", "offshore"));
    }

    private void trackOnshoreToCombined() {
        analyticsViewModel.sendLinkEvent(Analytics.TabEvents.Companion.tabSwitchEvent(getScreenName(), ":onshore", "combined"));
    }

    private void trackOnshoreToOffshore() {
        analyticsViewModel.sendLinkEvent(Analytics.TabEvents.Companion.tabSwitchEvent(getScreenName(), ":onshore", "offshore"));
    }

    private void trackOffshoreToCombined() {
        analyticsViewModel.sendLinkEvent(Analytics.TabEvents.Companion.tabSwitchEvent(getScreenName(), ":offshore", "combined"));
    }

    private void trackOffshoreToOnshore() {
        analyticsViewModel.sendLinkEvent(Analytics.TabEvents.Companion.tabSwitchEvent(getScreenName(), ":offshore", "onshore"));
    }

    // Key is "previousTab,newTab"
    private void dispatchTabChange(String key) {
        // Only the six pairs of different tabs are mapped, so a key with equal indices such as
        // "1,1" finds no action and sends nothing. For example, moving from offshore to combined
        // builds "2,0" and runs trackOffshoreToCombined.
        Map<String, Runnable> actions = new HashMap<>();
        actions.put("0,1", this::trackCombinedToOnshore);
        actions.put("0,2", this::trackCombinedToOffshore);
        actions.put("1,0", this::trackOnshoreToCombined);
        actions.put("1,2", this::trackOnshoreToOffshore);
        actions.put("2,0", this::trackOffshoreToCombined);
        actions.put("2,1", this::trackOffshoreToOnshore);

        Runnable action = actions.get(key);
        if (action != null) {
            action.run();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TabbedAppBarBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_components);
        analyticsViewModel = new ViewModelProvider(this).get(ErrorAnalyticsViewModel.class);

        final DomiciledTabPagerAdapter pagerAdapter = new DomiciledTabPagerAdapter(getSupportFragmentManager(), this, getFragments());
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setupWithViewPager(binding.viewpager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The key is built before tabPosition is overwritten, so it pairs the old and new
                // index, for example "0,2" for combined to offshore.
                String key = "" + tabPosition + "," + tab.getPosition();
                dispatchTabChange(key);
                tabPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        setTitle(getScreenName());
        setSupportActionBar((Toolbar) binding.sbgToolBar);
        // The action bar comes from the toolbar installed on the line above, so this must follow
        // setSupportActionBar. The up arrow it enables is handled in onOptionsItemSelected.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, and indexForPosition maps any value other than 1 or 2 to 0,
            // so 7 opens the combined tab.
            int tabIndex = intent.getIntExtra("DOMICILED_PARAM_ID", 0);
            // tabPosition is set before setCurrentItem. If the selection listener fires for this
            // change, its key pairs equal indices and no switch event is sent.
            tabPosition = pagerAdapter.indexForPosition(tabIndex);
            binding.viewpager.setCurrentItem(tabPosition);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Sends the tab that was open when up was pressed, then closes the screen and returns
            // true to mark the item handled.
            analyticsViewModel.sendLinkEvent(Analytics.TabEvents.Companion.backNavigationEvent(getScreenName(), tabPosition));
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

package com.evletix.mobile.android.dashboard.viewmodel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.evletix.mobile.android.analytics.EventBuilder;
import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.analytics.api.annotations.Analytics;
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag;
import com.evletix.mobile.android.analytics.api.annotations.ScreenName;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.analytics.model.AnalyticsScreen;
import com.evletix.mobile.android.analytics.model.ElementScreen;
import com.evletix.mobile.android.analytics.model.SafeNameOptional;
import com.evletix.mobile.android.dashboard.api.plugins.DashboardPlugin;
import com.evletix.mobile.android.dashboard.api.plugins.PluginAnalytics;
import com.evletix.mobile.android.dashboard.api.plugins.PluginLifecycleListener;
import com.evletix.mobile.android.dashboard.fab.viewmodel.DashboardFabViewModel;
import com.evletix.mobile.android.dashboard.feature.DashboardFeature;
import com.evletix.mobile.android.dashboard.DashboardRootView;
import com.evletix.mobile.android.dashboard.plugin.ManagePlugin;
import com.evletix.mobile.android.dashboard.plugin.MoreMenuPlugin;
import com.evletix.mobile.android.dashboard.plugin.TransactFabAnchorPlugin;
import com.evletix.mobile.android.dashboard.survey.viewmodel.SurveyViewModel;
import com.evletix.mobile.common.android.AnimationResourceIds;
import com.evletix.mobile.common.android.async.viewmodel.CallbackViewModel;
import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.session.SessionProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ViewModel that provides data and functionality for the app's home screen.
 */
public class DashboardRootViewModel extends ViewModelBase implements PluginLifecycleListener {

    static final AnalyticsTags analyticsTags = new AnalyticsTags();
    private static final String tag = "c";
    /**
     * Static, so it is shared by all instances. Each rebuild resets it, so it is -1 when no enabled
     * ManagePlugin is found, and reloadPlugins then selects the first tab.
     */
    private static int manageMenuIndex = -1;
    private static final SparseArrayCompat<Pair<Integer, Integer>> transitionAnimations;

    // Keys: 1 = fade in, 2 = slide in from the right, 3 = slide in from the left.
    static {
        transitionAnimations = new SparseArrayCompat<>();
        transitionAnimations.put(1, new Pair<>(AnimationResourceIds.fade_in, 0));
        transitionAnimations.put(2, new Pair<>(AnimationResourceIds.slide_in_right, AnimationResourceIds.slide_out_left));
        transitionAnimations.put(3, new Pair<>(AnimationResourceIds.slide_in_left, AnimationResourceIds.slide_out_right));
    }

    final ViewResponseTask.ViewResponseCallback loadCallback;
    DashboardPlugin selectedPlugin;
    boolean backPressArmed = false;
    /**
     * All registered plugins in the order set. visiblePlugins holds the enabled ones, and a tab
     * position indexes visiblePlugins and menuItems alike.
     */
    final List<DashboardPlugin> plugins = new ArrayList<>();
    final List<DashboardPlugin> visiblePlugins = new ArrayList<>();
    /**
     * Set by the first confirmed double back press and never cleared here, so sign-out runs at
     * most once per instance.
     */
    private final AtomicBoolean exitPending = new AtomicBoolean(false);
    private final List<AHBottomNavigationItem> menuItems = new ArrayList<>();
    /**
     * Both maps are keyed by plugin class, so two plugins of one class share a fragment and a
     * saved state. rebuildMenu empties both.
     */
    final Map<Class, Fragment> pluginFragments = new HashMap<>();
    final Map<Class, Fragment.SavedState> savedStates = new ArrayMap<>();
    /**
     * Unboxed in reloadPlugins; the setter only assigns non-null values.
     */
    Boolean selectManageMenuOnLoad = false;
    private final DashboardRootView view;
    private final DashboardFabViewModel fabViewModel;
    private final ManageActionViewTaskFactory pluginRequester;
    private final AnalyticsTracker analytics;
    private final SessionProvider session;
    private final SurveyViewModel surveyViewModel;
    private final Handler handler;
    private final FirebaseTracker firebaseAnalytics;

    /**
     * Constructor requiring all dependencies.
     *
     * @param view              view
     * @param fabViewModel      FAB view model
     * @param requestFactory    request factory
     * @param analyticsLogger   tracking logger
     * @param session           session
     * @param surveyViewModel   survey view model
     * @param handler           handler for delayed tab selection
     * @param firebaseAnalytics firebase tracker
     */
    public DashboardRootViewModel(DashboardRootView view, DashboardFabViewModel fabViewModel,
            ManageActionViewTaskFactory requestFactory, AnalyticsTracker analyticsLogger,
            SessionProvider session, SurveyViewModel surveyViewModel, Handler handler,
            FirebaseTracker firebaseAnalytics) {

        this.view = view;
        this.fabViewModel = fabViewModel;
        pluginRequester = requestFactory;
        loadCallback = new PluginsLoadCallback(view);
        analytics = analyticsLogger;
        this.session = session;
        this.surveyViewModel = surveyViewModel;
        this.handler = handler;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Select the first plugin item.
     */
    private void selectFirstItem() {
        view.selectTab(0);
    }

    /**
     * Create a Fragment for this plugin and, if one is returned, keep it in the retained
     * fragments map.
     *
     * @param plugin Plugin for which to get a Fragment.
     * @return A Fragment for this Plugin, or null.
     */
    private Fragment getOrCreateFragment(DashboardPlugin plugin) {
        // Always asks the plugin for a new fragment. The previous one for this class is replaced
        // in the map, and its state survives only through savedStates.
        Class pluginClass = plugin.getClass();
        Fragment fragment = plugin.createFragment(view.getContext());

        if (fragment != null) {
            pluginFragments.put(pluginClass, fragment);
        }

        return fragment;
    }

    /**
     * Select the tab of the first transact FAB anchor plugin.
     */
    private void selectManageMenuTab() {
        // With no TransactFabAnchorPlugin visible, no tab is selected.
        for (int i = 0; i < visiblePlugins.size(); i++) {
            if (visiblePlugins.get(i) instanceof TransactFabAnchorPlugin) {
                view.selectTab(i);
                break;
            }
        }
    }

    /**
     * track user action of clicking transact sub menu items.
     *
     * @param newIndex new index
     */
    private void trackItemClick(int newIndex) {

        // This happens on the very first selection, so that click is not tracked.
        if (selectedPlugin == null) {
            Log.error(tag, "Unable to track item clicked; null selected plugin");
            return;
        }
        trackMenuPlugin(visiblePlugins.get(newIndex));
        PluginAnalytics fromAnalytics = selectedPlugin.getFab();
        // newIndex must be a valid visible index here. onNavigationItemSelected calls this before
        // selectPlugin checks the range, and get throws otherwise.
        PluginAnalytics toAnalytics = visiblePlugins.get(newIndex).getFab();

        com.evletix.mobile.android.analytics.Analytics.trackUserInteractionWithOptions(new ElementScreen(
                new AnalyticsScreen("transactional", fromAnalytics.getSection(), fromAnalytics.getSubSection()),
                toAnalytics.getElementName(), "click"), new SafeNameOptional("button click"));
    }

    /**
     * Select the plugin at newIndex.
     *
     * @param newIndex     Index of new plugin.
     * @param previousIndex Index of previously selected plugin.
     * @return True if a plugin is successfully selected.
     */
    private boolean selectPlugin(int newIndex, int previousIndex) {
        // An out-of-range index falls back to the first plugin and leaves the tab items unchanged;
        // false only when no plugin is visible.
        if (newIndex < 0 || newIndex >= visiblePlugins.size()) {
            if (visiblePlugins.isEmpty()) {
                return false;
            }
            // Index out of range: default to the first plugin.
            selectedPlugin = visiblePlugins.get(0);
        } else {
            if (selectedPlugin == null) {
                selectedPlugin = visiblePlugins.get(newIndex);
                AHBottomNavigationItem adapter
                        = menuItems.get(newIndex);
                // The newly selected tab's item gets getPriority(), and a tab being left gets
                // getIconResId().
                adapter.setDrawable(selectedPlugin.getPriority());
            } else {
                // previousIndex is -1 when the selected plugin is no longer visible. selectItem
                // passes the new index for both, so only that tab's item changes.
                if (previousIndex >= 0) {
                    AHBottomNavigationItem previousLinearLayout
                            = menuItems.get(previousIndex);
                    previousLinearLayout.setDrawable(selectedPlugin.getIconResId());
                }
                selectedPlugin = visiblePlugins.get(newIndex);
                AHBottomNavigationItem linearLayout
                        = menuItems.get(newIndex);
                linearLayout.setDrawable(selectedPlugin.getPriority());
            }
        }
        return true;
    }

    /**
     * Create a menu item "badge."
     *
     * @param text Text of badge.
     * @return Menu item badge.
     */
    private static AHNotification createBadge(String text) {
        // Null or empty text gives an AHNotification built without text or colors.
        if (TextUtils.isEmpty(text)) {
            return new AHNotification();
        }

        return new AHNotification.Builder()
                .setText(text)
                .setBackgroundColor(Color.RED)
                .setTextColor(Color.WHITE)
                .build();
    }

    /**
     * Clear badges from all menu items.
     */
    private void clearAllBadges() {
        // Walks the current visible list, so it clears the badges of the menu shown before the
        // load task delivers new plugins.
        for (int i = 0; i < visiblePlugins.size(); i++) {
            view.setCurrentTab(i);
        }
    }

    /**
     * (Re-)create the menu of registered plugins.
     */
    private void rebuildMenu() {

        // One by one, get all plugins, check if each plugin is enabled. Create menu entries for
        // plugins that are enabled.
        visiblePlugins.clear();
        // A rebuild drops all fragments and saved states, so after a reload every plugin's
        // fragment starts without restored state.
        menuItems.clear();
        savedStates.clear();
        pluginFragments.clear();

        // Counts enabled plugins only, so it equals the tab position. With several ManagePlugins
        // the last one wins.
        int index = 0;
        manageMenuIndex = -1;
        for (DashboardPlugin plugin : plugins) {
            if (plugin.isEnabled()) {

                // Create new menu items on the bottom navigation bar.
                visiblePlugins.add(plugin);
                menuItems.add(new AHBottomNavigationItem(plugin.getKey(view.getContext()),
                        plugin.getIconResId()));

                if (plugin instanceof ManagePlugin) {
                    manageMenuIndex = index;
                }

                index++;
            }
        }
        view.setItems(menuItems);
    }

    /**
     * Switch to the currently-selected plugin.
     *
     * @param animationType Animation to use when switching to plugin.
     */
    private void showPlugin(int animationType) {

        if (selectedPlugin == null) {
            return;
        }

        // Set the new title
        CharSequence title = selectedPlugin.getTitle(view.getContext());
        if (title != null) {
            view.setTitle(title);
            view.setLoading(Boolean.TRUE);
        }

        // Launch the selected plugin
        Intent intent = selectedPlugin.getLaunchIntent();
        // Created even when the plugin launches an activity, so the map may hold a fragment that
        // is never shown.
        Fragment fragment = getOrCreateFragment(selectedPlugin);

        if (intent != null) {
            // Launch the selected plugin's activity
            view.startActivity(intent);
            // The activity covers the dashboard; after 500 ms the bar is moved back to the first
            // tab.
            selectFirstItemDelayed();
        } else if (fragment != null) {
            // Load the selected plugin's Fragment.
            Pair<Integer, Integer> animations = transitionAnimations.get(animationType);
            view.replaceFragment(fragment, (Fragment.SavedState) savedStates.get(
                    selectedPlugin.getClass()), animations.first, animations.second);
            selectedPlugin.reset();
        } else {
            // The plugin has neither an intent nor a fragment; fall back to the default screen.
            showDefaultScreen();
        }
    }

    /**
     * Retrieve a dashboard ScreenEvent to track with analytics.
     *
     * @return dashboard ScreenEvent
     */
    public static ScreenEvent dashboardEvent() {

        return new EventBuilder("platform", "dashboard", "dashboard")
                .createViewScreenEvent();
    }

    /**
     * If the transact FAB anchor plugin is selected, let the view show its FAB.
     */
    private void showDefaultScreen() {
        if (selectedPlugin instanceof TransactFabAnchorPlugin) {
            view.showFab();
        }
    }

    /**
     * (Re-)initialize all plugins.
     */
    private void reloadPlugins() {

        // Let every plugin update its state (for example its enabled state) before the menu
        // is rebuilt.
        for (DashboardPlugin plugin : plugins) {
            plugin.onActivated();
        }

        rebuildMenu();

        // Select the manage menu if requested, otherwise the first plugin.
        if (selectManageMenuOnLoad) {
            // When no ManagePlugin is visible, the first tab is selected. The flag is cleared so
            // later reloads open the first tab.
            view.selectTab(manageMenuIndex >= 0 ? manageMenuIndex : 0);
            selectManageMenuOnLoad = false;
        } else {
            view.selectTab(0);
        }
    }

    /**
     * Clear back-press state.
     */
    private void resetBackPress() {
        backPressArmed = false;
    }

    /**
     * Set plugins.
     *
     * @param newPlugins List of plugins to register.
     */
    void setPlugins(List<DashboardPlugin> newPlugins) {
        // Listeners are attached before reloadPlugins calls onActivated, so status callbacks from
        // that pass reach this view model.
        for (DashboardPlugin plugin : newPlugins) {
            plugin.setListener(this);
        }

        plugins.clear();
        plugins.addAll(newPlugins);

        reloadPlugins();
    }

    /**
     * Load all registered plugins.
     */
    public void loadPlugins() {
        pluginRequester.createTask(this, loadCallback).execute();
        clearAllBadges();
    }

    /**
     * Mark the item at specified index of the current items as selected and simulate tapping on the
     * item in the bottom navigation bar.
     *
     * @param index index of the current items array.
     */
    public void selectItem(int index) {
        // Unlike onNavigationItemSelected, this neither saves the outgoing fragment state nor
        // tracks the click.
        selectPlugin(index, index);
        showPlugin(1);
    }

    /**
     * Handle back presses. A second press within two seconds exits the dashboard.
     */
    public void onBackPressed() {

        if (backPressArmed) {

            // If we're already in the process of exiting, then don't bother exiting again.
            if (!exitPending.getAndSet(true)) {

                view.stop();

                // Otherwise, log out.
                if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_SYS_SURVEY_DOUBLE_BACK_PRESS)) {
                    surveyViewModel.doubleBackPressSignOut();
                } else {
                    session.clearSession();
                }
            }

        } else {

            // If the back button is being pressed the first time, require a second press in
            // two seconds.
            backPressArmed = true;
            view.resetNavigation();

            // A fresh Handler on the calling thread's looper, not the injected one. After 2000 ms
            // the next press counts as a first press again.
            new Handler().postDelayed(this::resetBackPress, 2000L);
        }
    }

    /**
     * Handle a navigation item being selected. Reselecting the current plugin only shows the
     * default screen; otherwise the plugin at the new index is selected and shown.
     *
     * @param newIndex Index of the selected plugin.
     * @return True if a new plugin was selected.
     */
    public boolean onNavigationItemSelected(int newIndex) {
        // -1 when nothing is selected, since the list holds no null.
        int previousIndex = visiblePlugins.indexOf(selectedPlugin);
        if (selectedPlugin != null && previousIndex == newIndex) {
            showDefaultScreen();
            // Track unselected tab item clicked on transact sub menu
            trackItemClick(newIndex);
            return false;
        }

        // Must run before selectPlugin replaces selectedPlugin, so the state is stored under the
        // outgoing plugin's class.
        saveFragmentState(selectedPlugin);
        trackItemClick(newIndex);
        // Read before selectPlugin assigns selectedPlugin. It is true only for the first
        // selection, which fades in.
        boolean isMenuClicked = selectedPlugin == null;

        // If no plugins can be selected, quit now.
        if (!selectPlugin(newIndex, previousIndex)) {
            return false;
        }

        // Launch the specified (or first) plugin.
        if (isMenuClicked) {
            showPlugin(1);
        } else if (newIndex > previousIndex) {
            showPlugin(2);
        } else {
            showPlugin(3);
        }

        view.hideKeyboard();
        return true;
    }

    /**
     * Select the transact FAB anchor tab and pass the index on to the FAB view model.
     *
     * @param index index of the clicked tab.
     */
    public void navigateToIndex(int index) {
        selectManageMenuTab();
        fabViewModel.processItems(index);
    }

    /**
     * Handle the received Intent.
     *
     * @param intent Received intent.
     */
    public void handleIntent(Intent intent) {
        if (intent != null && intent.hasExtra("dashboard_success_message")) {
            view.setSubtitle(intent.getStringExtra("dashboard_success_message"));
        }
    }

    /**
     * Reset the selected plugin and close the FAB.
     */
    public void onPause() {
        if (selectedPlugin != null) {
            selectedPlugin.reset();
        }
        fabViewModel.closeFab();
    }

    /**
     * Each start also requests the plugin list, so the menu is rebuilt once the task answers.
     */
    @Override
    public void startAll() {
        super.startAll();

        pluginRequester.createTask(this, loadCallback).execute();
        fabViewModel.closeFab();
    }

    /**
     * track closing of the transact FAB.
     */
    public void trackFabClose() {
        analytics.logAction(analyticsTags, "bottom navigation - transact fab close",
                "click", "button click");
    }

    /**
     * track opening of the transact FAB.
     */
    public void trackFabOpen() {
        analytics.logAction(analyticsTags, "bottom navigation - transact fab open",
                "click", "button click");
    }

    void saveFragmentState(DashboardPlugin plugin) {

        // If no Plugin is selected, do nothing.
        if (plugin == null) {
            return;
        }

        // Look up the plugin's Fragment from the map of retained Fragments. If it is attached,
        // save its state in the map of saved states.
        Class pluginClass = plugin.getClass();
        Fragment fragment = pluginFragments.get(pluginClass);
        if (fragment != null) {
            FragmentManager fragmentManager = view.getSupportFragmentManager();
            // A fragment that is no longer in the manager keeps its earlier saved state, if any.
            if (fragmentManager.getFragments().contains(fragment)) {
                Fragment.SavedState state = fragmentManager.saveFragmentInstanceState(fragment);
                savedStates.put(pluginClass, state);
            }
        }
    }

    /**
     * Select the first tab with 500 milliseconds delay.
     */
    public void selectFirstItemDelayed() {
        // Uses the injected handler, unlike the back-press timeout.
        handler.postDelayed(this::selectFirstItem, 500L);
    }

    /**
     * Switch to Manage Menu on dashboard load if selectOnLoad is set to true.
     *
     * @param selectOnLoad select manage menu on dashboard load
     */
    public void setSelectManageMenuOnLoad(boolean selectOnLoad) {
        selectManageMenuOnLoad = selectOnLoad;
    }

    /**
     * Make firebase call when particular menu selected.
     *
     * @param plugin menu plugin
     */
    void trackMenuPlugin(DashboardPlugin plugin) {
        if (plugin instanceof ManagePlugin) {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("manage_menu", bundle);
        }

        if (plugin instanceof MoreMenuPlugin) {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("more_menu", bundle);
        }
    }

    @Override
    public void onPluginEvent(DashboardPlugin plugin, String identifier) {
        // Plugins that are disabled or not yet in the menu are ignored, and their badge is not
        // kept.
        int index = visiblePlugins.indexOf(plugin);
        if (index != -1) {
            view.setBadge(createBadge(identifier), index);
        }
    }

    @Override
    public void onPluginReady(DashboardPlugin plugin) {
        int index = visiblePlugins.indexOf(plugin);
        if (index != -1) {
            view.setCurrentTab(index);
        }
    }

    /**
     * Carries analytics metadata in its annotations; the shared instance is passed to logAction.
     */
    @Analytics(name = "project 2.0")
    @ScreenName(name = "dashboard")
    @AnalyticsTag(name = "aims")
    private static class AnalyticsTags {
    }

    /**
     * Receives the plugin list from the load task and registers it through setPlugins.
     */
    @SuppressWarnings("unchecked")
    class PluginsLoadCallback extends CallbackViewModel {

        PluginsLoadCallback(DashboardRootView view) {
            super(view);
        }

        /**
         * Handle a response to the request for loading plugins.
         *
         * @param plugins List<DashboardPlugin> object
         */
        public void onPluginsLoaded(List plugins) {
            setPlugins(plugins);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(Object result) {
            // The result must be a List of DashboardPlugin. Any other element type fails with
            // ClassCastException when setPlugins iterates it.
            onPluginsLoaded((List) result);
        }
    }
}

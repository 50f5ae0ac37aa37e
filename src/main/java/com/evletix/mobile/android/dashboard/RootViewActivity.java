/*
 * Hosts the dashboard, made up of a bottom navigation bar, a speed-dial FAB and a fragment
 * container. onCreate wires these views, creates several AndroidX view models and
 * DashboardRootViewModel, subscribes to the bottom-nav invalidation and tiles-ready events, and
 * restores the selected tab. Taps, back presses and new intents are forwarded to
 * DashboardRootViewModel, which drives the UI back through the view interface methods. A fragment
 * swap requested before the activity is started is parked and committed in onPostResume.
 * Profile-change observation is active only between onResume and onPause.
 */
package com.evletix.mobile.android.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.evletix.mobile.android.analytics.Analytics;
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.components.module.Dimensions;
import com.evletix.mobile.android.components.snackbar.SnackbarStyles;
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel;
import com.evletix.mobile.android.dashboard.appshortcuts.ShortcutsViewModel;
import com.evletix.mobile.android.dashboard.coachmark.viewmodel.CoachMarksViewModel;
import com.evletix.mobile.android.dashboard.fab.viewmodel.DashboardFabViewModel;
import com.evletix.mobile.android.dashboard.survey.viewmodel.SurveyViewModel;
import com.evletix.mobile.android.dashboard.viewmodel.DashboardRootViewModel;
import com.evletix.mobile.android.dashboard.vishing.VishingAwarenessDialog;
import com.evletix.mobile.android.dashboard.vishing.VishingAwarenessViewModel;
import com.evletix.mobile.android.dashboard.vishing.VishingWarningDialog;
import com.evletix.mobile.common.android.views.ViewUtils;
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory;
import com.evletix.mobileframework.android.core.LiveEvent;
import com.evletix.mobileframework.android.survey.SurveyConfirmDialog;
import com.evletix.mobileframework.library.observer.ISbgObserverHandler;
import com.evletix.mobileframework.library.observer.SbgObserverHandler;
import com.evletix.mobileframework.library.observer.SubjectObserver;
import com.evletix.mobileframework.session.SessionProvider;
import com.evletix.mobileframework.util.AppUtil;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Serves as both dashboard view interfaces. createViewModel passes this activity to
 * DashboardRootViewModel as its view.
 */
public class RootViewActivity extends HiltActivityBase
        implements DashboardRootView, DashboardView {

    CoachMarksViewModel coachMarksViewModel;
    /**
     * This is kept in a field so that one instance is registered for the bottom-nav invalidation
     * event. Each notification calls refresh(), which reloads plugins.
     */
    private final SubjectObserver refreshObserver = () -> refresh();
    /**
     * The injected handler is used only for TILES_READY_EVENT. The other subscriptions go through
     * SbgObserverHandler.getInstance().
     */
    ISbgObserverHandler observerHandler;
    SurveyViewModel surveyViewModel;
    private DashboardRootViewModel dashboardViewModel;
    private ComposeView coachMarkView;
    private View progressView;
    private View errorView;
    private AHBottomNavigation bottomNavigation;
    private SpeedDialView speedDial;
    /**
     * Holds at most one deferred swap. A second request made while the activity is stopped
     * overwrites the first, so onPostResume shows only the latest one.
     */
    private PendingFragment pendingFragment;
    /**
     * The package-private fields from here down are set by RootViewMembersInjector during
     * inject(), so they are already populated when the onCreate body runs.
     */
    ManageActionViewTaskFactory communicator;
    FirebaseTracker analytics;
    DashboardFabViewModel fabViewModel;

    SessionProvider session;

    /**
     * The provider is called in onCreate, and its result is cast to a raw Set for
     * notifyDashboardLoadedListeners.
     */
    Provider pluginTabsProvider;

    Provider shortcutsProvider;

    final SubjectObserver profileObserver;
    {
        RootViewActivity activity = this;
        profileObserver = () -> activity.onProfileActiveChanged();
    }

    private void setupSpeedDial() {
        speedDial = (SpeedDialView) findViewById(DashboardIds.speedDial);
        View overlay = findViewById(DashboardIds.overlay);
        overlay.getBackground().setAlpha(179); // ~70% with 100%~=255 scale
        float defaultElevation = getResources().getDimension(Dimensions.default_padding_2x);
        ViewCompat.setElevation(overlay,     defaultElevation);
        ViewCompat.setElevation(speedDial, defaultElevation);

        // An action item's id is treated as a navigation index; see onSpeedDialAction.
        speedDial.setOnActionSelectedListener(this::onSpeedDialAction);

        speedDial.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                // Returning false does not consume the main-button tap, which leaves its handling
                // to SpeedDialView.
                return false;
            }

            @Override
            public void onToggleChanged(boolean opened) {
                // dashboardViewModel is assigned later in onCreate than this listener is
                // installed, so it must exist before the first toggle.
                if (opened){
                    dashboardViewModel.trackFabOpen();
                } else {
                    dashboardViewModel.trackFabClose();
                }
            }
        });
    }

    @Override
    public void showFab() {
        speedDial.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFabTapped() {
        speedDial.open();
    }

    @Override
    public void hideFab() {
        // The menu is closed without animation before it is hidden, so a later showFab starts with
        // the menu closed.
        speedDial.close(false);
        speedDial.setVisibility(View.GONE);
    }

    @Override
    public void setItems(final List items) {
        // Clearing the bar first makes it show exactly the given list instead of appending to it.
        // An empty list leaves the bar with no items.
        bottomNavigation.removeAllItems();
        bottomNavigation.addItems(items);
    }

    @Override
    public void replaceFragment(final Fragment fragment, final Fragment.SavedState state,
                                final int enterAnim, final int exitAnim) {
        // This may not commit immediately; showFragment defers the swap while the activity is
        // below STARTED.
        showFragment(fragment, state, enterAnim, exitAnim);
    }

    @Override
    public void resetNavigation() {
        // Only a short toast is shown here; no navigation state is changed by this method.
        Toast.makeText(this, StringResourceIds.single_back_click_text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(final Boolean loading) {
        // getToolbar() can return null, in which case the call is ignored. loading is unboxed, so
        // it must not be null.
        if (getToolbar() != null) {
            if (loading) {
                getToolbar().setVisibility(View.VISIBLE);
            } else {
                getToolbar().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setBadge(final AHNotification notification, final int position) {
        bottomNavigation.setNotification(notification, position);
    }

    public void dismissView(final String tag) {
        ViewUtils.dismissView(this, tag);
    }

    @Override
    public void selectTab(final int position) {
        bottomNavigation.setCurrentItem(position);
    }

    @Override
    public void showMessage(String msg) {
        View dashboard_root = findViewById(DashboardIds.dashboard_root);
        Snackbar snackbar = Snackbar.make(dashboard_root, msg, Snackbar.LENGTH_LONG);
        SnackbarStyles.applyNegativeStyle(snackbar);
    }

    @Override
    public void setCurrentTab(int index) {
        // Out-of-range indexes are ignored. For example, with 5 items, index 2 gets a new empty
        // AHNotification replacing any badge it had, while index 5 or -1 does nothing.
        if (index >= 0 && index < bottomNavigation.getItemsCount()) {
            AHNotification notification = new AHNotification();
            bottomNavigation.setNotification(notification, index);
        }
    }

    @Override
    public void hideKeyboard() {
        AppUtil.hideKeyboard(this, bottomNavigation);
    }

    @Override
    public void hideLoading() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void refreshFab() {
        // This uses close() with its default animation, unlike hideFab, which closes instantly.
        speedDial.close();
    }

    private boolean onSpeedDialAction(SpeedDialActionItem speedDialActionItem) {
        // Item ids must equal the tab indexes that the view model navigates by; for example, an
        // action with id 2 navigates to index 2. Returning false lets the speed dial close after
        // the action.
        final int index = speedDialActionItem.getId();
        dashboardViewModel.navigateToIndex(index);
        return false;
    }

    private void setupBottomNavigation() {
        bottomNavigation.setAccentColor(
                ContextCompat.getColor(this, Colors.white_label_primary_color));

        bottomNavigation.setInactiveColor(
                ContextCompat.getColor(this, Colors.white_label_light_grey_color));

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        bottomNavigation.setOnTabSelectedListener(this::onTabSelected);
    }

    private boolean onTabSelected(final int position, final boolean wasSelected) {
        dashboardViewModel.selectItem(position);
        // Returning true lets the bar update its selected tab. wasSelected is ignored, so
        // re-tapping the current tab still calls selectItem.
        return true;
    }

    private void showFragment(final Fragment fragment, final Fragment.SavedState state,
                              final int enterAnim, final int exitAnim) {
        // commit() throws IllegalStateException once the activity's state has been saved.
        // Committing only while at least STARTED, and otherwise parking the request for
        // onPostResume, avoids that.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The saved state must be set before the fragment is added, or it will not be
            // restored.
            fragment.setInitialSavedState(state);
            int containerId = DashboardIds.bottom_nav_content;
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(enterAnim, exitAnim)
                    .replace(containerId, fragment)
                    .commit();
        } else {
            // Any previously parked request is discarded here.
            pendingFragment = new PendingFragment(fragment, state, enterAnim, exitAnim);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 subscribes. A cancelled result leaves the topic
        // subscription unchanged.
        if (requestCode == 1001 &&
                resultCode == RESULT_OK) {
            // subscribe to the push notifications topic
            FirebaseMessaging.getInstance()
                    .subscribeToTopic(getString(StringResourceIds.push_notifications_android_topic));
        }
        // Any result for request 1002, including a cancelled one, re-applies the bar colours,
        // title mode and tab listener.
        if (requestCode == 1002) {
            setupBottomNavigation();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back never finishes the activity by default; the
        // view model decides what happens.
        dashboardViewModel.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(DashboardLayouts.root_view_activity);

        setupActionBar();

        setupSpeedDial();

        // The AML review starts here, and its resulting intent is launched through the observer
        // registered a few lines below.
        AMLReviewInfoViewModel viewModel = new ViewModelProvider(this).get(AMLReviewInfoViewModel.class);

        viewModel.reviewAMLDetails();

        progressView = findViewById(DashboardIds.root_view_progress_view);
        errorView = findViewById(DashboardIds.root_view_error_view);
        bottomNavigation = (AHBottomNavigation) findViewById(DashboardIds.bottom_nav);

        Analytics.trackViewScreen(DashboardRootViewModel.dashboardEvent());
        analytics.logEvent("dashboard_load", new Bundle());

        surveyViewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
        VishingAwarenessViewModel vishingViewModel = new ViewModelProvider(this).get(VishingAwarenessViewModel.class);
        vishingViewModel.initialise();

        // This is observed directly rather than through LiveEvent.EventObserver, so LiveData
        // redelivers the current value to each new observer, for example after the activity is
        // recreated.
        vishingViewModel.getCallStatusEvents().observe(this, this::showVishingWarning);
        // EventObserver hands each event to the callback once, so a survey dialog or launch is not
        // repeated on re-observation.
        surveyViewModel.getSurveyResult().observe(this, new LiveEvent.EventObserver<>(this::showSurveyDialog));
        viewModel.getResultLiveData().observe(this, new LiveEvent.EventObserver<>(this::launchIntent));

        // This must follow the surveyViewModel assignment, which the constructor receives, and
        // precede the tab restore and the listeners that call dashboardViewModel.
        createViewModel();
        setupBottomNavigation();
        SbgObserverHandler.getInstance().register(this, refreshObserver, "com.evletix.mobile.invalidate.bottom.nav");
        // getInt falls back to 0 when the key is absent, which selects the first tab.
        if (savedInstanceState != null) {
            int selectedItemPosition = savedInstanceState.getInt("KEY_SELECTED_ITEM_POSITION");
            dashboardViewModel.selectItem(selectedItemPosition);
        }

        ShortcutsViewModel shortcutsViewModel = new ViewModelProvider(this).get(ShortcutsViewModel.class);
        // Shortcuts are initialised only for a logged-in session; a logged-out start skips them.
        if (session.isLoggedIn()) {
            shortcutsViewModel.initialiseShortcuts(getApplicationContext());
        }

        RootViewActivityExtKt.notifyDashboardLoadedListeners(this, (Set) pluginTabsProvider.get(), (Set) shortcutsProvider.get());

        coachMarkView = (ComposeView) findViewById(DashboardIds.coach_mark);
        coachMarksViewModel = new ViewModelProvider(this).get(CoachMarksViewModel.class);
        RootViewActivityExtKt.setUpCoachMark(this, coachMarkView, coachMarksViewModel);

        // coachMarksViewModel is assigned above, which this callback requires before
        // TILES_READY_EVENT fires.
        observerHandler.register(this, () -> onTilesReady(), "TILES_READY_EVENT");

        // This defaults to false when the extra is missing, so a normal launch does not preselect
        // the manage menu.
        boolean selectManageMenuOnLoad = getIntent().getBooleanExtra("accessedThroughManageTabDeepLinkingPlugin", false);

        dashboardViewModel.setSelectManageMenuOnLoad(selectManageMenuOnLoad);

        vishingViewModel.getDialogEvents().observe(this, new LiveEvent.EventObserver<>(o -> showVishingAwareness(o)));
    }

    private void onTilesReady() {
        coachMarksViewModel.checkCoachMarksVisible();
    }

    /**
     * The main-looper Handler lets the view model post work onto the UI thread. startAll is paired
     * with stopAll in onDestroy.
     */
    private void createViewModel() {
        dashboardViewModel = new DashboardRootViewModel(
                this,
                fabViewModel,
                communicator,
                AnalyticsTrackerImpl.getInstance(),
                session,
                this.surveyViewModel,
                new Handler(Looper.getMainLooper()),
                analytics
        );
        dashboardViewModel.startAll();
    }

    @Override
    protected void onDestroy() {
        // The view model is stopped before super.onDestroy, which is where HiltActivityBase clears
        // its saved-state holder.
        dashboardViewModel.stopAll();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an already running activity go to the view model instead of
        // recreating the dashboard.
        dashboardViewModel.handleIntent(intent);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // By this point the activity is resumed, so showFragment commits instead of parking again.
        // Clearing the field stops a replay on the next resume.
        if (pendingFragment != null) {
            showFragment(pendingFragment.fragment, pendingFragment.savedState,
                    pendingFragment.enterAnim, pendingFragment.exitAnim);
            pendingFragment = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering in onResume and unregistering in onPause means profile changes made while
        // paused do not trigger a reload.
        SbgObserverHandler.getInstance().register(this, profileObserver, "com.evletix.mobile.cache.profile.active.changed");
    }

    private void onProfileActiveChanged() {
        // The notification can arrive on any thread. runOnUiThread runs the refresh immediately on
        // the UI thread, or posts it there otherwise.
        runOnUiThread(this::refreshDashboard);
    }

    private void refreshDashboard() {
        if (dashboardViewModel != null) {
            dashboardViewModel.loadPlugins();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // This must pass the same profileObserver instance that onResume registered.
        SbgObserverHandler.getInstance().unregister(profileObserver, "com.evletix.mobile.cache.profile.active.changed");

        dashboardViewModel.onPause();
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The key matches the one onCreate reads. Storing the bar's current item restores that tab
        // after recreation.
        outState.putInt("KEY_SELECTED_ITEM_POSITION", bottomNavigation.getCurrentItem());

        super.onSaveInstanceState(outState);
    }

    /**
     * An immutable snapshot of one deferred showFragment call, holding exactly its four arguments.
     */
    private static final class PendingFragment {
        final Fragment fragment;
        final Fragment.SavedState savedState;
        final int enterAnim;
        final int exitAnim;

        private PendingFragment(final Fragment fragment, final Fragment.SavedState savedState,
                                final int enterAnim, final int exitAnim) {
            this.fragment = fragment;
            this.savedState = savedState;
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void refresh() {
        // Unlike refreshDashboard, this has no null check and no thread hop, so it expects the
        // view model to exist and the caller to be on the UI thread.
        dashboardViewModel.loadPlugins();
    }

    @Override
    public void start() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void stop() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubtitle(CharSequence title) {
        // This builds the snackbar the same way as showMessage but with positive styling, and uses
        // the subtitle text as the message.
        View dashboard_root = findViewById(DashboardIds.dashboard_root);
        Snackbar snackbar = Snackbar.make(dashboard_root, title, Snackbar.LENGTH_LONG);
        SnackbarStyles.applyPositiveStyle(snackbar);
    }

    /**
     * The event's content is ignored; each emission adds a new warning dialog tagged with its
     * class's simple name.
     */
    private void showVishingWarning(LiveEvent event) {
        VishingWarningDialog dialog = new VishingWarningDialog();
        getSupportFragmentManager().beginTransaction()
                .add(dialog, VishingWarningDialog.class.getSimpleName())
                .commit();
    }

    private Unit showVishingAwareness(Object data) {
        VishingAwarenessDialog dialog = new VishingAwarenessDialog();
        getSupportFragmentManager().beginTransaction()
                .add(dialog, VishingAwarenessDialog.class.getSimpleName())
                .commit();
        return Unit.INSTANCE;
    }
    /**
     * The deeplink is passed to the dialog, which is shown with the fragment tag "survey".
     */
    private Unit showSurveyDialog(String deeplink) {
        SurveyConfirmDialog dialog = (SurveyConfirmDialog) SurveyConfirmDialog.newInstance(deeplink);
        dialog.show(getSupportFragmentManager(), "survey");
        return null;
    }

    private Unit launchIntent(Intent intent) {
        startActivity(intent);
        return null;
    }
}

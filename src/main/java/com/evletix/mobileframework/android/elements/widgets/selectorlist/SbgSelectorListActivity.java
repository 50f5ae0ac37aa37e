/*
 * Shows a list of Parcelable items passed in the launching intent as a searchable, optionally
 * sorted and sectioned RecyclerView, and hands the chosen items back to the caller. onCreate reads
 * the SbgListSelectorModel and finds the list, fast-scroll and empty views. initViews then checks
 * the first item, prepares the empty view and builds the adapter, after which the options menu
 * adds search and a done action. The search listener feeds the query text to the adapter's filter
 * and shows or hides the empty view from the resulting count. The done action returns the
 * adapter's selected items as the activity result.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.MenuResources;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.adapter.SbgSponsoredListAdapter;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.adapter.SelectorListAdapter;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.decoration.SectionHeaderDecoration;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.exception.DoesNotOverrideEqualsException;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.exception.NoListenerDefinedException;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.fastscroll.FastScroller;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.SelectorListBase;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.StringFilter;
import com.evletix.mobileframework.android.elements.widgets.selectorlist.model.SbgListSelectorModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SbgSelectorListActivity<VH extends RecyclerView.ViewHolder, T extends Parcelable & StringFilter & Comparable<T>> extends SbgActivity {

    private RecyclerView list;
    private SelectorListAdapter adapter;
    private SbgListSelectorModel selectorModel;
    private View emptyView;
    private View fastScroll;

    /**
     * Only item 0 is inspected, and an empty list skips the check entirely.
     */
    private void verifyFirstItem() {
        if (!selectorModel.getItems().isEmpty()) {
            checkEqualsOverridden((Parcelable) selectorModel.getItems().get(0));
        }
    }

    /**
     * getMethod also finds inherited public methods, so the declaring-class comparison requires
     * equals and hashCode to be declared on the item's exact runtime class; a pair inherited from
     * a superclass fails even if that superclass overrides them. Any reflection failure is
     * rethrown as the same exception. Equality matters because selection scrolling and row
     * refreshes locate items with indexOf.
     */
    private void checkEqualsOverridden(Parcelable itemModel) {
        try {
            Method equals = itemModel.getClass().getMethod("equals", Object.class);
            Method hashCode = itemModel.getClass().getMethod("hashCode");

            if (equals.getDeclaringClass() != itemModel.getClass() || hashCode.getDeclaringClass() != itemModel.getClass()) {
                throw new DoesNotOverrideEqualsException();
            }
        } catch (Exception e) {
            throw new DoesNotOverrideEqualsException();
        }
    }

    /**
     * Sets basic components (empty view and list)
     */
    private void initViews() {
        verifyFirstItem();
        setupEmptyView();
        setupList();
    }

    /**
     * Initializes the empty view where the message should be displayed when there are no
     * results or the list is empty. It sets the layout the ViewStub inflates as empty view.
     */
    private void setupEmptyView() {
        // A layout id of 0 means none was set in the model, so the default empty layout is used.
        int emptyLayoutId = selectorModel.getEmptyLayout();

        if (emptyLayoutId == 0) {
            emptyLayoutId = LayoutIds.default_empty_view;
        }

        // The layout can only be set before the stub is inflated; after showEmptyView inflates it,
        // the field no longer holds a ViewStub.
        if (emptyView instanceof ViewStub) {
            ((ViewStub) emptyView).setLayoutResource(emptyLayoutId);
        }
    }

    /**
     * Creates the recycler view adapter, restores selection and setup scrolling option
     * if needed by the client.
     */
    private void setupList() {
        // Only the ability to create an instance is checked, which needs an accessible no-argument
        // constructor. The instance is discarded, and any failure, including a null listener
        // class, surfaces as NoListenerDefinedException.
        try {
            // The listener class must be instantiable
            selectorModel.getListenerClass().newInstance();
        } catch (Exception e) {
            throw new NoListenerDefinedException();
        }

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setHasFixedSize(true);

        // Sorts the model's list in place by the items' compareTo. This must come before
        // createAdapter, because the adapter copies the list into its filter source at
        // construction and a later sort would not reach that copy.
        if (selectorModel.hasSections() || selectorModel.isSortEnabled()) {
            Collections.sort(selectorModel.getItems());
        }

        // No listener is passed here; in selection mode 1, setupSelectionMode attaches one
        // afterwards.
        adapter = createAdapter(null);
        // The section decoration reads from the adapter, so it can only be added once the adapter
        // exists.
        addDecoration();

        list.setAdapter(adapter);

        // The selection mode must be set before restoreSelection, because selectItems trims the
        // restored list to maxSelection; in mode 1 the adapter's default limit of 1 applies.
        setupSelectionMode();
        setupFastScroller();
        restoreSelection();

        if (adapter.getSelectedItems().size() > 0) {
            // After the first layout pass, scrolls to the first selected item in set order, which
            // is compareTo order, using its index in the visible list. The listener removes itself
            // so this runs only once.
            list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    list.scrollToPosition(adapter.getVisibleItems().indexOf(adapter.getSelectedItems().iterator().next()));
                    list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    private void setupFastScroller() {
        if (selectorModel.isFastScrollEnabled()) {
            if (fastScroll instanceof ViewStub) {
                // The stub is inflated once and the field is replaced with the inflated view,
                // which must be a FastScroller for the cast below to succeed.
                fastScroll = ((ViewStub) fastScroll).inflate();
            }
            ((FastScroller) fastScroll).setRecyclerView(list);
        }
    }

    private void addDecoration() {
        if (selectorModel.hasSections()) {
            list.addItemDecoration(new SectionHeaderDecoration(adapter));
        }
    }

    /**
     * Restores the selection stored in the model.
     */
    private void restoreSelection() {
        // These are the selections supplied by the model; selectItems may shorten this list in
        // place to the selection limit.
        List selectedItems = selectorModel.getSelectedItems();

        if (!selectedItems.isEmpty()) {
            adapter.selectItems(selectedItems);
        }
    }

    /**
     * If the client has requested to search,
     * sets the visibility on the menu, list searchable and sets
     * a listener to manage the search action.
     *
     * @param searchView MenuItem to be set visible
     */
    private void setupSearch(MenuItem searchView) {
        searchView.setVisible(true);

        SearchView searchActionView = (SearchView) searchView.getActionView();

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Ties the SearchView to this activity's searchable configuration through the system
        // SearchManager.
        searchActionView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Typing and submitting run the same steps: filter the list, then either show the empty
        // view when nothing matches, or hide it and return to the top.
        searchActionView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                if (adapter.getItemCount() <= 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                    list.scrollToPosition(0);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filter(query);
                if (adapter.getItemCount() <= 0) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                    list.scrollToPosition(0);
                }
                return true;
            }

        });
    }

    /**
     * Inits the list selection mode which works on parameters
     * set on activity model.
     */
    private void setupSelectionMode() {
        // Mode 1 attaches a listener and uses display mode 1 without taking a limit from the
        // model. Any other value uses display mode 0 with the model's max count, and for those
        // modes onCreateOptionsMenu also shows the done action.
        if (selectorModel.getSelectionMode() == 1) {
            adapter.setListener(new SelectorActivityListener(this));
            adapter.setDisplayMode(1);
        } else {
            adapter.setDisplayMode(0);
            adapter.setMaxSelection(selectorModel.getMaxCount());
        }
    }

    /**
     * If the client has requested this list to display sponsored items
     * creates and returns a SbgSponsoredListAdapter. In case no
     * item is sponsored, a SelectorListAdapter is initialized.
     *
     * @param listener Interface to communicate with client callbacks
     * @return SelectorListAdapter instance
     */
    private SelectorListAdapter createAdapter(SelectorListBase listener) {

        // The sponsored adapter is chosen whenever the model has any sponsored items, and it
        // receives the same item list as the plain adapter would.
        if (!selectorModel.getSponsoredItems().isEmpty()) {
            return new SbgSponsoredListAdapter(selectorModel.getSponsoredItems(), selectorModel.getItems(), listener);
        } else {
            return new SelectorListAdapter(selectorModel.getItems(), listener);
        }
    }

    /**
     * Allows to show the view which manages the behavior when empty list or no results
     * is screen wanted for user feedback.
     */
    public void showEmptyView() {
        // Inflation happens on the first show; the field then holds the inflated view, so later
        // calls only change its visibility.
        if (emptyView instanceof ViewStub) {
            emptyView = ((ViewStub) emptyView).inflate();
        }

        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Allows to hide the view which manages the behavior when empty list or no results
     * is screen wanted for user feedback.
     */
    public void hideEmptyView() {
        // A view still held as a ViewStub was never shown, so there is nothing to hide. INVISIBLE
        // keeps its layout space.
        if (!(emptyView instanceof ViewStub)) {
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Logged before the default back handling; the toolbar home button is routed here too, so
        // both paths log the action.
        AnalyticsTrackerImpl.getInstance().logAction("back", "click", "button click");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_sbg_selector_list);

        // The toolbar must be installed as the action bar before getSupportActionBar is read
        // below.
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));

        // The model must be read before initViews and before the menu is created, since both
        // depend on it.
        selectorModel = getIntent().getParcelableExtra("SBG_LIST_MODEL");

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(selectorModel.getTitle());
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        list = findViewById(ViewIds.recycler_view);
        fastScroll = findViewById(ViewIds.fastscroll);
        emptyView = findViewById(ViewIds.empty);

        // Runs after the three views are looked up, because the setup steps read these fields and
        // may replace them.
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(MenuResources.menu_sbg_selector_list, menu);

        if (selectorModel.isSearchable()) {
            setupSearch(menu.findItem(ViewIds.action_search));
        }

        // Only modes other than 1 show the done action, which is the only path here that sets a
        // result.
        if (selectorModel.getSelectionMode() != 1) {
            menu.findItem(ViewIds.action_done).setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == ViewIds.action_done) {
            // Copies the live selected set into a new ArrayList and returns it under the
            // "SBG_SELECTED" key.
            setResult(RESULT_OK, new Intent().putExtra("SBG_SELECTED", new ArrayList(adapter.getSelectedItems())));
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

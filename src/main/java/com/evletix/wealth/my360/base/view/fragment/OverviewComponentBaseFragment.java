/*
 * Base class for overview tab fragments that show tiles in a grid RecyclerView backed by a
 * BindableAdapter. onCreateView inflates the binding, builds the view model from a channel profile
 * repository and builds the adapter from data the subclass supplies. It then sets up spacing,
 * spans and pull-to-refresh. The base onStart runs afterwards and triggers the load. The view
 * model reports back through setLoading, showItems and showEmptyState, which update the binding. A
 * page view is tracked once the tab is both resumed and visible to the user, whichever of the two
 * happens last.
 */
package com.evletix.wealth.my360.base.view.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.bindable.BindableAdapter;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.base.adapter.SpacingItemDecoration;
import com.evletix.wealth.my360.base.view.DomiciledTabView;
import com.evletix.wealth.my360.base.viewmodel.Refreshable;
import com.evletix.wealth.my360.base.viewmodel.Loadable;
import com.evletix.wealth.my360.BooleanResources;
import com.evletix.wealth.my360.databinding.FragmentOverviewComponentBinding;
import com.evletix.wealth.my360.My360Dimens;
import com.evletix.wealth.my360.DimensionRes;

import java.util.List;

public abstract class OverviewComponentBaseFragment<T extends Refreshable & Loadable> extends BaseWealthFragment<T> implements DomiciledTabView
{
    protected BindableAdapter adapter;
    protected FragmentOverviewComponentBinding binding;
    protected abstract ArrayMap createAdapterData();

    /**
     * @return the page name reported to analytics when this tab becomes visible
     */
    protected abstract String getAnalyticsPageName();

    private void trackScreen()
    {
        AnalyticsTracker.trackPageView(getAnalyticsPageName());
    }

    private void configureSpans(GridLayoutManager layoutManager)
    {
        int spanCount = getSpanCount();
        layoutManager.setSpanCount(spanCount);
        layoutManager.setSpanSizeLookup(createSpanSizeLookup());
    }

    private void setupRecyclerView(RecyclerView recyclerView)
    {
        // The layout's RecyclerView must already have a GridLayoutManager, or this cast throws a
        // ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

        recyclerView.setAdapter(adapter);
        addSpacing(recyclerView);
        // The spacing decoration and the span lookup both read getSpanCount, so they agree on the
        // number of columns.
        configureSpans(layoutManager);
    }

    protected boolean isFullWidthTile()
    {
        return false;
    }

    protected boolean isWideScreen()
    {
        return getResources().getBoolean(BooleanResources.isWideScreen);
    }

    /**
     * Returning null stops BaseWealthFragment.onResume from tracking a page view, so page views
     * come only from trackScreen and getAnalyticsPageName.
     */
    @Override
    protected String getScreenName()
    {
        return null;
    }

    @Override
    public void setLoading(boolean state)
    {
        binding.setRefreshing(state);
    }

    @Override
    public void showEmptyState()
    {
        // The empty state is set only when the adapter holds no items, so tiles already on screen
        // stay visible if an empty result arrives later.
        if (!hasItems())
            binding.setState(3);
    }

    @Override
    public void showItems(List items)
    {
        binding.setState(1);
        adapter.setItems(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentOverviewComponentBinding.inflate(inflater, container, false);

        // The view model is assigned here because onCreateView runs before
        // BaseWealthFragment.onStart, which calls load on it. The object returned by
        // createViewModel must implement Loadable as well as Refreshable, or this cast fails.
        viewModel = (Loadable) createViewModel(new ChannelProfileRepositoryImpl());

        ArrayMap adapterData = createAdapterData();
        adapter = new BindableAdapter(adapterData);

        setupRecyclerView(binding.recyclerView);
        // Pull-to-refresh is off unless a subclass overrides isFullWidthTile to return true.
        binding.setRefreshEnabled(isFullWidthTile());
        binding.setViewModel((Refreshable)viewModel);
        return binding.getRoot();
    }

    protected abstract Refreshable createViewModel(IChannelProfileRepository respository);

    @Override
    public void onResume()
    {
        super.onResume();

        // This covers a tab that is already visible when it resumes. setUserVisibleHint covers a
        // tab that becomes visible while already resumed.
        if (getUserVisibleHint())
        {
            trackScreen();
        }
    }

    public boolean hasItems()
    {
        // Valid only after onCreateView has created the adapter.
        return adapter.getItemCount() > 0;
    }

    protected void addSpacing(RecyclerView view)
    {
        Resources resources = getResources();
        // The dimension is cut down to whole pixels by the int cast.
        int spacing = (int) resources.getDimension(My360Dimens.grid_tile_padding);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(getSpanCount(), spacing, isWideScreen());
        view.addItemDecoration(spacingItemDecoration);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Together with onResume, this tracks one page view each time the tab becomes visible
        // while the fragment is resumed.
        if (isVisibleToUser && isResumed())
        {
            trackScreen();
        }
    }

    protected int getSpanCount()
    {
        final Resources resources = getResources();
        return resources.getInteger(DimensionRes.columnCount);
    }

    protected GridLayoutManager.SpanSizeLookup createSpanSizeLookup()
    {
        return new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // The first item spans every column and all other items take one column each. For
                // example, with a column count of 2, item 0 fills a whole row and items 1 and 2
                // share the next row.
                return position == 0 ? getSpanCount() : 1;
            }
        };
    }
}

package com.evletix.wealth.my360.base.view.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel;
import com.evletix.wealth.my360.base.viewmodel.Loadable;
import com.evletix.wealth.my360.ViewIds;

/**
 * <pre>
 * Extends the functionality of {@link BaseWealthFragment} with toolbar and options menu support.
 * </pre>
 * <p/>
 * <p>
 * The options menu is only enabled on narrow screens, and only when {@link #hasToolbarMenu()} returns true.
 * <p/>
 * <br/>The class provides three entry points for menu setup:
 * <ul><li> {@link #getMenuResId()} - which will return the menu resource used to provide the menu</li>
 * <li> {@link #onMenuItemSelected(MenuItem)} - which will be called when a toolbar menu item is selected allowing
 * your fragment to handle the event</li>
 * <li> {@link #configureMenu(Menu)} - which allow for further configuration (hiding/showing etc) of
 * the menu</li></ul>
 * </p>
 *
 * @param <T> The view model used with this fragment.
 */

public abstract class BaseDetailFragment<T extends Loadable> extends BaseWealthFragment<T>
{
    protected ErrorAnalyticsViewModel analytics;

    /**
     * A menu resource id of 0 means no menu: nothing is inflated and no click listener is set.
     * This toolbar path does not check hasToolbarMenu or the screen width.
     */
    protected void setupToolbar(Toolbar toolbar)
    {
        int menuResId = getMenuResId();
        if (menuResId != 0)
        {
            toolbar.inflateMenu(menuResId);
            toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
            configureMenu(toolbar.getMenu());
        }
    }

    /**
     * Allows for further configuration of the menu - can be used for hiding an action dependent on
     * certain criteria or showing additional icons/options
     *
     * @param menu the inflated menu
     */

    protected void configureMenu(Menu menu)
    {

    }

    /**
     * This method can be used to indicate a menu to use for this view
     * Overriding is not mandatory - i.e. if the view has no menu, it is not necessary to override
     * this method.
     *
     * @return the menu resource id, or 0 when the view has no menu
     */

    protected int getMenuResId()
    {
        return 0;
    }

    /**
     * Returns the toolbar used in this view.
     *
     * @return the toolbar found in this fragment's view
     */

    protected Toolbar getToolbar()
    {
        // getView() is null before onCreateView and after onDestroyView, so this must only be
        // called while the view exists.
        return getView().findViewById(ViewIds.sbg_tool_bar);
    }

    /**
     * Override to indicate that this screen shows an options menu in a narrow window layout.
     */

    protected boolean hasToolbarMenu()
    {
        return false;
    }

    /**
     * Return true when the item was handled; this value is returned to the toolbar's click
     * listener.
     */
    protected boolean onMenuItemSelected(MenuItem item)
    {
        return false;
    }

    protected abstract String getTitle();

    protected boolean isNarrowScreen()
    {
        return !requireContext().getResources()
                                .getBoolean(com.evletix.wealth.my360.BooleanResources.isWideScreen);
    }

    // Not a Hilt fragment: new ViewModelProvider(this) takes the host activity's component factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(requireActivity(),
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The options menu is decided once per onCreate, and only when the screen is narrow and
        // the subclass opts in. On wide screens the options-menu callbacks never run for this
        // fragment.
        boolean hasOptions = isNarrowScreen() && hasToolbarMenu();

        setHasOptionsMenu(hasOptions);
        // Scoped to this fragment, so the same instance is kept across configuration changes.
        analytics = new ViewModelProvider(this).get(ErrorAnalyticsViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // A subclass that returns true from hasToolbarMenu must also return a real menu resource,
        // because the default id 0 cannot be inflated.
        inflater.inflate(getMenuResId(), menu);
        configureMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Options-menu selections get the default handling; onMenuItemSelected only receives
        // toolbar clicks wired in setupToolbar.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so subclasses see a fully set-up view.
        onFragmentReady();
    }

    protected void onFragmentReady()
    {
        // sub-classes will be notified when view set up is complete via this hook method
    }
}

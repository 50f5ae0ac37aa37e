/*
 * Lists currencies to choose from in a recycler that supports pull-to-refresh. onCreateView
 * inflates the binding first. It then builds a CurrencyListViewModel from a products repository,
 * this fragment as the search view, an error presenter over the binding root, and a
 * LinkMyOwnProductsListener wrapping the ProductsState passed in. The view model drives the screen
 * through setLoading, which toggles the refresh indicator, and showSearchResults, which fills the
 * adapter. clearResults pops the back stack, and a swipe asks the view model to reload.
 */
package com.evletix.wealth.my360.products.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobileframework.android.bindable.BindableAdapter;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.databinding.FragmentCurrencySelectionBinding;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.navigation.LinkMyOwnProductsListener;
import com.evletix.wealth.my360.products.controller.ProductsState;
import com.evletix.wealth.my360.products.listener.CurrencySubjectListener;
import com.evletix.wealth.my360.products.repository.CurrencyCodesRepository;
import com.evletix.wealth.my360.products.view.ErrorMessagePresenter;
import com.evletix.wealth.my360.products.view.ProductsSearchView;
import com.evletix.wealth.my360.products.viewmap.CurrencyViewMap;
import com.evletix.wealth.my360.products.viewmodel.CurrencyListViewModel;
import com.evletix.wealth.my360.util.errorhandling.SnackBars;

import java.util.List;
import java.util.Map;

public class CurrencySelectionFragment extends BaseCurrencySelectionFragment implements ProductsSearchView, SwipeRefreshLayout.OnRefreshListener {

    private FragmentCurrencySelectionBinding binding;
    private BindableAdapter adapter;
    private NavigationController navigator;
    /**
     * Created once in the constructor and passed to every view model this fragment builds.
     */
    private CurrencySubjectListener listener;

    public CurrencySelectionFragment(NavigationController navigator, ProductsState Controller) {
        this.navigator = navigator;
        this.listener = new LinkMyOwnProductsListener(Controller);
    }

    /**
     * Combines the shared service, a user built over a new channel profile repository, and the
     * host activity; getActivity is null unless the fragment is attached.
     */
    private CurrencyCodesRepository createRepository() {
        return RepositoryProviderFactory.createProductsRepository(
                SbgServicesFactory.getService(),
                UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()),
                getActivity());
    }

    private CurrencyListViewModel createViewModel() {
        return new CurrencyListViewModel(
                createRepository(),
                this,
                createErrorHandler(),
                getListener());
    }

    private CurrencySubjectListener getListener() {
        return listener;
    }

    /**
     * Reads binding.getRoot(), so it must run after the binding is inflated; onCreateView keeps
     * that order by inflating before createViewModel.
     */
    private ErrorHandler createErrorHandler() {
        com.evletix.mobileframework.android.util.ErrorHandler snackBarProvider = SnackBars.findSnackBarProvider(this);
        return new ErrorMessagePresenter(binding.getRoot(), snackBarProvider);
    }

    private Map createViewMap() {
        return CurrencyViewMap.build();
    }

    private void onNavigateUpClicked(View view) {
        navigator.showProgress();
    }

    @Override
    public void clearResults() {
        getFragmentManager().popBackStack();
    }

    @Override
    protected String getToolbarTitle() {
        return getTitle();
    }

    @Override
    protected void setupToolbar() {
        // Uses the binding, so this works only after onCreateView has run.
        Toolbar toolbar = (Toolbar) binding.navigationBar.toolbar;
        toolbar.setTitle(getTitle());
        // The back arrow and its click handler are added only when showsNavigationIcon allows it;
        // otherwise the toolbar shows just the title.
        if (showsNavigationIcon()) {
            toolbar.setNavigationIcon(DrawableResourceIds.icn_arrow_left_white);
            toolbar.setNavigationOnClickListener(this::onNavigateUpClicked);
        }
    }

    @Override
    protected String getTitle() {
        return getString(StringIds.select_currency);
    }

    @Override
    public void setLoading(boolean isLoading) {
        binding.setRefreshing(isLoading);
    }

    @Override
    public void showSearchResults(List results) {
        // Passes the list as given to the adapter built in onCreateView.
        adapter.setItems(results);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCurrencySelectionBinding.inflate(inflater, container, false);

        // Stored in the inherited viewModel field, which is why onRefresh casts it back to
        // CurrencyListViewModel.
        viewModel = createViewModel();

        adapter = new BindableAdapter(createViewMap());
        // A new adapter is made on each view creation and attached to the recycler before the
        // method returns.
        binding.recycler.setAdapter(adapter);
        // Registers this fragment as the swipe listener, so a pull gesture ends up in onRefresh.
        binding.setOnRefreshListener(this);

        return binding.getRoot();
    }

    /**
     * The cast is needed because viewModel is declared in the base class; the field holds the
     * CurrencyListViewModel set in onCreateView.
     */
    @Override
    public void onRefresh() {
        ((CurrencyListViewModel) viewModel).reload();
    }
}

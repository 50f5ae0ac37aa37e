/*
 * Shows product pages in a swipeable pager with a tab strip, titles the toolbar with the accounts
 * string, removes its navigation icon, and reports linking progress to the navigator on each
 * resume. onCreateView builds the pager and the tabs. onViewCreated then sets up the toolbar,
 * which it finds inside the view that onCreateView returned.
 */
package com.evletix.wealth.products.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.evletix.wealth.StringResources;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.databinding.AbstractAccountsViewPagerBinding;
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator;
import com.evletix.wealth.my360.products.view.ProductsPagerAdapter;
import com.evletix.wealth.my360.products.view.pager.WealthViewPager;

public class AccountsViewPagerFragment extends Hilt_AccountsViewPagerBaseFragment {

    public static final String CLASS_NAME = AccountsViewPagerFragment.class.getName();
    private AccountLinkingNavigator navigator;
    private WealthViewPager viewPager;

    /**
     * With no no-argument constructor, this fragment can only be recreated by a FragmentFactory
     * that supplies the navigator.
     */
    public AccountsViewPagerFragment(AccountLinkingNavigator navigator){
        this.navigator = navigator;
    }

    private String getAccountsTitle() {
        return getString(StringResources.accounts_and_assets);
    }

    private Toolbar getToolbar() {
        return (Toolbar) getView().findViewById(ViewIds.sbg_tool_bar);
    }

    protected void setupToolbar(){
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(getAccountsTitle());
            // A null icon removes the navigation button from the toolbar.
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * Valid only after onCreateView has assigned viewPager; an earlier call throws
     * NullPointerException.
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        viewPager.setPagingEnabled(pagingEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractAccountsViewPagerBinding binding = AbstractAccountsViewPagerBinding.inflate(inflater, container, false);
        viewPager = binding.viewPager;
        // The child fragment manager keeps the page fragments nested under this fragment.
        viewPager.setAdapter(new ProductsPagerAdapter(requireActivity(), getChildFragmentManager()));
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Builds one tab per adapter page and keeps the selected tab and the page position in
        // step.
        tabLayout.setupWithViewPager(viewPager);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigator.setLinkingProgress(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }
}

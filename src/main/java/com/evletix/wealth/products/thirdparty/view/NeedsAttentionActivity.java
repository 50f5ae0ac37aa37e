/*
 * Shows a master-detail screen whose detail pane holds a NeedsAttentionFragment and whose title
 * shows the select-account string. It exposes a ThirdPartyEventSource's subject as the auth-state
 * stream.
 */
package com.evletix.wealth.products.thirdparty.view;

import android.os.Bundle;
import android.widget.TextView;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.StringResources;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.products.thirdparty.ThirdPartyView;
import com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionFragment;
import com.evletix.wealth.my360.products.thirdparty.viewmodel.ThirdPartyEventSource;

public class NeedsAttentionActivity extends Hilt_NeedsAttentionBaseActivity implements ThirdPartyView{
    /**
     * Created in onCreate, so a call to observeAuthState before then throws NullPointerException.
     */
    ThirdPartyEventSource viewModel;

    private void setSelectAccountTitle() {
        // Throws NullPointerException if the current layout lacks a view with ViewIds.title.
        TextView titleView = (TextView) findViewById(ViewIds.title);
        titleView.setText(StringResources.select_account_to_sign_in);
    }

    @Override
    protected void inflateDetailView() {
        super.inflateDetailView();
        // Runs after the superclass has inflated the detail view, so the title view exists when it
        // is set.
        setSelectAccountTitle();
    }

    @Override
    public int getDetailEmptyLayout() {
        return LayoutIds.fragment_linking_empty;
    }

    @Override
    public rx.Observable observeAuthState() {
        return viewModel.getSubject();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ThirdPartyEventSource();
        replaceDetailFragment(NeedsAttentionFragment.class, null);
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutIds.activity_master_detail;
    }

    @Override
    protected int getSelectedMenuItemId() {
        return 0;
    }
}

/*
 * Shows the rename-account screen with a toolbar titled from the intent's product name. Both
 * system back and toolbar up go through one back callback, which sends a link event and a form
 * event and then finishes the activity.
 */
package com.evletix.wealth.my360.products.updateproductlabel.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.wealth.my360.analytics.Analytics;
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.databinding.AbstractNavigationBarBinding;
import com.evletix.wealth.my360.LayoutIds;

public class UpdateProductLabelActivity extends UpdateProductLabelBaseActivity implements ErrorHandler {
    private ErrorAnalyticsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbstractNavigationBarBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_update_product_label);
        Toolbar toolbar = (Toolbar) binding.navigationAddMydetails.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent() != null) {
            // The title comes from the "PRODUCT_NAME_PARAM_ID" extra, and only when an intent is
            // present.
            toolbar.setTitle(getIntent().getStringExtra("PRODUCT_NAME_PARAM_ID"));
        }
        viewModel = new ViewModelProvider(this).get(ErrorAnalyticsViewModel.class);
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            // The investment type is read once, when the callback is created, and is reused for
            // every back press.
            final String investmentType = getIntent().getStringExtra("INVESTMENT_TYPE");

            @Override
            public void handleOnBackPressed() {
                // Both events use the same name, the investment type joined with the fixed
                // "accounts:rename account" page name by joinNonEmpty.
                viewModel.sendLinkEvent(Analytics.PageEvents.INSTANCE.createLinkEvent(TextFormatUtil.joinNonEmpty(investmentType,
                        "accounts:rename account")));
                viewModel.sendFormEvent(Analytics.PageEvents.INSTANCE.createFormEvent(TextFormatUtil.joinNonEmpty(investmentType,
                        "accounts:rename account")));
                supportFinishAfterTransition();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is routed through the back dispatcher, so the analytics callback runs exactly as
            // it does for system back.
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

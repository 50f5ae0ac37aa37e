/*
 * Hosts the account verification fragment on the error screen shown when capturing an ID fails. In
 * onCreate, injection runs first, then the injected factory is installed and the layout is set.
 * The country code is stored both as the fragment argument and as an intent extra. The factory has
 * to be in place before the fragment is built through it. The toolbar Home item closes the screen.
 */
package com.evletix.wealth.userverification;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import com.evletix.wealth.di.AppFragmentFactory;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.userverification.view.fragment.AccountVerificationFragment;

public class WealthNonSbgCaptureIdErrorScreenActivity extends WealthUserVerificationHiltActivity {

    @Inject
    AppFragmentFactory fragmentFactory;

    /**
     * The fragment is created by whichever factory is currently installed, so it must be called
     * only after setFragmentFactory; its argument fixes the country code to "SBSA".
     */
    private Fragment createAccountVerificationFragment() {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), AccountVerificationFragment.class.getName());
        Bundle args = new Bundle();
        args.putString("COUNTRY_CODE_KEY", "SBSA");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so fragmentFactory is non-null when installed; the
        // base class's guard flag makes any second inject call a no-op.
        inject();
        getSupportFragmentManager().setFragmentFactory(fragmentFactory);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_non_sbg_capture_id_error);
        String countryCode = "SBSA";
        getIntent().putExtra("COUNTRY_CODE_KEY", countryCode);

        // Must come before the transaction, because createAccountVerificationFragment instantiates
        // through this factory; set again because MasterDetailActivity.onCreate installs its own.
        getSupportFragmentManager().setFragmentFactory(fragmentFactory);
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // addToBackStack means the first Back press pops this fragment rather than closing the
            // activity.
            getSupportFragmentManager().beginTransaction().replace(com.evletix.wealth.my360.ViewIds.fragment_container, createAccountVerificationFragment()).addToBackStack(null).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentLayoutId() {
        // Matches the layout passed to setContentView in onCreate.
        return LayoutIds.activity_non_sbg_capture_id_error;
    }

    @Override
    protected int getSelectedMenuItemId() {
        return ViewIds.action_home;
    }
}

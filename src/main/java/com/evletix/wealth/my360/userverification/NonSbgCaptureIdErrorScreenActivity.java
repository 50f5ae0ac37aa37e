/*
 * Activity that shows an AccountVerificationFragment with the country code "SBSA", built through
 * the injected My360FragmentFactory. onCreate injects first and installs the factory before
 * super.onCreate, so fragments restored by the manager are built by it as well. It then sets the
 * layout and replaces the container with a new fragment. Selecting the home item finishes the
 * activity after its transition.
 */
package com.evletix.wealth.my360.userverification;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.evletix.wealth.my360.di.My360FragmentFactory;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.userverification.view.fragment.AccountVerificationFragment;

public class NonSbgCaptureIdErrorScreenActivity extends HiltWealthActivity {

    /**
     * Set by injection; package-visible so ActivityMembersInjector can assign it.
     */
    My360FragmentFactory fragmentFactory;

    private Fragment createAccountVerificationFragment() {
        // Built by the factory installed in onCreate, then given the country code as an argument.
        Fragment fragmentInstantiate = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), AccountVerificationFragment.class.getName());
        Bundle bundle = new Bundle();
        bundle.putString("COUNTRY_CODE_KEY", "SBSA");
        fragmentInstantiate.setArguments(bundle);
        return fragmentInstantiate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setFragmentFactory, or a null factory would be installed; the base
        // class's flag turns the later context callback into a no-op.
        inject();
        getSupportFragmentManager().setFragmentFactory(this.fragmentFactory);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_non_sbg_capture_id_error);
        getIntent().putExtra("COUNTRY_CODE_KEY", "SBSA");
        // Runs on every onCreate, including after recreation, so any restored fragment in the
        // container is replaced by a new one.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, createAccountVerificationFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Anything other than the home item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        supportFinishAfterTransition();
        return true;
    }
}

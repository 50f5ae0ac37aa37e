/*
 * Hosts the three net wealth tabs and serves as their host. It supplies the tab fragments, passes
 * their errors to the base class's handler, and opens a component's list screen with the values as
 * intent extras. Injection runs through the generated component and is guarded so it happens only
 * once.
 */
package com.evletix.wealth.my360.netwealth;

import android.content.Intent;

import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.base.handler.RetryAction;
import com.evletix.wealth.my360.base.view.DomiciledTabActivity;
import com.evletix.wealth.my360.components.view.DomiciledListActivity;
import com.evletix.wealth.my360.netwealth.view.NetWealthHost;
import com.evletix.wealth.my360.netwealth.view.fragment.NetWealthCombinedFragment;
import com.evletix.wealth.my360.netwealth.view.fragment.NetWealthOffshoreFragment;
import com.evletix.wealth.my360.netwealth.view.fragment.NetWealthOnshoreFragment;

import java.util.ArrayList;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** The net wealth tabs (combined, onshore, offshore); a component opens its list screen. */
public class NetWealthActivity extends DomiciledTabActivity implements NetWealthHost {

    private boolean injected = false;

    @Override
    protected void inject() {
        // Later calls do nothing, so the component injects this activity at most once.
        if (!injected) {
            injected = true;
            ((NetWealthActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectNetWealthActivity(UnsafeCasts.<NetWealthActivity>unsafeCast(this));
        }
    }

    @Override
    protected String getScreenName() {
        return getString(StringIds.net_wealth);
    }

    @Override
    protected ArrayList getFragments() {
        // Index 0 is combined, 1 onshore and 2 offshore.
        final ArrayList fragments = new ArrayList<>(3);
        fragments.add(0, NetWealthCombinedFragment.newInstance());
        fragments.add(1, NetWealthOnshoreFragment.newInstance());
        fragments.add(2, NetWealthOffshoreFragment.newInstance());
        return fragments;
    }

    @Override
    public void showError(Throwable error, RetryAction retryAction) {
        // Errors from any tab go to the base class handler together with their retry action.
        handleErrorWithHandler(error, retryAction);
    }

    @Override
    public void openListScreen(int domiciled, String name, String amount) {
        final Intent detailsIntent = new Intent(this, DomiciledListActivity.class);
        // The extras follow parameter order: domiciled goes under the id key, name under the
        // product name key and amount under the currency key. NetWealthHost names these same
        // positions count, amountCurrency and title, so callers fill them by position.
        detailsIntent.putExtra("DOMICILED_PARAM_ID", domiciled);
        detailsIntent.putExtra("PRODUCT_NAME_PARAM_ID", name);
        detailsIntent.putExtra("PRODUCT_CURRENCY_PARAM_ID", amount);
        startActivity(detailsIntent);
    }
}

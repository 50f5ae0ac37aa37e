/*
 * Hosts the sign-in screen for a linked login by placing a PingSignInFragment in the content view
 * when the activity is created. doSessionCheck returns false and initController returns no
 * controller. createIntent builds the launch Intent, which carries the username and the
 * strong-auth flag.
 */
package com.evletix.mobileframework.android.login.linked;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.controller.SbgController;
import com.evletix.mobileframework.android.ping.ui.PingSignInFragment;
import com.evletix.mobileframework.android.util.WindowBackgrounds;

public class LoginLinkedActivity extends LoginLinkedBaseActivity {

    public static Intent createIntent(Context context, String username, boolean strongAuthSupported) {
        return new Intent(context, LoginLinkedActivity.class)
                .putExtra("username_extra_key", username)
                .putExtra("strong_auth_supported_result_extra_key", strongAuthSupported);
    }

    private void showSignInFragment() {
        getSupportFragmentManager().beginTransaction().replace(ViewIds.content_view, new PingSignInFragment()).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it runs ahead of the base classes' create work.
        WindowBackgrounds.setPreLoginBackground(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.login_linked_activity);
        showSignInFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resource ids of zero turn off the transition animation when the activity pauses.
        overridePendingTransition(0,0);
    }

    @Override
    public boolean doSessionCheck() {
        return false;
    }

    @Override
    public SbgController initController(Intent intent) {
        return null;
    }

}

/*
 * Hosts the link-products flow as a single activity whose screens are fragments placed in one
 * content container. A LinkProductsController holds the flow state. It is given
 * controllerReceiver, and intents arriving there are turned into an event and passed to advance,
 * which returns a screen id and its argument bundle. navigate maps each id to a fragment and a
 * title. Back presses go through the same controller as a BACK event. Fragment swaps requested
 * while the activity is not resumed are held and committed in onPostResume. Controller state is
 * saved and restored with the instance state, and the first event is sent only on a fresh start.
 */
package com.evletix.mobile.android.platform.link;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.features.PlatformFeatures;
import com.evletix.mobile.android.platform.link.controller.LinkProductsController;
import com.evletix.mobile.android.platform.link.signin.ARBankingSignInFragment;
import com.evletix.mobile.android.platform.link.signin.BankingSignInFragment;
import com.evletix.mobile.android.platform.link.signin.BankingSignInPBBIFragment;
import com.evletix.mobile.android.platform.link.signin.BankingTerritoriesFragment;
import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobile.common.android.enums.SignInType;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.container.module.ModuleProvider;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.logging.Log;

public class LinkProductsActivity extends LinkBaseActivity {

    private static final String TAG = LinkProductsActivity.class.getSimpleName();

    private LinkProductsController controller;
    /**
     * Each intent delivered here becomes one controller step followed by navigation.
     */
    private final BroadcastReceiver controllerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleControllerIntent(intent);
        }
    };

    /**
     * resumed is true only between onPostResume and onPause. Showing a fragment outside that
     * window overwrites pendingFragment, so only the most recent request is committed.
     */
    private boolean resumed = false;
    private boolean fragmentPending = false;
    private Fragment pendingFragment;

    /**
     * A null result from advance means the controller has no earlier screen, so the default back
     * behaviour runs instead.
     */
    private void handleBack() {
        Pair<Integer, Bundle> nextScreen = controller.advance(LinkProductsController.EVENT.BACK, null);
        if (nextScreen != null) {
            navigate(nextScreen);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * VERIFY_ACCOUNTS starts the flow with NEXT_ROA; every other type, including the defaulted
     * LINK_ACCOUNTS, starts with NEXT.
     */
    private LinkProductsController.EVENT resolveNextEvent(SignInType present) {
        return present == SignInType.VERIFY_ACCOUNTS ? LinkProductsController.EVENT.NEXT_ROA : LinkProductsController.EVENT.NEXT;
    }
    private SignInType defaultSignInType(SignInType signInType)
    {
        // A missing "verify_screen" extra is treated as LINK_ACCOUNTS.
        return signInType != null ? signInType : SignInType.LINK_ACCOUNTS;
    }
    private void handleControllerIntent(Intent intent) {
        LinkProductsController.EVENT nextEvent = LinkProductsController.eventFromIntent(intent);
        // The result of advance is passed straight to navigate, which reads its screen id.
        Pair<Integer, Bundle> nextScreen = controller.advance(nextEvent, intent);
        navigate(nextScreen);
    }

    /**
     * The activity finishes even when the HOME intent cannot be found, in which case only the
     * error is logged. The success message is added only when the bundle has
     * "PRODUCT_LINKING_COMPLETE" set to true.
     */
    private void showHomeScreen(Bundle args) {
        try {
            ModuleProvider registry = ModuleRegistry.getInstance();
            Intent intent = registry.getIntent(LoginActionType.HOME);
            if (args != null && args.getBoolean("PRODUCT_LINKING_COMPLETE", false)) {
                intent.putExtra("dashboard_success_message", this.getString(AppStrings.home_new_dashboard));
            }
            startActivity(intent);
        } catch (ItemNotFoundException e) {
            Log.error(TAG, "showHomeScreen() cannot find Action" + e.getMessage());
        }

        this.finish();
    }

    private void navigate(Pair<Integer, Bundle> nextScreen) {

        // Unboxes the Integer screen id that the controller returned.
        int screenId = nextScreen.first;
        Bundle args = nextScreen.second;

        // Ids not listed here fall to the empty default, so the current fragment stays in place.
        switch (screenId) {
            case 5: {
                showFragmentWithTitle(BankingTerritoriesFragment.createFragment(args), StringIds.banking_territory_list_prompt, true);
                break;
            }
            case 6: {
                showFragmentWithTitle(LinkProductsFragment.newInstance(args), StringIds.whitelabel_login_linkcard_title, false);
                break;
            }
            case 11: {
                showHomeScreen(args);
                break;
            }
            case 12: {
                showFragmentWithTitle(LinkCardFragment.newInstance(args, 6), StringIds.whitelabel_login_linkcard_title, true);
                break;
            }
            case 20: {
                // The tutorial is three strings concatenated and shown as inline HTML, since the
                // URL passed below is null.
                String tutorial = this.getString(AppStrings.login_linkcards_tutorial_summary) +
                        this.getString(AppStrings.login_linkcards_tutorial_multiple) +
                        this.getString(AppStrings.login_linkcards_tutorial_business);

                Fragment infoFrag = LinkCardInfoFragment.newInstance(
                        12,
                        20,
                        AppStrings.login_link_products_next,
                        null,
                        tutorial,
                        args);
                showFragmentWithTitle(infoFrag, AppStrings.login_linkcards_tutorial_title, true);
                break;
            }

            case 30: {
                // Both 30 and 31 open the same full-screen fragment when the toggle is on. With
                // the toggle off they use the legacy fragment under different titles.
                if (FeatureToggler.isEnabled(PlatformFeatures.BANKING_SIGNIN_LEGACY_TO_KOTLIN)) {
                    showFullScreenFragment(ARBankingSignInFragment.Companion.newInstance(args));
                    break;
                } else {
                    Fragment frag = BankingSignInFragment.newInstance(args);
                    showFragmentWithTitle(frag, StringIds.whitelabel_login_linkcard_title, true);
                    break;
                }
            }
            case 31: {
                if (FeatureToggler.isEnabled(PlatformFeatures.BANKING_SIGNIN_LEGACY_TO_KOTLIN)) {
                    showFullScreenFragment(ARBankingSignInFragment.Companion.newInstance(args));
                    break;
                } else {
                    Fragment frag = BankingSignInFragment.newInstance(args);
                    showFragmentWithTitle(frag, StringIds.whitelabel_login_verify_screen_title, true);
                    break;
                }
            }

            case 28: {
                Fragment frag = BankingSignInPBBIFragment.newInstance(args);
                showFragmentWithTitle(frag, StringIds.whitelabel_login_linkcard_title, true);
                break;
            }

            case 25: {
                showFragmentWithTitle(LinkCardPhoneFragment.newInstance(args, 12),
                        StringIds.whitelabel_login_linkcard_title,
                        true);
                break;
            }
            case 26: {
                showFragmentWithTitle(LinkCardPhoneInfoFragment.newInstance(),
                        AppStrings.login_linkcardphoneinfo_title,
                        true);
                break;
            }
            case 33: {
                Fragment cardContactDetailsFrag = CardContactDetailsFragment.Companion.newInstance(args,
                        12);
                showFragmentWithTitle(cardContactDetailsFrag, StringIds.whitelabel_login_linkcard_title, true);
                break;
            }
            default: {}
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.login_registration_activity);

        // A new controller is built on every onCreate, before any event is sent, so its receiver
        // is in place first.
        controller = new LinkProductsController(this, controllerReceiver);

        SignInType signInType = (SignInType) this.getIntent().getSerializableExtra("verify_screen");
        // Send first event.
        LinkProductsController.EVENT initialEvent = resolveNextEvent(defaultSignInType(signInType));
        // Create initial model data.
        Bundle initialData = new Bundle();
        initialData.putBoolean("newprofile", this.getIntent().getBooleanExtra("newprofile", false));
        initialData.putSerializable("verify_screen", defaultSignInType(signInType));
        // On recreation the first event is skipped; the controller's state comes back in
        // onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            LinkProductsController.sendEvent(this, initialEvent, initialData);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the receivers the controller holds, including controllerReceiver.
        controller.unregisterReceivers(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onPostResume, show calls are deferred instead of committed.
        resumed = false;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        resumed = true;

        // Only deferred fragments get the slide animations; fragments shown while resumed are
        // replaced without animation.
        if (fragmentPending) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right,
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right)
                    .replace(IdResources.content, pendingFragment)
                    .commitAllowingStateLoss();

            fragmentPending = false;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (controller != null) {
            // The controller is created in onCreate, which runs before this, so its saved state is
            // restored over a fresh instance.
            controller.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (controller != null) {
            // Saved before super so the controller's keys are in outState when the framework
            // stores it.
            controller.saveState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Hides the action bar, then replaces the content at once, or defers it when not resumed.
     */
    public void showFullScreenFragment(Fragment frag) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        if (resumed) {
            FragmentManager manager = getSupportFragmentManager();
            manager.beginTransaction().replace(IdResources.content, frag).commitAllowingStateLoss();
        } else {
            fragmentPending = true;
            pendingFragment = frag;
        }
    }

    /**
     * Shows the action bar with the given title and Up setting before the fragment is placed.
     */
    public void showFragmentWithTitle(Fragment frag, int titleId, boolean enableHomeAsUp) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayHomeAsUpEnabled(enableHomeAsUp);
            actionBar.setTitle(getString(titleId));
        }
        if (resumed) {
            FragmentManager manager = getSupportFragmentManager();
            manager.beginTransaction().replace(IdResources.content, frag).commitAllowingStateLoss();
        } else {
            fragmentPending = true;
            pendingFragment = frag;
        }
    }
}

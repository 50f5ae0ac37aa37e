package com.evletix.mobileframework.android.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts the activities resolved from navigation requests
 */
public abstract class NavigationLauncher {

    /**
     * The single key under which NavigationIntentExtras writes the extra. Receiving activities
     * read the value with this key.
     */
    public static String EXTRA_KEY = "intent_extra";

    /**
     * Resolves the intent to start the activity specified through the navigation request
     */
    private static Intent resolveIntent(Context context, NavigationRequest request, NavigationIntentFactory factory) {
        return factory.createIntent(context, request.target);
    }

    /**
     * @param context Activity context that will call the intent
     * @param request Navigation request that is resolved to a specific intent
     */
    public static void startActivity(Context context, NavigationRequest request, NavigationIntentFactory factory) {
        Intent intent = attachExtra(request, resolveIntent(context, request, factory));
        // Setting the package limits resolution to this app's own components, so another app's
        // activity cannot handle the intent.
        intent.setPackage(context.getPackageName());

        context.startActivity(intent);
    }

    public static void startActivityForResult(Fragment fragment, NavigationRequest request, int requestCode, NavigationIntentFactory factory) {
    	// getActivity() is null when the fragment is not attached, so call this only while the
    	// fragment is attached.
    	Intent intent = attachExtra(request, resolveIntent(fragment.getActivity(), request, factory));
    	intent.setPackage(fragment.getActivity().getPackageName());

    	fragment.startActivityForResult(intent, requestCode);
    }

    private static Intent attachExtra(NavigationRequest request, Intent intent) {
        // A null extra skips the helper entirely. Unsupported extra types are ignored inside the
        // helper.
        if (request.extra != null) {
            intent = NavigationIntentExtras.putNavigationExtra(intent, request);
        }

        return intent;
    }
}

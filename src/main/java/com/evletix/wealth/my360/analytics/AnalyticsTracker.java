/*
 * Sends page views and clicks to Adobe Mobile analytics, but only when marketing consent is given
 * and the names are non-null. Both paths build lowercase names prefixed with "myw | ". Both also
 * attach a parameter map holding fixed site, country, business unit, language and login status
 * values.
 */
package com.evletix.wealth.my360.analytics;

import android.text.TextUtils;

import com.evletix.mobileframework.util.AppUtil;

import java.math.BigDecimal;
import java.util.HashMap;

public abstract class AnalyticsTracker
{
	public static String joinLowercase(String... items)
	{
		// For example, joinLowercase("Home", "Menu") gives "home | menu".
		final String joined = TextUtils.join(" | ", items);
		return joined.toLowerCase();
	}

	private static void putCommonParams(HashMap params)
	{
		params.put("v.clientLoginStatus", "loggedin");

		params.put("p.site",         "my 360");
		params.put("p.country",      "international");
		params.put("p.businessUnit", "wealth");
		params.put("p.language",     "en_za");
	}

	private static HashMap createPageParams(String pageName)
	{
		final HashMap params = new HashMap();

		params.put("p.pageName", pageName);
		params.put("e.pageviewsevent", 1);

		putCommonParams(params);

		return params;
	}

	private static HashMap createLinkParams(String linkName)
	{
		final HashMap params = new HashMap();

		params.put("v.linkName", linkName);
		params.put("e.userinteraction", 1);

		putCommonParams(params);

		return params;
	}

	/**
	 * Track page view
	 */
	public static void trackPageView(String pageName)
	{
        // Consent is read through a Hilt entry point on the application context on every call,
        // before the null check.
        if (dagger.hilt.android.EntryPointAccessors.fromApplication(AppUtil.getAppContext2(), MarketingConsentProvider.class)
				.getMarketingConsent()
				.isConsentGiven() && pageName != null)
        {
            final String newPageName = "myw | ".concat(pageName).toLowerCase();

            // PageViewTracker gets the name as passed, while Adobe gets it lowercased, with the
            // prefix in the state name but without it in p.pageName.
            PageViewTracker.INSTANCE.track(pageName);

            final HashMap params = createPageParams(pageName.toLowerCase());

            com.adobe.mobile.Analytics.trackState(newPageName, params);
            // Each tracked page also adds a fixed lifetime value of 0.5 with the same parameters.
            com.adobe.mobile.Analytics.trackLifetimeValueIncrease(BigDecimal.valueOf(0.5), params);
        }
	}

    public static void trackClick(String screen, String element)
    {
		if (dagger.hilt.android.EntryPointAccessors.fromApplication(AppUtil.getAppContext2(), MarketingConsentProvider.class)
				.getMarketingConsent()
				.isConsentGiven() && screen != null && element != null)
		{
			final String prePrefix = screen + " | " + element;
			// For screen "Home" and element "Menu", the action is "myw | home | menu click" and
			// v.linkName is "menu".
			final String name = "myw | ".concat(prePrefix).toLowerCase() + " click";

			final HashMap params = createLinkParams(element.toLowerCase());

			com.adobe.mobile.Analytics.trackAction(name, params);
		}
    }
}

/*
 * Callback that a site-search row fires when tapped; it passes the chosen site's ID, name, MFA
 * flag and discovery user control ID.
 */
package com.evletix.wealth.my360.products.sitesearch.view;

public interface SiteSearchItemListener {
    void onSiteClick(String siteId, String siteName, boolean mfaRequired, String discoveryUserControlId);
}

/*
 * Injection contract; LinkBaseActivity casts its component to this to inject LinkProductsActivity.
 */
package com.evletix.mobile.android.platform.link;

public interface LinkActivityComponent {
	void injectActivity(LinkProductsActivity activity);
}

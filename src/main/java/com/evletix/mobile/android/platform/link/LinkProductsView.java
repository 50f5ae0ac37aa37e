/*
 * Callbacks ProductLinkViewModel uses to reveal optional products, launch intents and move on.
 */
package com.evletix.mobile.android.platform.link;

import android.content.Intent;

import java.util.List;
import java.util.Set;

public interface LinkProductsView extends LinkView, LinkMessageView {
	void showHomeLoanOption();

	void navigateToNextScreen(List products, Set productTiles);

	void launchIntent(Intent intent);

	void showVafOption();
}

/*
 * Lets the user tick products to link, and each checkbox writes its flag straight into
 * ProductLinkViewModel. The Next menu item is debounced by 300 ms on a main-thread Handler before
 * loadIfFlagged() runs. The view model calls back through LinkProductsView and ChannelProfileView.
 * A territory or profile callback triggers linkAccounts. onLoadFinished picks the products to pass
 * on and sends a DONE or NEXT event through LinkProductsController. viewModel is assigned in
 * onCreateView, and every toggle, menu action and callback relies on it being set by then. onPause
 * stops the view model and cancels a queued Next; onResume restarts it and requeues that Next.
 */
package com.evletix.mobile.android.platform.link;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.link.controller.LinkProductsController;
import com.evletix.mobile.android.platform.link.viewmodel.ProductLinkViewModel;
import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonMenus;
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal;
import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.channelprofile.tasks.ChannelProfileTerritoryTask;
import com.evletix.mobileframework.channelprofile.views.ChannelProfileView;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.tile.repo.TileRepositoryImpl;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This fragment allows the user to select which products they would like to link to their profile. An OptionsMenu is
 * used to provide the next button at top right and the up button at the top left.
 */
public class LinkProductsFragment extends SbgFragment implements LinkProductsView, ChannelProfileView {
	private ProductLinkViewModel viewModel;
	private View progressView;
	/**
	 * Created during fragment construction, this Handler is bound to the constructing thread's
	 * looper, normally the main one, so everything posted to it runs there.
	 */
	private final Handler uiHandler = new Handler();
	/**
	 * Set when Next is tapped and cleared only when nextRunnable runs, so a tap cancelled by
	 * onPause is replayed in onResume.
	 */
	private boolean nextPending;
	private final Runnable nextRunnable = () -> {
		nextPending = false;
		onNextClicked();
	};
	private CheckBox vafCheckBox;
	private CheckBox homeLoanCheckBox;

	private void onAccountsToggled(CompoundButton button, boolean checked) {
		viewModel.setSbsaBankingEnabled(checked);
	}

	private void onVafToggled(CompoundButton button, boolean checked) {
		viewModel.setVafFlag(checked);
	}

	private void onHomeLoanToggled(CompoundButton button, boolean checked) {
		viewModel.setHomeLoanFlag(checked);
	}

	private void onPoliciesToggled(CompoundButton button, boolean checked) {
		viewModel.setInsuranceFlag(checked);
	}

	private void onTradingToggled(CompoundButton button, boolean checked) {
		viewModel.setShareTradingFlag(checked);
	}

	private void onUcountToggled(CompoundButton button, boolean checked) {
		viewModel.setLoyaltyFlag(checked);
	}

	private void onWebTraderToggled(CompoundButton button, boolean checked) {
		viewModel.setWebtraderFlag(checked);
	}

	/**
	 * Runs from nextRunnable after the debounce delay, never directly from the menu tap.
	 */
	private void onNextClicked() {
		viewModel.loadIfFlagged();
	}

	// region - Listener Setup //

	private void bindViews(View v) {
		progressView = v.findViewById(IdResources.progress_view);

		CheckBox accounts = v.findViewById(IdResources.login_linkprod_accounts);
		vafCheckBox = v.findViewById(IdResources.login_linkprod_vaf);
		homeLoanCheckBox = v.findViewById(IdResources.login_linkprod_homeloan);
		CheckBox policies = v.findViewById(IdResources.login_linkprod_policies);
		CheckBox trading = v.findViewById(IdResources.login_linkprod_trading);
		CheckBox ucount = v.findViewById(IdResources.login_linkprod_ucount);
		CheckBox webtrader = v.findViewById(IdResources.login_linkprod_webtrader);

		// product selection bit flags
		accounts.setChecked(viewModel.hasFlag(1));
		// The flag values are distinct powers of two (1, 2, 4, 8, 16, 32, 64), so a combined value
		// such as 17 can carry 1 and 16 at once; here it would tick accounts and VAF.
		vafCheckBox.setChecked(viewModel.hasFlag(16));
		homeLoanCheckBox.setChecked(viewModel.hasFlag(64));
		policies.setChecked(viewModel.hasFlag(2));
		trading.setChecked(viewModel.hasFlag(4));
		ucount.setChecked(viewModel.hasFlag(8));
		webtrader.setChecked(viewModel.hasFlag(32));

		// Listeners are attached only after the initial setChecked calls, so restoring state does
		// not fire setters back into the view model.
		accounts.setOnCheckedChangeListener(this::onAccountsToggled);
		vafCheckBox.setOnCheckedChangeListener(this::onVafToggled);
		homeLoanCheckBox.setOnCheckedChangeListener(this::onHomeLoanToggled);
		policies.setOnCheckedChangeListener(this::onPoliciesToggled);
		trading.setOnCheckedChangeListener(this::onTradingToggled);
		ucount.setOnCheckedChangeListener(this::onUcountToggled);
		webtrader.setOnCheckedChangeListener(this::onWebTraderToggled);
	}

	// endregion

	// region - Options Menu //

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is never called and the Next button never appears.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(CommonMenus.login_next, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The up arrow behaves like the system back button; this assumes the fragment is attached
		// so getActivity() is non-null.
		if (id == android.R.id.home) {
			getActivity().onBackPressed();
			return true;
		}
		if (id == CommonIds.action_login_next) {
			// Cancelling the previous post collapses rapid taps into one load: taps at 0 ms and
			// 200 ms give a single run at 500 ms.
			uiHandler.removeCallbacks(nextRunnable);
			nextPending = true;
			uiHandler.postDelayed(nextRunnable, 300);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	// endregion

	// region - Lifecycle //

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutIds.login_linkproducts_fragment, container, false);

		AppCompatActivity activity = (AppCompatActivity)getActivity();
		//noinspection ConstantConditions
		ActionBar actionbar = activity.getSupportActionBar();
		if (actionbar != null) {
			actionbar.setDisplayHomeAsUpEnabled(true);
			actionbar.setHomeButtonEnabled(true);
			actionbar.setDisplayHomeAsUpEnabled(true);
		}

		// Defaults apply when there are no arguments: no products ticked and not a new profile.
		int productsEnabled = 0;
		boolean isNewProfile = false;
		if (getArguments() != null) {
			// Bundle.getInt returns 0 for a missing key, which leaves every checkbox unticked.
			productsEnabled = getArguments().getInt("selectedProducts");
			isNewProfile = getArguments().getBoolean("newprofile");
		}

		// If the registry lookup throws ItemNotFoundException, the error is logged and the view
		// model receives a null portal.
		IAccountPortal portal = null;
		try {
			//noinspection ConstantConditions
			if (false)
				throw (ItemNotFoundException) null;
			portal = (IAccountPortal) ModuleRegistry.getInstance().getPortal(IAccountPortal.class);
		} catch (ItemNotFoundException e) {
			Log.error(e.getMessage());
		}

		// The fragment is passed twice, once as the LinkProductsView and once as the
		// ChannelProfileView callback target.
		viewModel = new ProductLinkViewModel(this, this, productsEnabled, isNewProfile,
				new TileRepositoryImpl(),
				portal,
				new ChannelProfileRepositoryImpl(),
				new ChannelProfileTerritoryTask.ChannelProfileTaskFactory(),
				ModuleRegistry.getInstance());

		// Must come after the view model exists, because bindViews reads its flags and its
		// listeners write to it.
		bindViews(v);

		return v;
	}

	@Override
	public void onPause() {
		super.onPause();
		// nextPending is left set, so onResume can re-post the Next that was cancelled here.
		viewModel.stopAll();
		uiHandler.removeCallbacks(nextRunnable);
		AppUtil.hideKeyboard(getActivity(), getView());

	}

	@Override
	public void onResume() {
		super.onResume();
		viewModel.startAll();
		viewModel.completeLinking();
		if (nextPending) {
			// A replayed Next waits the full 300 ms again after resuming.
			uiHandler.postDelayed(nextRunnable, 300);
		}
	}

	// endregion

	// region - Implementation //

	private void setProgressVisible(boolean visible) {
		// progressView is null until onCreateView has run, so early progress callbacks are
		// ignored.
		if (progressView == null) return;
		progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void postProgressVisible(boolean visible) {
		// Posting routes progress changes through the main-thread Handler, so callers on other
		// threads never touch the view directly.
		uiHandler.post(() -> setProgressVisible(visible));
	}

	private void showResponseMessage(SBGResponseExtended response) {
		getSbgActivity().showSBGMessage(response);
	}

	/**
	 * The bundle becomes the fragment arguments; onCreateView reads its "selectedProducts" and
	 * "newprofile" keys.
	 */
	public static LinkProductsFragment newInstance(Bundle intentExtras) {
		LinkProductsFragment fragment = new LinkProductsFragment();
		fragment.setArguments(intentExtras);
		return fragment;
	}

	// endregion

	// region - LinkProductsView //

	@Override
	public void navigateToNextScreen(List products, Set productTiles) {
		// Callers must pass only Product elements with non-null keys in products, and Parcelable
		// elements in productTiles, or the cast, the key comparison or the bundle copy throws.
		final boolean linkHomeLoanTiles = viewModel.isHomeLoanActive();

		LinkProductsController.EVENT e = LinkProductsController.EVENT.DONE;
		Bundle extras = new Bundle();
		extras.putParcelableArrayList("products", new ArrayList<>(products));
		extras.putParcelableArrayList("product_tiles", new ArrayList<>(productTiles));
		extras.putBoolean("linkHomeLoanTiles", linkHomeLoanTiles);

		for (Object object : products) {
			// Any product whose key matches the SBSA_BANKING name, ignoring case, switches the
			// event from DONE to NEXT. For example, keys LOYALTY and sbsa_banking send NEXT, while
			// LOYALTY alone sends DONE.
			if (((Product) object).getProductKey().equalsIgnoreCase(SystemPrincipalKey.SBSA_BANKING.name())) {
				e = LinkProductsController.EVENT.NEXT;
			}
		}

		LinkProductsController.sendEvent(getActivity(), e, extras);
	}

	@Override
	public void showProfileId(String profileId) {
		// The profile id is ignored; accounts are always linked for the SBSA territory.
		viewModel.linkAccounts(BankingTerritoryKey.SBSA);
	}

	@Override
	public void showVafOption() {
		// Relies on bindViews having run, since vafCheckBox is null before onCreateView.
		vafCheckBox.setVisibility(View.VISIBLE);
	}

	@Override
	public void showBankingTerritory(BankingTerritoryKey territoryKey) {
		viewModel.linkAccounts(territoryKey);
	}

	@Override
	public void showHomeLoanOption() {
		homeLoanCheckBox.setVisibility(View.VISIBLE);
	}

	@Override
	public void launchIntent(Intent intent) {
		startActivity(intent);
	}

	@Override
	public void onErrorMessage(String message) {
		// The message is not shown; an error only makes the view model refresh its tiles.
		viewModel.refreshTiles();
	}

	// endregion

	// region - ChannelProfileView //

	@Override
	public void showError(SBGResponseExtended response) {
		// Posted so the activity message is shown on the main thread whatever thread reports the
		// error.
		uiHandler.post(() -> showResponseMessage(response));
	}

	@Override
	public void showProgress() {
		postProgressVisible(true);
	}

	@Override
	public void hideProgress() {
		postProgressVisible(false);
	}

	@Override
	public void onLoadFinished() {
		postProgressVisible(false);

		// When registration is needed, every product is passed on; otherwise only the pending ones
		// are.
		if (viewModel.isRegistrationNeeded()) {
			navigateToNextScreen(viewModel.getProductList(), viewModel.getTiles());
		} else {
			navigateToNextScreen(viewModel.getPendingProducts(), viewModel.getTiles());
		}
	}

	// endregion
}

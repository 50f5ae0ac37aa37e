/*
 * Holds one asset-allocation snapshot: the onshore and offshore totals, each as a percentage and
 * an amount, and the list of per-asset-class components. The first constructor argument goes to
 * the Overview base. The constructor fills every field, and any field can be replaced later
 * through its setter, so an instance is mutable and is not tied to the values it was built with.
 * Asking it to go to the root view only dismisses the current screen through the NavigationActions
 * it is given.
 */
package com.evletix.wealth.my360.model.assetallocation;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.base.navigation.NavigationActions;
import com.evletix.wealth.my360.model.Overview;

import java.util.List;

public class AssetAllocationOverview extends Overview {

	private List<AssetClassComponent> assetClassComponents;

	private float totalOffshorePercentage;

	private AmountCurrency totalOffshoreValue;

	private float totalOnshorePercentage;

	private AmountCurrency totalOnshoreValue;

	/**
	 * The arguments are in a different order from the fields: onshore comes before offshore, and
	 * the component list comes last. The two percentages are both floats, so passing them in the
	 * wrong order still compiles and gives no error.
	 */
	public AssetAllocationOverview(AmountCurrency asAtDate, float totalOnshorePercentage,
							 AmountCurrency totalOnshoreValue, float totalOffshorePercentage,
							 AmountCurrency totalOffshoreValue, List<AssetClassComponent> assetClassComponents) {
		super(asAtDate);
		this.totalOffshorePercentage = totalOffshorePercentage;
		this.totalOffshoreValue = totalOffshoreValue;
		this.totalOnshorePercentage = totalOnshorePercentage;
		this.totalOnshoreValue = totalOnshoreValue;
		this.assetClassComponents = assetClassComponents;
	}

	/**
	 * Returns the stored list reference itself, so any change a caller makes to the list is seen
	 * by this overview.
	 */
	public List<AssetClassComponent> getAssetClassComponents() {
		return assetClassComponents;
	}

	public float getTotalOffshorePercentage() {
		return totalOffshorePercentage;
	}

	public AmountCurrency getTotalOffshoreValue() {
		return totalOffshoreValue;
	}

	public float getTotalOnshorePercentage() {
		return totalOnshorePercentage;
	}

	public AmountCurrency getTotalOnshoreValue() {
		return totalOnshoreValue;
	}

	/**
	 * For this model, going to the root view is just a dismiss; no other NavigationActions
	 * callback is called.
	 */
	@Override
	public void navigateToRootView(NavigationActions navigationActions) {
		navigationActions.onDismiss();
	}

	public void setAssetClassComponents(List<AssetClassComponent> assetClassComponents) {
		this.assetClassComponents = assetClassComponents;
	}

	public void setTotalOffshorePercentage(float totalOffshorePercentage) {
		this.totalOffshorePercentage = totalOffshorePercentage;
	}

	public void setTotalOffshoreValue(AmountCurrency totalOffshoreValue) {
		this.totalOffshoreValue = totalOffshoreValue;
	}

	public void setTotalOnshorePercentage(float totalOnshorePercentage) {
		this.totalOnshorePercentage = totalOnshorePercentage;
	}

	public void setTotalOnshoreValue(AmountCurrency totalOnshoreValue) {
		this.totalOnshoreValue = totalOnshoreValue;
	}

}

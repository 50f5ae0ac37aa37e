/*
 * A named asset class whose onshore and offshore percentages and amounts, and its total value, are
 * handed to the Component base. It adds a colour resource ID and a combined percentage, and equals
 * and hashCode cover both the base state and these two fields. Moving to the list screen hands
 * straight over to the AssetAllocationScreen it is given.
 */
package com.evletix.wealth.my360.model.assetallocation;

import androidx.annotation.ColorRes;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationScreen;
import com.evletix.wealth.my360.model.Component;

public class AssetClassComponent extends Component {

	@ColorRes
	protected final int color;

	protected final float combinedPercentage;

	public AssetClassComponent(String name, float onshorePercentage, AmountCurrency onshoreValue,
			float offshorePercentage, AmountCurrency offshoreValue, AmountCurrency totalValue,
			@ColorRes int color, float combinedPercentage) {
		super(name, onshorePercentage, onshoreValue, offshorePercentage, offshoreValue, totalValue);
		this.color = color;
		this.combinedPercentage = combinedPercentage;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// An exact class match is required, so a plain Component or any other subclass is never
		// equal to an AssetClassComponent.
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		AssetClassComponent that = (AssetClassComponent) o;

		if (color != that.color) return false;
		return Float.compare(that.combinedPercentage, combinedPercentage) == 0;
	}

	@ColorRes
	public int getColor() {
		return color;
	}

	public float getCombinedPercentage() {
		return combinedPercentage;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + color;
		// Matches equals, which uses Float.compare: 0.0f adds 0, while -0.0f adds its own bit
		// pattern, so the two values stay distinct in both methods.
		result = 31 * result + (Float.compare(combinedPercentage, 0.0f) != 0 ? Float.floatToIntBits(combinedPercentage) : 0);
		return result;
	}

	/**
	 * The arguments are passed on unchanged, and none of this component's own fields are used.
	 */
	public void navigateToListScreen(AssetAllocationScreen assetAllocationScreen, int assetClassID, String assetClassName, String title) {
		assetAllocationScreen.onNavigate(assetClassID, assetClassName, title);
	}

}

/*
 * Counts products in four groups, hands each count back as a decimal string for display, and can
 * also return their total as an int. Every count can be changed through a setter, and equals and
 * hashCode use all four.
 */
package com.evletix.wealth.my360.model.dashboard;

public class ProductCount {

	private int directCount;

	private int sbsaCount;

	private int thirdPartyCount;

	private int unmanagedCount;

	/**
	 * The arguments come in the order sbsa, thirdParty, unmanaged, direct, which is not the field
	 * order, where direct comes first.
	 */
	public ProductCount(int sbsaCount, int thirdPartyCount, int unmanagedCount, int directCount) {
		this.sbsaCount = sbsaCount;
		this.thirdPartyCount = thirdPartyCount;
		this.unmanagedCount = unmanagedCount;
		this.directCount = directCount;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ProductCount that = (ProductCount) o;

		if (sbsaCount != that.sbsaCount) return false;
		if (thirdPartyCount != that.thirdPartyCount) return false;
		if (directCount != that.directCount) return false;
		return unmanagedCount == that.unmanagedCount;

	}

	/**
	 * Returned as text through String.valueOf, so 3 becomes "3"; use getTotalProducts when a
	 * number is needed for arithmetic.
	 */
	public String getDirectCount() {
		return String.valueOf(directCount);
	}

	public String getSbsaCount() {
		return String.valueOf(sbsaCount);
	}

	public String getThirdPartyCount() {
		return String.valueOf(thirdPartyCount);
	}

	/**
	 * A plain int sum, for example 2 + 1 + 0 + 4 = 7. A total above Integer.MAX_VALUE wraps around
	 * to a negative number.
	 */
	public int getTotalProducts() {
		return sbsaCount + thirdPartyCount + unmanagedCount + directCount;
	}

	public String getUnmanagedCount() {
		return String.valueOf(unmanagedCount);
	}

	@Override
	public int hashCode() {
		// Each count is folded in with a multiplier of 31, so the same counts in different groups
		// give different hashes: (1, 0, 0, 0) and (0, 1, 0, 0) hash to 29791 and 961.
		int result = sbsaCount;
		result = 31 * result + thirdPartyCount;
		result = 31 * result + unmanagedCount;
		result = 31 * result + directCount;
		return result;
	}

	public void setDirectCount(int directCount) {
		this.directCount = directCount;
	}

	public void setSbsaCount(int sbsaCount) {
		this.sbsaCount = sbsaCount;
	}

	public void setThirdPartyCount(int thirdPartyCount) {
		this.thirdPartyCount = thirdPartyCount;
	}

	public void setUnmanagedCount(int unmanagedCount) {
		this.unmanagedCount = unmanagedCount;
	}

}

/*
 * Formats amounts below 1000 in full through CurrencyFormatter, and larger ones compactly with a
 * k, m or b suffix and two decimals. Amounts of -1000 or less are formatted from their whole
 * absolute value and prefixed with a minus sign, placed before any currency code.
 */
package com.evletix.wealth.my360.assetallocation;

import com.evletix.mobileframework.util.CurrencyFormatter;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Formats large amounts using k, m and b suffixes.
 */
public abstract class AmountFormatter
{
	private static final NavigableMap<BigDecimal, String> SUFFIXES =
		new TreeMap<BigDecimal, String>();
	static
	{
		SUFFIXES.put(new BigDecimal(1_000), "k");
		SUFFIXES.put(new BigDecimal(1_000_000), "m");
		SUFFIXES.put(new BigDecimal(1_000_000_000), "b");
	};

	private static String formatCompact(final BigDecimal amount, final String currencyCode)
	{
		// Find the suffix
		final Map.Entry<BigDecimal, String> floor = SUFFIXES.floorEntry(amount);
		// floorEntry picks the largest threshold not above the amount; callers only pass values of
		// at least 1000, since a smaller one would give a null entry here.
		final BigDecimal divideBy = floor.getKey();
		final String suffix = floor.getValue();

		// Round the result
		final BigDecimal result = amount.divide(divideBy);
		// Dividing by a power of ten always terminates, so divide needs no rounding mode; for
		// 1,234,567 the quotient 1.234567 rounds to 1.23 and gives "1.23m".
		final BigDecimal rounded = result.setScale(2, BigDecimal.ROUND_HALF_UP);

		final String formattedAmount = rounded.toString() + suffix;

		final String strings[] = {currencyCode, formattedAmount};
		return TextFormatUtil.joinNonEmpty(strings);
	}

	public static String format(String currencyCode, BigDecimal amount)
	{
		// longValue drops the fraction, so -2500.7 becomes 2500 and prints as "-2.50k", while
		// 999.9 stays on the full-format branch.
		if (amount.longValue() < -999)
		{
			final long asLong = Math.abs(amount.longValue());
			final BigDecimal asBigDecimal = BigDecimal.valueOf(asLong);
			return "-" + formatCompact(asBigDecimal, currencyCode);
		}
		else if (amount.longValue() < 1000)
		{
            return CurrencyFormatter.formatAmount(amount, currencyCode);
		}

		return formatCompact(amount, currencyCode);
	}

	public static String formatWithoutCurrency(BigDecimal amount)
	{
		if (amount.longValue() < -999)
		{
			final long asLong = Math.abs(amount.longValue());
			final BigDecimal asBigDecimal = BigDecimal.valueOf(asLong);
			return "-" + formatCompact(asBigDecimal, null);
		}
		else if (amount.longValue() < 1000)
		{
            return CurrencyFormatter.formatDefault(new AmountCurrency(amount,null));
		}

		return formatCompact(amount, null);
	}
}

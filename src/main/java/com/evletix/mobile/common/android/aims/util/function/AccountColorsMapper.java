/*
 * Maps an account type to a list of two colour resource ids. CREDIT_CARD, HOME_LOAN, RCP,
 * TERM_LOAN, VAF and VEHICLE share the accent pair, and CURRENT uses the secondary pair.
 * FIXED_TERM_INVESTMENT, NOTICE and SAVINGS share the positive pair. colorsFor looks the type up
 * in a fixed map and falls back to the secondary pair for null or unmapped types, and apply
 * delegates to it so the class can serve as a Mapper.
 */
package com.evletix.mobile.common.android.aims.util.function;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.common.android.aims.util.Mapper;
import com.evletix.model.framework.banking.AccountType;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * A mapper of {@link AccountType} to a pair of colour resource ids.
 */
public final class AccountColorsMapper implements Mapper<AccountType, List<Integer>> {

    /**
     * Built once per instance. Every entry is a two-element list, and so is each fallback, so
     * callers can read index 0 and 1 for any input.
     */
    private final Map<AccountType, List<Integer>> accountColors = MapsKt.mapOf(
            kotlin.TuplesKt.to(AccountType.CREDIT_CARD, CollectionsKt.listOf(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.TuplesKt.to(AccountType.HOME_LOAN, CollectionsKt.listOf(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.TuplesKt.to(AccountType.RCP, CollectionsKt.listOf(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.TuplesKt.to(AccountType.TERM_LOAN, CollectionsKt.listOf(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.TuplesKt.to(AccountType.VAF, CollectionsKt.listOf(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.TuplesKt.to(AccountType.VEHICLE, CollectionsKt.listOf(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.TuplesKt.to(AccountType.CURRENT, CollectionsKt.listOf(Colors.white_label_secondary_color_light, Colors.white_label_secondary_color)),
            kotlin.TuplesKt.to(AccountType.FIXED_TERM_INVESTMENT, CollectionsKt.listOf(Colors.white_label_positive_color_light, Colors.white_label_positive_color)),
            kotlin.TuplesKt.to(AccountType.NOTICE, CollectionsKt.listOf(Colors.white_label_positive_color_light, Colors.white_label_positive_color)),
            kotlin.TuplesKt.to(AccountType.SAVINGS, CollectionsKt.listOf(Colors.white_label_positive_color_light, Colors.white_label_positive_color))
    );

    public List<Integer> colorsFor(AccountType type) {
        if (type != null) {
            List<Integer> colors = accountColors.get(type);

            // Reached for an AccountType constant with no entry; for example, a newly added enum
            // value gets the same pair as CURRENT.
            if (colors == null) {
                colors = CollectionsKt.listOf(Colors.white_label_secondary_color_light, Colors.white_label_secondary_color);
            }

            return colors;
        }

        // A null type skips the lookup and gets the same fallback pair, so this method never
        // returns null.
        return CollectionsKt.listOf(Colors.white_label_secondary_color_light, Colors.white_label_secondary_color);
    }

    /**
     * A null argument gets the fallback pair.
     */
    @Override
    public List<Integer> apply(AccountType self) {
        return colorsFor(self);
    }

}

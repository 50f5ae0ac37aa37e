package com.evletix.mobile.common.android.aims.util.function;

import androidx.compose.ui.graphics.Color;

import com.evletix.mobile.android.components.compose.ThemeColors;
import com.evletix.mobile.common.android.aims.util.Mapper;
import com.evletix.model.framework.banking.AccountType;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * A mapper of {@link AccountType} to its gradient colours.
 */
public final class AccountGradientMapper implements Mapper<AccountType, List<Color>> {

    /**
     * Colours are read from ThemeColors, boxed for Java, once, when this instance is built. The fallback in
     * gradientsFor reads them again on each call. CREDIT_CARD has three stops, ending with the
     * same colour twice, while every other type has two, so callers must not assume a fixed size.
     */
    private final Map<AccountType, List<Color>> accountGradients = MapsKt.mapOf(
            kotlin.TuplesKt.to(
                    AccountType.CREDIT_CARD,
                    CollectionsKt.listOf(
                            ThemeColors.getColourLowerT(),
                            ThemeColors.getColourLowerU(),
                            ThemeColors.getColourLowerU()
                    )
            ),
            kotlin.TuplesKt.to(AccountType.HOME_LOAN, CollectionsKt.listOf(ThemeColors.getColourLowerS(), ThemeColors.getColourLowerT())),
            kotlin.TuplesKt.to(AccountType.RCP, CollectionsKt.listOf(ThemeColors.getColourLowerS(), ThemeColors.getColourLowerT())),
            kotlin.TuplesKt.to(AccountType.TERM_LOAN, CollectionsKt.listOf(ThemeColors.getColourLowerS(), ThemeColors.getColourLowerT())),
            kotlin.TuplesKt.to(AccountType.VAF, CollectionsKt.listOf(ThemeColors.getColourLowerS(), ThemeColors.getColourLowerT())),
            kotlin.TuplesKt.to(AccountType.VEHICLE, CollectionsKt.listOf(ThemeColors.getColourLowerS(), ThemeColors.getColourLowerT())),
            kotlin.TuplesKt.to(AccountType.CURRENT, CollectionsKt.listOf(ThemeColors.getColourLowerY(), ThemeColors.getColourLowerC())),
            kotlin.TuplesKt.to(AccountType.FIXED_TERM_INVESTMENT, CollectionsKt.listOf(ThemeColors.getColourLowerQ(), ThemeColors.getColourLowerP())),
            kotlin.TuplesKt.to(AccountType.NOTICE, CollectionsKt.listOf(ThemeColors.getColourLowerQ(), ThemeColors.getColourLowerP())),
            kotlin.TuplesKt.to(AccountType.SAVINGS, CollectionsKt.listOf(ThemeColors.getColourLowerQ(), ThemeColors.getColourLowerP()))
    );

    /**
     * A null type or an unmapped type gets the same gradient as CURRENT. It is built afresh each
     * time, so the result is never null.
     */
    public List<Color> gradientsFor(AccountType type) {
        if (type != null) {
            List<Color> colors = accountGradients.get(type);

            if(colors == null) {
                colors = CollectionsKt.listOf(ThemeColors.getColourLowerY(), ThemeColors.getColourLowerC());
            }

            return colors;
        }

        return CollectionsKt.listOf(ThemeColors.getColourLowerY(), ThemeColors.getColourLowerC());
    }

    /**
     * A null argument gets the fallback gradient.
     */
    @Override
    public List<Color> apply(AccountType self) {
        return gradientsFor(self);
    }

}

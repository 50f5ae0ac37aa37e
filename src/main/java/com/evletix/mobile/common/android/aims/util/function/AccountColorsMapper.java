package com.evletix.mobile.common.android.aims.util.function;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.common.android.aims.util.Mapper;
import com.evletix.model.framework.banking.AccountType;

import java.util.List;
import java.util.Map;

import kotlin.collections.j0;
import kotlin.collections.q;

/**
 * A mapper of {@link AccountType} to a pair of colour resource ids.
 */
public final class AccountColorsMapper implements Mapper {

    /**
     * Lending types share the accent pair, investment types share the positive pair, and CURRENT
     * uses the secondary pair, which is also the fallback. Each list holds two colour resource
     * ids.
     */
    private final Map<AccountType, List<Integer>> accountColors = j0.m(
            kotlin.m.a(AccountType.CREDIT_CARD, q.q(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.m.a(AccountType.HOME_LOAN, q.q(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.m.a(AccountType.RCP, q.q(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.m.a(AccountType.TERM_LOAN, q.q(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.m.a(AccountType.VAF, q.q(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.m.a(AccountType.VEHICLE, q.q(Colors.white_label_accent_color_light, Colors.white_label_extended_03_color)),
            kotlin.m.a(AccountType.CURRENT, q.q(Colors.white_label_secondary_color_light, Colors.white_label_secondary_color)),
            kotlin.m.a(AccountType.FIXED_TERM_INVESTMENT, q.q(Colors.white_label_positive_color_light, Colors.white_label_positive_color)),
            kotlin.m.a(AccountType.NOTICE, q.q(Colors.white_label_positive_color_light, Colors.white_label_positive_color)),
            kotlin.m.a(AccountType.SAVINGS, q.q(Colors.white_label_positive_color_light, Colors.white_label_positive_color))
    );

    /**
     * A null type and a type missing from the map both get the secondary pair, so the result is
     * never null. A new fallback list is built on every such call.
     */
    public List<Integer> colorsFor(AccountType type) {
        if (type != null) {
            List<Integer> colors = accountColors.get(type);

            if (colors == null) {
                colors = q.q(Colors.white_label_secondary_color_light, Colors.white_label_secondary_color);
            }

            return colors;
        }

        return q.q(Colors.white_label_secondary_color_light, Colors.white_label_secondary_color);
    }

    /**
     * An argument that is not an AccountType throws ClassCastException. A null argument passes
     * through and gets the fallback pair.
     */
    @Override
    public Object apply(Object self) {
        return colorsFor((AccountType) self);
    }

}

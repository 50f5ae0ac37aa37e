/*
 * Maps an account type to a drawable resource id through one static table that every instance
 * shares and that is filled once in the static initializer. Several types share icons: VAF and
 * VEHICLE use the car icon, RCP and TERM_LOAN the loan icon, and FIXED_TERM_INVESTMENT, NOTICE and
 * SAVINGS the savings icon. A lookup that misses returns the unmapped-account avatar.
 */
package com.evletix.mobile.common.android.aims.util.function;

import androidx.collection.ArrayMap;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.common.android.DrawableIds;
import com.evletix.mobile.common.android.aims.util.Mapper;
import com.evletix.model.framework.banking.AccountType;

import java.util.Map;

/**
 * The {@link Mapper} used to map {@link AccountType} to a drawable resource id.
 */
public class AccountIconMapper implements Mapper<AccountType, Integer> {

    /**
     * Only the static block writes to this table, so every instance reads the same ten entries.
     */
    private static final Map<AccountType, Integer> iconsByAccountType = new ArrayMap<>();

    static {
        iconsByAccountType.put(AccountType.CREDIT_CARD, DrawableResourceIds.icn_card_standard_white);
        iconsByAccountType.put(AccountType.CURRENT, DrawableResourceIds.icn_wallet_white);
        iconsByAccountType.put(AccountType.FIXED_TERM_INVESTMENT, DrawableResourceIds.icn_product_savings_white);
        iconsByAccountType.put(AccountType.HOME_LOAN, DrawableResourceIds.icn_home_white);
        iconsByAccountType.put(AccountType.NOTICE, DrawableResourceIds.icn_product_savings_white);
        iconsByAccountType.put(AccountType.RCP, DrawableResourceIds.icn_loan_white);
        iconsByAccountType.put(AccountType.SAVINGS, DrawableResourceIds.icn_product_savings_white);
        iconsByAccountType.put(AccountType.TERM_LOAN, DrawableResourceIds.icn_loan_white);
        iconsByAccountType.put(AccountType.VAF, DrawableResourceIds.icn_car_white);
        iconsByAccountType.put(AccountType.VEHICLE, DrawableResourceIds.icn_car_white);
    }

    public Integer iconFor(AccountType accountType) {
        Integer drawable = iconsByAccountType.get(accountType);
        if (drawable != null) {
            return drawable;
        } else {
            // Fallback for any type without an entry, for example a null argument or a newly added
            // enum constant, so iconFor never returns null.
            return DrawableIds.avatar_unmapped_acc_40;
        }
    }

    @Override
    public Integer apply(AccountType accountType) {
        return iconFor(accountType);
    }

}

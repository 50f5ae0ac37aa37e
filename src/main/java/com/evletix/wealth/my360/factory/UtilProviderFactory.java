/*
 * Provides helpers: a repeating colour iterator read from an Android array resource,
 * CurrencySettings and ProfileManager obtained through their getInstance methods, and a new
 * MfaProductsChecker around a product list repository.
 */
package com.evletix.wealth.my360.factory;

import android.content.Context;
import android.content.res.TypedArray;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.wealth.my360.ArrayRes;
import com.evletix.wealth.my360.dashboard.mfa.MfaProductsChecker;
import com.evletix.wealth.my360.products.repository.ProductListRepository;
import com.evletix.wealth.my360.user.ProfileManager;
import com.evletix.wealth.my360.util.CurrencyManager;
import com.evletix.wealth.my360.util.CurrencySettings;
import com.evletix.wealth.my360.util.RepeatingIntIterator;

import java.util.ArrayList;

public abstract class UtilProviderFactory {

    public static RepeatingIntIterator createPieChartColors(Context context) {
        // Reads outer_piechart_colors on every call. An empty array gives an empty list, which
        // RepeatingIntIterator receives as is.
        TypedArray typedArray = context.getResources().obtainTypedArray(ArrayRes.outer_piechart_colors);
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < typedArray.length(); i++) {
            // getResourceId returns Colors.white_label_primary_color for any entry that is not a
            // resource reference.
            colors.add(typedArray.getResourceId(i, Colors.white_label_primary_color));
        }
        // Recycle only after the loop has read every entry: a TypedArray must not be used once
        // recycled, and skipping this call leaves it unreleased.
        typedArray.recycle();
        return new RepeatingIntIterator(colors);
    }

    public static CurrencySettings createUtil() {
        // Comes from CurrencyManager.getInstance with a logger from LoggerFactory rather than
        // from a constructor.
        return CurrencyManager.getInstance(LoggerFactory.getLogger());
    }

    public static MfaProductsChecker createMfaService(ProductListRepository productsRepository) {
        return new MfaProductsChecker(productsRepository);
    }

    /**
     * Passes the repository to ProfileManager.getInstance instead of constructing a ProfileManager
     * here.
     */
    public static ProfileManager createUser(IChannelProfileRepository channelProfileRepository) {
        return ProfileManager.getInstance(channelProfileRepository);
    }
}

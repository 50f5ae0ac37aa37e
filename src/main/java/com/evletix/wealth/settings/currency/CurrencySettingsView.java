package com.evletix.wealth.settings.currency;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.model.wealth.wi.mint.CurrencyCodeImageItem;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.currency.model.CurrencyItem;
import com.evletix.wealth.my360.currency.repository.CurrencyStore;
import com.evletix.wealth.my360.currency.view.CurrencyActivity;
import com.evletix.wealth.my360.dashboard.drawer.Base64DrawableDecoder;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.settings.view.SettingsView;

import java.util.List;

/**
 * Settings row that shows the stored currency's image and code. Tapping it opens CurrencyActivity.
 */
public class CurrencySettingsView extends SettingsView implements View.OnClickListener {

    /**
     * Replaced on every bind; the click listener acts through the latest holder.
     */
    public CurrencyViewHolder holder;

    public class CurrencyViewHolder extends SettingsView.SettingsViewHolder {

        /**
         * The linear layout that contains all views within the holder
         */
        LinearLayoutCompat content;

        /**
         * The image of the currency
         */
        AppCompatImageView image;

        /**
         * The name of the currency
         */
        AppCompatTextView name;

        public CurrencyViewHolder(View view) {
            super(view);

            content = view.findViewById(ViewIds.item_content);
            image = view.findViewById(ViewIds.currency_image);
            name = view.findViewById(ViewIds.currency_name);

            // The currency is read here, at construction, and again by bindViewHolder on every
            // bind, so a reused holder shows the currently stored value.
            bindCurrency();
        }

        /**
         * Reads the currency code from the prefs store, the matching currency code is then
         * searched for in the list of all available options. If the code is found then a CurrencyItem
         * is created with the image and name and returned
         * @return The currency item matching the code from local storage or null if none was found
         */
        private CurrencyItem findCurrencyItem() {

            final String codeFromLocalStorage = UtilProviderFactory.createUtil().getDefaultCurrency();

            List<CurrencyCodeImageItem> currencyCodeList = CurrencyStore.INSTANCE.getCurrencyList();

            // A null list returns null, the same as no match.
            if (currencyCodeList != null) {
                for (CurrencyCodeImageItem item : currencyCodeList) {
                    // Matching ignores case and the first match wins. A null stored code matches
                    // nothing.
                    if (item.getCurrencyCode().equalsIgnoreCase(codeFromLocalStorage)) {
                        return new CurrencyItem(item.getCurrencyName(), item.getCurrencyCode(), item.getCurrencyImage());
                    }
                }
            }
            return null;
        }

        /**
         * Populates this view with the image and text of the stored currency
         */
        public void bindCurrency() {
            CurrencyItem item = findCurrencyItem();

            // With no match, the image and text keep the layout's defaults.
            if (item != null) {
                image.setImageDrawable(Base64DrawableDecoder.fromBase64(item.getImage()));
                // Shows the currency code, not the currency name.
                name.setText(item.getCode());
            }
        }
    }

    public void onClick(View v) {
        // Only the content container is given this listener.
        if (v.getId() == ViewIds.item_content) {
            Intent mIntent = new Intent(context, CurrencyActivity.class);
            context.startActivity(mIntent);
        }
    }

    public CurrencySettingsView(Context context) {
        super(context);
    }

    private void setClickListener() {
        // Requires holder to be set, which bindViewHolder does first.
        holder.content.setOnClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new CurrencyViewHolder(view);
    }

    @Override protected void bindViewHolder(RecyclerView.ViewHolder holder, Context context) {
        this.holder = (CurrencyViewHolder) holder;
        this.holder.bindCurrency();
        setClickListener();
    }

    @Override public int getLayoutResId() {
        return LayoutIds.display_currency;
    }
}

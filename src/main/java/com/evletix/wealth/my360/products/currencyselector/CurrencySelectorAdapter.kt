/*
 * Feeds a spinner-style currency picker. The closed view and each dropdown row show a flag decoded
 * from the item's Base64 image plus the currency code. Dropdown row 0 is instead a disclaimer that
 * cannot be picked. Both view methods inflate a fresh view on every call and ignore convertView,
 * and both fill the flag and code only when an image is present.
 */
package com.evletix.wealth.my360.products.currencyselector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.my360.LayoutIds
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.currency.model.CurrencyItem
import com.evletix.wealth.my360.dashboard.drawer.Base64DrawableDecoder
import com.evletix.wealth.my360.features.My360ModuleFeatures

class CurrencySelectorAdapter(
    private val layoutResId: Int,
    private val currencies: List<CurrencyItem>,
    context: Context,
    textViewResourceId: Int
) : ArrayAdapter<CurrencyItem>(context, textViewResourceId, currencies) {

    /**
     * Fetched once in init from the context's layout inflater service and reused for every row.
     */
    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
    }

    private fun createOpenItemView(pos: Int, parent: ViewGroup): View {
        val view = inflater.inflate(LayoutIds.currency_selector_item_open, parent, false)

        // A null or blank image skips both the flag and the code text, so the row keeps whatever
        // the open-row layout holds.
        if (!currencies[pos].image.isNullOrBlank()) {
            val ivFlag = view.findViewById<AppCompatImageView>(ViewIds.iv_currency_selector_open)
            ivFlag.setImageDrawable(Base64DrawableDecoder.fromBase64(currencies[pos].image))

            val tvText = view.findViewById<AppCompatTextView>(ViewIds.tv_currency_selector_open)
            tvText.text = currencies[pos].code
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Uses the layout passed to the constructor, not the fixed open-row layout, and fills it
        // through its own view ids.
        val view = inflater.inflate(layoutResId, parent, false)

        if (!currencies[position].image.isNullOrBlank()) {
            val ivFlag = view.findViewById<AppCompatImageView>(ViewIds.iv_currency_selector)
            ivFlag.setImageDrawable(Base64DrawableDecoder.fromBase64(currencies[position].image))

            val tvText = view.findViewById<AppCompatTextView>(ViewIds.tv_currency_selector)
                tvText.text = currencies[position].code
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        // Index 0 is the disclaimer row, so it is never selectable; with three items, only
        // positions 1 and 2 can be chosen.
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (position == 0) {
            val view = inflater.inflate(
                LayoutIds.currency_selector_disclaimer,
                parent,
                false
            )

            // When the INTERNATIONAL feature is off, the disclaimer text view keeps the text from
            // its layout.
            if (FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
                val text = view.findViewById<AppCompatTextView>(ViewIds.tv_currency_selector_disclaimer)
                text.text = context.getString(StringIds.currency_selector_disclaimer)
            }

            view
        } else {
            // Every dropdown row after the disclaimer uses the open-row layout, whatever
            // layoutResId is.
            createOpenItemView(position, parent)
        }
    }
}

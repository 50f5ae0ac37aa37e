/*
 * Describes more-menu rows as pairs of label and icon resources. getMoreMenu builds a new list of
 * eight rows on each call, always in the same order.
 */
package com.evletix.wealth.my360.moremenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.StringIds

/** A more-menu row: its label, which also identifies it, and its icon. */
data class MoreMenuItem2(@StringRes val id: Int, @DrawableRes val iconRes: Int)

/**
 * Holds no state. Each call returns a new read-only list, so nothing a caller does to one list
 * reaches later calls.
 */
object MoreMenuModel {
    /** The rows in the order of [MenuKey]. */
    fun getMoreMenu() = listOf(
        MoreMenuItem2(StringIds.notifications, DrawableIds.icn_bell_bell),
        MoreMenuItem2(R.string.master_class_videos, DrawableIds.icn_play),
        MoreMenuItem2(R.string.whatsapp_us, DrawableIds.icn_chat),
        MoreMenuItem2(StringIds.talk_to_an_expert, DrawableIds.ic_icn_phone),
        MoreMenuItem2(R.string.speak_to_financial_advisor, DrawableIds.ic_icn_mail),
        MoreMenuItem2(R.string.faq, DrawableIds.icn_faq),
        MoreMenuItem2(StringIds.default_currency_zar, DrawableIds.avatar_flag_sa_28),
        MoreMenuItem2(StringIds.terms_and_conditions, DrawableIds.icn_clipboard)
    )
}

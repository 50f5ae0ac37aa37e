/*
 * Holds a flat table of public static int fields, each set to the value of the field with the same
 * name in R.drawable, so other code reads those values through DrawableResourceIds rather than
 * from R.drawable. There are no methods and no shared logic: the fields are assigned in
 * declaration order when the class is first initialized, and after that each read returns whatever
 * the field holds at that moment. None of the fields is final, so any code that can see the class
 * may overwrite one, and every later read then sees the new value. Most names share a stem and
 * differ only by a size or colour suffix.
 */
package com.evletix.mobile.android.assets;

/**
 * Declared abstract with no abstract members and no constructor, so it cannot be instantiated
 * directly but can still be subclassed or given an anonymous body; nothing here needs an instance,
 * because every member is static and is read by class name. A read through a subclass name, such
 * as Sub.icn_close_white, still resolves to the field declared here, and the Java rules initialize
 * only this declaring class, not the subclass.
 */
public abstract class DrawableResourceIds {
    /**
     * Every entry has the same form: a public static non-final int whose initializer reads
     * R.drawable under the identical name, so adding an entry means copying that form and keeping
     * both names equal. Because the fields are not final they are not constant expressions: they
     * cannot appear as switch case labels or as annotation values, so callers that branch on them
     * must compare with if/else. If R.drawable has no field of a given name, this line does not
     * compile.
     */
    public static int avatar_account_40 = R.drawable.avatar_account_40;
    /**
     * These three alert avatars have no size suffix, unlike the account avatars around them, so
     * code that builds a name from a stem plus a size such as 40 or 80 finds no entry for them.
     * avatar_alert_no_transactions is a separate field from avatar_alert_negative and
     * avatar_alert_positive; the three values are whatever the matching R.drawable fields hold.
     */
    public static int avatar_alert_negative = R.drawable.avatar_alert_negative;
    public static int avatar_alert_no_transactions = R.drawable.avatar_alert_no_transactions;
    public static int avatar_alert_positive = R.drawable.avatar_alert_positive;
    /**
     * The asi avatar family spreads across the file: 40 and 80 here, 48 among the later entries,
     * and avatar_asi_acc_design3_40 and _80 near the end. A caller choosing by size therefore has
     * three plain sizes to pick from, for example avatar_asi_acc_48 for the middle one, plus a
     * separate design3 pair that only comes in 40 and 80.
     */
    public static int avatar_asi_acc_40 = R.drawable.avatar_asi_acc_40;
    public static int avatar_asi_acc_80 = R.drawable.avatar_asi_acc_80;
    /**
     * avatar_beneficiaries uses no acc segment in its name, unlike most account avatars, so a name
     * pattern of avatar_<stem>_acc_<size> would not reach it. It still has 40 and 80 here and a 48
     * entry further down.
     */
    public static int avatar_beneficiaries_40 = R.drawable.avatar_beneficiaries_40;
    public static int avatar_beneficiaries_80 = R.drawable.avatar_beneficiaries_80;
    public static int avatar_credit_card_acc_40 = R.drawable.avatar_credit_card_acc_40;
    public static int avatar_credit_card_acc_80 = R.drawable.avatar_credit_card_acc_80;
    public static int avatar_current_acc_40 = R.drawable.avatar_current_acc_40;
    public static int avatar_current_acc_80 = R.drawable.avatar_current_acc_80;
    public static int avatar_homeloan_acc_40 = R.drawable.avatar_homeloan_acc_40;
    public static int avatar_homeloan_acc_80 = R.drawable.avatar_homeloan_acc_80;
    public static int avatar_insurance_acc_40 = R.drawable.avatar_insurance_acc_40;
    public static int avatar_insurance_acc_80 = R.drawable.avatar_insurance_acc_80;
    public static int avatar_investment_acc_40 = R.drawable.avatar_investment_acc_40;
    public static int avatar_investment_acc_80 = R.drawable.avatar_investment_acc_80;
    /**
     * avatar_kids likewise drops the acc segment; its sizes are 40 and 80 here and 48 among the
     * later entries. Treat each field name as exact, because the neighbouring families do not
     * share one naming rule.
     */
    public static int avatar_kids_40 = R.drawable.avatar_kids_40;
    public static int avatar_kids_80 = R.drawable.avatar_kids_80;
    public static int avatar_loan_acc_40 = R.drawable.avatar_loan_acc_40;
    public static int avatar_loan_acc_80 = R.drawable.avatar_loan_acc_80;
    public static int avatar_loyalty_acc_40 = R.drawable.avatar_loyalty_acc_40;
    public static int avatar_loyalty_acc_80 = R.drawable.avatar_loyalty_acc_80;
    /**
     * avatar_message_centre_dot_label and avatar_message_centre_label are two separate fields, the
     * second of them further down, each copying its own R.drawable field. Neither carries a size
     * suffix, and the same holds for the other label avatars in the later entries.
     */
    public static int avatar_message_centre_dot_label = R.drawable.avatar_message_centre_dot_label;
    public static int avatar_ost_acc_40 = R.drawable.avatar_ost_acc_40;
    public static int avatar_ost_acc_80 = R.drawable.avatar_ost_acc_80;
    public static int avatar_savings_acc_40 = R.drawable.avatar_savings_acc_40;
    public static int avatar_savings_acc_80 = R.drawable.avatar_savings_acc_80;
    /**
     * avatar_tfia_acc here and avatar_tfi_acc_design3 near the end are spelled differently; each
     * is copied from an R.drawable field of exactly that spelling, so swapping one stem for the
     * other in a caller reaches a different field or fails to compile. avatar_tfia_acc also has a
     * 48 entry further down.
     */
    public static int avatar_tfia_acc_40 = R.drawable.avatar_tfia_acc_40;
    public static int avatar_tfia_acc_80 = R.drawable.avatar_tfia_acc_80;
    /**
     * avatar_vaf_acc follows the same three-size shape as most account avatars: 40 and 80 in this
     * sorted run, and avatar_vaf_acc_48 among the entries that come after it.
     */
    public static int avatar_vaf_acc_40 = R.drawable.avatar_vaf_acc_40;
    public static int avatar_vaf_acc_80 = R.drawable.avatar_vaf_acc_80;
    /**
     * before_you_start_image and contactless_symbol stand alone: neither has a size or colour
     * sibling in the table, so there is no alternative entry to fall back on when choosing a
     * variant.
     */
    public static int before_you_start_image = R.drawable.before_you_start_image;
    public static int contactless_symbol = R.drawable.contactless_symbol;
    /**
     * Eleven country_flag fields follow, ten named for a country and one, country_flag_world, for
     * no single country. All of them share the country_flag_ prefix and carry no size or colour
     * suffix, so a lookup keyed on a country name needs exactly one of these eleven names.
     */
    public static int country_flag_botswana = R.drawable.country_flag_botswana;
    public static int country_flag_eswatini = R.drawable.country_flag_eswatini;
    public static int country_flag_ghana = R.drawable.country_flag_ghana;
    public static int country_flag_lesotho = R.drawable.country_flag_lesotho;
    public static int country_flag_malawi = R.drawable.country_flag_malawi;
    public static int country_flag_south_africa = R.drawable.country_flag_south_africa;
    public static int country_flag_tanzania = R.drawable.country_flag_tanzania;
    public static int country_flag_uganda = R.drawable.country_flag_uganda;
    public static int country_flag_world = R.drawable.country_flag_world;
    public static int country_flag_zambia = R.drawable.country_flag_zambia;
    public static int country_flag_zimbabwe = R.drawable.country_flag_zimbabwe;
    /**
     * The ic_ entries sort before the icn_ entries because the underscore character comes before
     * the letter n; for example ic_offline_indicator sits above icn_add_circle_primary. A search
     * of the table by the icn_ prefix alone does not find these four ic_ names.
     */
    public static int g_pay_acceptance_mark = R.drawable.g_pay_acceptance_mark;
    public static int ic_digimi_process = R.drawable.ic_digimi_process;
    public static int ic_offline_indicator = R.drawable.ic_offline_indicator;
    public static int ic_phone_white_24_px = R.drawable.ic_phone_white_24_px;
    /**
     * The four ic_tile_shape fields differ by fill and border: solid_offline_banking,
     * solid_primary, tertiary_border_primary and white_border_primary. Each is its own field, so
     * replacing one tile shape with another is done by choosing a different name, not by changing
     * a value here.
     */
    public static int ic_tile_shape_solid_offline_banking = R.drawable.ic_tile_shape_solid_offline_banking;
    public static int ic_tile_shape_solid_primary = R.drawable.ic_tile_shape_solid_primary;
    public static int ic_tile_shape_tertiary_border_primary = R.drawable.ic_tile_shape_tertiary_border_primary;
    public static int ic_tile_shape_white_border_primary = R.drawable.ic_tile_shape_white_border_primary;
    /**
     * The icn_add family mixes shapes and colours: circle variants in primary, tertiary and white,
     * plain variants in lightgrey, primary, tertiary and white, plus icn_add_people_white. There
     * is no icn_add_circle_lightgrey, so a caller that wants a grey circle has no entry in this
     * family and has to use a different name.
     */
    public static int icn_add_circle_primary = R.drawable.icn_add_circle_primary;
    public static int icn_add_circle_tertiary = R.drawable.icn_add_circle_tertiary;
    public static int icn_add_circle_white = R.drawable.icn_add_circle_white;
    public static int icn_add_lightgrey = R.drawable.icn_add_lightgrey;
    public static int icn_add_people_white = R.drawable.icn_add_people_white;
    public static int icn_add_primary = R.drawable.icn_add_primary;
    public static int icn_add_tertiary = R.drawable.icn_add_tertiary;
    public static int icn_add_white = R.drawable.icn_add_white;
    /**
     * The alert circles come in two fills with different colour sets. The outline form has accent,
     * mediumgrey, negative, primary and white; the solid form has accent, darkgrey, lightgrey,
     * mediumgrey, negative, primary, tertiary and white. For example, asking for an outline in
     * darkgrey or tertiary has no matching field, while the solid form covers both.
     */
    public static int icn_alert_circle_outline_accent = R.drawable.icn_alert_circle_outline_accent;
    public static int icn_alert_circle_outline_mediumgrey = R.drawable.icn_alert_circle_outline_mediumgrey;
    public static int icn_alert_circle_outline_negative = R.drawable.icn_alert_circle_outline_negative;
    public static int icn_alert_circle_outline_primary = R.drawable.icn_alert_circle_outline_primary;
    public static int icn_alert_circle_outline_white = R.drawable.icn_alert_circle_outline_white;
    public static int icn_alert_circle_solid_accent = R.drawable.icn_alert_circle_solid_accent;
    public static int icn_alert_circle_solid_darkgrey = R.drawable.icn_alert_circle_solid_darkgrey;
    public static int icn_alert_circle_solid_lightgrey = R.drawable.icn_alert_circle_solid_lightgrey;
    public static int icn_alert_circle_solid_mediumgrey = R.drawable.icn_alert_circle_solid_mediumgrey;
    public static int icn_alert_circle_solid_negative = R.drawable.icn_alert_circle_solid_negative;
    public static int icn_alert_circle_solid_primary = R.drawable.icn_alert_circle_solid_primary;
    public static int icn_alert_circle_solid_tertiary = R.drawable.icn_alert_circle_solid_tertiary;
    public static int icn_alert_circle_solid_white = R.drawable.icn_alert_circle_solid_white;
    /**
     * The plain icn_alert entries, with no circle in the name, come only in lightgrey, negative
     * and primary, three colours against the eight of the solid circle form above.
     */
    public static int icn_alert_lightgrey = R.drawable.icn_alert_lightgrey;
    public static int icn_alert_negative = R.drawable.icn_alert_negative;
    public static int icn_alert_primary = R.drawable.icn_alert_primary;
    public static int icn_amount_container = R.drawable.icn_amount_container;
    public static int icn_android_play_store = R.drawable.icn_android_play_store;
    public static int icn_app_add_white = R.drawable.icn_app_add_white;
    /**
     * Arrow entries combine a style, a direction and a colour, and only some combinations exist.
     * For example, icn_arrow_solid_down has negative, tertiary and white, while icn_arrow_solid_up
     * has positive and tertiary; a caller that flips direction while keeping the colour white has
     * icn_arrow_solid_down_white but no up version with that colour.
     */
    public static int icn_arrow_double_solid_down_lightgrey = R.drawable.icn_arrow_double_solid_down_lightgrey;
    public static int icn_arrow_double_solid_up_lightgrey = R.drawable.icn_arrow_double_solid_up_lightgrey;
    public static int icn_arrow_left_white = R.drawable.icn_arrow_left_white;
    public static int icn_arrow_outline_down_white = R.drawable.icn_arrow_outline_down_white;
    public static int icn_arrow_outline_up_white = R.drawable.icn_arrow_outline_up_white;
    public static int icn_arrow_solid_down_negative = R.drawable.icn_arrow_solid_down_negative;
    public static int icn_arrow_solid_down_tertiary = R.drawable.icn_arrow_solid_down_tertiary;
    public static int icn_arrow_solid_down_white = R.drawable.icn_arrow_solid_down_white;
    public static int icn_arrow_solid_left_darkgrey = R.drawable.icn_arrow_solid_left_darkgrey;
    public static int icn_arrow_solid_left_mediumgrey = R.drawable.icn_arrow_solid_left_mediumgrey;
    public static int icn_arrow_solid_right_mediumgrey = R.drawable.icn_arrow_solid_right_mediumgrey;
    public static int icn_arrow_solid_up_positive = R.drawable.icn_arrow_solid_up_positive;
    public static int icn_arrow_solid_up_tertiary = R.drawable.icn_arrow_solid_up_tertiary;
    /**
     * icn_arrow_swop is spelled as it stands and has only primary and tertiary variants; a lookup
     * by any other spelling finds no field.
     */
    public static int icn_arrow_swop_primary = R.drawable.icn_arrow_swop_primary;
    public static int icn_arrow_swop_tertiary = R.drawable.icn_arrow_swop_tertiary;
    /**
     * These icn_avatar entries sit in the icn_ range, not with the avatar_ entries at the top,
     * because sorting is by the full name. A search limited to the avatar_ prefix misses them.
     */
    public static int icn_avatar_alert = R.drawable.icn_avatar_alert;
    public static int icn_avatar_alert_accent = R.drawable.icn_avatar_alert_accent;
    public static int icn_avatar_alert_refresh_accent = R.drawable.icn_avatar_alert_refresh_accent;
    /**
     * The tutorial avatars come in active and inactive forms for steps one to four. Sorted by
     * name, the steps do not appear in counting order: active_four comes before active_one, then
     * three, then two. Code that pairs a step number with a field has to map each number to a name
     * explicitly rather than rely on the order here.
     */
    public static int icn_avatar_tutorial_active_four = R.drawable.icn_avatar_tutorial_active_four;
    public static int icn_avatar_tutorial_active_one = R.drawable.icn_avatar_tutorial_active_one;
    public static int icn_avatar_tutorial_active_three = R.drawable.icn_avatar_tutorial_active_three;
    public static int icn_avatar_tutorial_active_two = R.drawable.icn_avatar_tutorial_active_two;
    /**
     * icn_avatar_tutorial_four is the only tutorial step with a plain entry beside its active and
     * inactive ones; steps one to three have no such plain entry.
     */
    public static int icn_avatar_tutorial_four = R.drawable.icn_avatar_tutorial_four;
    public static int icn_avatar_tutorial_inactive_four = R.drawable.icn_avatar_tutorial_inactive_four;
    public static int icn_avatar_tutorial_inactive_one = R.drawable.icn_avatar_tutorial_inactive_one;
    public static int icn_avatar_tutorial_inactive_three = R.drawable.icn_avatar_tutorial_inactive_three;
    public static int icn_avatar_tutorial_inactive_two = R.drawable.icn_avatar_tutorial_inactive_two;
    /**
     * The badge entries have no common colour set: group, phone and star badges carry primary in
     * their names while icn_badge_payshap has no colour suffix. Each is chosen by its full name.
     */
    public static int icn_badge_group_circle_solid_primary = R.drawable.icn_badge_group_circle_solid_primary;
    public static int icn_badge_payshap = R.drawable.icn_badge_payshap;
    public static int icn_badge_phone_circle_primary = R.drawable.icn_badge_phone_circle_primary;
    public static int icn_badge_star_circle_solid_primary = R.drawable.icn_badge_star_circle_solid_primary;
    /**
     * The four shortcut fields, icn_balance_shortcut, icn_buy_shortcut, icn_pay_shortcut and
     * icn_send_money_shortcut, share the _shortcut suffix but sit apart from one another because
     * the table is ordered by the start of the name.
     */
    public static int icn_balance_shortcut = R.drawable.icn_balance_shortcut;
    public static int icn_beach = R.drawable.icn_beach;
    public static int icn_benefits = R.drawable.icn_benefits;
    public static int icn_bill = R.drawable.icn_bill;
    public static int icn_bill_primary = R.drawable.icn_bill_primary;
    public static int icn_bin_tertiary = R.drawable.icn_bin_tertiary;
    public static int icn_bin_white = R.drawable.icn_bin_white;
    public static int icn_box_gift_box_circle_outline = R.drawable.icn_box_gift_box_circle_outline;
    public static int icn_branch_primary = R.drawable.icn_branch_primary;
    public static int icn_branch_white = R.drawable.icn_branch_white;
    public static int icn_briefcase = R.drawable.icn_briefcase;
    public static int icn_building_primary = R.drawable.icn_building_primary;
    public static int icn_building_secondary = R.drawable.icn_building_secondary;
    public static int icn_building_white = R.drawable.icn_building_white;
    public static int icn_buy_shortcut = R.drawable.icn_buy_shortcut;
    public static int icn_calendar_clock = R.drawable.icn_calendar_clock;
    /**
     * icn_calendar has mediumgrey, primary and tertiary variants, and icn_calendar_clock is a
     * separate entry with no colour suffix. A caller that switches a calendar to white has no
     * matching field.
     */
    public static int icn_calendar_mediumgrey = R.drawable.icn_calendar_mediumgrey;
    public static int icn_calendar_primary = R.drawable.icn_calendar_primary;
    public static int icn_calendar_tertiary = R.drawable.icn_calendar_tertiary;
    public static int icn_call_centre = R.drawable.icn_call_centre;
    /**
     * Camera entries use two prefixes: the icn_camera ones here and the icon_camera_webcam ones
     * near the end. The spelling icon_ versus icn_ decides which field is reached, and both groups
     * must be searched to see every camera entry.
     */
    public static int icn_camera_camera = R.drawable.icn_camera_camera;
    public static int icn_camera_disabled_white = R.drawable.icn_camera_disabled_white;
    public static int icn_camera_frame = R.drawable.icn_camera_frame;
    public static int icn_camera_lightgrey = R.drawable.icn_camera_lightgrey;
    public static int icn_cancel_negative = R.drawable.icn_cancel_negative;
    public static int icn_car = R.drawable.icn_car;
    public static int icn_car_primary = R.drawable.icn_car_primary;
    public static int icn_car_white = R.drawable.icn_car_white;
    public static int icn_card_cancel = R.drawable.icn_card_cancel;
    public static int icn_card_hand_primary = R.drawable.icn_card_hand_primary;
    public static int icn_card_pay = R.drawable.icn_card_pay;
    public static int icn_card_pay_lightgrey = R.drawable.icn_card_pay_lightgrey;
    public static int icn_card_pay_secondary = R.drawable.icn_card_pay_secondary;
    public static int icn_card_pay_white = R.drawable.icn_card_pay_white;
    public static int icn_card_standard_lightgrey = R.drawable.icn_card_standard_lightgrey;
    public static int icn_card_standard_primary = R.drawable.icn_card_standard_primary;
    public static int icn_card_standard_white = R.drawable.icn_card_standard_white;
    public static int icn_card_standard_white_outline = R.drawable.icn_card_standard_white_outline;
    public static int icn_card_swipe = R.drawable.icn_card_swipe;
    public static int icn_card_swipe_circle_outline = R.drawable.icn_card_swipe_circle_outline;
    public static int icn_carousel_white = R.drawable.icn_carousel_white;
    public static int icn_cash_coins_and_note = R.drawable.icn_cash_coins_and_note;
    public static int icn_cash_deposit = R.drawable.icn_cash_deposit;
    public static int icn_cash_hands = R.drawable.icn_cash_hands;
    public static int icn_cash_international_primary = R.drawable.icn_cash_international_primary;
    public static int icn_cash_international_secondary = R.drawable.icn_cash_international_secondary;
    public static int icn_cash_note = R.drawable.icn_cash_note;
    public static int icn_cash_note_white_outline = R.drawable.icn_cash_note_white_outline;
    public static int icn_cash_notes_white = R.drawable.icn_cash_notes_white;
    public static int icn_cash_withdraw_secondary = R.drawable.icn_cash_withdraw_secondary;
    /**
     * The category entries mostly have a single plain form; only a few, such as airtime, data and
     * sms, also have secondary and white variants, and electricity and lotto have a secondary one.
     * For example, icn_category_water has no secondary entry, so a caller choosing a secondary
     * version by category must handle categories that have none.
     */
    public static int icn_category_airtime = R.drawable.icn_category_airtime;
    public static int icn_category_airtime_secondary = R.drawable.icn_category_airtime_secondary;
    public static int icn_category_airtime_white = R.drawable.icn_category_airtime_white;
    /**
     * Some category names repeat a non-category entry: icn_category_android_play_store here and
     * icn_android_play_store earlier, or icn_category_car and icn_car. They are separate fields,
     * each copied from the R.drawable field of its own name, so switching between them reaches a
     * different source field.
     */
    public static int icn_category_android_play_store = R.drawable.icn_category_android_play_store;
    public static int icn_category_app_store_and_itunes_code = R.drawable.icn_category_app_store_and_itunes_code;
    public static int icn_category_apple_app_store = R.drawable.icn_category_apple_app_store;
    public static int icn_category_car = R.drawable.icn_category_car;
    public static int icn_category_data = R.drawable.icn_category_data;
    public static int icn_category_data_secondary = R.drawable.icn_category_data_secondary;
    public static int icn_category_data_white = R.drawable.icn_category_data_white;
    public static int icn_category_electricity = R.drawable.icn_category_electricity;
    public static int icn_category_electricity_secondary = R.drawable.icn_category_electricity_secondary;
    public static int icn_category_entertainment = R.drawable.icn_category_entertainment;
    public static int icn_category_food_delivery = R.drawable.icn_category_food_delivery;
    public static int icn_category_game_controller = R.drawable.icn_category_game_controller;
    public static int icn_category_gaming = R.drawable.icn_category_gaming;
    public static int icn_category_goodsandservices = R.drawable.icn_category_goodsandservices;
    public static int icn_category_licence_disc = R.drawable.icn_category_licence_disc;
    public static int icn_category_lifestyle = R.drawable.icn_category_lifestyle;
    public static int icn_category_lotto = R.drawable.icn_category_lotto;
    public static int icn_category_lotto_secondary = R.drawable.icn_category_lotto_secondary;
    public static int icn_category_medical = R.drawable.icn_category_medical;
    public static int icn_category_microsoft = R.drawable.icn_category_microsoft;
    public static int icn_category_mobilecontract = R.drawable.icn_category_mobilecontract;
    public static int icn_category_mobilewallet = R.drawable.icn_category_mobilewallet;
    public static int icn_category_music = R.drawable.icn_category_music;
    public static int icn_category_play = R.drawable.icn_category_play;
    public static int icn_category_ratesandtaxes = R.drawable.icn_category_ratesandtaxes;
    public static int icn_category_retail = R.drawable.icn_category_retail;
    public static int icn_category_sms = R.drawable.icn_category_sms;
    public static int icn_category_sms_secondary = R.drawable.icn_category_sms_secondary;
    public static int icn_category_sms_white = R.drawable.icn_category_sms_white;
    public static int icn_category_software = R.drawable.icn_category_software;
    public static int icn_category_travel_and_transport = R.drawable.icn_category_travel_and_transport;
    public static int icn_category_tvsubscription = R.drawable.icn_category_tvsubscription;
    public static int icn_category_voucher_primary = R.drawable.icn_category_voucher_primary;
    public static int icn_category_water = R.drawable.icn_category_water;
    /**
     * The check entries vary by weight and shape: bold, circle, circle_solid and normal. Only
     * circle_solid has primary, tertiary, white and positive together, and normal has positive,
     * primary and white; bold and plain circle come only in positive.
     */
    public static int icn_check_bold_positive = R.drawable.icn_check_bold_positive;
    public static int icn_check_circle_positive = R.drawable.icn_check_circle_positive;
    public static int icn_check_circle_solid_positive = R.drawable.icn_check_circle_solid_positive;
    public static int icn_check_circle_solid_primary = R.drawable.icn_check_circle_solid_primary;
    public static int icn_check_circle_solid_tertiary = R.drawable.icn_check_circle_solid_tertiary;
    public static int icn_check_circle_solid_white = R.drawable.icn_check_circle_solid_white;
    public static int icn_check_normal_positive = R.drawable.icn_check_normal_positive;
    public static int icn_check_normal_primary = R.drawable.icn_check_normal_primary;
    public static int icn_check_normal_white = R.drawable.icn_check_normal_white;
    /**
     * icn_chevron has a plain entry with no direction, then directional ones.
     * icn_chevron_down_24_tertiary and icn_chevron_down_tertiary are two distinct fields; the 24
     * is part of the name and is left as it stands. The thick forms exist only for down and up.
     */
    public static int icn_chevron = R.drawable.icn_chevron;
    public static int icn_chevron_down_24_tertiary = R.drawable.icn_chevron_down_24_tertiary;
    public static int icn_chevron_down_mediumgrey = R.drawable.icn_chevron_down_mediumgrey;
    public static int icn_chevron_down_primary = R.drawable.icn_chevron_down_primary;
    public static int icn_chevron_down_tertiary = R.drawable.icn_chevron_down_tertiary;
    public static int icn_chevron_down_thick = R.drawable.icn_chevron_down_thick;
    /**
     * Only one left chevron exists, in primary, while right has mediumgrey, negative, positive,
     * primary and tertiary. A caller that mirrors a right chevron in another colour has no left
     * entry to use.
     */
    public static int icn_chevron_left_primary = R.drawable.icn_chevron_left_primary;
    public static int icn_chevron_right_mediumgrey = R.drawable.icn_chevron_right_mediumgrey;
    public static int icn_chevron_right_negative = R.drawable.icn_chevron_right_negative;
    public static int icn_chevron_right_positive = R.drawable.icn_chevron_right_positive;
    public static int icn_chevron_right_primary = R.drawable.icn_chevron_right_primary;
    public static int icn_chevron_right_tertiary = R.drawable.icn_chevron_right_tertiary;
    public static int icn_chevron_up_mediumgrey = R.drawable.icn_chevron_up_mediumgrey;
    public static int icn_chevron_up_tertiary = R.drawable.icn_chevron_up_tertiary;
    public static int icn_chevron_up_thick = R.drawable.icn_chevron_up_thick;
    public static int icn_clipboard = R.drawable.icn_clipboard;
    public static int icn_clock_future = R.drawable.icn_clock_future;
    public static int icn_clock_standard = R.drawable.icn_clock_standard;
    public static int icn_clock_standard_future_primary = R.drawable.icn_clock_standard_future_primary;
    /**
     * The close entries form several groups: bold_negative, a circle group, a solid circle group
     * in lightgrey, negative and tertiary, and a plain group in lightgrey, mediumgrey, negative,
     * primary, tertiary and white. The plain group has no darkgrey variant.
     */
    public static int icn_close_bold_negative = R.drawable.icn_close_bold_negative;
    public static int icn_close_circle_negative = R.drawable.icn_close_circle_negative;
    public static int icn_close_circle_primary = R.drawable.icn_close_circle_primary;
    public static int icn_close_circle_solid_lightgrey = R.drawable.icn_close_circle_solid_lightgrey;
    public static int icn_close_circle_solid_negative = R.drawable.icn_close_circle_solid_negative;
    public static int icn_close_circle_solid_tertiary = R.drawable.icn_close_circle_solid_tertiary;
    public static int icn_close_lightgrey = R.drawable.icn_close_lightgrey;
    public static int icn_close_mediumgrey = R.drawable.icn_close_mediumgrey;
    public static int icn_close_negative = R.drawable.icn_close_negative;
    public static int icn_close_primary = R.drawable.icn_close_primary;
    public static int icn_close_tertiary = R.drawable.icn_close_tertiary;
    public static int icn_close_white = R.drawable.icn_close_white;
    public static int icn_coins_hand = R.drawable.icn_coins_hand;
    public static int icn_compass_primary = R.drawable.icn_compass_primary;
    public static int icn_compass_white = R.drawable.icn_compass_white;
    /**
     * icn_dashboard is one of the families with the full set of greys, primary, tertiary and
     * white, seven colours in all, plus icn_dashboard_switch, which is a separate entry and not a
     * colour variant.
     */
    public static int icn_dashboard_darkgrey = R.drawable.icn_dashboard_darkgrey;
    public static int icn_dashboard_lightgrey = R.drawable.icn_dashboard_lightgrey;
    public static int icn_dashboard_mediumgrey = R.drawable.icn_dashboard_mediumgrey;
    public static int icn_dashboard_primary = R.drawable.icn_dashboard_primary;
    public static int icn_dashboard_switch = R.drawable.icn_dashboard_switch;
    public static int icn_dashboard_tertiary = R.drawable.icn_dashboard_tertiary;
    public static int icn_dashboard_white = R.drawable.icn_dashboard_white;
    /**
     * icn_digime_banner here and ic_digimi_process earlier are spelled differently and copy
     * different R.drawable fields; use each spelling exactly.
     */
    public static int icn_digime_banner = R.drawable.icn_digime_banner;
    public static int icn_dismiss = R.drawable.icn_dismiss;
    public static int icn_document_dollar = R.drawable.icn_document_dollar;
    public static int icn_document_generic_primary = R.drawable.icn_document_generic_primary;
    public static int icn_document_jpg_primary = R.drawable.icn_document_jpg_primary;
    public static int icn_download_darkgrey = R.drawable.icn_download_darkgrey;
    public static int icn_download_primary = R.drawable.icn_download_primary;
    public static int icn_electricity_darkgrey = R.drawable.icn_electricity_darkgrey;
    public static int icn_electricity_lightgrey = R.drawable.icn_electricity_lightgrey;
    public static int icn_electricity_mediumgrey = R.drawable.icn_electricity_mediumgrey;
    public static int icn_electricity_primary = R.drawable.icn_electricity_primary;
    public static int icn_electricity_tertiary = R.drawable.icn_electricity_tertiary;
    public static int icn_electricity_white = R.drawable.icn_electricity_white;
    /**
     * The emoji entries pair each expression, happy, meh, sad and smirk, with lightgrey and
     * primary, eight fields in all, so every expression can be shown in either colour.
     */
    public static int icn_emoji_happy_lightgrey = R.drawable.icn_emoji_happy_lightgrey;
    public static int icn_emoji_happy_primary = R.drawable.icn_emoji_happy_primary;
    public static int icn_emoji_meh_lightgrey = R.drawable.icn_emoji_meh_lightgrey;
    public static int icn_emoji_meh_primary = R.drawable.icn_emoji_meh_primary;
    public static int icn_emoji_sad_lightgrey = R.drawable.icn_emoji_sad_lightgrey;
    public static int icn_emoji_sad_primary = R.drawable.icn_emoji_sad_primary;
    public static int icn_emoji_smirk_lightgrey = R.drawable.icn_emoji_smirk_lightgrey;
    public static int icn_emoji_smirk_primary = R.drawable.icn_emoji_smirk_primary;
    public static int icn_experiences = R.drawable.icn_experiences;
    public static int icn_eye_closed_primary = R.drawable.icn_eye_closed_primary;
    public static int icn_eye_open = R.drawable.icn_eye_open;
    public static int icn_eye_open_lightgrey = R.drawable.icn_eye_open_lightgrey;
    public static int icn_eye_open_tertiary = R.drawable.icn_eye_open_tertiary;
    public static int icn_face_id = R.drawable.icn_face_id;
    public static int icn_faq_mediumgrey = R.drawable.icn_faq_mediumgrey;
    public static int icn_filter_tertiary = R.drawable.icn_filter_tertiary;
    public static int icn_filter_white = R.drawable.icn_filter_white;
    public static int icn_fingerprint_primary = R.drawable.icn_fingerprint_primary;
    /**
     * icn_folder and icn_folder_exclamation each carry darkgrey, lightgrey, mediumgrey, primary,
     * tertiary and white. For example, choosing the exclamation form in tertiary gives
     * icn_folder_exclamation_tertiary, and the plain tertiary folder is icn_folder_tertiary.
     */
    public static int icn_folder_darkgrey = R.drawable.icn_folder_darkgrey;
    public static int icn_folder_exclamation_darkgrey = R.drawable.icn_folder_exclamation_darkgrey;
    public static int icn_folder_exclamation_lightgrey = R.drawable.icn_folder_exclamation_lightgrey;
    public static int icn_folder_exclamation_mediumgrey = R.drawable.icn_folder_exclamation_mediumgrey;
    public static int icn_folder_exclamation_primary = R.drawable.icn_folder_exclamation_primary;
    public static int icn_folder_exclamation_tertiary = R.drawable.icn_folder_exclamation_tertiary;
    public static int icn_folder_exclamation_white = R.drawable.icn_folder_exclamation_white;
    public static int icn_folder_lightgrey = R.drawable.icn_folder_lightgrey;
    public static int icn_folder_mediumgrey = R.drawable.icn_folder_mediumgrey;
    public static int icn_folder_primary = R.drawable.icn_folder_primary;
    public static int icn_folder_tertiary = R.drawable.icn_folder_tertiary;
    public static int icn_folder_white = R.drawable.icn_folder_white;
    /**
     * icn_forex has a plain entry and six coloured ones, darkgrey, lightgrey, mediumgrey, primary,
     * tertiary and white, so a caller can pick any of them by name.
     */
    public static int icn_forex = R.drawable.icn_forex;
    public static int icn_forex_darkgrey = R.drawable.icn_forex_darkgrey;
    public static int icn_forex_lightgrey = R.drawable.icn_forex_lightgrey;
    public static int icn_forex_mediumgrey = R.drawable.icn_forex_mediumgrey;
    public static int icn_forex_primary = R.drawable.icn_forex_primary;
    public static int icn_forex_tertiary = R.drawable.icn_forex_tertiary;
    public static int icn_forex_white = R.drawable.icn_forex_white;
    public static int icn_form_fill_primary = R.drawable.icn_form_fill_primary;
    public static int icn_gauge_primary = R.drawable.icn_gauge_primary;
    public static int icn_gift_box_primary = R.drawable.icn_gift_box_primary;
    public static int icn_globe_primary = R.drawable.icn_globe_primary;
    public static int icn_globe_white = R.drawable.icn_globe_white;
    /**
     * icn_goal, icn_licence_disc, icn_tv, icn_umbrella, icn_wallet and icn_water follow the same
     * six-colour pattern; some of them, such as icn_tv and icn_umbrella, also have a plain entry
     * with no colour.
     */
    public static int icn_goal_darkgrey = R.drawable.icn_goal_darkgrey;
    public static int icn_goal_lightgrey = R.drawable.icn_goal_lightgrey;
    public static int icn_goal_mediumgrey = R.drawable.icn_goal_mediumgrey;
    public static int icn_goal_primary = R.drawable.icn_goal_primary;
    public static int icn_goal_tertiary = R.drawable.icn_goal_tertiary;
    public static int icn_goal_white = R.drawable.icn_goal_white;
    public static int icn_government_payment = R.drawable.icn_government_payment;
    public static int icn_graduate_cap_primary = R.drawable.icn_graduate_cap_primary;
    public static int icn_graph_bar_arrow_tertiary = R.drawable.icn_graph_bar_arrow_tertiary;
    public static int icn_graph_bar_arrow_white = R.drawable.icn_graph_bar_arrow_white;
    public static int icn_graph_bar_white = R.drawable.icn_graph_bar_white;
    public static int icn_graph_donut = R.drawable.icn_graph_donut;
    public static int icn_graph_grow_primary = R.drawable.icn_graph_grow_primary;
    public static int icn_graph_line = R.drawable.icn_graph_line;
    public static int icn_graph_line_white = R.drawable.icn_graph_line_white;
    public static int icn_gripper_darkgrey = R.drawable.icn_gripper_darkgrey;
    public static int icn_gripper_tertiary = R.drawable.icn_gripper_tertiary;
    public static int icn_heart_circle_outline = R.drawable.icn_heart_circle_outline;
    public static int icn_heart_outline = R.drawable.icn_heart_outline;
    /**
     * icn_home and icn_house are separate families with different colours: home has primary and
     * white, house has mediumgrey and primary. A caller that needs a mediumgrey version has only
     * icn_house_mediumgrey.
     */
    public static int icn_home_primary = R.drawable.icn_home_primary;
    public static int icn_home_white = R.drawable.icn_home_white;
    public static int icn_house_mediumgrey = R.drawable.icn_house_mediumgrey;
    public static int icn_house_primary = R.drawable.icn_house_primary;
    public static int icn_image_lightgrey = R.drawable.icn_image_lightgrey;
    /**
     * The indicator entries come only in accent, negative and positive and are chosen by that
     * suffix.
     */
    public static int icn_indicator_accent = R.drawable.icn_indicator_accent;
    public static int icn_indicator_negative = R.drawable.icn_indicator_negative;
    public static int icn_indicator_positive = R.drawable.icn_indicator_positive;
    public static int icn_info_circle_darkgrey = R.drawable.icn_info_circle_darkgrey;
    public static int icn_info_circle_mediumgrey = R.drawable.icn_info_circle_mediumgrey;
    public static int icn_info_circle_primary = R.drawable.icn_info_circle_primary;
    public static int icn_info_circle_solid_primary = R.drawable.icn_info_circle_solid_primary;
    public static int icn_info_circle_solid_tertiary = R.drawable.icn_info_circle_solid_tertiary;
    public static int icn_info_circle_solid_white = R.drawable.icn_info_circle_solid_white;
    public static int icn_info_empty_state = R.drawable.icn_info_empty_state;
    public static int icn_licence_disc_darkgrey = R.drawable.icn_licence_disc_darkgrey;
    public static int icn_licence_disc_lightgrey = R.drawable.icn_licence_disc_lightgrey;
    public static int icn_licence_disc_mediumgrey = R.drawable.icn_licence_disc_mediumgrey;
    public static int icn_licence_disc_primary = R.drawable.icn_licence_disc_primary;
    public static int icn_licence_disc_tertiary = R.drawable.icn_licence_disc_tertiary;
    public static int icn_licence_disc_white = R.drawable.icn_licence_disc_white;
    public static int icn_link_primary = R.drawable.icn_link_primary;
    public static int icn_link_tile_white = R.drawable.icn_link_tile_white;
    public static int icn_link_white_outline = R.drawable.icn_link_white_outline;
    public static int icn_loan_white = R.drawable.icn_loan_white;
    public static int icn_loan_white_outline = R.drawable.icn_loan_white_outline;
    public static int icn_location_solid_tertiary = R.drawable.icn_location_solid_tertiary;
    public static int icn_lock_closed_mediumgrey = R.drawable.icn_lock_closed_mediumgrey;
    public static int icn_lock_closed_primary = R.drawable.icn_lock_closed_primary;
    public static int icn_lock_closed_tertiary = R.drawable.icn_lock_closed_tertiary;
    public static int icn_lock_closed_white = R.drawable.icn_lock_closed_white;
    public static int icn_logo_primary = R.drawable.icn_logo_primary;
    public static int icn_logo_white = R.drawable.icn_logo_white;
    public static int icn_lotto = R.drawable.icn_lotto;
    public static int icn_lotto_primary = R.drawable.icn_lotto_primary;
    public static int icn_lotto_white = R.drawable.icn_lotto_white;
    public static int icn_mail_darkgrey = R.drawable.icn_mail_darkgrey;
    public static int icn_mail_tertiary = R.drawable.icn_mail_tertiary;
    /**
     * The three icn_mastercard entries differ by name suffix only, with no colour variants; each
     * copies its own R.drawable field.
     */
    public static int icn_mastercard = R.drawable.icn_mastercard;
    public static int icn_mastercard_logo = R.drawable.icn_mastercard_logo;
    public static int icn_mastercard_product_list_item_logo = R.drawable.icn_mastercard_product_list_item_logo;
    public static int icn_menu_primary = R.drawable.icn_menu_primary;
    public static int icn_menu_white = R.drawable.icn_menu_white;
    public static int icn_message = R.drawable.icn_message;
    public static int icn_message_primary = R.drawable.icn_message_primary;
    public static int icn_open_account_explore_product = R.drawable.icn_open_account_explore_product;
    public static int icn_open_hands_primary = R.drawable.icn_open_hands_primary;
    /**
     * icn_overflow_android has lightgrey, primary, tertiary and white, and no other variants.
     */
    public static int icn_overflow_android_lightgrey = R.drawable.icn_overflow_android_lightgrey;
    public static int icn_overflow_android_primary = R.drawable.icn_overflow_android_primary;
    public static int icn_overflow_android_tertiary = R.drawable.icn_overflow_android_tertiary;
    public static int icn_overflow_android_white = R.drawable.icn_overflow_android_white;
    public static int icn_pay_shortcut = R.drawable.icn_pay_shortcut;
    public static int icn_payshap = R.drawable.icn_payshap;
    public static int icn_payshap_banner = R.drawable.icn_payshap_banner;
    public static int icn_payshap_empty_state = R.drawable.icn_payshap_empty_state;
    public static int icn_payshap_overlay = R.drawable.icn_payshap_overlay;
    public static int icn_payshap_secondary = R.drawable.icn_payshap_secondary;
    public static int icn_pc_primary = R.drawable.icn_pc_primary;
    public static int icn_pencil_primary = R.drawable.icn_pencil_primary;
    public static int icn_pencil_tertiary = R.drawable.icn_pencil_tertiary;
    public static int icn_pencil_white = R.drawable.icn_pencil_white;
    /**
     * The people entries use the numbers 1, 2 and 3 as part of their names, each with a different
     * set of suffixes; icn_people_2_secure and icn_people_2_secure_beneficiary are two separate
     * fields.
     */
    public static int icn_people_1_add = R.drawable.icn_people_1_add;
    public static int icn_people_1_add_lightgrey = R.drawable.icn_people_1_add_lightgrey;
    public static int icn_people_1_primary = R.drawable.icn_people_1_primary;
    public static int icn_people_1_stars = R.drawable.icn_people_1_stars;
    public static int icn_people_1_white = R.drawable.icn_people_1_white;
    public static int icn_people_2_primary = R.drawable.icn_people_2_primary;
    public static int icn_people_2_secure = R.drawable.icn_people_2_secure;
    public static int icn_people_2_secure_beneficiary = R.drawable.icn_people_2_secure_beneficiary;
    public static int icn_people_3_primary = R.drawable.icn_people_3_primary;
    public static int icn_people_3_white = R.drawable.icn_people_3_white;
    public static int icn_people_child_white = R.drawable.icn_people_child_white;
    public static int icn_percentage_hand = R.drawable.icn_percentage_hand;
    public static int icn_percentage_hand_circle_outline = R.drawable.icn_percentage_hand_circle_outline;
    public static int icn_phone_android_circle_outline = R.drawable.icn_phone_android_circle_outline;
    public static int icn_phone_android_lightgrey = R.drawable.icn_phone_android_lightgrey;
    public static int icn_phone_android_primary = R.drawable.icn_phone_android_primary;
    public static int icn_phone_card = R.drawable.icn_phone_card;
    public static int icn_phone_circle_outline = R.drawable.icn_phone_circle_outline;
    public static int icn_phone_coins = R.drawable.icn_phone_coins;
    public static int icn_phone_darkgrey = R.drawable.icn_phone_darkgrey;
    public static int icn_phone_iphone_primary = R.drawable.icn_phone_iphone_primary;
    public static int icn_phone_lightgrey = R.drawable.icn_phone_lightgrey;
    public static int icn_phone_primary = R.drawable.icn_phone_primary;
    public static int icn_phone_settings_primary = R.drawable.icn_phone_settings_primary;
    public static int icn_phone_sms = R.drawable.icn_phone_sms;
    public static int icn_phone_tertiary = R.drawable.icn_phone_tertiary;
    public static int icn_phone_white = R.drawable.icn_phone_white;
    public static int icn_pin_dots_primary = R.drawable.icn_pin_dots_primary;
    public static int icn_pin_enter = R.drawable.icn_pin_enter;
    public static int icn_plane = R.drawable.icn_plane;
    /**
     * icn_plane_design_3 spells its design segment with an underscore before the 3, like
     * icn_search_design_3 further down, while the avatar design3 entries near the end have no
     * underscore. Each name is used as it stands.
     */
    public static int icn_plane_design_3 = R.drawable.icn_plane_design_3;
    public static int icn_plane_primary = R.drawable.icn_plane_primary;
    public static int icn_plane_white = R.drawable.icn_plane_white;
    public static int icn_play_primary = R.drawable.icn_play_primary;
    public static int icn_priceless_placeholder = R.drawable.icn_priceless_placeholder;
    public static int icn_product_elite_primary = R.drawable.icn_product_elite_primary;
    public static int icn_product_instant_money_lightgrey = R.drawable.icn_product_instant_money_lightgrey;
    public static int icn_product_instant_money_primary = R.drawable.icn_product_instant_money_primary;
    public static int icn_product_instant_money_secondary = R.drawable.icn_product_instant_money_secondary;
    public static int icn_product_instant_money_white = R.drawable.icn_product_instant_money_white;
    public static int icn_product_savings_white = R.drawable.icn_product_savings_white;
    public static int icn_product_stanlib_white = R.drawable.icn_product_stanlib_white;
    public static int icn_product_ucount = R.drawable.icn_product_ucount;
    public static int icn_product_ucount_white = R.drawable.icn_product_ucount_white;
    public static int icn_profile_primary = R.drawable.icn_profile_primary;
    public static int icn_profile_white = R.drawable.icn_profile_white;
    public static int icn_program_benefit = R.drawable.icn_program_benefit;
    public static int icn_program_experiences = R.drawable.icn_program_experiences;
    public static int icn_program_specials = R.drawable.icn_program_specials;
    public static int icn_program_travel_benefits = R.drawable.icn_program_travel_benefits;
    public static int icn_qr_code_primary = R.drawable.icn_qr_code_primary;
    public static int icn_qr_code_white = R.drawable.icn_qr_code_white;
    public static int icn_questionmark_circle_solid_primary = R.drawable.icn_questionmark_circle_solid_primary;
    public static int icn_questionmark_circle_white = R.drawable.icn_questionmark_circle_white;
    /**
     * icn_rectangle_gripper_pale_grey_color uses a colour wording unlike the lightgrey, mediumgrey
     * and darkgrey suffixes elsewhere; it is a separate entry from the icn_gripper darkgrey and
     * tertiary fields.
     */
    public static int icn_rectangle_gripper_pale_grey_color = R.drawable.icn_rectangle_gripper_pale_grey_color;
    public static int icn_reload_lightgrey = R.drawable.icn_reload_lightgrey;
    public static int icn_reload_primary = R.drawable.icn_reload_primary;
    public static int icn_reload_white = R.drawable.icn_reload_white;
    public static int icn_remove_lightgrey = R.drawable.icn_remove_lightgrey;
    public static int icn_remove_primary = R.drawable.icn_remove_primary;
    public static int icn_rewards_travel = R.drawable.icn_rewards_travel;
    public static int icn_ribbon_left = R.drawable.icn_ribbon_left;
    public static int icn_scan_qr = R.drawable.icn_scan_qr;
    public static int icn_search_darkgrey = R.drawable.icn_search_darkgrey;
    public static int icn_search_design_3 = R.drawable.icn_search_design_3;
    public static int icn_search_lightgrey = R.drawable.icn_search_lightgrey;
    public static int icn_search_mediumgrey = R.drawable.icn_search_mediumgrey;
    public static int icn_search_tertiary = R.drawable.icn_search_tertiary;
    public static int icn_search_white = R.drawable.icn_search_white;
    /**
     * The icn_selected entries exist for home, menu, pay, slider_controls, transfer and trolley.
     * For example icn_selected_home pairs with icn_home_primary or icn_home_white, and the choice
     * of which plain entry goes with a selected one is left to the caller.
     */
    public static int icn_selected_home = R.drawable.icn_selected_home;
    public static int icn_selected_menu = R.drawable.icn_selected_menu;
    public static int icn_selected_pay = R.drawable.icn_selected_pay;
    public static int icn_selected_slider_controls = R.drawable.icn_selected_slider_controls;
    public static int icn_selected_transfer = R.drawable.icn_selected_transfer;
    public static int icn_selected_trolley = R.drawable.icn_selected_trolley;
    public static int icn_self_service = R.drawable.icn_self_service;
    public static int icn_send_darkgrey = R.drawable.icn_send_darkgrey;
    public static int icn_send_lightgrey = R.drawable.icn_send_lightgrey;
    public static int icn_send_mediumgrey = R.drawable.icn_send_mediumgrey;
    public static int icn_send_money_shortcut = R.drawable.icn_send_money_shortcut;
    public static int icn_send_primary = R.drawable.icn_send_primary;
    public static int icn_send_tertiary = R.drawable.icn_send_tertiary;
    public static int icn_send_white = R.drawable.icn_send_white;
    /**
     * icn_settings comes in outline and solid forms with different colours: the outline form has
     * darkgrey, primary and tertiary, and the solid form has primary and white.
     */
    public static int icn_settings_outline_darkgrey = R.drawable.icn_settings_outline_darkgrey;
    public static int icn_settings_outline_primary = R.drawable.icn_settings_outline_primary;
    public static int icn_settings_outline_tertiary = R.drawable.icn_settings_outline_tertiary;
    public static int icn_settings_solid_primary = R.drawable.icn_settings_solid_primary;
    public static int icn_settings_solid_white = R.drawable.icn_settings_solid_white;
    public static int icn_share_android_tertiary = R.drawable.icn_share_android_tertiary;
    public static int icn_shield_lock = R.drawable.icn_shield_lock;
    public static int icn_shield_lock_darkgrey = R.drawable.icn_shield_lock_darkgrey;
    public static int icn_shield_lock_lightgrey = R.drawable.icn_shield_lock_lightgrey;
    public static int icn_shield_lock_mediumgrey = R.drawable.icn_shield_lock_mediumgrey;
    public static int icn_shield_lock_primary = R.drawable.icn_shield_lock_primary;
    public static int icn_shield_lock_tertiary = R.drawable.icn_shield_lock_tertiary;
    public static int icn_shield_lock_white = R.drawable.icn_shield_lock_white;
    /**
     * Name order splits the signal family: icn_signal_darkgrey through icn_signal_tertiary come
     * first, then all the icn_signal_tower entries, then icn_signal_white, because signal_t sorts
     * before signal_w.
     */
    public static int icn_signal_darkgrey = R.drawable.icn_signal_darkgrey;
    public static int icn_signal_lightgrey = R.drawable.icn_signal_lightgrey;
    public static int icn_signal_mediumgrey = R.drawable.icn_signal_mediumgrey;
    public static int icn_signal_primary = R.drawable.icn_signal_primary;
    public static int icn_signal_tertiary = R.drawable.icn_signal_tertiary;
    public static int icn_signal_tower_darkgrey = R.drawable.icn_signal_tower_darkgrey;
    public static int icn_signal_tower_lightgrey = R.drawable.icn_signal_tower_lightgrey;
    public static int icn_signal_tower_mediumgrey = R.drawable.icn_signal_tower_mediumgrey;
    public static int icn_signal_tower_primary = R.drawable.icn_signal_tower_primary;
    public static int icn_signal_tower_tertiary = R.drawable.icn_signal_tower_tertiary;
    public static int icn_signal_tower_white = R.drawable.icn_signal_tower_white;
    public static int icn_signal_white = R.drawable.icn_signal_white;
    public static int icn_slider_controls_tertiary = R.drawable.icn_slider_controls_tertiary;
    public static int icn_slider_controls_white = R.drawable.icn_slider_controls_white;
    public static int icn_specials = R.drawable.icn_specials;
    public static int icn_specials_primary = R.drawable.icn_specials_primary;
    /**
     * icn_star has the six-colour set, and icn_star_solid_primary is a separate solid form in
     * primary only.
     */
    public static int icn_star_darkgrey = R.drawable.icn_star_darkgrey;
    public static int icn_star_lightgrey = R.drawable.icn_star_lightgrey;
    public static int icn_star_mediumgrey = R.drawable.icn_star_mediumgrey;
    public static int icn_star_primary = R.drawable.icn_star_primary;
    public static int icn_star_solid_primary = R.drawable.icn_star_solid_primary;
    public static int icn_star_tertiary = R.drawable.icn_star_tertiary;
    public static int icn_star_white = R.drawable.icn_star_white;
    /**
     * icn_tap_and_pay and icn_tap_pay are two different names; the first has primary and white
     * variants, the second does not.
     */
    public static int icn_tap_and_pay = R.drawable.icn_tap_and_pay;
    public static int icn_tap_and_pay_primary = R.drawable.icn_tap_and_pay_primary;
    public static int icn_tap_and_pay_white = R.drawable.icn_tap_and_pay_white;
    public static int icn_tap_pay = R.drawable.icn_tap_pay;
    public static int icn_terms_conditions = R.drawable.icn_terms_conditions;
    public static int icn_thumb_up_white = R.drawable.icn_thumb_up_white;
    public static int icn_ticket = R.drawable.icn_ticket;
    public static int icn_ticket_lightgrey = R.drawable.icn_ticket_lightgrey;
    public static int icn_ticket_secondary = R.drawable.icn_ticket_secondary;
    /**
     * The tile entries differ: the add forms have lightgrey, primary and tertiary, while
     * icn_tile_primary and icn_tile_secondary have no add segment.
     */
    public static int icn_tile_add_lightgrey = R.drawable.icn_tile_add_lightgrey;
    public static int icn_tile_add_primary = R.drawable.icn_tile_add_primary;
    public static int icn_tile_add_tertiary = R.drawable.icn_tile_add_tertiary;
    public static int icn_tile_primary = R.drawable.icn_tile_primary;
    public static int icn_tile_secondary = R.drawable.icn_tile_secondary;
    public static int icn_tombstone_primary = R.drawable.icn_tombstone_primary;
    public static int icn_tools = R.drawable.icn_tools;
    public static int icn_tools_primary = R.drawable.icn_tools_primary;
    public static int icn_transfer_lightgrey = R.drawable.icn_transfer_lightgrey;
    public static int icn_transfer_primary = R.drawable.icn_transfer_primary;
    public static int icn_transfer_secondary = R.drawable.icn_transfer_secondary;
    public static int icn_transfer_white = R.drawable.icn_transfer_white;
    public static int icn_travel = R.drawable.icn_travel;
    public static int icn_travel_lifestyle = R.drawable.icn_travel_lifestyle;
    /**
     * The tray entries have empty and full forms: empty in lightgrey and primary, full as a plain
     * entry and in primary.
     */
    public static int icn_tray_empty_lightgrey = R.drawable.icn_tray_empty_lightgrey;
    public static int icn_tray_empty_primary = R.drawable.icn_tray_empty_primary;
    public static int icn_tray_full = R.drawable.icn_tray_full;
    public static int icn_tray_full_primary = R.drawable.icn_tray_full_primary;
    public static int icn_trolley_mediumgrey = R.drawable.icn_trolley_mediumgrey;
    public static int icn_trolley_primary = R.drawable.icn_trolley_primary;
    public static int icn_trolley_white = R.drawable.icn_trolley_white;
    public static int icn_tv = R.drawable.icn_tv;
    public static int icn_tv_darkgrey = R.drawable.icn_tv_darkgrey;
    public static int icn_tv_lightgrey = R.drawable.icn_tv_lightgrey;
    public static int icn_tv_mediumgrey = R.drawable.icn_tv_mediumgrey;
    public static int icn_tv_primary = R.drawable.icn_tv_primary;
    public static int icn_tv_tertiary = R.drawable.icn_tv_tertiary;
    public static int icn_tv_white = R.drawable.icn_tv_white;
    public static int icn_umbrella = R.drawable.icn_umbrella;
    public static int icn_umbrella_darkgrey = R.drawable.icn_umbrella_darkgrey;
    public static int icn_umbrella_lightgrey = R.drawable.icn_umbrella_lightgrey;
    public static int icn_umbrella_mediumgrey = R.drawable.icn_umbrella_mediumgrey;
    public static int icn_umbrella_primary = R.drawable.icn_umbrella_primary;
    public static int icn_umbrella_tertiary = R.drawable.icn_umbrella_tertiary;
    public static int icn_umbrella_white = R.drawable.icn_umbrella_white;
    public static int icn_upload_primary = R.drawable.icn_upload_primary;
    public static int icn_upload_secondary = R.drawable.icn_upload_secondary;
    public static int icn_vehicle_car_coins_secondary = R.drawable.icn_vehicle_car_coins_secondary;
    public static int icn_vehicles_car = R.drawable.icn_vehicles_car;
    public static int icn_view_list_white = R.drawable.icn_view_list_white;
    public static int icn_wallet_darkgrey = R.drawable.icn_wallet_darkgrey;
    public static int icn_wallet_lightgrey = R.drawable.icn_wallet_lightgrey;
    public static int icn_wallet_mediumgrey = R.drawable.icn_wallet_mediumgrey;
    public static int icn_wallet_primary = R.drawable.icn_wallet_primary;
    public static int icn_wallet_tertiary = R.drawable.icn_wallet_tertiary;
    public static int icn_wallet_white = R.drawable.icn_wallet_white;
    public static int icn_wallet_white_outline = R.drawable.icn_wallet_white_outline;
    /**
     * The warning outline form has accent, negative and primary; the solid form has darkgrey,
     * lightgrey, mediumgrey, primary, tertiary and white. Changing a warning from outline to solid
     * while keeping accent or negative finds no field.
     */
    public static int icn_warning_outline_accent = R.drawable.icn_warning_outline_accent;
    public static int icn_warning_outline_negative = R.drawable.icn_warning_outline_negative;
    public static int icn_warning_outline_primary = R.drawable.icn_warning_outline_primary;
    public static int icn_warning_solid_darkgrey = R.drawable.icn_warning_solid_darkgrey;
    public static int icn_warning_solid_lightgrey = R.drawable.icn_warning_solid_lightgrey;
    public static int icn_warning_solid_mediumgrey = R.drawable.icn_warning_solid_mediumgrey;
    public static int icn_warning_solid_primary = R.drawable.icn_warning_solid_primary;
    public static int icn_warning_solid_tertiary = R.drawable.icn_warning_solid_tertiary;
    public static int icn_warning_solid_white = R.drawable.icn_warning_solid_white;
    public static int icn_water_darkgrey = R.drawable.icn_water_darkgrey;
    public static int icn_water_lightgrey = R.drawable.icn_water_lightgrey;
    public static int icn_water_mediumgrey = R.drawable.icn_water_mediumgrey;
    public static int icn_water_primary = R.drawable.icn_water_primary;
    public static int icn_water_tertiary = R.drawable.icn_water_tertiary;
    public static int icn_water_white = R.drawable.icn_water_white;
    /**
     * The icon_ prefix sorts after icn_, so these twelve webcam entries come after every icn_
     * entry. Each colour appears twice, once plain and once with disabled, across darkgrey,
     * lightgrey, mediumgrey, primary, tertiary and white.
     */
    public static int icon_camera_webcam_darkgrey = R.drawable.icon_camera_webcam_darkgrey;
    public static int icon_camera_webcam_disabled_darkgrey = R.drawable.icon_camera_webcam_disabled_darkgrey;
    public static int icon_camera_webcam_disabled_lightgrey = R.drawable.icon_camera_webcam_disabled_lightgrey;
    public static int icon_camera_webcam_disabled_mediumgrey = R.drawable.icon_camera_webcam_disabled_mediumgrey;
    public static int icon_camera_webcam_disabled_primary = R.drawable.icon_camera_webcam_disabled_primary;
    public static int icon_camera_webcam_disabled_tertiary = R.drawable.icon_camera_webcam_disabled_tertiary;
    public static int icon_camera_webcam_disabled_white = R.drawable.icon_camera_webcam_disabled_white;
    public static int icon_camera_webcam_lightgrey = R.drawable.icon_camera_webcam_lightgrey;
    public static int icon_camera_webcam_mediumgrey = R.drawable.icon_camera_webcam_mediumgrey;
    public static int icon_camera_webcam_primary = R.drawable.icon_camera_webcam_primary;
    public static int icon_camera_webcam_tertiary = R.drawable.icon_camera_webcam_tertiary;
    public static int icon_camera_webcam_white = R.drawable.icon_camera_webcam_white;
    /**
     * The remaining names in this run have no shared prefix and no colour or size variants; each
     * stands alone.
     */
    public static int offline_banking_tile_background = R.drawable.offline_banking_tile_background;
    public static int rect_round_12_white = R.drawable.rect_round_12_white;
    public static int withdrawal_app_2 = R.drawable.withdrawal_app_2;
    /**
     * From here on the entries do not follow name order, so a caller or a reader scanning for a
     * name has to search the whole class rather than its sorted position. These label avatars have
     * no size suffix.
     */
    public static int avatar_add_on_store_label = R.drawable.avatar_add_on_store_label;
    public static int avatar_help_centre_label = R.drawable.avatar_help_centre_label;
    public static int avatar_message_centre_label = R.drawable.avatar_message_centre_label;
    public static int avatar_new_explore_label = R.drawable.avatar_new_explore_label;
    public static int avatar_sni_calculator = R.drawable.avatar_sni_calculator;
    /**
     * avatar_account_80 sits here, well apart from avatar_account_40 at the top. The
     * avatar_account family has 40 and 80 but no 48 entry.
     */
    public static int avatar_account_80 = R.drawable.avatar_account_80;
    /**
     * The 48 size entries for the account avatars are grouped here, apart from their 40 and 80
     * siblings in the sorted run, so each family's three sizes are spread over two places.
     */
    public static int avatar_current_acc_48 = R.drawable.avatar_current_acc_48;
    public static int avatar_savings_acc_48 = R.drawable.avatar_savings_acc_48;
    public static int avatar_tfia_acc_48 = R.drawable.avatar_tfia_acc_48;
    /**
     * This avatar family appears only among the later entries, in all three sizes 40, 48 and 80,
     * so it cannot be found in the sorted avatar run at the top.
     */
    public static int avatar_stanlib_acc_40 = R.drawable.avatar_stanlib_acc_40;
    public static int avatar_stanlib_acc_48 = R.drawable.avatar_stanlib_acc_48;
    public static int avatar_stanlib_acc_80 = R.drawable.avatar_stanlib_acc_80;
    public static int avatar_credit_card_acc_48 = R.drawable.avatar_credit_card_acc_48;
    public static int avatar_loan_acc_48 = R.drawable.avatar_loan_acc_48;
    public static int avatar_homeloan_acc_48 = R.drawable.avatar_homeloan_acc_48;
    public static int avatar_loyalty_acc_48 = R.drawable.avatar_loyalty_acc_48;
    public static int avatar_asi_acc_48 = R.drawable.avatar_asi_acc_48;
    public static int avatar_insurance_acc_48 = R.drawable.avatar_insurance_acc_48;
    public static int avatar_ost_acc_48 = R.drawable.avatar_ost_acc_48;
    public static int avatar_investment_acc_48 = R.drawable.avatar_investment_acc_48;
    public static int avatar_kids_48 = R.drawable.avatar_kids_48;
    public static int avatar_vaf_acc_48 = R.drawable.avatar_vaf_acc_48;
    public static int avatar_beneficiaries_48 = R.drawable.avatar_beneficiaries_48;
    /**
     * The design3 avatars exist only for the tfi and asi stems and only in 40 and 80, with no 48
     * entry.
     */
    public static int avatar_tfi_acc_design3_40 = R.drawable.avatar_tfi_acc_design3_40;
    public static int avatar_tfi_acc_design3_80 = R.drawable.avatar_tfi_acc_design3_80;
    public static int avatar_asi_acc_design3_40 = R.drawable.avatar_asi_acc_design3_40;
    public static int avatar_asi_acc_design3_80 = R.drawable.avatar_asi_acc_design3_80;
    /**
     * These app images follow no shared prefix and carry no size or colour suffix; each is chosen
     * by its exact name.
     */
    public static int partial_withdrawal_international_payment_app = R.drawable.partial_withdrawal_international_payment_app;
    public static int get_notice_app_1 = R.drawable.get_notice_app_1;
    public static int transfer_money_app = R.drawable.transfer_money_app;
    public static int pay_local_payment_app = R.drawable.pay_local_payment_app;
    public static int security_identity_confirmed_app = R.drawable.security_identity_confirmed_app;
    public static int card_credit_card_payment_app = R.drawable.card_credit_card_payment_app;
    /**
     * The logo entries share the logo_ prefix and pair with the asi and tfi avatar stems by name
     * only; each copies its own R.drawable field, like every other entry.
     */
    public static int logo_asi = R.drawable.logo_asi;
    public static int logo_tfi = R.drawable.logo_tfi;
}

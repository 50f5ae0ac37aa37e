/*
 * Colour resource ids kept as static fields for the module's code. The first twelve are copied
 * from R.color when Colors is first initialised. The rest are integer literals written here,
 * listed by name, with values that rise in the same order. Every field is public, static and not
 * final, so any caller can reassign one and every other reader then sees the new value. Because
 * they are not final they are also not compile-time constants, so a Java switch cannot use them as
 * case labels.
 */
package com.evletix.mobile.android.components.module;

/**
 * Abstract with no abstract members, so it cannot be instantiated directly; only its static fields
 * are of use.
 */
public abstract class Colors {
    /**
     * These twelve take their values from the module's own R.color, read once when the class is
     * loaded, so they carry whatever ids the resource build assigned.
     */
    public static int white_label_accent_color_light = R.color.white_label_accent_color_light;
    public static int white_label_dark_grey_color = R.color.white_label_dark_grey_color;
    public static int white_label_extended_03_color = R.color.white_label_extended_03_color;
    public static int white_label_extended_11_color = R.color.white_label_extended_11_color;
    public static int white_label_light_grey_color = R.color.white_label_light_grey_color;
    public static int white_label_medium_grey_color = R.color.white_label_medium_grey_color;
    public static int white_label_positive_color = R.color.white_label_positive_color;
    public static int white_label_positive_color_light = R.color.white_label_positive_color_light;
    public static int white_label_primary_color = R.color.white_label_primary_color;
    public static int white_label_secondary_color = R.color.white_label_secondary_color;
    public static int white_label_secondary_color_light = R.color.white_label_secondary_color_light;
    public static int white_label_white_color = R.color.white_label_white_color;

    /**
     * From here on the ids are fixed literals rather than reads of R.color. They keep these exact
     * values whatever the generated resource table holds, so a change to the resource ids does not
     * reach them.
     */
    public static int card_insight_header_text_color = 0x7f060036;

    public static int card_prompt_header_text_color = 0x7f060037;

    public static int internal_pale_grey_color_40 = 0x7f06009a;

    public static int internal_primary_color_75 = 0x7f06009b;

    public static int internal_secondary_color_40 = 0x7f06009c;

    public static int palette_bright_red_color = 0x7f06033c;

    public static int palette_font_dark_grey = 0x7f06033d;

    public static int palette_font_light_grey = 0x7f06033e;

    public static int palette_font_medium_grey = 0x7f06033f;

    public static int palette_global_white = 0x7f060340;

    public static int palette_global_white_25 = 0x7f060341;

    public static int palette_global_white_50 = 0x7f060342;

    public static int palette_global_white_75 = 0x7f060343;

    /**
     * The values skip from 0x7f060344 to 0x7f060347, so no field in this class holds the two
     * values in between.
     */
    public static int palette_green_color = 0x7f060344;

    public static int palette_light_grey_color = 0x7f060347;

    public static int palette_pale_grey_color = 0x7f060348;

    public static int palette_primary_blue_10 = 0x7f060349;

    public static int palette_primary_color = 0x7f06034a;

    public static int palette_primary_grey_color = 0x7f06034b;

    public static int palette_primary_light = 0x7f06034c;

    public static int palette_secondary_color = 0x7f06034e;

    public static int sbg_calendar_button_text = 0x7f060361;

    public static int sbg_calendar_selected_range = 0x7f060362;

    public static int sbg_outline_button_text_color = 0x7f060363;

    public static int sbg_primary_button_text_color = 0x7f060364;

    public static int sbg_secondary_button_text_color = 0x7f060365;

    public static int selector_dense_button_text_color = 0x7f06036c;

    public static int selector_flat_button_text_color = 0x7f06036d;

    public static int selector_grey_flat_button_text = 0x7f06036e;

    public static int selector_input_layout_helper_text = 0x7f06036f;

    public static int selector_input_layout_input_background_tint = 0x7f060370;

    public static int selector_input_layout_label_text = 0x7f060371;

    public static int selector_secondary_button_text_color = 0x7f060372;

    public static int selector_white_button_text_color = 0x7f060373;

    /**
     * This one is a literal while white_label_accent_color_light above is read from R.color, so
     * the two related names get their values from different sources.
     */
    public static int white_label_accent_color = 0x7f06039b;

    public static int white_label_attention_color = 0x7f06039d;

    public static int white_label_attention_color_light = 0x7f06039e;

    public static int white_label_error_color = 0x7f0603a0;

    public static int white_label_extended_01_color = 0x7f0603a1;

    public static int white_label_extended_02_color = 0x7f0603a2;

    public static int white_label_extended_04_color = 0x7f0603a4;

    public static int white_label_extended_05_color = 0x7f0603a5;

    public static int white_label_extended_06_color = 0x7f0603a6;

    public static int white_label_extended_07_color = 0x7f0603a7;

    public static int white_label_extended_08_color = 0x7f0603a8;

    public static int white_label_extended_09_color = 0x7f0603a9;

    public static int white_label_extended_10_color = 0x7f0603aa;

    public static int white_label_identifier_color = 0x7f0603ac;

    public static int white_label_identifier_color_2_light = 0x7f0603ad;

    public static int white_label_identifier_color_light = 0x7f0603ae;

    public static int white_label_loyalty_color_25 = 0x7f0603b0;

    public static int white_label_loyalty_color_55 = 0x7f0603b1;

    public static int white_label_loyalty_color_70 = 0x7f0603b2;

    public static int white_label_loyalty_color_85 = 0x7f0603b3;

    public static int white_label_loyalty_color_light = 0x7f0603b4;

    /**
     * Another gap: 0x7f0603b4 is followed by 0x7f0603b6, and no field here holds the value between
     * them.
     */
    public static int white_label_negative_color = 0x7f0603b6;

    public static int white_label_pale_grey_25_color = 0x7f0603b7;

    public static int white_label_pale_grey_50_color = 0x7f0603b8;

    public static int white_label_pale_grey_color = 0x7f0603b9;

    public static int white_label_palette_identifier_color_2_light = 0x7f0603ba;

    public static int white_label_primary_color_10 = 0x7f0603be;

    public static int white_label_primary_color_20 = 0x7f0603bf;

    public static int white_label_primary_dark_color = 0x7f0603c0;

    public static int white_label_success_color = 0x7f0603c3;

    public static int white_label_tertiary_color = 0x7f0603c4;

    public static int white_label_warning_color = 0x7f0603c5;
}

/*
 * Pairs attribute-id arrays with index constants: each array lists the attribute ids a custom view
 * reads, and each Name_attr integer gives that attribute's position in the array called Name. A
 * caller passes an array to the styled-attribute lookup and reads the returned typed values by
 * these indices, so each index must match its attribute's position in the array.
 */
package com.evletix.mobileframework.android;

public abstract class StyleableResources {
  /**
   * For AppCodeView, maxLength 2 selects the third entry of AppCodeView, and shouldMask 3 selects
   * the fourth, R.attr.shouldMask.
   */
  public static int AppCodeView_android_maxLength = 2;
  public static int AppCodeView_android_textColor = 1;
  public static int AppCodeView_android_textSize = 0;
  public static int AppCodeView_shouldMask = 3;
  /**
   * Single-entry arrays such as BaseTileContainerView need only index 0.
   */
  public static int BaseTileContainerView_btcv_padding  = 0;
  public static int CustomView_login_neverShowValidation = 0;
  public static int CustomView_login_validationSrc = 1;
  public static int PinView_android_maxLength = 0;
  public static int PreLoginView_appearance = 0;
  public static int PreLoginView_isPreRegisterScreen = 1;
  public static int SbgSpotlightWidget_dockedLayout = 0;
  public static int SbgSpotlightWidget_expandedLayout = 1;
  public static int TileDividerView_dividerColor = 0;
  /**
   * UnlabeledEditText indices run from 0 to 14, one for each entry of its fifteen-element array;
   * for example, ul_show_text 14 selects the last entry, R.attr.ul_show_text.
   */
  public static int UnlabeledEditText_android_fontFamily = 7;
  public static int UnlabeledEditText_android_hint = 4;
  public static int UnlabeledEditText_android_inputType = 6;
  public static int UnlabeledEditText_android_maxLength = 5;
  public static int UnlabeledEditText_android_text = 3;
  public static int UnlabeledEditText_android_textColor = 1;
  public static int UnlabeledEditText_android_textColorHint = 2;
  public static int UnlabeledEditText_android_textSize = 0;
  public static int UnlabeledEditText_error_colour = 8;
  public static int UnlabeledEditText_helperText = 9;
  public static int UnlabeledEditText_helperTextTextColor = 10;
  public static int UnlabeledEditText_ul_button_hide = 11;
  public static int UnlabeledEditText_ul_button_src = 12;
  public static int UnlabeledEditText_ul_hide_text = 13;
  public static int UnlabeledEditText_ul_show_text = 14;
  public static int[] AppCodeView = { 16842901, 16842904, 16843104, com.evletix.wealth.R.attr.shouldMask };
  public static int[] BaseTileContainerView = { com.evletix.wealth.R.attr.btcv_padding };
  public static int[] CustomView = { com.evletix.wealth.R.attr.login_neverShowValidation, com.evletix.wealth.R.attr.login_validationSrc };
  /**
   * PinView uses the same id as index 2 of AppCodeView, so that attribute is read at index 0 here.
   */
  public static int[] PinView = { 16843104 };
  public static int[] PreLoginView = { com.evletix.wealth.R.attr.appearance, com.evletix.wealth.R.attr.isPreRegisterScreen };
  public static int[] SbgSpotlightWidget = { com.evletix.wealth.R.attr.dockedLayout, com.evletix.wealth.R.attr.expandedLayout };
  public static int[] TileDividerView = { com.evletix.wealth.R.attr.dividerColor };
  public static int[] UnlabeledEditText = { 16842901, 16842904, 16842906, 16843087, 16843088, 16843104, 16843296, 16843692, com.evletix.wealth.R.attr.error_colour, com.evletix.wealth.R.attr.helperText, com.evletix.wealth.R.attr.helperTextTextColor, com.evletix.wealth.R.attr.ul_button_hide, com.evletix.wealth.R.attr.ul_button_src, com.evletix.wealth.R.attr.ul_hide_text, com.evletix.wealth.R.attr.ul_show_text };
}

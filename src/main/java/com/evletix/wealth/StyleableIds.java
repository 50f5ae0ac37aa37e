/*
 * Pairs three attribute-id arrays with index constants whose values are positions in those arrays,
 * so each constant selects one attribute.
 */
package com.evletix.wealth;

/**
 * Styleable attribute ids and their indexes.
 */
public abstract class StyleableIds {
  /**
   * No initializer, so Java sets it to 0, the first slot of GaugeChartWidget.
   */
  public static int GaugeChartWidget_empty_colour;

  public static int GaugeChartWidget_font_colour = 1;

  /**
   * Index 2 picks GaugeChartWidget[2], the font_size attribute; reordering the array without
   * updating these indexes would mismatch them.
   */
  public static int GaugeChartWidget_font_size = 2;

  public static int GaugeChartWidget_gauge_colour = 3;

  public static int SettingsPreference_prefSubtitle;

  public static int SettingsPreference_prefTitle = 1;

  public static int StlOptionWidget_stl_option_content;

  public static int StlOptionWidget_stl_option_image = 1;

  public static int StlOptionWidget_stl_option_title = 2;

  public static int[] GaugeChartWidget = {com.evletix.wealth.R.attr.empty_colour, com.evletix.wealth.R.attr.font_colour, com.evletix.wealth.R.attr.font_size, com.evletix.wealth.R.attr.gauge_colour};

  public static int[] SettingsPreference = {com.evletix.wealth.R.attr.prefSubtitle, com.evletix.wealth.R.attr.prefTitle};

  public static int[] StlOptionWidget = {com.evletix.wealth.R.attr.stl_option_content, com.evletix.wealth.R.attr.stl_option_image, com.evletix.wealth.R.attr.stl_option_title};
}

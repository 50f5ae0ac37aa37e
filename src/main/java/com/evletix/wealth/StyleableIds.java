package com.evletix.wealth;

/**
 * Styleable attribute ids and their indexes.
 */
public abstract class StyleableIds {
  /**
   * Index fields without an initializer default to 0, the first position in their array.
   */
  public static int GaugeChartWidget_empty_colour;

  public static int GaugeChartWidget_font_colour = 1;

  public static int GaugeChartWidget_font_size = 2;

  public static int GaugeChartWidget_gauge_colour = 3;

  public static int SettingsPreference_prefSubtitle;

  public static int SettingsPreference_prefTitle = 1;

  public static int StlOptionWidget_stl_option_content;

  public static int StlOptionWidget_stl_option_image = 1;

  public static int StlOptionWidget_stl_option_title = 2;

  /**
   * Each index field above points into its array here, so attribute order and indexes must change
   * together.
   */
  public static int[] GaugeChartWidget = {2130969067, 2130969207, 2130969208, 2130969221};

  public static int[] SettingsPreference = {2130969731, 2130969732};

  public static int[] StlOptionWidget = {2130969989, 2130969990, 2130969991};
}

package com.evletix.wealth.my360.assetallocation.view.widget;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.evletix.wealth.my360.util.formatter.PercentageFormatter;

/**
 * Formats asset class labels followed by a bold percentage.
 */
public abstract class AllocationLabelFormatter {

  /**
   * Formats an asset class label and percentage.
   *
   * @param assetClass asset class
   * @param percentage asset class percentage
   * @return formatted label
   */
  public static Spanned formatLabel(String assetClass, float percentage) {
    // assetClass is inserted into the HTML as is, so any markup in it is parsed. Only the
    // percentage is wrapped in bold.
    String assetClassString = assetClass + "<b> (" + PercentageFormatter.format(percentage) + ")</b>";
    return toSpanned(assetClassString);
  }

  @SuppressWarnings("deprecation")
  private static Spanned toSpanned(String text) {
    // On API 24 and later, FROM_HTML_MODE_LEGACY keeps the output of the single-argument call used
    // on older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    } else {
      return Html.fromHtml(text);
    }
  }
}

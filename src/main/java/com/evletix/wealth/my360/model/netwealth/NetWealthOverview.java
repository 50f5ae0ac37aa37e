/*
 * Mutable net-wealth summary built on Overview, which holds totalValue; this class adds chart
 * history points plus asset and liability totals. Values arrive through the constructor and can be
 * replaced by setters. equals and hashCode cover the inherited total as well as the three local
 * fields, so replacing any of them changes both results.
 */
package com.evletix.wealth.my360.model.netwealth;

import com.github.mikephil.charting.data.Entry;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.base.navigation.NavigationActions;
import com.evletix.wealth.my360.model.Overview;

import java.util.List;

public class NetWealthOverview extends Overview {

  /**
   * Chart points for the history graph, compared with List.equals, so two lists match only when
   * they hold equal elements in the same order.
   */
  private List<Entry> historicalData;
  private AmountCurrency assets;
  private AmountCurrency liabilities;

  public NetWealthOverview(AmountCurrency totalValue,
                           List<Entry> historicalData,
                           AmountCurrency assets,
                           AmountCurrency liabilities) {
    super(totalValue);
    this.historicalData = historicalData;
    this.assets = assets;
    this.liabilities = liabilities;
  }

  @Override public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;

    NetWealthOverview that = (NetWealthOverview) o;

    // totalValue is the inherited field, checked first, matching the field order in hashCode.
    if (totalValue != null
            ? !totalValue.equals(that.totalValue)
            : that.totalValue != null)
      return false;
    if (historicalData != null
            ? !historicalData.equals(that.historicalData)
            : that.historicalData != null)
      return false;
    if (assets != null ? !assets.equals(that.assets) : that.assets != null)
      return false;
    return liabilities != null
            ? liabilities.equals(that.liabilities)
            : that.liabilities == null;
  }

  public AmountCurrency getAssets() {
    return assets;
  }

  public List<Entry> getHistoricalData() {
    return historicalData;
  }

  public AmountCurrency getLiabilities() {
    return liabilities;
  }

  @Override public int hashCode() {
    int result = totalValue != null ? totalValue.hashCode() : 0;
    result = 31 * result + (historicalData != null ? historicalData.hashCode() : 0);
    result = 31 * result + (assets != null ? assets.hashCode() : 0);
    result = 31 * result + (liabilities != null ? liabilities.hashCode() : 0);
    return result;
  }

  /**
   * Going back to the root view from this overview asks the navigation actions to retry rather
   * than opening a screen.
   */
  @Override
  public void navigateToRootView(final NavigationActions applicationActions) {
    applicationActions.onRetry();
  }


  public void setAssets(AmountCurrency assets) {
    this.assets = assets;
  }

  public void setHistoricalData(List<Entry> historicalData) {
    this.historicalData = historicalData;
  }

  public void setLiabilities(AmountCurrency liabilities) {
    this.liabilities = liabilities;
  }

  /**
   * Writes the inherited total directly, replacing the value the superclass constructor set.
   */
  public void setTotalValue(AmountCurrency totalValue) {
    this.totalValue = totalValue;
  }
}

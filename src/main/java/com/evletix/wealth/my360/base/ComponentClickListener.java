/*
 * Callbacks for a tap on a model component, and for a tap on an insight by its code, with the
 * listener to notify.
 */
package com.evletix.wealth.my360.base;

import android.view.View;

import com.evletix.wealth.my360.insights.InsightsListener;
import com.evletix.wealth.my360.model.Component;

public interface ComponentClickListener {
  void onComponentClick(Component component);

  void onInsightClick(View view, String insightCode, InsightsListener listener);
}

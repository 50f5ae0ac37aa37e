/*
 * Callback for a tap on a single row of a component list.
 */
package com.evletix.wealth.my360.base;

import com.evletix.wealth.my360.model.component.ComponentListItem;

public interface ComponentItemListener {
  void onItemClick(ComponentListItem componentListItem);
}

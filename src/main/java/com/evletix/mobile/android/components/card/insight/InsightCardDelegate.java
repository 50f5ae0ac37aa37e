package com.evletix.mobile.android.components.card.insight;

import com.evletix.mobile.android.components.card.core.view.Collapsible;
import com.evletix.mobile.android.components.card.core.view.Expandable;

/**
 * Receives both the expand and the collapse events of an Insight Card.
 */
public interface InsightCardDelegate extends Expandable, Collapsible {
}

/*
 * Empty abstract class; it declares no members and no behaviour.
 */
package com.evletix.mobile.android.components.card.insight.view;

public abstract class InsightCardBase {
}

/*
 * An empty class with no members, constructor parameters or behaviour.
 */
package com.evletix.mobile.android.components.tooltip.multipage

class MultipageTooltipBuilder

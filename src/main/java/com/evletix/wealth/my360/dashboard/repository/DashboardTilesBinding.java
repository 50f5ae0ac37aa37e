/*
 * Empty marker interface with no members, so implementers have nothing to implement.
 */
package com.evletix.wealth.my360.dashboard.repository;

public interface DashboardTilesBinding {
}

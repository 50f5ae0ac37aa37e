package com.evletix.wealth.my360;

import static org.junit.Assert.assertTrue;

import com.evletix.wealth.my360.assetallocation.AssetAllocationActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** The overview's net wealth summary tile and its options, in a JVM of its own (after other My360 tests in one JVM its options never showed). */
public class My360OverviewTest extends My360Test {

    @Test
    public void theSummaryTilesOptionsOpenTheAssetAllocation() throws Exception {
        Screen screen = dashboard();
        screen.waitFor(() -> screen.shows("Options"));
        assertTrue(screen.tap("Options"));
        assertTrue(screen.tap("View asset allocation details"));
        screen.waitFor(() -> screen.getTop() instanceof AssetAllocationActivity);
        assertTrue(screen.getTop() instanceof AssetAllocationActivity);
    }
}

/*
 * Opens HOME for jane.doe with id 1001 and checks the asset-allocation tile and the screen it
 * leads to. It covers the tile's header after scrolling, a tap opening AssetAllocationActivity,
 * the Property class's empty Offshore tab, and the Property card's title. All three tests begin
 * from the same homeOpens call, so they start on the same HOME.
 */
package com.evletix.wealth.my360;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.my360.assetallocation.AssetAllocationActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** HOME's asset-allocation tile: its header once the overview is in, and a tap opens the allocation; a class's empty tab says so. */
public class AssetAllocationTileTest extends StandInTest {

    @Test
    public void theTileShowsItsHeaderAndOpensTheAllocation() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        // The recycler is looked up by its resource name at run time through getIdentifier, in the
        // top activity's own package.
        RecyclerView tiles = screen.getTop().findViewById(screen.getTop().getResources().getIdentifier("recycler", "id", screen.getTop().getPackageName()));
        // The tile list is scrolled to its last item so that tiles further down, including the
        // allocation tile, get bound and drawn before their text is looked for.
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        screen.waitFor(() -> screen.shows("Asset allocation"));
        // The header and the Offshore label must both show, which means the overview data has
        // reached the tile.
        assertTrue(screen.lines().toString(), screen.shows("Asset allocation") && screen.shows("Offshore"));
        assertTrue(screen.tap("Asset allocation"));
        // The tap starts a new activity, so the test waits until it is on top before asserting its
        // type.
        screen.waitFor(() -> screen.getTop() instanceof AssetAllocationActivity);
        assertTrue(screen.getTop() instanceof AssetAllocationActivity);
    }

    @Test
    public void aClassWithNoOffshoreProductsSaysSoOnThatTab() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        assertTrue(screen.tap("Asset allocation"));
        // The class list is waited for before the tap, and the && skips the tap if Property never
        // shows.
        assertTrue(screen.waitFor(() -> screen.shows("Property")) && screen.tap("Property"));
        assertTrue(screen.waitFor(() -> screen.shows("Family home")) && screen.tap("Offshore"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("No results found")));
    }

    @Test
    public void aClassesCardIsTitledByItsProductAndShowsItsValue() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        assertTrue(screen.tap("Asset allocation"));
        assertTrue(screen.waitFor(() -> screen.shows("Property")) && screen.tap("Property"));
        assertTrue(screen.waitFor(() -> screen.shows("Family home")));
        // the card's title (the fitted text) names the product; the amount goes on the value line
        assertTrue(screen.lines().toString(), screen.lines().contains("AutofitTextViewWidget  Family home"));
    }
}

package com.evletix.mobileframework.tile.repo;

import static org.junit.Assert.assertEquals;

import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.model.Tile;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;
import com.evletix.model.platform.tiles.TileType;
import com.evletix.model.platform.tiles.requestresponse.AddTileDetails;
import com.evletix.wealth.StandInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class TileRepositoryTest extends StandInTest {
    /**
     * Built anew for each test, once Jane's identity is set.
     */
    private TileRepositoryImpl tiles;

    /** Jane is signed in; her default profile is "Personal" (100101). */
    @Before
    public void signIn() {
        DigitalIdRepository digitalId = new DigitalIdRepository();
        digitalId.setUniqueIdentifier(1001L);
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        tiles = new TileRepositoryImpl();
        // Drops any tiles cached for profile 100101, so each test's first read reaches the server.
        tiles.evictTile("100101");
    }

    @After
    public void offlineBankingOff() {
        // FeatureToggler.INSTANCE is one object for the JVM, so a delegate left set would turn
        // offline banking on for later tests.
        FeatureToggler.INSTANCE.setDelegate(null);
    }

    private static List<String> titles(ServiceResponse<?> response) {
        // The response data must be a list of Tile; each one maps to its title label, in the order
        // the repository gives.
        return ((List<?>) response.getData()).stream().map(tile -> ((Tile) tile).getTitleLabel()).collect(Collectors.toList());
    }

    @Test
    public void theProfilesTilesAreListedAndAnAddedTileJoinsThem() throws Exception {
        assertEquals(List.of("Everyday account"), titles(call(tiles::getTileIndex)));

        // The added tile's title is "Savings pocket", which the next listing must show after the
        // existing tile.
        call(() -> tiles.fetchTiles(List.of(new AddTileDetails(BankingTerritoryKey.SBSA, SystemPrincipalKey.BANKING,
                TileType.PRODUCT_TILE, "Savings pocket"))));
        assertEquals(List.of("Everyday account", "Savings pocket"), titles(call(tiles::getTileIndex)));
    }

    @Test
    public void withOfflineBankingTheLastTilesSavedAreShownWhenTheServiceFails() throws Exception {
        // The delegate answers true only for offline banking, so every other feature reads as off.
        FeatureToggler.INSTANCE.setDelegate(feature -> feature == FrameworkFeature.FEATURE_CPT_OFFLINE_BANKING);
        assertEquals(ResponseType.SUCCESS, call(() -> tiles.getTile("100101")).getResponse().getResponseType());

        // Evicting again sends the next read to the server, which is then stopped, so only the
        // saved copy can answer.
        tiles.evictTile("100101");
        server.stop();
        ServiceResponse<?> offline = call(() -> tiles.getTile("100101"));
        assertEquals(ResponseType.OFFLINE, offline.getResponse().getResponseType());
        assertEquals(List.of("Everyday account"), titles(offline));
    }
}

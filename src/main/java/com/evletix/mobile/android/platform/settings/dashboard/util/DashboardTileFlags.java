/*
 * Reads a profile's dashboard tiles once, in the constructor, and records four yes/no flags that
 * the settings views check to pick footer wording and to decide which linked sections to show. A
 * null list leaves every flag false. Flags only ever change from false to true, so neither the
 * order of the tiles nor duplicate tiles changes the result.
 */
package com.evletix.mobile.android.platform.settings.dashboard.util;

import com.evletix.mobileframework.library.profile.model.Tile;
import com.evletix.mobileframework.library.profile.model.TileType;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;

import java.util.List;

public final class DashboardTileFlags {

    private boolean sbis;
    private boolean shareTrading;
    private boolean accountTile;
    private boolean privateClient;

    public DashboardTileFlags(List<Tile> tiles) {
        if (tiles != null) {
            parseTiles(tiles);
        }
    }

    private void parseTiles(List<Tile> tiles) {
        for (Tile tile : tiles) {
            // Tile types without a case here leave every flag unchanged. A null tile, or a tile
            // whose type is null, makes the switch throw.
            switch (tile.getTileType()) {
                case ACCOUNT_TILE:
                    accountTile = true;
                    break;
                case SHARE_TRADING_ACCOUNT:
                case SHARE_TRADING_MARKET_OVERVIEW:
                case SHARE_TRADING_DOWNLOAD:
                case SHARE_TRADING_REGISTER:
                    shareTrading = true;
                    break;
                case PRIVATE_CLIENT:
                    privateClient = true;
                    break;
                case SBIS:
                    sbis = true;
                    break;
                case REGISTER_TILE:
                case PRODUCT_TILE:
                    // Register and product tiles count towards the SBIS flag only when their
                    // system principal key is SBIS. For example, a PRODUCT_TILE with any other key
                    // leaves sbis as it was.
                    if (tile.getSystemPrincipalIdentifier().getSystemPrincipalKey() == SystemPrincipalKey.SBIS){
                        sbis = true;
                    }
                    break;
            }
        }
    }


    public boolean hasAccountTile() {
        return accountTile;
    }

    public boolean hasSbis() {
        return sbis;
    }

    public boolean hasShareTrading() {
        return shareTrading;
    }

    public boolean hasPrivateClient() {
        return privateClient;
    }
}

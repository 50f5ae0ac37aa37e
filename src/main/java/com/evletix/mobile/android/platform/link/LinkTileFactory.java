/*
 * Builds display Tiles from a tile type, a system principal key and a banking territory.
 * createTile first wraps a fresh identifier in a partial tile, then switches on the type. Register
 * and product types go on to per-key builders that choose the description, colour and identifier,
 * while every other type maps to a fixed tile. Every finished tile comes from newTile, which fills
 * the remaining constructor slots with the same defaults.
 */
package com.evletix.mobile.android.platform.link;

import com.evletix.mobileframework.library.profile.model.Tile;
import com.evletix.mobileframework.library.profile.model.TileThemeColor;
import com.evletix.mobileframework.library.profile.model.TileType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;

import java.util.ArrayList;

public abstract class LinkTileFactory {

	/**
	 * Colour defaults to medium grey, and only LOYALTY becomes purple. Keys without a case, such
	 * as VRC, yield an EMPTY tile with no identifier. UNKNOWN_DEFAULT keeps the partial identifier
	 * but gets its own tile type.
	 */
	private static Tile buildRegisterTile(Tile partialTile) {
		String description;
		TileThemeColor color = TileThemeColor.MEDIUM_GREY;
		switch (partialTile.getSystemPrincipalIdentifier().getSystemPrincipalKey()) {
			case LOYALTY:
				description = "UCount Rewards";
				color = TileThemeColor.PURPLE;
				break;
			case OST:
				description = "Online Share Trading Register";
				break;
			case PRIVATE_CLIENT:
				description = "Private Clients Register";
				break;
			case HOME_LOAN:
				description = "Home Loan Register";
				break;
			case VAF:
				description = "VAF Register";
				break;
			case SBSA_BANKING:
				description = "Banking Register";
				break;
			case WEBTRADER:
				description = "WebTrader Register";
				break;
			case SBIS:
				description = "Insurance Register";
				break;
			case UNKNOWN_DEFAULT:
				return newTile(TileType.UNKNOWN_DEFAULT, "Unknown Default", true, true, true, partialTile.getSystemPrincipalIdentifier(), color);
			default:
				return newTile(TileType.EMPTY, "Empty", false, false, true, null, color);
		}

		return newTile(TileType.REGISTER_TILE, description, true, true, true, partialTile.getSystemPrincipalIdentifier(), color);
	}

	/**
	 * Returns null when the key is null. OST always becomes a SHARE_TRADING_REGISTER tile whatever
	 * type is passed. HOME_LOAN, VAF and SBIS reuse the partial identifier, while the other keys
	 * get a freshly built one for the same territory. Keys without a case, such as WEBTRADER, fall
	 * back to UNKNOWN_DEFAULT.
	 */
	private static Tile buildProductTile(Tile partialTile, TileType type, BankingTerritoryKey bankingTerritoryKey) {
		Tile tile = null;
		if (partialTile.getSystemPrincipalIdentifier().getSystemPrincipalKey() != null)
			switch (partialTile.getSystemPrincipalIdentifier().getSystemPrincipalKey()) {
				case LOYALTY:
					tile = newTile(type, "UCount Rewards", true, true, true, buildIdentifier(SystemPrincipalKey.LOYALTY, bankingTerritoryKey), TileThemeColor.PURPLE);
					break;
				case OST:
					tile = newTile(TileType.SHARE_TRADING_REGISTER, "Online Share Trading Register", true, true, true, buildIdentifier(SystemPrincipalKey.OST, bankingTerritoryKey), TileThemeColor.TEAL);
					break;
				case HOME_LOAN:
					tile = newTile(type, "Home Loan", true, true, true, partialTile.getSystemPrincipalIdentifier(), TileThemeColor.MEDIUM_GREY);
					break;
				case VAF:
					tile = newTile(type, "VAF", true, true, true, partialTile.getSystemPrincipalIdentifier(), TileThemeColor.MEDIUM_GREY);
					break;
				case VRC:
					tile = newTile(type, "Virtual Card", true, true, true, buildIdentifier(SystemPrincipalKey.VRC, bankingTerritoryKey), TileThemeColor.BLUE);
					break;
				case SBSA_BANKING:
					tile = newTile(type, "Register for Banking", true, true, true, buildIdentifier(SystemPrincipalKey.SBSA_BANKING, bankingTerritoryKey), TileThemeColor.BLUE);
					break;
				case SBIS:
					tile = newTile(type, "Insurance", true, true, true, partialTile.getSystemPrincipalIdentifier(), TileThemeColor.MEDIUM_GREY);
					break;
				case UNKNOWN_DEFAULT:
				default:
					tile = newTile(TileType.UNKNOWN_DEFAULT, "Unknown Default", true, true, true, buildIdentifier(SystemPrincipalKey.UNKNOWN_DEFAULT, bankingTerritoryKey), TileThemeColor.MEDIUM_GREY);
					break;
			}

		return tile;
	}

	/**
	 * Both type and systemPrincipalKey must be non-null, because the switch and buildIdentifier
	 * dereference them. Example: createTile(REGISTER_TILE, LOYALTY, territory) goes through
	 * buildRegisterTile and gives a purple "UCount Rewards" register tile carrying that territory.
	 */
	public static Tile createTile(TileType type, SystemPrincipalKey systemPrincipalKey, BankingTerritoryKey bankingTerritoryKey) {

		SystemPrincipalIdentifier id = buildIdentifier(systemPrincipalKey, bankingTerritoryKey);

		Tile tile = new Tile(id, type);

		switch (type) {
			case UNKNOWN_DEFAULT:
				return newTile(TileType.UNKNOWN_DEFAULT, "Unknown Default", true, true, true, tile.getSystemPrincipalIdentifier(), TileThemeColor.MEDIUM_GREY);
			case REGISTER_TILE:
				tile = buildRegisterTile(tile);
				break;
			case PRODUCT_TILE:
				tile = buildProductTile(tile, TileType.PRODUCT_TILE, bankingTerritoryKey);
				break;
			case EMPTY:
				return newTile(TileType.EMPTY, "Empty", false, false, true, null, TileThemeColor.MEDIUM_GREY);
			case LIBRARY:
				return newTile(TileType.LIBRARY, "Library", true, false, false, null, TileThemeColor.GREY_BLUE);
			case SHARE_TRADING_DOWNLOAD:
				return newTile(TileType.SHARE_TRADING_DOWNLOAD, "Online Share Trading Download", true, false, true, null, TileThemeColor.TEAL);
			case SHARE_TRADING_REGISTER:
				return newTile(TileType.SHARE_TRADING_REGISTER, "Online Share Trading Register", true, true, true, tile.getSystemPrincipalIdentifier(), TileThemeColor.TEAL);
			case SHARE_TRADING_ACCOUNT:
				return newTile(TileType.SHARE_TRADING_ACCOUNT, "Online Share Trading Accounts", true, false, true, null, TileThemeColor.TEAL);
			case SHARE_TRADING_MARKET_OVERVIEW:
				return newTile(TileType.SHARE_TRADING_MARKET_OVERVIEW, "Share Trading Market Overview", true, false, true, null, TileThemeColor.TEAL);
			case RECIPIENTS:
				return newTile(TileType.RECIPIENTS, "Recipient Management", true, true, true, null, TileThemeColor.BLUE);
			case PRIVATE_CLIENT:
				return newTile(TileType.PRIVATE_CLIENT, "Private Clients", true, true, true, null, TileThemeColor.GREY_BLUE);
			case SBIS:
				// An SBIS type ignores the given key and territory and returns a REGISTER_TILE
				// whose identifier holds only the SBIS key.
				return newTile(TileType.REGISTER_TILE, "Insurance", true, true, true, new SystemPrincipalIdentifier(null, null, null, SystemPrincipalKey.SBIS), TileThemeColor.MEDIUM_GREY);
			default:
				return newTile(TileType.EMPTY, "Empty", false, false, true, null, TileThemeColor.MEDIUM_GREY);
		}

		return tile;
	}

	/**
	 * The description fills two constructor slots, and each tile gets its own new empty list.
	 */
	private static Tile newTile(TileType type, String description, boolean published, boolean contextual, boolean isVisible, SystemPrincipalIdentifier id, TileThemeColor color) {
		return new Tile(
				published, isVisible,
				false, false,
				description,
				-1,
				contextual,
				id,
				null,
				"",
				new ArrayList<>(),
				color,
				type,
				description,
				"", "",
				"",
				null);
	}

	/**
	 * A null key throws a NullPointerException at name(). setOriginalValue acts on the shared enum
	 * constant itself, so every holder of that constant sees the value.
	 */
	private static SystemPrincipalIdentifier buildIdentifier(SystemPrincipalKey systemPrincipalKey, BankingTerritoryKey bankingTerritoryKey) {
		SystemPrincipalIdentifier id = new SystemPrincipalIdentifier();
		id.setSystemPrincipalKey(systemPrincipalKey);
		id.getSystemPrincipalKey().setOriginalValue(systemPrincipalKey.name());
		id.setBankingTerritoryKey(bankingTerritoryKey);
		return id;
	}
}

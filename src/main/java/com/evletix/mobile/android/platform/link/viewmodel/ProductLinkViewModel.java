/*
 * Collects the user's product choices as a bitmask, turns each chosen product into a product and
 * tile pair, and decides where the user goes next. In SBSA territory, when linking is not
 * deferred, linkAccounts queues the pairs in pendingLinks and sends them through
 * DashboardProductsTask. That task's onLoaded replaces the four product and tile collections and
 * calls dispatchLink. Otherwise the pairs go straight into tiles and productList and dispatchLink
 * runs at once. dispatchLink navigates forward with whichever collection holds an SBSA banking
 * tile, starts the SBSA territory task when linking is deferred, or runs AddTilesTask. The flags
 * field is changed by the setters and read by linkAccounts and loadIfFlagged.
 */
package com.evletix.mobile.android.platform.link.viewmodel;

import com.evletix.mobile.android.platform.link.LinkProductsView;
import com.evletix.mobile.android.platform.link.LinkTileFactory;
import com.evletix.mobile.android.platform.link.Product;
import com.evletix.mobile.android.platform.link.models.DashboardListsModel;
import com.evletix.mobile.android.platform.link.models.TileModel;
import com.evletix.mobile.android.platform.link.task.AddTilesTask;
import com.evletix.mobile.android.platform.link.task.DashboardProductsTask;
import com.evletix.mobile.android.platform.link.task.SelectTerritoryTask;
import com.evletix.mobile.common.android.container.publicapi.HomeLoanActionType;
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal;
import com.evletix.mobileframework.android.container.module.ModuleProvider;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.channelprofile.tasks.ChannelProfileTerritoryTask;
import com.evletix.mobileframework.channelprofile.views.ChannelProfileView;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.model.Tile;
import com.evletix.mobileframework.library.profile.model.TileType;
import com.evletix.mobileframework.tile.repo.TileRepository;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Handles link product
 */
public class ProductLinkViewModel extends ViewModelBase {

    /**
     * applyLinkData swaps all four collections for new copies, so a list or set taken earlier from
     * a getter stops tracking later loads. addTile, by contrast, appends to tiles and productList
     * in place.
     */
    private List pendingProducts = new ArrayList<>();
    private List productList = new ArrayList<>();
    private Set pendingTiles = new HashSet<>();
    private Set tiles = new HashSet<>();
    /**
     * Cleared at the start of every linkAccounts call. It only fills in SBSA territory without
     * deferral, and whether it is empty decides if a DashboardProductsTask runs.
     */
    private final List pendingLinks = new ArrayList<>();
    private final ChannelProfileView profileView;
    private final IChannelProfileRepository profileRepo;
    private final TileRepository tileRepo;
    private final IAccountPortal accountPortal;
    private final LinkProductsView navigator;

    /**
     * Fixed at construction. When true, addTile never queues pending links, and dispatchLink
     * starts the SBSA territory task instead of fetching tiles.
     */
    private final boolean deferLinking;
    /**
     * Set only in dispatchLink's deferred branch and never cleared in this class.
     */
    private boolean registrationNeeded;
    /**
     * Becomes true only when linkAccounts actually adds the home loan tile.
     */
    private boolean homeLoanActive;

    private final ChannelProfileTerritoryTask.ChannelProfileTaskFactory taskRunner;
    private final ModuleProvider actionResolver;

    /**
     * An OR of LINKFLAGS values; for example 65 (1 | 64) means SBSA banking and home loan are
     * selected.
     */
    private int flags;

    /**
     * Bitmask flags representing product selections and link options.
     */
    public static class LINKFLAGS {
        /**
         * Each value is a distinct power of two, so flags combine with OR and can be tested one at
         * a time; SBSA_BANKING | LOYALTY gives 9.
         */
        public static final int SBSA_BANKING = 1;
        public static final int INSURANCE = 2;
        public static final int SHARE_TRADING = 4;
        public static final int LOYALTY = 8;
        public static final int VAF = 16;
        public static final int WEBTRADER = 32;
        public static final int HOME_LOAN = 64;
    }

    /**
     * The seven checks together cover bits 1 to 64. So 0 returns false, 128 alone returns false,
     * and 2 returns true.
     */
    public static boolean hasAnyLinkFlag(int flags) {
        return (flags & LINKFLAGS.SBSA_BANKING) == LINKFLAGS.SBSA_BANKING
                || (flags & LINKFLAGS.VAF) == LINKFLAGS.VAF
                || (flags & LINKFLAGS.INSURANCE) == LINKFLAGS.INSURANCE
                || (flags & LINKFLAGS.SHARE_TRADING) == LINKFLAGS.SHARE_TRADING
                || (flags & LINKFLAGS.LOYALTY) == LINKFLAGS.LOYALTY
                || (flags & LINKFLAGS.WEBTRADER) == LINKFLAGS.WEBTRADER
                || (flags & LINKFLAGS.HOME_LOAN) == LINKFLAGS.HOME_LOAN;
    }

    /**
     * Constructor
     *
     * @param view        channel view
     * @param navigator   navigation
     * @param flags       ProductVM flags
     * @param deferLinking   true when linking is deferred
     * @param tileRepo    tile repository
     * @param accountPortal  account portal
     * @param profileRepo profiles
     * @param taskRunner  task runner
     * @param actionResolver action resolver
     */
    public ProductLinkViewModel(final ChannelProfileView view, final LinkProductsView navigator, final int flags, boolean deferLinking, TileRepository tileRepo, IAccountPortal accountPortal,
                                IChannelProfileRepository profileRepo, final ChannelProfileTerritoryTask.ChannelProfileTaskFactory taskRunner, final ModuleProvider actionResolver) {
        // Only stores its arguments; no task starts until loadIfFlagged or linkAccounts is called.
        this.profileView = view;
        this.profileRepo = profileRepo;
        this.tileRepo = tileRepo;
        this.accountPortal = accountPortal;
        this.navigator = navigator;
        this.flags = flags;
        this.deferLinking = deferLinking;
        this.taskRunner = taskRunner;
        this.actionResolver = actionResolver;
    }

    /**
     * Return list of pending products to be linked.
     *
     * @return list of pending products.
     */
    public List getPendingProducts() {
        return pendingProducts;
    }

    /**
     * Return list of all products that are linked.
     *
     * @return list of products.
     */
    public List getProductList() {
        return productList;
    }

    /**
     * Get Tile set for products
     *
     * @return set of tiles.
     */
    public Set getTiles() {
        return tiles;
    }

    /**
     * Whether this is SBSA territory.
     *
     * @param currentTerritory territory.
     *
     * @return true if it is SBSA, false otherwise.
     */
    public boolean isSbsaTerritory(BankingTerritoryKey currentTerritory) {
        // Enum identity comparison, so a null territory gives false.
        return currentTerritory == BankingTerritoryKey.SBSA;
    }

    /**
     * Returns <code>true</code> if online registration steps needs to be completed.
     *
     * @return true if further registration steps are required.
     */
    public boolean isRegistrationNeeded() {
        return registrationNeeded;
    }

    /**
     * Check flag.
     *
     * @param flag flag to be checked.
     * @return true when the flag being checked in is set.
     */
    public boolean hasFlag(int flag) {
        // Requires every bit of flag to be set: hasFlag(3) needs both banking and insurance, and
        // hasFlag(0) is always true.
        return (flags & flag) == flag;
    }

    public boolean isHomeLoanActive() {
        return homeLoanActive;
    }

    /**
     * Enable or disable Sbsa banking
     *
     * @param isEnabled Enables or disables sbsa flag
     */
    public void setSbsaBankingEnabled(boolean isEnabled) {
        updateSbsaBankingFlag(isEnabled);
    }

    private void updateSbsaBankingFlag(boolean isEnabled) {
        // OR sets the banking bit and AND with its complement clears it, leaving the other bits
        // untouched. The setters below follow the same pattern for their own bits.
        if (isEnabled) {
            flags |= LINKFLAGS.SBSA_BANKING;
        } else {
            flags &= ~LINKFLAGS.SBSA_BANKING;
        }
    }

    /**
     * Adds respective tiles based on product flag selection.
     *
     * @param currentTerritory current territory.
     */
    public void linkAccounts(BankingTerritoryKey currentTerritory) {
        // Clearing stops pairs from an earlier call being sent again. tiles and productList are
        // not cleared, so the direct path adds to whatever they already hold.
        pendingLinks.clear();
        if (hasFlag(LINKFLAGS.SBSA_BANKING)) {
            // Banking is the only product created with status false; every other product passes
            // true.
            addTile(SystemPrincipalKey.SBSA_BANKING, TileType.REGISTER_TILE, currentTerritory, "Bank Accounts", false);
        }
        if (hasFlag(LINKFLAGS.LOYALTY)) {
            addTile(SystemPrincipalKey.LOYALTY, TileType.REGISTER_TILE, currentTerritory, "UCount Rewards", true);
        }
        if (hasFlag(LINKFLAGS.VAF)) {
            addTile(SystemPrincipalKey.VAF, TileType.REGISTER_TILE, currentTerritory, "VAF", true);
        }
        if (hasFlag(LINKFLAGS.INSURANCE)) {
            addTile(SystemPrincipalKey.SBIS, TileType.REGISTER_TILE, currentTerritory, "Insurance", true);
        }
        if (hasFlag(LINKFLAGS.SHARE_TRADING)) {
            addTile(SystemPrincipalKey.OST, TileType.SHARE_TRADING_REGISTER, currentTerritory, "Online Share Trading", true);
        }
        if (hasFlag(LINKFLAGS.WEBTRADER)) {
            addTile(SystemPrincipalKey.WEBTRADER, TileType.REGISTER_TILE, currentTerritory, "Webtrader", true);
        }
        // This must run after the other products, because it checks the tiles and pendingLinks
        // filled above. If there is neither a banking tile nor any queued link, it launches the
        // activation intent and returns before any task or dispatch.
        if (hasFlag(LINKFLAGS.HOME_LOAN)) {
            try {
                if ((hasSbsaBankingTile(tiles) || !pendingLinks.isEmpty())) {
                    homeLoanActive = true;
                    addTile(SystemPrincipalKey.HOME_LOAN, TileType.REGISTER_TILE, currentTerritory, "Home Loan", true);
                } else {
                    navigator.launchIntent(actionResolver.getIntent(HomeLoanActionType.ACTIVATE_ACCOUNT));
                    return;
                }
            } catch (ItemNotFoundException e) {
                Log.error("ACTIVATE_ACCOUNT action not found", e);
                return;
            }
        }
        // pendingLinks is non-empty only in SBSA territory without deferral; that path continues
        // asynchronously through the task callback.
        if (!pendingLinks.isEmpty()) {
            startLinkTask(currentTerritory);
        } else {
            dispatchLink(currentTerritory);
        }
    }

    /**
     * Fetches channel profiles when any link flag is set.
     */
    public void loadIfFlagged() {
        // With no product bit set, profiles are never fetched.
        if (!hasAnyLinkFlag(flags)) {
            return;
        }
        fetchProfiles();
    }

    /**
     * Enables or disables home loan flag
     *
     * @param isEnabled Enables or disables home loan flag
     */
    public void setHomeLoanFlag(boolean isEnabled) {
        if (isEnabled) {
            flags |= LINKFLAGS.HOME_LOAN;
        } else {
            flags &= ~LINKFLAGS.HOME_LOAN;
        }
    }

    /**
     * Enables or disables insurance flag
     *
     * @param isEnabled Enables or disables insurance flag
     */
    public void setInsuranceFlag(boolean isEnabled) {
        if (isEnabled) {
            flags |= LINKFLAGS.INSURANCE;
        } else {
            flags &= ~LINKFLAGS.INSURANCE;
        }
    }

    /**
     * Enables or disables loyalty flag
     *
     * @param isEnabled Enables or disables loyalty flag
     */
    public void setLoyaltyFlag(boolean isEnabled) {
        if (isEnabled) {
            flags |= LINKFLAGS.LOYALTY;
        } else {
            flags &= ~LINKFLAGS.LOYALTY;
        }
    }

    /**
     * Enables or disables share trading flag
     *
     * @param isEnabled Enables or disables share trading flag
     */
    public void setShareTradingFlag(boolean isEnabled) {
        if (isEnabled) {
            flags |= LINKFLAGS.SHARE_TRADING;
        } else {
            flags &= ~LINKFLAGS.SHARE_TRADING;
        }
    }

    /**
     * Enables or disables VAF flag
     *
     * @param isEnabled Enables or disables VAF flag
     */
    public void setVafFlag(boolean isEnabled) {
        if (isEnabled) {
            flags |= LINKFLAGS.VAF;
        } else {
            flags &= ~LINKFLAGS.VAF;
        }
    }

    /**
     * Enables and disables webtrader flag
     *
     * @param isEnabled Enables or disables webtrader flag
     */
    public void setWebtraderFlag(boolean isEnabled) {
        if (isEnabled) {
            flags |= LINKFLAGS.WEBTRADER;
        } else {
            flags &= ~LINKFLAGS.WEBTRADER;
        }
    }

    /**
     * Refresh tiles
     */
    public void refreshTiles() {
        // Uses the current tiles set, which may have been replaced by a previous link load.
        fetchTilesFor(tiles);
    }

    void fetchTilesFor(Set tiles) {
        // Copies the set into a list, so the task gets a snapshot in HashSet iteration order,
        // which is unspecified.
        ArrayList enabledTilesList = new ArrayList(tiles);
        AddTilesTask tilesTask = new AddTilesTask(this, navigator, tileRepo, accountPortal, enabledTilesList, profileRepo);
        tilesTask.execute();
    }

    /**
     * Complete linking products.
     */
    public void completeLinking() {
        navigator.showVafOption();
        navigator.showHomeLoanOption();
    }

    private void applyLinkData(DashboardListsModel dashboardListsModel, BankingTerritoryKey currentTerritory) {
        // Copies every list from the loaded model before dispatching, so dispatchLink sees the
        // loaded state.
        pendingProducts = new ArrayList<>(dashboardListsModel.getAdditionalProducts());
        productList = new ArrayList<>(dashboardListsModel.getNewDashboardProducts());
        pendingTiles = new HashSet<>(dashboardListsModel.getAdditionalDashboardTiles());
        tiles = new HashSet<>(dashboardListsModel.getNewDashboardTile());
        dispatchLink(currentTerritory);
    }

    void startSbsaTask() {
        // Always selects SBSA territory, whatever territory the link flow started with.
        SelectTerritoryTask sbsaTask = new SelectTerritoryTask(this, BankingTerritoryKey.SBSA, navigator, profileRepo);
        sbsaTask.execute();
    }

    private void fetchProfiles() {
        // The factory's result is cast, so it must create a ChannelProfileTerritoryTask, or a
        // ClassCastException is thrown.
        ChannelProfileTerritoryTask profilesTask = (ChannelProfileTerritoryTask) taskRunner.createTask(this, new ChannelProfileTerritoryTask.ChannelProfileTaskListener(profileView));
        profilesTask.execute();
    }

    private void startLinkTask(final BankingTerritoryKey currentTerritory) {
        // Hands the task the queued links and the current collections. On failure only the error
        // is shown and the collections stay unchanged.
        DashboardProductsTask dashboardProductsTask = new DashboardProductsTask(this, pendingLinks, pendingProducts, productList, pendingTiles, tiles, new DashboardProductsTask.DashboardProductsCallback() {
            @Override
            public void onFailure(SBGResponseExtended error) {
                navigator.showError(error);
            }

            @Override
            public void onLoaded(DashboardListsModel dashProdListModel) {
                applyLinkData(dashProdListModel, currentTerritory);
            }
        }, profileRepo);
        dashboardProductsTask.execute();
    }

    private void addTile(final SystemPrincipalKey productKey, final TileType tileType, final BankingTerritoryKey territory, final String productName, boolean status) {
        Product product = createProduct(productKey, productName, status);
        // The tile is always built for SBSA; the territory argument only decides whether the pair
        // is queued or added directly.
        Tile tile = LinkTileFactory.createTile(tileType, productKey, BankingTerritoryKey.SBSA);

        if (!deferLinking && isSbsaTerritory(territory)) {
            pendingLinks.add(new TileModel(product, tile, productKey));
        } else {
            tiles.add(tile);
            productList.add(product);
        }
    }

    private void dispatchLink(final BankingTerritoryKey currentTerritory) {
        // Order of precedence: a banking tile in tiles, then in pendingTiles, then deferral, then
        // territory. For example, with deferLinking true and no banking tile anywhere,
        // registrationNeeded becomes true and the SBSA task starts.
        if (hasSbsaBankingTile(tiles)) {
            navigator.navigateToNextScreen(productList, tiles);
        } else if (hasSbsaBankingTile(pendingTiles)) {
            navigator.navigateToNextScreen(pendingProducts, pendingTiles);
        } else if (deferLinking) {
            registrationNeeded = true;
            startSbsaTask();
        } else if (isSbsaTerritory(currentTerritory)) {
            fetchTilesFor(pendingTiles);
        } else {
            fetchTilesFor(tiles);
        }
    }

    /**
     * The fields are raw sets, so their elements are only treated as Tile here; a non-Tile element
     * would fail with ClassCastException in the loop.
     */
    private static boolean hasSbsaBankingTile(Set<Tile> tiles) {
        return containsSbsaBanking(tiles);
    }

    private static boolean containsSbsaBanking(Set<Tile> tiles) {
        for (Tile tile : tiles) {
            // A linear scan that stops at the first SBSA banking tile; an empty set gives false.
            if (tile.getSystemPrincipalIdentifier().getSystemPrincipalKey() == (SystemPrincipalKey.SBSA_BANKING)) {
                return true;
            }
        }
        return false;
    }

    public Product createProduct(SystemPrincipalKey key, String description, boolean status) {
        // The product id is the enum constant's name, so SystemPrincipalKey.VAF gives "VAF".
        return new Product(key.name(), description, status);
    }
}

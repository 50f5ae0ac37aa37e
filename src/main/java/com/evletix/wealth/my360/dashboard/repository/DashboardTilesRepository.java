/*
 * Builds an observable list of dashboard tiles for a system principal. An identifier becomes a
 * SystemPrincipalKey, and the key picks a tile list. Each list is paired by zipWith with a flag
 * from MfaProductsChecker, and the flag decides whether an add-accounts tile goes first. The
 * identifier comes from the constructor when one was given, otherwise from a channel profile
 * lookup. Subclasses supply only the tiles used for the WI key.
 */
package com.evletix.wealth.my360.dashboard.repository;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;
import com.evletix.wealth.my360.dashboard.mfa.MfaProductsChecker;
import com.evletix.wealth.my360.model.dashboard.DashboardTile;
import com.evletix.wealth.my360.sbgentrypoint.listener.EntryPointListener;
import com.evletix.wealth.my360.util.SystemPrincipalFinder;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

public abstract class DashboardTilesRepository implements DashboardTilesSource {
    private IChannelProfileRepository channelProfileRepo;
    private final MfaProductsChecker mfaRepository;
    /**
     * Starts without a value and is appended after the starting identifier in tiles(). Identifiers
     * pushed here later run through the same key, tiles and flag steps.
     */
    private BehaviorSubject<SystemPrincipalIdentifier> tilesSubject = BehaviorSubject.create();
    /**
     * Non-null selects the first branch of tiles(); null makes tiles() look up the WI identifier
     * each time it is called.
     */
    private SystemPrincipalIdentifier principalIdentifier;

    /**
     * Tiles used for the WI key only; every other key gets an empty list.
     */
    protected abstract List<DashboardTile> defaultTiles();

    public DashboardTilesRepository(IChannelProfileRepository channelProfileRepo,
                                    MfaProductsChecker mfaRepository,
                                    SystemPrincipalIdentifier principalIdentifier) {
        this.channelProfileRepo = channelProfileRepo;
        this.mfaRepository = mfaRepository;
        this.principalIdentifier = principalIdentifier;
    }

    @Override
    public rx.Observable<List<DashboardTile>> tiles() {
        if (principalIdentifier != null) {
            // The listener is told the principal on every tiles() call that has a constructor
            // identifier.
            new EntryPointListener().onSystemPrincipal(principalIdentifier);
            // Emits the constructor identifier and then anything pushed on tilesSubject. Each one
            // maps to a key (null becomes UNKNOWN_DEFAULT) and then to a tile list. zipWith pairs
            // the nth list with the nth flag, so output stops when either source ends.
            return rx.Observable.just(principalIdentifier).concatWith(tilesSubject).map(identifier-> principalKeyOrDefault(identifier)).flatMap(principal -> tilesObservableForKey
                    (principal)).zipWith(mfaRepository.createNoProductsObservable(), (tiles, showAddAccounts) ->
                            applyAddAccountsFlag(tiles, (Boolean) showAddAccounts));
        } else {
            // Without a constructor identifier, the lookup runs once when tiles() is called, so
            // this branch emits at most one list and ignores tilesSubject.
            return rx.Observable.just(SystemPrincipalFinder.findWiIdentifier(channelProfileRepo))
                    .map(identifier -> principalKeyFromIdentifier(identifier)).flatMap(principal -> tilesObservableForPrincipal(principal)).zipWith(
                            mfaRepository.createNoProductsObservable(), (tiles, showAddAccounts)
                            -> applyAddAccountsFlagForPrincipal(tiles, (Boolean) showAddAccounts));
        }

    }

    private rx.Observable<List<DashboardTile>> tilesObservableForKey(SystemPrincipalKey key) {
        return rx.Observable.just(tilesForKey(key));
    }

    private rx.Observable<List<DashboardTile>> tilesObservableForPrincipal(SystemPrincipalKey key) {
        return rx.Observable.just(tilesForKey(key));
    }

    private List<DashboardTile> applyAddAccountsFlagForPrincipal(List<DashboardTile> tiles, Boolean mfaProductsExist) {
        return withAddAccountsTile(mfaProductsExist, tiles);
    }

    /**
     * The Boolean is unboxed when passed to withAddAccountsTile, so a null flag throws instead of
     * counting as false.
     */
    private List<DashboardTile> applyAddAccountsFlag(List<DashboardTile> tiles, Boolean showAdd) {
        return withAddAccountsTile(showAdd, tiles);
    }

    // Puts the add-accounts tile (type 3) in front of the other tiles when requested.
    private List<DashboardTile> withAddAccountsTile(boolean showAdd, List<DashboardTile> tiles) {
        if (showAdd) {
            List<DashboardTile> withAdd = new ArrayList<>(tiles);
            // Example: the WI tiles [9, 0, 6, 1, 2] become [3, 9, 0, 6, 1, 2]. A copy is extended
            // because the input list can be one built with listOf, which cannot grow.
            withAdd.add(0, new DashboardTile(3, true));
            return withAdd;
        }
        return tiles;
    }

    private List<DashboardTile> tilesForKey(SystemPrincipalKey key) {
        // UNKNOWN_DEFAULT and any key other than WI yield a new empty list; the add-accounts tile
        // can still be prepended to it.
        switch (key) {
            case WI:
                return defaultTiles();
            default:
                return new ArrayList<>();
        }
    }

    private static SystemPrincipalKey principalKeyFromIdentifier(SystemPrincipalIdentifier identifier) {
        // A missing identifier falls back to UNKNOWN_DEFAULT, which gives no default tiles rather
        // than an error.
        return identifier == null ? SystemPrincipalKey.UNKNOWN_DEFAULT : identifier.getSystemPrincipalKey();
    }

    private static SystemPrincipalKey principalKeyOrDefault(SystemPrincipalIdentifier identifier) {
        return identifier == null ? SystemPrincipalKey.UNKNOWN_DEFAULT : identifier.getSystemPrincipalKey();
    }
}

/*
 * Sends the user's chosen tiles to the tile repository as add-tile requests while the link view
 * shows progress. toTileDetails turns each Tile that has a system principal identifier into an
 * AddTileDetails holding the profile repository's banking territory key, the principal key, the
 * mapped tile type and the title label, and tiles with no identifier are dropped. On success the
 * account portal, when present, is asked for accounts. If any tile is for the home-loan principal,
 * a LinkHomeProductsTask carries the flow on, otherwise the view is told loading has finished.
 * Failures go to the view's error display.
 */
package com.evletix.mobile.android.platform.link.task;

import com.evletix.mobile.android.platform.link.LinkView;
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal;
import com.evletix.mobileframework.android.communication.DetachableResponseTask;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.profile.model.Tile;
import com.evletix.mobileframework.library.profile.model.TileMapper;
import com.evletix.mobileframework.tile.repo.TileRepository;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;
import com.evletix.model.platform.tiles.requestresponse.AddTileDetails;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

public class AddTilesTask extends DetachableResponseTask {

    private final LinkView  view;
    private final TileRepository tileRepo;
    private final IAccountPortal accountPortal;
    /**
     * Raw list read as List<Tile> through casts in toTileDetails and hasPrincipal, so an element
     * of any other type throws ClassCastException while looping.
     */
    private final List tiles;
    private final IChannelProfileRepository profileRepo;

    public AddTilesTask(ViewModelBase parentViewModel,
        LinkView view, TileRepository tileRepo,
        IAccountPortal accountPortal, List tiles,
        IChannelProfileRepository profileRepo
    ) {
        super(parentViewModel);
        this.tileRepo = tileRepo;
        this.accountPortal = accountPortal;
        this.view = view;
        this.tiles = tiles;
        this.profileRepo = profileRepo;
    }

    @Override
    protected void onPostExecute( ServiceResponse response ) {
        view.hideProgress();
        // Progress is hidden before the base class handles the response, so the view is no longer
        // busy when onSuccess or onError runs.
        super.onPostExecute( response );
    }

    @Override
    protected ServiceResponse doInBackground( Void... params ) {
        return addTiles(tiles);
    }

    @Override
    protected void onPreExecute() {
        view.showProgress();
    }

    @Override
    public void onSuccess( ServiceResponse response) {
        // A null portal only skips the account refresh; the home-loan check still runs.
        if(accountPortal != null) {
            accountPortal.getAccounts();
        }
        // Checks the unfiltered constructor list, e.g. tiles [one with the HOME_LOAN key, one with
        // no identifier] gives true and starts the home products link.
        if (hasPrincipal(SystemPrincipalKey.HOME_LOAN)) {
            LinkHomeProductsTask task = new LinkHomeProductsTask(view, profileRepo, Dispatchers.getIO(), ModuleRegistry.getInstance());
            task.linkHomeProducts();
        } else {
            view.onLoadFinished();
        }
    }

    @Override
    public void onError( ServiceResponse response ) {
        view.showError( response.getSbgResponse() );
    }

    private ServiceResponse addTiles( List tiles ) {
        ServiceResponse tileDetailsResponse = tileRepo.fetchTiles( toTileDetails( tiles ) );
        // Only the status part of the repository response is kept, so the success and error
        // callbacks see no data from fetchTiles.
        return new ServiceResponse( tileDetailsResponse.getSbgResponse() );
    }

    private List toTileDetails( List tiles ) {
        List tileDetails = new ArrayList<AddTileDetails>();
        // An empty list, or one whose tiles all lack an identifier, gives an empty details list
        // that is still passed to fetchTiles.
        for(Tile tile: (List<Tile>) tiles)
        {
            if(tile.getSystemPrincipalIdentifier() != null) {
                TileMapper tileMapper = TileMapper.Companion.getInstance();
                AddTileDetails addTileDetails = new AddTileDetails(
                    profileRepo.getBankingTerritoryKey(),
                    tile.getSystemPrincipalIdentifier().getSystemPrincipalKey(),
                    tileMapper.toPlatformServiceTileType(tile.getTileType()),
                    tile.getTitleLabel()
                );
                tileDetails.add( addTileDetails );
            }
        }
        return tileDetails;
    }

    private boolean hasPrincipal( SystemPrincipalKey systemPrincipal ) {
        for(Tile tile: (List<Tile>) tiles)
        {
            // Enum keys compared by identity; tiles without an identifier are skipped and the loop
            // returns on the first match.
            if(tile.getSystemPrincipalIdentifier() != null && tile.getSystemPrincipalIdentifier().getSystemPrincipalKey() == systemPrincipal) {
                return true;
            }
        }
        return false;
    }
}

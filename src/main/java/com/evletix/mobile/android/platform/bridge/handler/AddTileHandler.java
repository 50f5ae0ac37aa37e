/*
 * Handles a bridge request that adds a tile. call parses the payload into a Tile, gives it a fresh
 * random id, attaches the request's activity to the view and starts AddTileTask. It then returns a
 * success response carrying the tile without waiting for the task. The task shows progress, sends
 * the tile's details to the TileRepository in the background, and on success reloads the accounts
 * through the account portal before telling the view that the tile was added. Errors are shown as
 * a toast and exceptions through showError.
 */
package com.evletix.mobile.android.platform.bridge.handler;

import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal;
import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.android.container.bridge.handlers.BridgeHandler;
import com.evletix.mobileframework.android.container.bridge.handlers.NativeRequest;
import com.evletix.mobileframework.android.container.module.ModuleProvider;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.model.Tile;
import com.evletix.mobileframework.library.profile.model.TileMapper;
import com.evletix.mobileframework.tile.repo.TileRepository;
import com.evletix.mobileframework.tile.repo.TileRepositoryImpl;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.platform.tiles.requestresponse.AddTileDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

public class AddTileHandler implements BridgeHandler {

    private static final String TAG = "a";

    private final TileAddView tileAddView;
    private final ModuleProvider container;
    private final TileRepository tileRepository;

    /**
     * Default wiring: a TileAddViewImpl, the ModuleRegistry singleton as container and a new
     * TileRepositoryImpl. The other constructor lets callers supply all three.
     */
    AddTileHandler() {
        this(new TileAddViewImpl(), ModuleRegistry.getInstance(),
                new TileRepositoryImpl());
    }

    AddTileHandler(final TileAddView tileAddView, final ModuleProvider container,
            final TileRepository tileRepository) {
        this.tileAddView = tileAddView;
        this.container = container;
        this.tileRepository = tileRepository;
    }

    @Override
    public BridgeSBGResponse call(NativeRequest nativeRequest) {
        Tile tile = (Tile) JsonHelper.fromJson(nativeRequest.getPayload(), Tile.class);
        // Any id in the payload is replaced, so each call produces a distinct tile id.
        tile.setTileId(UUID.randomUUID().toString());
        // Must happen before the task starts, because onPreExecute shows progress through the
        // attached activity.
        tileAddView.attachActivity(nativeRequest.getActivity());
        addTile(tile);
        // Returned as soon as the task is started, so the caller sees success even if the later
        // add fails.
        return new BridgeSBGResponse("0000", "success", tile, ResponseType.SUCCESS);
    }

    private void addTile(Tile tile) {
        new AddTileTask(tileAddView, tile, container, tileRepository).execute();
    }

    /**
     * A static nested class holds no reference to the handler, so the task carries its own copies
     * of the collaborators it needs.
     */
    private static class AddTileTask extends ResponseTask {
        private final TileAddView tileAddView;
        private final Tile tile;
        private final ModuleProvider container;
        private final TileRepository tileRepository;

        private AddTileTask(final TileAddView tileAddView, final Tile tile, final ModuleProvider container,
                final TileRepository tileRepository) {
            this.tileAddView = tileAddView;
            this.tile = tile;
            this.container = container;
            this.tileRepository = tileRepository;
        }

        @Override
        protected ServiceResponse doInBackground(Void... params) {

            TileMapper instance = TileMapper.Companion.getInstance();
            // Only territory, key, mapped tile type and title are sent; other tile fields are dropped.
            AddTileDetails addTileDetails = new AddTileDetails(tile.getSystemPrincipalIdentifier().getBankingTerritoryKey(),
                    tile.getSystemPrincipalIdentifier().getSystemPrincipalKey(), instance.toPlatformServiceTileType(tile.getTileType()),
                    tile.getTitleLabel());

            ArrayList<AddTileDetails> addTileDetailsList = new ArrayList<>(
                    Collections.singletonList(addTileDetails));
            ServiceResponse response = tileRepository.fetchTiles(addTileDetailsList);
            // Only the response envelope is kept; any data in the repository response does not
            // reach onSuccess.
            return new ServiceResponse(response.getResponse());
        }

        @Override
        protected void onPreExecute() {
            tileAddView.showProgress();
        }

        @Override
        public void onSuccess(ServiceResponse data) {
            try {
                // Reload the accounts through the account portal once the tile is added.
                ((IAccountPortal) container.getPortal(IAccountPortal.class)).getAccounts();
            } catch (Exception e) {
                // A failing account reload is only logged and does not stop onTileAdded from
                // running.
                Log.error(TAG, e.getMessage(), e);
            }
            tileAddView.onTileAdded();
        }

        @Override
        public void onError(ServiceResponse data) {
            // With no response envelope nothing is shown; otherwise its message appears as a
            // toast.
            if (data.getResponse() != null) {
                tileAddView.showToast(data.getResponse().getMessage());
            }
        }

        @Override
        public void onException(ServiceResponse data) {
            // Exceptions show the message through showError rather than as a toast, and again only
            // when an envelope is present.
            if (data.getResponse() != null) {
                tileAddView.showError(data.getResponse().getMessage());
            }
        }
    }
}

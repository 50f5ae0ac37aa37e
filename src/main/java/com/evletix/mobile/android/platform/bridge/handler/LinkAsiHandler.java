/*
 * Handles a bridge request that links an Asi product to the user's active channel profile. call
 * attaches the request's activity to the view, starts LinkAsiTask and returns without a bridge
 * response. In the background the task reads the active profile id, takes the digital id's unique
 * identifier as the token and passes both to the AsiProductLinker. A failed profile lookup or any
 * exception becomes an error result. The view first shows a progress toast and later either the
 * tile-added message or an error.
 */
package com.evletix.mobile.android.platform.bridge.handler;

import com.evletix.mobile.android.platform.bridge.asi.AsiProductLinker;
import com.evletix.mobile.android.platform.bridge.asi.AsiProfileService;
import com.evletix.mobile.android.platform.bridge.asi.DefaultAsiProductLinker;
import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.android.container.bridge.handlers.BridgeHandler;
import com.evletix.mobileframework.android.container.bridge.handlers.NativeRequest;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.IDigitalIdRepository;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.communication.messageenvelopes.SBGResponse;

public final class LinkAsiHandler implements BridgeHandler {

    private final TileAddView tileAddView;
    private final AsiProductLinker asiLinker;
    private final IChannelProfileRepository channelProfileRepository;
    private final IDigitalIdRepository digitalIdRepository;

    /**
     * Default wiring builds the linker over an AsiProfileService that uses the shared client from
     * SbgServicesFactory, plus new channel-profile and digital-id repositories.
     */
    LinkAsiHandler() {
        this(new TileAddViewImpl(),
                new DefaultAsiProductLinker(new AsiProfileService(SbgServicesFactory.getService())),
                new ChannelProfileRepositoryImpl(),
                new DigitalIdRepository());
    }

    LinkAsiHandler(final TileAddView tileAddView, final AsiProductLinker asiLinker,
            final IChannelProfileRepository channelProfileRepository,
            final IDigitalIdRepository digitalIdRepository) {
        this.tileAddView = tileAddView;
        this.asiLinker = asiLinker;
        this.channelProfileRepository = channelProfileRepository;
        this.digitalIdRepository = digitalIdRepository;
    }

    private void linkAsi() {
        new LinkAsiTask(tileAddView, asiLinker, channelProfileRepository, digitalIdRepository).execute();
    }

    @Override
    public BridgeSBGResponse call(NativeRequest nativeRequest) {
       tileAddView.attachActivity(nativeRequest.getActivity());
       linkAsi();
       // The caller receives null; the outcome reaches the user only through tileAddView.
       return null;
    }

    private static final class LinkAsiTask extends ResponseTask {
        private final TileAddView tileAddView;
        private final IChannelProfileRepository channelProfileRepository;
        private final IDigitalIdRepository digitalIdRepository;
        private final AsiProductLinker asiLinker;

        private LinkAsiTask(TileAddView tileAddView, AsiProductLinker asiLinker,
                final IChannelProfileRepository channelProfileRepository,
                final IDigitalIdRepository digitalIdRepository) {
            this.tileAddView = tileAddView;
            this.channelProfileRepository = channelProfileRepository;
            this.digitalIdRepository = digitalIdRepository;
            this.asiLinker = asiLinker;
        }

        @Override
        protected ServiceResponse doInBackground(Void... params) {
            try {
                ServiceResponse activeProfileId = channelProfileRepository.getActiveProfileId();
                // Linking goes ahead only for a SUCCESS response type. A null envelope throws here
                // and is caught below as an EXCEPTION result.
                if (activeProfileId.getResponse().getResponseType() == ResponseType.SUCCESS) {
                    // The data is cast to String, so the profile repository must return the id as
                    // a String.
                    String profileId = (String) activeProfileId.getData();
                    final String currentToken = digitalIdRepository.getUniqueIdentifier();
                    ServiceResponse response = asiLinker.linkAsiProduct(currentToken, profileId);
                    return response;
                } else {
                    Log.error("Get active profile id error: " + activeProfileId.getResponse().getMessage());
                    // The failed lookup's envelope is passed on unchanged so that onError can show
                    // its message.
                    return new ServiceResponse(activeProfileId.getResponse());
                }
            } catch (SBGException e) {
                // SBGException carries its own response, which is kept. This clause must come
                // before the general Exception clause, or that envelope would be lost.
                Log.error("Link Asi failed", e);
                return new ServiceResponse(e.getResponse());
            } catch (Exception e) {
                // Any other failure gets a bare envelope of type EXCEPTION.
                Log.error("Link Asi failed", e);
                return new ServiceResponse(new SBGResponseExtended(ResponseType.EXCEPTION));
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs the base class's pre-execute step before showing progress.
            super.onPreExecute();
            tileAddView.showProgress();
        }

        @Override
        protected void onError(final ServiceResponse result) {
            // Every result built in doInBackground carries an envelope; its message is passed to
            // showError.
            SBGResponse response = result.getResponse();
            tileAddView.showError(response.getMessage());
        }

        @Override
        protected void onSuccess(ServiceResponse result) {
            tileAddView.onTileAdded();
        }
    }
}

/*
 * Backs the ID capture screen as both a VerificationListener and a Loadable. When a verification
 * result arrives and the view wants the link prompt, it runs a ResponseTask that calls
 * repository.link off the main flow, with progress shown before the call and hidden in either
 * callback. On success, a non-null LinkWealthProductResponse payload makes the view show its error
 * message. On error, the response is wrapped in an SBGException for the ErrorHandler. load shows
 * this model's own IdNumberValidator, and onRetry navigates back.
 */
package com.evletix.wealth.my360.userverification.viewmodel;

import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkWealthProductResponse;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.viewmodel.Loadable;
import com.evletix.wealth.my360.userverification.IdNumberValidator;
import com.evletix.wealth.my360.userverification.VerificationListener;
import com.evletix.wealth.my360.userverification.repository.WealthLinkRepository;
import com.evletix.wealth.my360.userverification.view.VerificationView;

public class CaptureIdViewModel implements VerificationListener, Loadable {

    private static final String TAG = "a";

    private final WealthLinkRepository repository;

    private final VerificationView view;

    private final ErrorHandler errorHandler;

    /**
     * Created with the model and shown by load; it is separate from the validator passed into
     * onVerificationResult.
     */
    private final IdNumberValidator verifier = new IdNumberValidator();

    private final ILogger logger;


    public CaptureIdViewModel(
            ILogger logger,
            WealthLinkRepository repository,
            VerificationView view,
            ErrorHandler errorHandler
    ) {
        this.logger = logger;
        this.repository = repository;
        this.view = view;
        this.errorHandler = errorHandler;
    }

    private void handleResponse(LinkWealthProductResponse linkWealthProductResponse) {
        // A null payload leaves the view unchanged.
        if(linkWealthProductResponse != null) {
            view.showErrorMessage();
        }
    }

    @Override
    public void onRetry() {
        view.navigateBack();
    }

    @Override
    public void onVerificationResult(IdNumberValidator verificationResult, boolean hasWealthAccount) {
        // If the view declines the prompt, no task is created and nothing is shown.
        if(view.shouldShowLinkPrompt()) {
            new ResponseTask() {
                @Override
                protected void onPreExecute() {
                    view.showProgress();
                }

                @Override
                protected ServiceResponse doInBackground(Void... voids) {
                    try {
                        return repository.link(verificationResult, hasWealthAccount);
                    }  catch (SBGException e) {
                        logger.error(TAG, "CaptureIdViewModel error", e);
                        // Returns an empty response instead of rethrowing, so the task still
                        // finishes; which callback then runs is decided by ResponseTask.
                        return new ServiceResponse();
                    }
                }

                @Override
                protected void onSuccess(ServiceResponse serviceResponse) {
                    view.hideProgress();
                    // The cast requires the payload to be a LinkWealthProductResponse or null, or
                    // a ClassCastException is thrown.
                    handleResponse((LinkWealthProductResponse)serviceResponse.getPayload());
                }

                @Override
                protected void onError(ServiceResponse serviceResponse) {
                    view.hideProgress();
                    // The response's SBG response becomes the new exception's content for the
                    // shared error handler.
                    errorHandler.handleError(new SBGException(serviceResponse.getSbgResponse()));
                }
            }.execute();
        }
    }

    @Override
    public void load() {
        view.showResult(verifier);
    }
}

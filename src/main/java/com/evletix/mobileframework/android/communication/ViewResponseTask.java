package com.evletix.mobileframework.android.communication;

import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;

/**
 * Convenience specialization of {@link DetachableResponseTask} forwarding the response steps to a {@link ViewResponseCallback}.
 * Implementation must implement {@link ViewResponseCallback} to provide UI specific functionality
 */
public abstract class ViewResponseTask extends DetachableResponseTask {
    /**
     * Receives every UI callback for this task.
     */
    private final ViewResponseCallback listener;

    /**
     * @param viewModel {@link ViewModelBase} to be used when handling the response.
     * @param listener  {@link ViewResponseCallback} that handles the {@link com.evletix.model.common.library.communication.ServiceResponse} intermediate steps.
     */
    public ViewResponseTask(ViewModelBase viewModel, ViewResponseCallback listener) {
        super(viewModel);
        this.listener = listener;
    }

    @Override
    public void onError(ServiceResponse result) {
        // Also reached for exceptions and warnings, because ResponseTask routes those to onError.
        // Only the SBG response is passed on.
        listener.onError(result.getSbgResponse());
    }

    @Override
    public void onFinished() {
        // Fires even when detached, because it runs outside processResult. It always comes before
        // onSuccess or onError.
        listener.onFinished();
    }

    @Override
    public void onPreSbgCall() {
        // Runs on the main thread before the background call starts.
        listener.onStart();
    }

    @Override
    public void onSuccess(ServiceResponse result) {
        // Passes only the body, not the whole response.
        listener.onSuccess(result.getBody());
    }

    /**
     * Interface defining required callbacks for the {@link ViewResponseTask} to fulfill.
     */
    public interface ViewResponseCallback {

        /**
         * Error from call.
         */
        void onError(SBGResponseExtended error);

        /**
         * Call finished
         */
        void onFinished();

        /**
         * Message was received
         */
        void onMessage(String message);

        /**
         * Called before making any SBG API call
         */
        void onStart();

        /**
         * Success
         */
        void onSuccess(Object response);
    }
}

/*
 * Finishes SBSA post-authentication for a profile and account with an OTP, after first looking up
 * the active profile id. The task can only be made through Builder, which takes the fixed
 * arguments in its constructor and the optional OTP through setOtp. build() then creates the task
 * and copies the OTP into it before the caller executes it. If the active-profile lookup fails,
 * that failed response is logged and returned unchanged, and no authentication call is made.
 * Success marks the login cache as supported and calls onRemoveClicked. Any flow code other than
 * CANCEL_OTP shows the add-contact view.
 */
package com.evletix.mobile.android.platform.link.task;

import android.text.TextUtils;

import com.evletix.mobile.android.platform.link.LinkContactsView;
import com.evletix.mobileframework.android.communication.DetachableResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.android.login.LoginCache;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.FlowCodeType;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

public class PostAuthenticateSbsaTask extends DetachableResponseTask
{
    private final LinkContactsView view;
    private final IAuthenticationRepository authRepository;
    private final String profileId;
    private final String accountNumber;
    private final IChannelProfileRepository profileRepo;
    /**
     * Not final because it is set after construction by Builder.build; it stays null when
     * Builder.setOtp was never called.
     */
    private String otp;

    /**
     * Private, so Builder is the only way to create the task and the OTP is always set through it.
     */
    private PostAuthenticateSbsaTask( ViewModelBase parentViewModel,
                             LinkContactsView view,
                             IAuthenticationRepository authRepository,
                             String profileId,
                             String accountNumber,
                             IChannelProfileRepository profileRepo)
    {
        super(parentViewModel);
        this.authRepository = authRepository;
        this.view = view;
        this.profileId = profileId;
        this.accountNumber = accountNumber;
        this.profileRepo = profileRepo;

    }

    //------------------------------------------------------------------------------------------
    // Own Methods
    //------------------------------------------------------------------------------------------

    private void setOtp( String otp )
    {
        this.otp = otp;
    }

    //------------------------------------------------------------------------------------------
    // Over-ridden Methods
    //------------------------------------------------------------------------------------------

    @Override
    public ServiceResponse doInBackground( Void... params )
    {
        ServiceResponse activeProfileResponse = profileRepo.getActiveProfileId();
        // Only a SUCCESS lookup goes on to authenticate; any other response type takes the logging
        // branch.
        if(activeProfileResponse.getSbgResponse().getResponseType() == ResponseType.SUCCESS) {
            String activeProfileId = (String) activeProfileResponse.getData();
            // TextUtils.isEmpty is true for null or "", e.g. null profile data sends a null active
            // id with noActiveProfile true.
            boolean noActiveProfile = TextUtils.isEmpty(activeProfileId);
            // The third argument is always passed as null.
            return authRepository.postAuthenticateSBSA(profileId, otp, null,
                    accountNumber, activeProfileId, noActiveProfile);
        } else {
            Log.error(PostAuthenticateSbsaTask.class.getSimpleName(), activeProfileResponse.getSbgResponse().getMessage());
            // Returned as-is, so the caller gets the lookup's own response type and message rather
            // than an authentication result.
            return activeProfileResponse;
        }
    }

    @Override
    protected void onPostExecute( final ServiceResponse response )
    {
        view.hideProgress();
        super.onPostExecute( response );
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        view.showProgress();
    }

    @Override
    public void onSuccess( final ServiceResponse response )
    {
        // The supported flag is set before the view reacts, so whatever onRemoveClicked triggers
        // already sees it.
        LoginCache.getInstance().setSupported( true );
        view.onRemoveClicked();
    }

    @Override
    public void onError( final ServiceResponse response )
    { view.showError( response.getSbgResponse() );
    }

    @Override
    public void onFlowCode( final ServiceResponse response )
    {
        // Compares the enum constant's name with the response code string, so a null or any other
        // code shows the add-contact view, and only a matching code shows nothing.
        if (! FlowCodeType.CANCEL_OTP.name().equals( response.getSbgResponse().getCode() ))
        {
            view.showAddContact();
        }
    }

    /**
     * Collects the constructor arguments plus the optional OTP so the task is fully set up before
     * it is returned.
     */
    public static class Builder {
        private final ViewModelBase viewModel;
        private final LinkContactsView view;
        private final IAuthenticationRepository authRepository;
        private final String profileId;
        private final String accountNumber;
        private final IChannelProfileRepository profileRepo;

        private String otp;

        public Builder(ViewModelBase parentViewModel,
                       LinkContactsView view,
                       IAuthenticationRepository authRepository,
                       String profileId,
                       String accountNumber,
                       IChannelProfileRepository profileRepo) {
            this.viewModel = parentViewModel;
            this.view = view;
            this.authRepository = authRepository;
            this.profileId = profileId;
            this.accountNumber = accountNumber;
            this.profileRepo = profileRepo;
        }

        public Builder setOtp(String otp) {
            this.otp = otp;
            return this;
        }

        public PostAuthenticateSbsaTask build() {
            PostAuthenticateSbsaTask task = new PostAuthenticateSbsaTask(this.viewModel,
                    this.view,
                    this.authRepository,
                    this.profileId,
                    this.accountNumber,
                    this.profileRepo);
            // The private constructor takes no OTP, so it is copied in here; a null OTP is copied
            // as null.
            task.setOtp(this.otp);
            return task;
        }

    }
}

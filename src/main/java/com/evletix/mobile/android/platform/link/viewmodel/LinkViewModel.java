/*
 * Checks the entered OTP and, if it is present, builds and runs a PostAuthenticateSbsaTask with
 * this view model as its parent, its view as the task's view, and the given profile id and account
 * number.
 */
package com.evletix.mobile.android.platform.link.viewmodel;

import com.evletix.mobile.android.platform.link.LinkContactsActionView;
import com.evletix.mobile.android.platform.link.task.PostAuthenticateSbsaTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.mobileframework.util.TextFormatUtil;

public class LinkViewModel extends ViewModelBase
{

    private final LinkContactsActionView view;
    private final IAuthenticationRepository authRepository;
    private final IChannelProfileRepository profileRepo;

    public LinkViewModel(LinkContactsActionView view,
                         IAuthenticationRepository authRepository,
                         IChannelProfileRepository profileRepo)
    {
        this.view = view;
        this.authRepository = authRepository;
        this.profileRepo = profileRepo;
    }

    //------------------------------------------------------------------------------------------
    // Own Methods
    //------------------------------------------------------------------------------------------

    private boolean validateInput( String otp )
    {
        boolean valid = true;

        // A blank OTP calls view.onContactsSaved and stops the submission, so no task is created.
        if ( TextFormatUtil.isBlank( otp ) )
        {
            view.onContactsSaved();
            valid = false;
        }

        return valid;
    }

    public void submitAccount( final String profileId, final String accNumber, final String otp )
    {
       if (!validateInput(otp)) return;

        // This view model is passed as the task's parent, and this.view as the LinkContactsView
        // the task reports to; the OTP comes through the builder because the task constructor
        // takes none.
        PostAuthenticateSbsaTask task = new PostAuthenticateSbsaTask.Builder(this,
                this.view, this.authRepository, profileId, accNumber, this.profileRepo).setOtp(otp).build();
        // A new task is created for each submit call.
        task.execute();
    }

}

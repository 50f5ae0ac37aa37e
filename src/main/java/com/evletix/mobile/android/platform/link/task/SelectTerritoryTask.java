/*
 * Fetches the channel profiles for one banking territory through the profile repository while the
 * message view shows progress. On success it marks the login cache as supported and passes the
 * response data, read as a String, to the view's onErrorMessage. On error it shows the response
 * status.
 */
package com.evletix.mobile.android.platform.link.task;

import com.evletix.mobile.android.platform.link.LinkMessageView;
import com.evletix.mobileframework.android.communication.DetachableResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.android.login.LoginCache;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class SelectTerritoryTask extends DetachableResponseTask
{

    private final LinkMessageView view;
    private final BankingTerritoryKey territory;
    private final IChannelProfileRepository profileRepo;

    public SelectTerritoryTask( ViewModelBase parentViewModel,
                                BankingTerritoryKey territory,
                                LinkMessageView view,
                                IChannelProfileRepository profileRepo)
    {
        super(parentViewModel);
        this.territory = territory;
        this.view = view;
        this.profileRepo = profileRepo;
    }

    //------------------------------------------------------------------------------------------
    // Over-ridden Methods
    //------------------------------------------------------------------------------------------

    @Override
    protected ServiceResponse doInBackground( Void... params )
    {
        // The territory goes unchanged to the repository; the link view model in this package
        // always passes SBSA.
        return profileRepo.fetchChannelProfilesByTerritory(territory);
    }

    @Override
    protected void onPostExecute( final ServiceResponse response )
    {
        view.hideProgress();
        // Progress is hidden before the base class handles the response.
        super.onPostExecute( response );
    }

    @Override
    protected void onPreExecute()
    {
        view.showProgress();
    }

    @Override
    public void onSuccess( final ServiceResponse response )
    {
        // Set before the view is updated, so the cache flag is already true when onErrorMessage
        // runs.
        LoginCache.getInstance().setSupported( true );
        // The data must be a String or null, otherwise the cast throws ClassCastException.
        view.onErrorMessage((String)response.getData());
    }

    @Override
    public void onError( final ServiceResponse response )
    {
        view.showError( response.getSbgResponse() );
    }
}

/*
 * Authenticates through the repository's PBBI call with the given method, password and user id
 * while the sign-in view shows progress. On success the response data, read as a String, is used
 * both as the tile to evict from the tile repository and as the prompt shown to the user, and then
 * observers are notified under the bottom-navigation invalidate key. Errors are passed to the
 * view.
 */
package com.evletix.mobile.android.platform.link.task;

import com.evletix.mobile.android.platform.link.signin.SignInView;
import com.evletix.mobileframework.android.communication.DetachableResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.library.observer.ISbgObserverHandler;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.mobileframework.tile.repo.TileRepository;
import com.evletix.model.common.library.communication.ServiceResponse;

public class AuthenticatePbbiTask extends DetachableResponseTask
{
    private final SignInView view;
    private final IAuthenticationRepository authRepository;
    private final TileRepository tileRepo;
    private final ISbgObserverHandler observerHandler;

    private final Integer authMethod;
    private final String userId;
    private final String password;

    public AuthenticatePbbiTask( ViewModelBase parentViewModel,
                                 SignInView view,
                                 IAuthenticationRepository authRepository,
                                 TileRepository tileRepo,
                                 String userId,
                                 Integer authMethod,
                                 String password,
                                 ISbgObserverHandler observerHandler )
    {
        super(parentViewModel);
        this.view = view;
        this.authRepository = authRepository;
        this.tileRepo = tileRepo;
        this.userId = userId;
        this.authMethod = authMethod;
        this.password = password;
        this.observerHandler = observerHandler;
    }

    //------------------------------------------------------------------------------------------
    // Over-ridden Methods
    //------------------------------------------------------------------------------------------

    @Override
    protected ServiceResponse doInBackground( Void... params )
    {
        // Argument order here is method, password, user id, which differs from the constructor's
        // user id, method, password order.
        return authRepository.authenticatePBBI( authMethod, password, userId );
    }

    @Override
    protected void onPostExecute( final ServiceResponse response )
    {
        view.hideProgress();
        // Progress is hidden before the base class handles the response, so the prompt or error
        // appears with the view no longer busy.
        super.onPostExecute( response );
    }

    @Override
    protected void onPreExecute()
    {
        // Base class setup runs before the progress indicator is shown.
        super.onPreExecute();
        view.showProgress();
    }

    @Override
    public void onSuccess( final ServiceResponse response )
    {
        // The response data must be a String or null, otherwise the cast throws ClassCastException
        // before anything is shown.
        tileRepo.evictTile((String) response.getData());
        view.showPrompt( (String)response.getData() );
        // Notification comes last, after the tile is evicted and the prompt is shown, so anything
        // that redraws on this key works from the updated tile cache.
        observerHandler.notifyObserver("com.evletix.mobile.invalidate.bottom.nav");
    }

    @Override
    public void onError( final ServiceResponse response )
    {
        view.showError( response.getSbgResponse() );
    }
}

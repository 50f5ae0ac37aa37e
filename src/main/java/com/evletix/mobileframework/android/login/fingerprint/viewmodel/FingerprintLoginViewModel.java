/*
 * Drives the fingerprint login screen. startFingerprintLogin uses the repository state to choose
 * between the scan dialog and a recovery dialog. The view then returns the unlocked Cipher to
 * authenticateWithCipher. That call starts an async task, which reads the stored password and
 * reports through a FingerprintLoginListener. The task field is the only state that lasts between
 * calls; retryAuthentication reads it so it does not prompt again while a login is running.
 */
package com.evletix.mobileframework.android.login.fingerprint.viewmodel;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.evletix.mobileframework.android.login.fingerprint.view.FingerprintLoginView;
import com.evletix.mobileframework.android.login.fingerprint.viewmodel.async.FingerprintLoginAsyncTask;
import com.evletix.mobileframework.android.login.fingerprint.viewmodel.async.FingerprintLoginListener;
import com.evletix.mobileframework.android.login.fingerprint.viewmodel.async.FingerprintPasswordTask;
import com.evletix.mobileframework.android.login.fingerprint.viewmodel.async.FingerprintTaskFactory;
import com.evletix.mobileframework.android.login.viewmodel.SignInTermsViewModel;
import com.evletix.mobileframework.library.profile.IUserRepository;

import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;

public class FingerprintLoginViewModel extends SignInTermsViewModel {

    private final FingerprintLoginView view;
    private final IUserRepository userRepository;
    private final FingerprintTaskFactory taskFactory;
    private final String username;
    private final ReentrantLock lock;
    private final boolean strongAuthSupported;
    /**
     * Package-visible and null until the first authenticateWithCipher; each later call replaces it
     * with a new task.
     */
    FingerprintLoginAsyncTask task;

    public FingerprintLoginViewModel(FingerprintLoginView view, Context appContext, String username
            , View.OnClickListener tacListener, IUserRepository userRepository, boolean strongAuthSupported) {
        this(view, appContext, username, tacListener, userRepository, new FingerprintTaskFactory(), new ReentrantLock(), strongAuthSupported);
    }

    public void retryAuthentication() {
        // Only prompt again when no login task is currently running
        if (task == null || task.getStatus() == AsyncTask.Status.PENDING || task.getStatus() == AsyncTask.Status.FINISHED) {
            view.openFingerprintLogin(username);
        }
    }

    public void dismissPrompt() {
        view.onDismissed();
    }

    public void displayProgress() {
        view.showProgress();
    }

    public void startFingerprintLogin() {
        // The scan dialog needs both checks to pass. A null cipher falls through to the recovery
        // dialog, the same as a repository that is not fingerprint-ready.
        if (userRepository.isFingerprintReady()) {
            Cipher decryptionCipher = userRepository.getDecryptionCipher();
            if (decryptionCipher != null) {
                view.showAuthDialog(decryptionCipher);
                return;
            }
        }
        view.showRecoveryDialog(username, strongAuthSupported);
    }

    public void disableFingerprintLogin() {
        userRepository.optInFingerprintAuth(false);
        userRepository.clearSecurityCredentials();
    }

    public void authenticateWithCipher(Cipher cipher) {
        FingerprintPasswordTask callable = new FingerprintPasswordTask(userRepository, cipher);
        FingerprintLoginListener listener = new FingerprintLoginListener(userRepository, view, username, strongAuthSupported);
        // The factory receives this view model along with the password callable and the listener.
        // The task is kept so retryAuthentication can check its status.
        task = taskFactory.create(callable, this, listener);
        task.execute();
    }

    public void showErrorMessage(String errorString) {
        view.showError(errorString);
    }

    /**
     * Full constructor; the public one calls it with a new FingerprintTaskFactory and a new
     * ReentrantLock.
     */
    FingerprintLoginViewModel(FingerprintLoginView view, Context appContext, String username, View.OnClickListener tacListener, IUserRepository userRepository, FingerprintTaskFactory taskFactory, ReentrantLock lock, boolean strongAuthSupported) {
        super(view, appContext, tacListener);
        this.view = view;
        this.username = username;
        this.userRepository = userRepository;
        this.taskFactory = taskFactory;
        this.lock = lock;
        this.strongAuthSupported = strongAuthSupported;
    }
}

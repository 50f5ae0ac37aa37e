/*
 * Backs a screen that shows and edits the user's name, email and username. Each field pairs a
 * shown LiveData value with a saved baseline, both read once from the digital ID repository. Edits
 * change only the shown values until a save succeeds. onSaveClicked sends only the changed fields
 * through one of two repository calls. It then logs out if the username changed, moves the
 * baseline forward otherwise, or posts an error event.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.android.ping.repository.UserRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.mobileframework.util.AppUtil
import kotlinx.coroutines.launch

class ManageDetailsViewModel(
    application: Application,
    digitalIdRepository: IDigitalIdRepository,
    private val pingContext: PingContext,
    private val pingPersonRepository: UserRepository,
    private val sessionRepository: SessionProvider
) : AndroidViewModel(application) {

    /**
     * Set true for the length of each save coroutine and reset to false after it, whatever the
     * result.
     */
    private val isLoading = MutableLiveData(false)
    private val isEditing = MutableLiveData(false)
    private val successEvent = MutableLiveData<LiveEvent<String>>()
    private val errorEvent = MutableLiveData<LiveEvent<String>>()
    private val nameLiveData = MutableLiveData<CharSequence>()
    private val emailLiveData = MutableLiveData<CharSequence>()
    private val usernameLiveData = MutableLiveData<CharSequence>()

    /**
     * apply returns the string itself, so the saved baseline and the shown name start equal. A
     * null name or email becomes ""; the username is taken as it is.
     */
    private var savedName = digitalIdRepository.preferredName.orEmpty().apply { nameLiveData.value = this }
    private var savedEmail = digitalIdRepository.emailAddress.orEmpty().apply { emailLiveData.value = this }
    private var savedUsername = digitalIdRepository.username.apply { usernameLiveData.value = this }

    val editing: LiveData<Boolean> = isEditing
    /**
     * name, email and username are exposed as the MutableLiveData itself, so writes from outside
     * change the values that onSaveClicked reads and cancelEditing overwrites.
     */
    val email = emailLiveData
    val error: LiveData<LiveEvent<String>> = errorEvent
    val name = nameLiveData
    val success: LiveData<LiveEvent<String>> = successEvent
    val username = usernameLiveData
    val loading: LiveData<Boolean> = isLoading

    // Only fields that differ from the saved values are sent; unchanged ones are passed as null.
    private suspend fun saveChanges(name: String, email: String, username: String) =
        when {
            // Example: saved name "Ann" edited to "Anna", with email and username untouched, calls
            // updateProfileField("Anna", null, null). The other path gets the same three values
            // plus a trailing null.
            pingContext.isNativeFlowEnabled -> pingPersonRepository.updateProfileField(
                name.takeIf { it != savedName },
                email.takeIf { it != savedEmail },
                username.takeIf { it != savedUsername })
            else -> pingPersonRepository.updateUserDetails(
                name.takeIf { it != savedName },
                email.takeIf { it != savedEmail },
                username.takeIf { it != savedUsername }, null)
        }

    /**
     * Drops unsaved edits by copying the baseline back into the shown values, then leaves editing
     * mode and hides the keyboard for the given view.
     */
    fun cancelEditing(view: View) {
        nameLiveData.value = savedName
        emailLiveData.value = savedEmail
        usernameLiveData.value = savedUsername
        isEditing.value = false

        AppUtil.hideSoftInput(view)
    }

    fun onChangeDetailsResult(bundle: Bundle) {
        if (ChangePasswordFragment.isSuccess(bundle)) {
            successEvent.value = LiveEvent(
                getApplication<Application>().getString(StringResources.ping__change_details_success)
            )
        }
    }

    fun setEditing(isEditing: Boolean) {
        // Only turns editing on; false is ignored, so editing ends only through cancelEditing or a
        // save that keeps the session.
        if (isEditing) this.isEditing.value = true
    }

    fun onSaveClicked(view: View) {
        AppUtil.hideSoftInput(view)

        // Values are read before the coroutine starts, so edits made during the request don't
        // change what is sent or compared. A null value becomes an empty string.
        val newName = nameLiveData.value?.toString().orEmpty()
        val newEmail = emailLiveData.value?.toString().orEmpty()
        val newUsername = usernameLiveData.value?.toString().orEmpty()

        viewModelScope.launch {
            isLoading.value = true

            when (val saveResult = saveChanges(newName, newEmail, newUsername)) {
                is SuccessfulResult -> {
                    // A changed username ends the session with a confirmation message.
                    if (newUsername != savedUsername) {
                        // The baseline and the editing flag are left unchanged on this path.
                        sessionRepository.logout(
                            getApplication<Application>().getString(StringResources.ping__change_username_success)
                        )
                    } else {
                        // The baseline moves forward only here, so a later save compares against
                        // the values just sent and a cancel restores them.
                        savedName = newName
                        savedEmail = newEmail
                        savedUsername = newUsername
                        isEditing.value = false

                        successEvent.value = LiveEvent(
                            getApplication<Application>().getString(StringResources.ping__change_details_success)
                        )
                    }
                }

                is FailedResult -> errorEvent.value = LiveEvent(saveResult.message)
            }

            // Reached after either result, so loading is cleared after a logout or a failure too.
            isLoading.value = false
        }
    }
}

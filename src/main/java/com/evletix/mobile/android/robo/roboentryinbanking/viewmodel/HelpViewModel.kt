/*
 * Loads callback-help choices and sends help emails through the repository, and publishes each
 * result to LiveData that the screen observes. fetchCallbackLookup and sendEmail each launch on
 * viewModelScope and switch to the injected ioContext for the repository call, so their results
 * are posted with postValue rather than set directly. buildEmailBody builds an HTML body with
 * every field escaped, ready to pass to sendEmail as its body.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.roboentryinbanking.model.HelpChoice
import com.evletix.mobile.android.robo.roboentryinbanking.model.HelpOption
import com.evletix.mobile.android.robo.roboentryinbanking.repo.RoboMessageRepository
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.CallBackObject
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchCallbackLookupResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HelpViewModel(
    private val digitalIdRepository: IDigitalIdRepository,
    private val helpRepository: RoboMessageRepository,
    private val ioContext: CoroutineContext
) : ViewModel() {

    /**
     * Receives only HelpChoice entries for callback code 3; entries for other codes never reach
     * it.
     */
    val callbackOptions = MutableLiveData<ArrayList<HelpChoice>>()
    /**
     * Set only by fetchCallbackLookup, when the lookup response carries no data.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * True only when the email response type is SUCCESS; every other response type posts false.
     */
    val emailSent = MutableLiveData<Boolean>()

    private fun publishCallbackOptions(callbackItems: ArrayList<CallBackObject>?) {
        val helpOptions = ArrayList<HelpOption>()
        val helpChoices = ArrayList<HelpChoice>()
        // A null list posts nothing, so observers keep their last value, while an empty list posts
        // an empty list.
        callbackItems?.let { callBackItems ->
            callBackItems.forEach {
                helpOptions.add(HelpOption(it.code.toInt(), it.description))
                it.options.forEach { option ->
                    // choices are only collected for callback code 3
                    if (it.code == 3) {
                        // For example, an item with code 3 and two options adds two choices, both
                        // with code 3, while an item with code 1 adds none.
                        helpChoices.add(HelpChoice(it.code.toInt(), option.description))
                    }
                }
            }

            callbackOptions.postValue(helpChoices)
        }

    }

    /**
     * Reads the stored address from the digital-ID repository and can return null.
     */
    fun getEmailAddress(): String? = digitalIdRepository.emailAddress

    private fun escapeHtml(text: String): String {
        // Replaces characters such as <, > and & with their HTML entities.
        return TextUtils.htmlEncode(text)
    }

    fun buildEmailBody(
        action: String,
        name: String,
        surname: String,
        cellNumber: String,
        emailAddress: String,
        product: String,
        topic: String,
        issue: String
    ): String {
        // Every value goes through escapeHtml, so markup typed in a field shows as the text typed
        // ("<b>Jo</b>" becomes "&lt;b&gt;Jo&lt;/b&gt;") instead of becoming part of the email's HTML.
        return "<html><body><p>Action: ${escapeHtml(action)}</p>" +
                "<p>Name: ${escapeHtml(name)}</p>" +
                "<p>Surname: ${escapeHtml(surname)}</p>" +
                "<p>Cell number: ${escapeHtml(cellNumber)}</p>" +
                "<p>Email Address: ${escapeHtml(emailAddress)}</p>" +
                "<p>Product: ${escapeHtml(product)}</p>" +
                "<p>Topic: ${escapeHtml(topic)}</p>" +
                "<p>Problem Description: ${escapeHtml(issue)}</p></body></html>"
    }


    fun fetchCallbackLookup() {
        viewModelScope.launch {
            withContext(ioContext) {

                val request = helpRepository.sendRequest()

                if (request.data != null) {
                    // When getCallBackObjects gives null, nothing is posted.
                    val callBackObjects = request.data as FetchCallbackLookupResponse?
                    publishCallbackOptions(callBackObjects?.getCallBackObjects())
                } else {
                    // On failure, only the error message changes and callbackOptions keeps its
                    // last value.
                    errorMessage.postValue(request.response.message)
                }
            }
        }
    }

    fun sendEmail(subject: String, body: String, emailAddress: String?, territory: String) {
        viewModelScope.launch {
            withContext(ioContext) {
                val request =
                    helpRepository.sendEmail(subject, body, emailAddress, territory)

                if (request.response.responseType == ResponseType.SUCCESS) {
                    emailSent.postValue(true)
                } else {
                    emailSent.postValue(false)
                }
            }
        }
    }
}

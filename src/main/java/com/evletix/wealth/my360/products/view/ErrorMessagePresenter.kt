/*
 * Turns errors into on-screen messages through an optional framework listener, falling back to a
 * technical-error text when the error carries none. handleError shows a plain message built from
 * ErrorMessage. The retry paths show the throwable's own message with a Retry action that runs the
 * given RetryAction. handleErrorWithHandler always asks for the retry button. With a null listener
 * nothing is shown.
 */
package com.evletix.wealth.my360.products.view

import android.content.Context
import android.view.View
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.base.ErrorHandler
import com.evletix.wealth.my360.base.ErrorMessage
import com.evletix.wealth.my360.base.handler.RetryAction

class ErrorMessagePresenter(
    view: View,
    private val listener: com.evletix.mobileframework.android.util.ErrorHandler?
) : ErrorHandler {
    private val context: Context = view.context
    /**
     * Resolved once at construction from the view's context, so every later fallback reuses this
     * same string.
     */
    private val defaultErrorMessage: String = context.getString(R.string.technical_error_try_later)
    private fun messageOrDefault(message: String?): String {
        return message ?: defaultErrorMessage
    }

    /**
     * Invoked from the Retry button's click listener. Only the retry action is run; the clicked
     * view is not used.
     */
    private fun performRetry(retryHandler: RetryAction, view: View?) {
        retryHandler.run()
    }

    override fun handleError(throwable: Throwable?) {
        val errorMessage: String = messageOrDefault(ErrorMessage(throwable).errorMessage)
        if (listener != null) {
            listener.showMessage(errorMessage, ResponseType.ERROR)
        }
    }

    override fun handleErrorWithRetry(
        error: Throwable,
        retryHandler: RetryAction,
        showRetry: Boolean
    ) {
        // When showRetry is false this method shows nothing at all, not even a plain message.
        if (showRetry) {
            listener?.showMessageWithAction(
                messageOrDefault(error.message),
                context.getString(R.string.retry),
                ResponseType.ERROR,
                View.OnClickListener { view: View? -> performRetry(retryHandler, view) },
                false
            )
        }
    }

    override fun handleErrorWithHandler(error: Throwable, retryHandler: RetryAction) {
        handleErrorWithRetry(error, retryHandler, true)
    }
}

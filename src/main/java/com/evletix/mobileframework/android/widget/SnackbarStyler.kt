package com.evletix.mobileframework.android.widget

import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Applies custom stylings from [SnackbarStyles] to a [Snackbar] depending on a [ResponseType].
 *
 * Both [ResponseType.SUCCESS] and [ResponseType.STEPUP] map to [SnackbarStyles.applyPositiveStyle],
 * [ResponseType.INFO] maps to [SnackbarStyles.applyMediumGreyStyle], [ResponseType.WARNING] maps to
 * [SnackbarStyles.applyExtended03Style] and every other type maps to
 * [SnackbarStyles.applyNegativeStyle].
 *
 * Subclasses can override [applyHandler] to customise how the chosen handler is applied.
 */
open class SnackbarStyler {

  /**
   * A null handler leaves the snackbar unstyled. handlerFor never returns null, so this only
   * happens when a subclass passes null itself.
   */
  protected open fun applyHandler(snackbar: Snackbar, handler: ((Snackbar) -> Unit)?) {
    handler?.invoke(snackbar)
  }

  fun showStyled(
    snackbar: Snackbar,
    responseType: ResponseType
  ) {
    applyHandler(snackbar, handlerFor(responseType))
  }

  /**
   * Every type not listed, such as ERROR or UNKNOWN_DEFAULT, falls through to the negative style.
   */
  private fun handlerFor(type: ResponseType): (Snackbar) -> Unit {
    return when (type) {
      ResponseType.SUCCESS,
      ResponseType.STEPUP -> SuccessHandler

      ResponseType.INFO -> InfoHandler
      ResponseType.WARNING -> WarningHandler

      else -> DefaultHandler
    }
  }

  /**
   * The handlers are stateless singletons, shared by every styler. Their named apply methods let
   * subclasses apply one style directly, without going through a ResponseType.
   */
  protected object DefaultHandler : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) = applyDefault(snackbar)
    fun applyDefault(snackbar: Snackbar) = SnackbarStyles.applyNegativeStyle(snackbar)
  }

  protected object SuccessHandler : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) = applySuccess(snackbar)
    fun applySuccess(snackbar: Snackbar) = SnackbarStyles.applyPositiveStyle(snackbar)
  }

  protected object WarningHandler : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) = applyWarning(snackbar)
    fun applyWarning(snackbar: Snackbar) = SnackbarStyles.applyExtended03Style(snackbar)
  }

  protected object InfoHandler : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) = applyInfo(snackbar)
    fun applyInfo(snackbar: Snackbar) = SnackbarStyles.applyMediumGreyStyle(snackbar)
  }
}

/*
 * Models analytics events as one open base class that holds shared screen and product context,
 * with nested subclasses for application steps, e-commerce, forms, interactions, screen views and
 * errors. Each subclass adds its own constructor fields, and nested enums give every state a text
 * label. Subclasses call the base's no-argument constructor, so the context fields start with
 * defaults that repeat their names until the caller sets them.
 */
package com.evletix.mobile.android.analytics.wrapper.event

/**
 * The context properties are mutable vars, so they are set after construction. The data class
 * subclasses build equals, hashCode and toString only from their own constructor parameters, so
 * two events that differ only in these fields compare equal.
 */
open class AnalyticEvent(var sectionName: String = "sectionName",
                         var screenName: String = "screenName",
                         var productName: String = "productName",
                         var screenDescription: String? = "screenDescription",
                         var analyticEvent:String? = "analyticEvent",
                         var additionalData: Map<String, String> = mapOf()) {
    /**
     * Both error subclasses construct this with its defaults, so errorMessage and errorCode must
     * be assigned afterwards to carry real values.
     */
    abstract class ErrorEvent(var errorMessage: String = "errorMessage",
                              var errorCode: String ="errorCode") : AnalyticEvent() {

    }

    data class ApplicationEvent(val originationApplicationName: String,
                                val applicationStep: String,
                                val applicationId: String,
                                val applicationState: ApplicationState) : AnalyticEvent() {
        /**
         * This label is private, as in ECommerceState, so unlike the other nested enums only code
         * inside the enum can read it.
         */
        enum class ApplicationState(private val label: String) {
            STARTED("started"),
            COMPLETE("completed"),
            OFFER_MADE("offer made"),
            REJECTED("rejected")
        }
    }

    data class ECommerceEvent(val productString: String = "product information", val currencyCode: String = "ZAR",
                              val eCommerceState: ECommerceState = ECommerceState.PRODUCT_VIEW) : AnalyticEvent() {
        enum class ECommerceState(private val label: String) {
            PRODUCT_VIEW("view product"),
            PRODUCT_PURCHASE("purchase product"),
            MULTI_PURCHASE("multiple offers"),
            ADD_TO_CART("add to cart"),
            REMOVE_FROM_CART("remove product"),
            VIEW_CART("view products in cart"),
            CHECKOUT("checkout cart");
        }
    }

    data class FormEvent(val formName: String, val formState: FormState) : AnalyticEvent() {
        enum class FormState(val label: String) {
            STARTED("started"),
            COMPLETED("complete"),
            ABANDON("abandon")
        }
    }

    data class InteractionEvent(val linkName: String = "linkText",
                                val linkIntent: LinkIntent = InteractionEvent.LinkIntent.CONFIRMATIONAL,
                                val linkScope: String = "linkScope") : AnalyticEvent() {
        enum class LinkIntent(val label: String) {
            CONFIRMATIONAL("confirmational"),
            INFORMATIONAL("informational"),
            NAVIGATIONAL("navigational"),
            TRANSACTIONAL("transactional"),
            QUERY("query"),
            SOCIAL("social")
        }
    }

    data class ScreenViewEvent(val viewType: ViewType = ScreenViewEvent.ViewType.PAGE) : AnalyticEvent() {
        enum class ViewType(val label: String) {
            PAGE("page"),
            DIALOG("popup"),
            SCREEN("screen")
        }
    }
    data class ServiceErrorEvent(val errorType: ErrorType = ErrorType.SERVICE,
                        val serviceUrl: String = "serviceUrl"):ErrorEvent()
    data class UiValidationErrorEvent(val errorType: ErrorType = ErrorType.UI,
                                      val errorField : String = "errorField",
                                      val serviceUrl : String = "serviceUrl") :ErrorEvent()
    /**
     * Both error events share this enum. ServiceErrorEvent defaults to SERVICE and
     * UiValidationErrorEvent defaults to UI, so BUSINESS or CLIENT must be passed explicitly.
     */
    enum class ErrorType(val label: String) {
        SERVICE("service"),
        BUSINESS("business"),
        UI("ui validation"),
        CLIENT("client side")
    }
}

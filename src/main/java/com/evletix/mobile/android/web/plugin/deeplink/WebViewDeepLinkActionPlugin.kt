/*
 * Opens a full-screen web view for a deep link. dispatchAction reads a url, an optional context
 * map and an optional token key from the action data, configures the injected
 * WebViewIntentBuilder, then builds and starts the intent. The context map travels in the intent
 * wrapped in ParcelableContext, whose writeToParcel and CREATOR must keep the same field order.
 */
package com.evletix.mobile.android.web.plugin.deeplink

import android.app.Application
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobile.android.web.feature.WebFeature
import com.evletix.mobileframework.library.features.FeatureToggler

class WebViewDeepLinkActionPlugin(
    private val webIntentBuilder: WebViewIntentBuilder,
    private val context: Application
) : DeepLinkHandler {

    override fun getActionType(): DeepLinkingActionType = DeepLinkingActionType.FULLSCREEN_WEB_VIEW

    override fun dispatchAction(actionData: Any?) {
        val data = actionData as? Map<*, *> ?: return
        val url = data["url"] as? String ?: return
        // A missing or non-map "context" becomes an empty map, so a ParcelableContext is attached
        // on every dispatch; the cast is unchecked, so string keys are not verified here.
        val contextMap = data["context"] as? Map<String, Any> ?: emptyMap()
        val tokenKey = data["tokenKey"] as? String
        val hashMapOfContext = HashMap(contextMap)
        tokenKey?.let {
            // The feature flag picks the builder call: with it on, "a b" is passed as ["a", "b"];
            // with it off, "a b" goes whole to setTokenKey with null.
            if (FeatureToggler.isEnabled(WebFeature.SET_SCOPE_ON_DEEPLINK)) {
                // The token key is split into its space-separated parts
                webIntentBuilder.putStringList(
                    "",
                    it.split(" ")
                )
            } else {
                webIntentBuilder.setTokenKey(it, null)
            }
        }
        webIntentBuilder.setTitle(url)
        webIntentBuilder.setParcelableExtra(ParcelableContext(hashMapOfContext))
        // NEW_TASK is needed because the start comes from the Application context.
        context.startActivity(webIntentBuilder.build().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    }

    @Keep
    data class ParcelableContext(val context: Map<String, Any?>?) : Parcelable {
        override fun describeContents() = 0

        /**
         * Layout is an int 0 for a null map, or 1 followed by the entry count and then each key
         * string and its value from writeValue.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (context == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(context.size)
                context.forEach {
                    dest.writeString(it.key)
                    dest.writeValue(it.value)
                }
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ParcelableContext> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ParcelableContext {
                    // Reads in the same order writeToParcel wrote; values are resolved with this
                    // class's class loader, and a LinkedHashMap keeps the written entry order.
                    val contextMap = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val map = LinkedHashMap<String?, Any?>(size)
                        for (i in 0 until size) {
                            map[parcel.readString()] = parcel.readValue(ParcelableContext::class.java.classLoader)
                        }
                        map as Map<String, Any?>
                    }
                    return ParcelableContext(contextMap)
                }

                override fun newArray(size: Int): Array<ParcelableContext?> = arrayOfNulls(size)
            }
        }
    }
}

/*
 * Launches StatusPageActivity and finds its web view by the resource name web_view. It then calls
 * the JavaScript interface registered as Android directly with the VERSION_CHECK key, an empty
 * JSON body and the callback names ok and failed. After the main looper has run its queued work,
 * the app's answer shows as the web view's last loaded URL, which must be a javascript: call to ok
 * that carries appVersion.
 */
package com.evletix.mobileframework.android.bridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.evletix.mobile.android.platform.statuspage.StatusPageActivity;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's callNative reaches the handler registered for its key; the answer goes to the page's callback. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void aVersionCheckAnswersThePagesSuccessCallback() {
        Activity page = new Screen().launch(StatusPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatusPageActivity.class)).getTop();
        WebView web = page.findViewById(page.getResources().getIdentifier("web_view", "id", page.getPackageName()));

        ((SbgJavaScriptInterface<?>) shadowOf(web).getJavascriptInterface("Android")).callNative("VERSION_CHECK", "{}", "ok", "failed");
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:ok(") && answer.contains("appVersion"));
    }
}

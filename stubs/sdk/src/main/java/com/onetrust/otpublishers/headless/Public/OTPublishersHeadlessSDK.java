// Stand-in for the OneTrust headless consent SDK (otpublishers): starts at once, shows no UI, records no consent.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    public OTPublishersHeadlessSDK(Context context) {
    }

    public void startSDK(String domainUrl, String domainId, String language, Object params, OTCallback callback) {
        callback.onSuccess(new OTResponse("success"));
    }

    public JSONObject getBannerData() {
        return new JSONObject();
    }

    public void setupUI(AppCompatActivity activity, int uiType) {
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
    }

    public int getConsentStatusForGroupId(String groupId) {
        return 0;
    }

    public String getOTConsentJSForWebView() {
        return "";
    }
}

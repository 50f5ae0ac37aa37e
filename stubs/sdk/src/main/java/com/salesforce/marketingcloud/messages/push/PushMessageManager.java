// Stand-in for the Salesforce Marketing Cloud SDK (PushMessageManager, not served): keeps the push switch; no push token without a push service.
package com.salesforce.marketingcloud.messages.push;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessageManager {
    private boolean pushEnabled;

    public boolean enablePush() {
        pushEnabled = true;
        return true;
    }

    public boolean disablePush() {
        pushEnabled = false;
        return true;
    }

    public String getPushToken() {
        return null;
    }

    public JSONObject getPushDebugInfo() {
        try {
            return new JSONObject().put("pushEnabled", pushEnabled);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}

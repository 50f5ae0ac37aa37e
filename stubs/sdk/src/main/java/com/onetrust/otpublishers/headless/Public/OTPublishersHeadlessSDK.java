// Stand-in for the OneTrust headless consent SDK (otpublishers): starts at once, shows no banner; its preference centre is
// a plain dialog of the consent groups, whose choices it keeps on the device and announces with the SDK's
// "OTConsentUpdated" broadcast (a group not yet chosen reads -1, a consent 1, a refusal 0).
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    private static final String[] GROUPS = {"C0001", "C0002", "C0003", "C0004", "C0005"};
    private static final String[] NAMES = {"Strictly necessary", "Performance", "Functional", "Targeting", "Social media"};

    private final Context context;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences kept() {
        return context.getSharedPreferences("onetrust-consent", Context.MODE_PRIVATE);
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
        boolean[] chosen = new boolean[GROUPS.length];
        for (int i = 0; i < GROUPS.length; i++) chosen[i] = getConsentStatusForGroupId(GROUPS[i]) == 1;
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMultiChoiceItems(NAMES, chosen, (dialog, which, on) -> chosen[which] = on)
                .setPositiveButton("Save", (dialog, which) -> {
                    SharedPreferences.Editor edit = kept().edit();
                    for (int i = 0; i < GROUPS.length; i++) edit.putInt(GROUPS[i], chosen[i] ? 1 : 0);
                    edit.apply();
                    context.sendBroadcast(new Intent("OTConsentUpdated").setPackage(context.getPackageName()));
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public int getConsentStatusForGroupId(String groupId) {
        return kept().getInt(groupId, -1);
    }

    public String getOTConsentJSForWebView() {
        return "";
    }
}

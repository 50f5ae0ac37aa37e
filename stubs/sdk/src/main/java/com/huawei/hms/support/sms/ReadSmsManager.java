// Stand-in for Huawei Mobile Services (HMS SMS reader): no SMS is ever read.
package com.huawei.hms.support.sms;

import android.app.Activity;
import com.huawei.hmf.tasks.Task;

public final class ReadSmsManager {
    public static Task<Void> startConsent(Activity activity, String phoneNumber) {
        return new Task<>();
    }
}

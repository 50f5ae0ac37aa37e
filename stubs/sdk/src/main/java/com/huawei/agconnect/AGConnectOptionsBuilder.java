// Stand-in for Huawei AppGallery Connect (agconnect-core): no configuration values.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        return new AGConnectOptions();
    }
}

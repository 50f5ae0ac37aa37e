// Stand-in for Huawei AppGallery Connect (agconnect-core).
package com.huawei.agconnect;

public class AGConnectOptions {
    public String getString(String path) {
        return "";
    }
}

// Stand-in for Huawei Mobile Services (hmf tasks).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}

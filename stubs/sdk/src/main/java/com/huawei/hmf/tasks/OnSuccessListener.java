// Stand-in for Huawei Mobile Services (hmf tasks).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

// Stand-in for Huawei Mobile Services (hmf tasks): a task made with its result has succeeded; one made
// without never completes.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final boolean done;
    private final T result;

    public Task() {
        this(false, null);
    }

    public Task(T result) {
        this(true, result);
    }

    private Task(boolean done, T result) {
        this.done = done;
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (done) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}

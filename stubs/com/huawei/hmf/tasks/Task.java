// Stand-in for Huawei's SDK (HMS tasks): a task that is already complete when it is returned.
package com.huawei.hmf.tasks;

import com.huawei.hms.common.ApiException;

public class Task<T> {
    private final T result;
    private final Exception exception;

    /** Fails with an ApiException of the status code, unless the code is 0. */
    public Task(T result, int statusCode) {
        this.result = result;
        this.exception = statusCode == 0 ? null : new ApiException(statusCode);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}

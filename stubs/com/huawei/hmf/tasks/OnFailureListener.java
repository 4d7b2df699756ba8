// Stand-in for Huawei's SDK (HMS tasks).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}

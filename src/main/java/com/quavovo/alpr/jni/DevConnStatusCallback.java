/*
 * handleId and status have no setter in this class. CALLBACK forwards their current values to the
 * listener given to the constructor and does nothing when that listener is null.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备连接状态回调
 */
public class DevConnStatusCallback {
    private int handleId;
    private int status;
    private IDevConnStatusCallback devConnStatusCb;

    public DevConnStatusCallback(IDevConnStatusCallback cb) {
        devConnStatusCb = cb;
    }

    public void CALLBACK() {
        if (devConnStatusCb != null) {
            devConnStatusCb.devConnStatusCallback(handleId, status);
        }
    }
}

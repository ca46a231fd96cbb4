/*
 * Owns one DevStatus created in the constructor and passes that same instance to the listener on
 * each CALLBACK. It does not check the listener for null.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备状态回调
 */
public class DevStatusCallback {
    private DevStatus devStatus;
    private IDevStatusCallback devStatusCb;

    public DevStatusCallback(IDevStatusCallback cb) {
        devStatus = new DevStatus();
        devStatusCb = cb;
    }

    public void CALLBACK() {
        devStatusCb.devStatusCallback(devStatus);
    }
}

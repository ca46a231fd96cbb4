/*
 * Listener that receives the DevStatus instance passed by DevStatusCallback.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备状态回调
 */
public interface IDevStatusCallback {
    void devStatusCallback(DevStatus devStatus);
}

/*
 * Listener that receives a device handle ID and a connection status code.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备连接状态回调
 */
public interface IDevConnStatusCallback {
    void devConnStatusCallback(int handleId, int status);
}

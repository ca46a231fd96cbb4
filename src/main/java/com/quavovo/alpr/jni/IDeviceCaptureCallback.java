/*
 * Listener that receives a captured image buffer together with its valid length.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 图片抓拍回调
 */
public interface IDeviceCaptureCallback {
    void deviceCaptureCallback(byte[] buf, int len);
}

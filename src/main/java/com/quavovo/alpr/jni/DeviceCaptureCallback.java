/*
 * Holds a capture buffer and its length, which have no setter here. On CALLBACK it passes them to
 * the listener unless the listener is null.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 图片抓拍回调
 */
public class DeviceCaptureCallback {
    private byte[] buf;
    private int len;
    private IDeviceCaptureCallback deviceCaptureCb;

    public DeviceCaptureCallback(IDeviceCaptureCallback cb) {
        deviceCaptureCb = cb;
    }

    public void CALLBACK() {
        if (deviceCaptureCb != null) {
            deviceCaptureCb.deviceCaptureCallback(buf, len);
        }
    }
}

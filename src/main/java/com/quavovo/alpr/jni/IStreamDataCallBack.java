/*
 * Listener that receives a video stream buffer together with its valid length.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 视频数据回调
 */
public interface IStreamDataCallBack {
    void streamDataCallback(byte[] buf, int len);
}

/*
 * Listener that receives one RECOG_ALL_INFO recognition result per call.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 车牌识别结果回调
 */
public interface IRecogAllInfoCallback {
    void recogAllInfoCallback(RECOG_ALL_INFO recogAllInfo);
}

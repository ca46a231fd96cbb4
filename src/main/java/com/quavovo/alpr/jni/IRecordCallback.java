/*
 * Listener that receives a recording result code and a file path.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 录像回调
 */
public interface IRecordCallback {
    void recordCallback(int code, String path);
}

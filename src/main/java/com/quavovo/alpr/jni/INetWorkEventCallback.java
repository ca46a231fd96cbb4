/*
 * Listener for a network event, notified with no arguments.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 网络事件回调
 */
public interface INetWorkEventCallback {
    void netWorkEventCallback();
}

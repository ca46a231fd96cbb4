/*
 * Carries the auxiliary camera status byte, set to -1 by the constructor, and prints it as text
 * like {status:-1}.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 辅助摄像机状态
 */
public class AuxCameraStatus {
    public byte status; // 辅助摄像机状态：0：断开 1：连接，默认 -1 表示不支持此功能

    public AuxCameraStatus() {
        status = -1;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("status:").append(status);
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Pairs a sensitivity level, 1 to 10 per its comment, with a day/night brightness mode byte and
 * prints both in braces.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 亮度和灵敏度设置
 */
public class DefBrightness {
    public short defSensitiveValue; // 灵敏度参数：低->高（1，10）
    public byte defBrightness; // 亮度分级参数：0：白天模式 1：夜晚模式

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("defSensitiveValue:").append(defSensitiveValue).append(",");
        sb.append("defBrightness:").append(defBrightness);
        sb.append("}");
        return sb.toString();
    }
}

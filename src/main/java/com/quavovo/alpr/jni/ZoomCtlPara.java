/*
 * Holds a zoom lens command and its step speed, and renders both as a brace-wrapped key:value
 * string.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 镜头变倍参数
 */
public class ZoomCtlPara {
    public int cmd;       // 变倍镜头指令：0:停 1:全局快速变倍 2:手动拉远 3:手动拉近
    public int stepSpeed; // 变倍镜头步进速度：0-100

    /**
     * For example, cmd 2 with stepSpeed 50 yields {cmd:2,stepSpeed:50}.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("cmd:").append(cmd).append(",");
        sb.append("stepSpeed:").append(stepSpeed);
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Holds a focus command (stop, fast global focus, manual far or manual near per its comment) and a
 * step speed of 0 to 100. Both are printed as a braced pair.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 镜头聚焦参数
 */
public class FocusCtlPara {
    public int cmd;       // 聚焦镜头指令：0:停 1:全局快速聚焦 2:手动聚远 3:手动聚近
    public int stepSpeed; // 聚焦镜头步进速度：0-100

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("cmd:").append(cmd).append(",");
        sb.append("stepSpeed:").append(stepSpeed);
        sb.append("}");
        return sb.toString();
    }
}

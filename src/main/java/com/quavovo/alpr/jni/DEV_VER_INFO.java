/*
 * Holds the algorithm library, firmware and ADK version strings of a device and renders them in
 * braces as name:value pairs. Unset versions print as null.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备版本信息
 */
public class DEV_VER_INFO {
    public String algorithm_Ver;	// 算法静态库APIlib 版本
    public String firm_Ver;			// 设备固件版本
    public String adk_Ver;			// ADK(arm底层) 版本

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("algorithm_Ver:").append(algorithm_Ver).append(",");
        sb.append("firm_Ver:").append(firm_Ver).append(",");
        sb.append("adk_Ver:").append(adk_Ver);
        sb.append("}");
        return sb.toString();
    }

}

/*
 * Holds a license type and a status code and prints them in braces. Per the field comments, type
 * 0/1 means basic or hardware-decoding license, and status 0/1 means absent or granted.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备授权信息
 */
public class DevLicense {
    public int licenseType; // 授权类型：0：基本授权 1:网络硬解码授权
    public int licenseStatus; // 授权状态：0：无授权 1：授权

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("licenseType:").append(licenseType).append(",");
        sb.append("licenseStatus:").append(licenseStatus);
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Holds a device serial number, an encoded content string, its length and a license string. It
 * prints them as a braced name:value list in which unset strings appear as null.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备SN号
 */
public class DEVSN {
    public String szDevSN;
    public String szEncContent;
    public long szLen;
    public String szLicense;

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("szDevSN:").append(szDevSN).append(",");
        sb.append("szEncContent:").append(szEncContent).append(",");
        sb.append("szLen:").append(szLen).append(",");
        sb.append("szLicense:").append(szLicense);
        sb.append("}");
        return sb.toString();
    }
}

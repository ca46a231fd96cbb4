/*
 * Holds FTP upload settings: enable and passive-mode flags, server port and host, login name,
 * password and upload path. The defaults are client disabled, active mode, port 0, and empty
 * credentials and path, while remoteHost starts null. equals compares all seven fields and uses
 * Objects.equals for the strings, so a null host compares without throwing. clone makes a shallow
 * copy.
 */
package com.quavovo.alpr.jni;

import java.util.Objects;

/**
 * @Description: FTP配置
 */
public class FtpClientCfg implements Cloneable {
    public boolean enable = false;	       // 使能标志：TRUE:使能，FALSE:禁用
    public boolean pasvMode = false;	   // 服务器为主动模式还是被动模式：默认主动模式
    public short remotePort = 0;		   // FTP服务器端口
    /**
     * The only field left null by default, so toString prints it as null until it is set.
     */
    public String remoteHost;		       // ftp服务器IP
    public String userName = "";	       // FTP登录名
    public String passWord = "";	       // FTP登录密码
    public String uploadPath = "";	       // FTP服务器存储的文件路径：前端设置的路径相对于ftp服务器存储的路径

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("enable:");
        sb.append(enable).append(",");
        sb.append("pasvMode:");
        sb.append(pasvMode).append(",");
        sb.append("remotePort:");
        sb.append(remotePort).append(",");
        sb.append("remoteHost:");
        sb.append(remoteHost).append(",");
        sb.append("userName:");
        sb.append(userName).append(",");
        sb.append("passWord:");
        sb.append(passWord).append(",");
        sb.append("uploadPath:");
        sb.append(uploadPath);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Two default instances compare equal: both have a null remoteHost and empty strings in the
     * other string fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FtpClientCfg) {
            FtpClientCfg p = (FtpClientCfg) obj;
            if (enable != p.enable) {
                return false;
            }
            if (pasvMode != p.pasvMode) {
                return false;
            }
            if (remotePort != p.remotePort) {
                return false;
            }
            // Objects.equals treats two nulls as equal and a single null as unequal, without
            // throwing.
            if (!Objects.equals(remoteHost, p.remoteHost)) {
                return false;
            }
            if (!Objects.equals(userName, p.userName)) {
                return false;
            }
            if (!Objects.equals(passWord, p.passWord)) {
                return false;
            }
            if (!Objects.equals(uploadPath, p.uploadPath)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Cloneable is implemented, so super.clone succeeds and the catch branch is not reached.
     * String references are shared, not copied.
     */
    public Object clone() {
        FtpClientCfg o = null;
        try {
            o = (FtpClientCfg) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}

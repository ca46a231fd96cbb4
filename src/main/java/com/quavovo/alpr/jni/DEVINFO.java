/*
 * Describes a device connection: address, UID, P2P flag, ports, login credentials, picture save
 * path, device series type and a pull handle. Every String field starts as an empty string, so
 * equals can call equals on each one without a null check unless a caller assigns null. equals
 * compares all eleven fields, and clone makes a shallow field copy through Object.clone.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备信息
 */
public class DEVINFO implements Cloneable {
    /**
     * Initialized in the constructor and not at declaration, but like the other strings it starts
     * empty, not null.
     */
    public String ipAddr;
    public String devUid = new String();// p2p id或类型ID
    public short ifOpenP2p;				// 是否开启p2p
    public short u16port;				// 设备端口
    public String userName = new String();	// 登录名
    public String password = new String();	// 登录密码
    public String picturesSavePath = new String();// 图片保存路径
    public short alprPort;						// 车牌数据接收端口
    public short alprPullPort;					// 码流拉流端口
    public short lprDevType;	                // 设备系列类型
    public long pullHandle;

    public DEVINFO() {
        ipAddr = new String();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("ipAddr:").append(ipAddr).append(",");
        sb.append("devUid:").append(devUid).append(",");
        sb.append("ifOpenP2p:").append(ifOpenP2p).append(",");
        sb.append("u16port:").append(u16port).append(",");
        sb.append("userName:").append(userName).append(",");
        sb.append("password:").append(password).append(",");
        sb.append("picturesSavePath:").append(picturesSavePath).append(",");
        sb.append("alprPort:").append(alprPort).append(",");
        sb.append("alprPullPort:").append(alprPullPort).append(",");
        sb.append("lprDevType:").append(lprDevType).append(",");
        sb.append("pullHandle:").append(pullHandle);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Compares field by field and returns false at the first difference. If a String field on this
     * instance was set to null, the call on it throws NullPointerException. A null on the other
     * object just yields false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for a null obj, so null falls through to the final return false.
        if (obj instanceof DEVINFO) {
            DEVINFO p = (DEVINFO) obj;
            if (!ipAddr.equals(p.ipAddr)) {
                return false;
            }
            if (!devUid.equals(p.devUid)) {
                return false;
            }
            if (ifOpenP2p != p.ifOpenP2p) {
                return false;
            }
            if (u16port != p.u16port) {
                return false;
            }
            if (!userName.equals(p.userName)) {
                return false;
            }
            if (!password.equals(p.password)) {
                return false;
            }
            if (!picturesSavePath.equals(p.picturesSavePath)) {
                return false;
            }
            if (alprPort != p.alprPort) {
                return false;
            }
            if (alprPullPort != p.alprPullPort) {
                return false;
            }
            if (lprDevType != p.lprDevType) {
                return false;
            }
            if (pullHandle != p.pullHandle) {
                return false;
            }
            return true;
        }
        return false;
    }

    public Object clone() {
        DEVINFO o = null;
        try {
            // The class implements Cloneable, so super.clone does not throw here and the null path
            // is not reached. Primitive values and String references are copied as they are.
            o = (DEVINFO) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}

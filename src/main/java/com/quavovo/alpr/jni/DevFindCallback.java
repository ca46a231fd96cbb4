/*
 * Holds one discovered device's network details as public fields: addresses, ports, MAC, ID, name,
 * channel count and type.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备搜索回调
 */
public class DevFindCallback {
    public String ip;
    public int portWeb;
    public int portListen;
    public String subMask;
    public String gateway;
    public String multiAddr;
    public String dnsAddr;
    public String macAddr;
    public int multiPort;
    public long deviceID;
    public String devName;
    public int channelNum;
    public short deviceType;
    public int findCount;

    /**
     * Only prints a marker line and ip to standard output. None of the other fields is used here.
     */
    public void CALLBACK() {
        System.out.println("CALLBACK");
        System.out.println("ip:" + ip);
    }
}

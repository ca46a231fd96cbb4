/*
 * Describes a device: software and hardware versions, serial number, name, type, alarm input count
 * and a WebApiVer. toString gives a braced name:value dump that embeds webApiVer's own text.
 * equals compares all seven fields.
 */
package com.quavovo.alpr.jni;

import java.util.Objects;

/**
 * @Description: 设备信息
 */
public class DeviceParam implements Cloneable {
    public String softwareVer;		// 软件版本
    public String hardwareVer;		// 硬件版本
    public String serialNum;		// 序列号
    public String dvrName;			// 设备名称
    public byte dvrType;			// 设备类型
    public byte alarmInPortNum;		// IO报警输入口数
    /**
     * Created at declaration, so a fresh instance meets the non-null requirement that equals
     * places on this field.
     */
    public WebApiVer webApiVer = new WebApiVer();	// WEB版本

    public DeviceParam() {

    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("softwareVer:").append(softwareVer).append(",");
        sb.append("hardwareVer:").append(hardwareVer).append(",");
        sb.append("serialNum:").append(serialNum).append(",");
        sb.append("dvrName:").append(dvrName).append(",");
        sb.append("dvrType:").append(dvrType).append(",");
        sb.append("alarmInPortNum:").append(alarmInPortNum).append(",");
        // Appended through its own toString, or as the text null if it was cleared.
        sb.append("webApiVer:").append(webApiVer);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Equal only when every field matches. The four strings are compared with Objects.equals, so a
     * null string does not throw; webApiVer must be non-null on this instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeviceParam) {
            DeviceParam p = (DeviceParam) obj;
            if (!Objects.equals(softwareVer, p.softwareVer)) {
                return false;
            }
            if (!Objects.equals(hardwareVer, p.hardwareVer)) {
                return false;
            }
            if (!Objects.equals(serialNum, p.serialNum)) {
                return false;
            }
            if (!Objects.equals(dvrName, p.dvrName)) {
                return false;
            }
            if (dvrType != p.dvrType) {
                return false;
            }
            if (alarmInPortNum != p.alarmInPortNum) {
                return false;
            }
            // Delegates to WebApiVer.equals, so this check is exactly as strict as that method.
            // The other object's webApiVer may be null here, since it is only passed as the
            // argument.
            if (!webApiVer.equals(p.webApiVer)) {
                return false;
            }
            return true;
        }
        return false;
    }
}

/*
 * Holds the plate number sent as Wiegand output and prints it, e.g. {plate:A11111}, or
 * {plate:null} when unset.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 韦根数据
 */
public class WiegandData {
    public String plate; // 韦根输出的车牌号码

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("plate:").append(plate);
        sb.append("}");
        return sb.toString();
    }
}

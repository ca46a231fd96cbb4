/*
 * Reports device status: two auxiliary camera statuses plus heartbeat, gate switch, gate run,
 * vibration and light sensor values. The constructor fills the camera array and sets every scalar
 * to -1, which the field comments give as the marker for an unsupported function. A value left
 * untouched therefore reads as unsupported.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备状态
 */
public class DevStatus {
    public AuxCameraStatus[] auxCameraStatus;
    public int heartBeatStatus;		// 心跳状态：0--1023，默认 -1 表示不支持此功能
    public byte gateSwitchStatus;	// 开关门状态：0：关门 1：开门，默认 -1 表示不支持此功能
    public byte gateRunStatus;	    // 闸机运行状态：1、故障 2、正常运行，默认 -1 表示不支持此功能
    public short feelStatus;	    // 震动状态：1、故障 2、正常运行，默认 -1 表示不支持此功能
    public short photosensitiveValue;// 光敏的状态值，默认 -1 表示不支持此功能

    public DevStatus() {
        // Exactly two slots, each filled at once, so toString can call toString on every element
        // without a null check.
        auxCameraStatus = new AuxCameraStatus[2];
        for (int i = 0; i < 2; ++i) {
            auxCameraStatus[i] = new AuxCameraStatus();
        }
        heartBeatStatus = -1;
        gateSwitchStatus = -1;
        gateRunStatus = -1;
        feelStatus = -1;
        photosensitiveValue = -1;
    }

    /**
     * The scalars are nested in their own braces after the array, for example
     * {auxCameraStatus:[a,b],{heartBeatStatus:-1,...,photosensitiveValue:-1}} for a fresh
     * instance.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("auxCameraStatus:[");
        for (int i = 0; i < auxCameraStatus.length; ++i) {
            sb.append(auxCameraStatus[i].toString());
            if (i != auxCameraStatus.length - 1) {
                sb.append(",");
            }
        }
        sb.append("],");
        sb.append("{");
        sb.append("heartBeatStatus:").append(heartBeatStatus).append(",");
        sb.append("gateSwitchStatus:").append(gateSwitchStatus).append(",");
        sb.append("gateRunStatus:").append(gateRunStatus).append(",");
        sb.append("feelStatus:").append(feelStatus).append(",");
        sb.append("photosensitiveValue:").append(photosensitiveValue);
        sb.append("}");
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Holds camera exposure, gain, noise and sharpening settings as public fields, each preset with a
 * default such as nSpeed 64, nEVBias 1024, iris 5.6 and expTime 16384. Its only behaviour is
 * toString, which renders all 24 fields as one brace-wrapped name:value list. That includes the
 * three fields declared below the method.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 摄像机曝光参数
 */
public class CAMERA_EXP_PARAM {
    // 电子快门速度（0，255）
    public int nSpeed = 64;
    // AE目标亮度（0，7d2）
    public int nEVBias = 1024;
    // 目标亮度区域（0,4）
    public int nTolerance = 2;
    // 背光补偿强度（0，7d2）
    public int nCompensation = 56;
    // 模拟增益上线（0，7d2）
    public int nstAGainRangeMax = 1024;
    // 电子快门时间档位（0-9,1/125k-1/250）
    public int nstExpTimeRangeMax = 0;
    // 总增益切换模拟增益和数字增益的阈值(0-1024) , 0=取Sensor推荐值
    public int nGainThreshold = 1024;
    // 系统最大总增益(0-4096) , 0=自动
    public int nstSysGainRangeMax = 1024;
    // 曝光策略切换  0：白天模式, 1：夜晚模式
    public int enAEStrategyMode = 0;
    // 曝光模式  0:自动, 1:手动(系统默认：0)
    public short enAEMode = 0;
    // 手动模式下电子快门时间(100-31000)  曝光时间倒数，曝光时间1/16384	对应的值为16384
    public int expTime = 16384;
    // 手动模式下虚拟光圈 f1.4-f32
    public float iris = 5.6f;
    // 	DRC独立使能(支持warp)
    public boolean drcEnable = false;
    // 0~1024
    public int aGain = 1024;
    // 0~1024
    public int dGain = 1024;
    // 0~1024
    public int ispDGain = 1024;
    // 0~100
    public int manualNoiseThresh = 0;
    // 锐化参数
    public int sharpenD = 0;
    // 锐化参数(0-尖锐；5-柔和)
    public int sharpenUd = 0;
    // 内核值
    public int sharpenRGB = 0;
    // 长曝光手动去噪阈值  参数范围0~255
    public int manualNoiseThreshLong = 0;

    /**
     * Builds one line with no spaces or quotes, so the text is a readable dump and not JSON. For a
     * default instance it starts {nSpeed:64,nEVBias:1024,nTolerance:2, and ends
     * manualNoiseThreshLong:0}.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("nSpeed:").append(nSpeed).append(",");
        sb.append("nEVBias:").append(nEVBias).append(",");
        sb.append("nTolerance:").append(nTolerance).append(",");
        sb.append("nCompensation:").append(nCompensation).append(",");
        sb.append("nstAGainRangeMax:").append(nstAGainRangeMax).append(",");
        sb.append("nstExpTimeRangeMax:").append(nstExpTimeRangeMax).append(",");
        sb.append("nGainThreshold:").append(nGainThreshold).append(",");
        sb.append("nstSysGainRangeMax:").append(nstSysGainRangeMax).append(",");
        sb.append("enAEStrategyMode:").append(enAEStrategyMode).append(",");
        sb.append("enAEMode:").append(enAEMode).append(",");
        // The two histogram fields and exposureType are written here, between enAEMode and
        // expTime, although they are declared after this method. The order of the text does not
        // follow declaration order.
        sb.append("u16HistRatioSlope:").append(u16HistRatioSlope).append(",");
        sb.append("u8MaxHistOffset:").append(u8MaxHistOffset).append(",");
        sb.append("exposureType:").append(exposureType).append(",");
        sb.append("expTime:").append(expTime).append(",");
        sb.append("iris:").append(iris).append(",");
        sb.append("drcEnable:").append(drcEnable).append(",");
        sb.append("aGain:").append(aGain).append(",");
        sb.append("dGain:").append(dGain).append(",");
        sb.append("ispDGain:").append(ispDGain).append(",");
        sb.append("manualNoiseThresh:").append(manualNoiseThresh).append(",");
        sb.append("sharpenD:").append(sharpenD).append(",");
        sb.append("sharpenUd:").append(sharpenUd).append(",");
        sb.append("sharpenRGB:").append(sharpenRGB).append(",");
        // The last pair has no trailing comma, so the closing brace follows its value directly.
        sb.append("manualNoiseThreshLong:").append(manualNoiseThreshLong);
        sb.append("}");
        return sb.toString();
    }

    // AE直方图比例斜率
    public int u16HistRatioSlope = 128;
    // AE直方图最大偏移	0~255
    public int u8MaxHistOffset = 16;
    // 曝光类型	0  1  2
    public int exposureType = 0;


}

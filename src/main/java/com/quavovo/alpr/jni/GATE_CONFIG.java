/*
 * Holds the barrier gate work mode, a delay of 0 to 20 and a signal polarity of 0 or 1 as ints. It
 * offers a braced dump, field-wise equality and a clone.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 道闸操作参数
 */
public class GATE_CONFIG implements Cloneable {
    public int workMode;	  // 道闸模式：默认0（0-待机，1-自动，2-手动）
    public int latency;		  // 延时取值范围为0-20
    public int inverseSignal; // 信号取值范围为0-1 0-普通无线，1-反向无线

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("workMode:");
        sb.append(workMode).append(",");
        sb.append("latency:");
        sb.append(latency).append(",");
        sb.append("inverseSignal:");
        sb.append(inverseSignal);
        sb.append("}");
        return sb.toString();
    }

    /**
     * All three ints must match and obj must be a GATE_CONFIG. A null obj returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GATE_CONFIG) {
            GATE_CONFIG p = (GATE_CONFIG) obj;
            if (workMode != p.workMode) {
                return false;
            }
            if (latency != p.latency) {
                return false;
            }
            if (inverseSignal != p.inverseSignal) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * With only int fields, the copy from super.clone shares nothing with the original.
     */
    public Object clone() {
        GATE_CONFIG o = null;
        try {
            o = (GATE_CONFIG) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}

package com.quavovo.alpr.jni;

/**
 * @Description: 区域顶点坐标(多边形ROI、虚拟线圈)
 */
public class XPoint {
    public int x; // 横坐标
    public int y; // 纵坐标
}

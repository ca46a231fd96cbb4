package com.quavovo.alpr.jni;

/**
 * @Description: SD卡容量
 */
public class SDCardCapacity {
    public int totalSize; // 总容量，单位MB
    public int freeSize;  // 剩余容量，单位MB
}

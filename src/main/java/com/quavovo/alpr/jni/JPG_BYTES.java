/*
 * Holds a JPEG buffer with its length and callback time. A length of -1 and a null array mark an
 * instance that has not been filled.
 */
package com.quavovo.alpr.jni;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description: JPG图片数据
 */
public class JPG_BYTES {
    // 图片回调时间
    public String time;
    // 图片大小
    public int nBytesLen;
    // 图片数据缓存
    public byte[] jpgBytes;

    public JPG_BYTES() {
        time = new String();
        nBytesLen = -1;
        jpgBytes = null;
    }

    /**
     * Builds real JSON with fastjson, unlike the plain name:value dumps of the neighbouring
     * classes.
     */
    public String toString() {
        JSONObject root = new JSONObject();
        root.put("time", time);
        root.put("nBytesLen", nBytesLen);
        root.put("jpgBytes", jpgBytes);
        return root.toString();
    }
}

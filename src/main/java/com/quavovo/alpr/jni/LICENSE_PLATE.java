/*
 * Holds a recognition timestamp, a processing time, a plate count and a fixed four-slot
 * PLATERESULT array, and renders them as JSON.
 */
package com.quavovo.alpr.jni;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description: 车牌识别详细信息
 */
public class LICENSE_PLATE {
    // 获取识别结果的时间
    public String createPicTime;
    // 车辆识别的时间
    public long processTime;
    // 当前识别到的车辆信息数
    public int plateNum;
    // 每辆车车辆信息
    public PLATERESULT[] pPlate;

    /**
     * Sets processTime and plateNum to -1 and fills all four slots, so no slot starts null. The
     * array length stays 4 whatever plateNum holds.
     */
    public LICENSE_PLATE() {
        createPicTime = new String();
        processTime = -1;
        plateNum = -1;
        pPlate = new PLATERESULT[4];
        for (int i = 0; i < 4; ++i) {
            pPlate[i] = new PLATERESULT();
        }
    }

    public String toString() {
        JSONObject root = new JSONObject();
        root.put("createPicTime", createPicTime);
        root.put("processTime", processTime);
        root.put("plateNum", plateNum);
        // The JSON output lists all four slots, whether they were populated or not.
        root.put("pPlate", pPlate);
        return root.toString();
    }
}

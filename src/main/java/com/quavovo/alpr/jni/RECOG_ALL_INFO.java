/*
 * Combines a plate result with JPEG data. toString puts each part's own text into a fastjson
 * object, so both parts appear as escaped JSON strings rather than as nested objects.
 */
package com.quavovo.alpr.jni;

import com.alibaba.fastjson.JSONObject;

/**
 * 手动采集结果
 * 
 *
 */
public class RECOG_ALL_INFO {
	public LICENSE_PLATE PlateInfo = new LICENSE_PLATE();
	public JPG_BYTES JpgBytes = new JPG_BYTES();
	
	@Override
	public String toString(){
		JSONObject json = new JSONObject();
		json.put("PlateInfo", this.PlateInfo.toString());
		json.put("JpgBytes", this.JpgBytes.toString());
		return json.toString();
	}
}

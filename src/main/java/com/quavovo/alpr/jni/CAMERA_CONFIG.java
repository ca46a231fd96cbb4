/*
 * Holds three int exposure and signal settings passed to AlprSDK_SetVideoConfig and
 * AlprSDK_GetVideoConfig. toString, equals and clone each cover all three fields.
 */
package com.quavovo.alpr.jni;

public class CAMERA_CONFIG implements Cloneable {

	public int  minExposureTime;      //最小视频曝光时间(要求: 0-10s的范围)
	public int  maxExposureTime;		//最大视频曝光时间(要求:0-10s的范围)
	public int  inverseSignal;			//信号颠倒(0表示信号不需要颠倒,1表示信号需要颠倒 0-1)
	
	/** 
	CAMERA_CONFIG 量 12
	int 3*/
	public CAMERA_CONFIG() {
		
	}
	
	//重写toString()
	public String toString() {
		StringBuffer buf = new StringBuffer();
		
		buf.append("{");
		buf.append("minExposureTime:").append(this.minExposureTime).append(",");
		buf.append("maxExposureTime:").append(this.maxExposureTime).append(",");
		buf.append("inverseSignal:").append(this.inverseSignal);
		buf.append("}");
		
		return buf.toString();
	}
	//重写equals()
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// A null or non-CAMERA_CONFIG argument skips this block and reaches the false return
		// below.
		if (obj instanceof CAMERA_CONFIG) {
			CAMERA_CONFIG p = (CAMERA_CONFIG) obj;
			
			if (this.minExposureTime != p.minExposureTime) return false;
			if (this.maxExposureTime != p.maxExposureTime) return false;
			if (this.inverseSignal != p.inverseSignal) return false;
			return true;
		}
		return false;
	}
	//重写clone()
	public Object clone() {
		Object obj =null;
		
		try {
			// With only int fields, the copy from super.clone() shares no state with the original.
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		
		return obj;
	}
}

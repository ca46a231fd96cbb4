/*
 * Holds four byte switches (car detection, anti-fake plate, car logo and car type) that
 * AlprSDK_SetAppAlprCfg and AlprSDK_GetAppAlprCfg carry. toString, equals, hashCode and clone all
 * cover the same four fields in the same order. Nothing here limits a field to 0 or 1.
 */
package com.quavovo.alpr.jni;

import java.util.Objects;

public class APP_ALPR_CONFIG implements Cloneable{

	public byte bDetectionCar;		//车辆检测0:无效 1:有效
	public byte bAntifakePlate;		//防伪车牌 0:无效 1:有效
	public byte bRecogCarLogo;		//识别车标 0:无效 1:有效
	public byte bRecogCarType;		//识别车型 0:无效 1:有效
	
	/**
	APP_ALPR_CONFIG量 4
	byte  4
	*/
	public APP_ALPR_CONFIG() {
		
	}
	
	//重写toString()
	public String toString() {
		StringBuffer buf = new StringBuffer();
		
		buf.append("{");
		buf.append("bDetectionCar:").append(this.bDetectionCar).append(",");
		buf.append("bAntifakePlate:").append(this.bAntifakePlate).append(",");
		buf.append("bRecogCarLogo:").append(this.bRecogCarLogo).append(",");
		buf.append("bRecogCarType:").append(this.bRecogCarType);
		buf.append("}");
		
		return buf.toString();
	}
	//重写equals()
	public boolean equals(Object other) {
		if (this == other) return true;
		// A null or non-APP_ALPR_CONFIG argument fails instanceof and returns false.
		if (other instanceof APP_ALPR_CONFIG) {
			APP_ALPR_CONFIG p = (APP_ALPR_CONFIG) other;
			if (this.bDetectionCar != p.bDetectionCar) return false;
			if (this.bAntifakePlate != p.bAntifakePlate) return false;
			if (this.bRecogCarLogo != p.bRecogCarLogo) return false;
			if (this.bRecogCarType != p.bRecogCarType) return false;
			
			return true;
		} else {
			return false;
		}
	}
	//重写hashCode()
	public int hashCode() {
		return Objects.hash(bDetectionCar, bAntifakePlate, bRecogCarLogo, bRecogCarType);
	}
	
	//重写clone()
	public Object clone() {
		// All four fields are bytes, so the shallow copy from super.clone() is fully independent
		// of the original.
		Object obj =null;
		
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		
		return obj;
	}
}

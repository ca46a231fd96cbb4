/*
 * Groups the base device parameters passed to AlprSDK_SetBaseParam and AlprSDK_GetBaseParam: byte
 * flags and levels, short codes and thresholds, and the master camera address as a String.
 * toString, equals and hashCode cover the same fourteen fields in declaration order. The String is
 * the only field compared by content rather than with !=, and it is the only reference a clone
 * shares with its source.
 */
package com.quavovo.alpr.jni;

import java.util.Objects;

public class BASE_PARAM implements Cloneable {
	
	public 	byte  rgnArea;               				 // 地区标识 对应INSTALL_REGION_ID
	public  byte  virtualCoil;		 					// 虚拟线圈触发
	public  byte  lprAccuracyMatch; 				 // 算法识别精度匹配
	public 	byte  imageSwitchType;          				 // 图像切换方式
	public  byte   fillLightBrightness;				 // 补光亮度
	public  byte  auxiliaryCameraFlag;				 // 辅助摄像机
	/**
	 * Starts as an empty, non-null String because equals calls sMasterCamIP.equals directly; if
	 * the field is set to null, equals on this object throws NullPointerException.
	 */
	public String sMasterCamIP = new String();// 主摄像机IP地址
	public  byte  ledCharacterEncoding;				 // led字符编码
	public  byte  onlyShowLic; 					 		// 只显示车牌
	public short nCountryCode;					 				//国家代码
	public short	  nStartTime;									//每天夜晚起始时间	
	public short	  nEndTime;										//每天夜晚结束时间	
	public short	  nPhotosensitiveThreshold;					//光敏阈值	
	public short	  nOfflineLevel;								//离线图像等级	
	
	public BASE_PARAM() {
		
	}
	
	//重写toString()
	public String toString() {
		StringBuffer buf = new StringBuffer();
		
		buf.append("{");
		buf.append("rgnArea:").append(this.rgnArea).append(",");
		buf.append("virtualCoil:").append(this.virtualCoil).append(",");
		buf.append("lprAccuracyMatch:").append(this.lprAccuracyMatch).append(",");
		buf.append("imageSwitchType:").append(this.imageSwitchType).append(",");
		buf.append("fillLightBrightness:").append(this.fillLightBrightness).append(",");
		buf.append("auxiliaryCameraFlag:").append(this.auxiliaryCameraFlag).append(",");
		// A null sMasterCamIP prints as the text null rather than failing, since
		// StringBuffer.append accepts null.
		buf.append("sMasterCamIP:").append(this.sMasterCamIP).append(",");
		buf.append("ledCharacterEncoding:").append(this.ledCharacterEncoding).append(",");
		buf.append("onlyShowLic:").append(this.onlyShowLic).append(",");
		buf.append("nCountryCode:").append(this.nCountryCode).append(",");
		buf.append("nStartTime:").append(this.nStartTime).append(",");
		buf.append("nEndTime:").append(this.nEndTime).append(",");
		buf.append("nPhotosensitiveThreshold:").append(this.nPhotosensitiveThreshold).append(",");
		buf.append("nOfflineLevel:").append(this.nOfflineLevel);
		buf.append("}");
		
		return buf.toString();
	}
	//重写equals()
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other instanceof BASE_PARAM) {
			BASE_PARAM p = (BASE_PARAM) other;
			if (this.rgnArea != p.rgnArea) return false;
			if (this.virtualCoil != p.virtualCoil) return false;
			if (this.lprAccuracyMatch != p.lprAccuracyMatch) return false;
			if (this.imageSwitchType != p.imageSwitchType) return false;
			if (this.fillLightBrightness != p.fillLightBrightness) return false;
			if (this.auxiliaryCameraFlag != p.auxiliaryCameraFlag) return false;
			// Compares by content. A null p.sMasterCamIP just makes the check false.
			if (!this.sMasterCamIP.equals(p.sMasterCamIP)) return false;
			if (this.ledCharacterEncoding != p.ledCharacterEncoding) return false;
			if (this.onlyShowLic != p.onlyShowLic) return false;
			if (this.nCountryCode != p.nCountryCode) return false;
			if (this.nStartTime != p.nStartTime) return false;
			if (this.nEndTime != p.nEndTime) return false;
			if (this.nPhotosensitiveThreshold != p.nPhotosensitiveThreshold) return false;
			if (this.nOfflineLevel != p.nOfflineLevel) return false;
			
			return true;
		} else {
			return false;
		}
	}
	//重写hashCode()
	public int hashCode() {
		// Objects.hash accepts a null String and hashes it as 0, so hashing never fails on that
		// field.
		return Objects.hash(rgnArea, virtualCoil, lprAccuracyMatch, imageSwitchType, fillLightBrightness,
				auxiliaryCameraFlag, sMasterCamIP, ledCharacterEncoding, onlyShowLic, nCountryCode, nStartTime,
				nEndTime, nPhotosensitiveThreshold, nOfflineLevel);
	}
	
	//重写clone()
	public Object clone() {
		Object obj =null;
		
		try {
			// The clone shares the sMasterCamIP reference. String is immutable, and reassigning
			// the field on one object leaves the other unchanged.
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		
		return obj;
	}
}

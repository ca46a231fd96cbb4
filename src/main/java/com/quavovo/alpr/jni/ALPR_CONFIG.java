/*
 * Carries the recognition settings exchanged with the native library through AlprSDK_SetAlprCfg
 * and AlprSDK_GetAlprCfg, as one flat set of public byte, short and float fields. The value
 * methods walk the same field list in the same order. toString prints each field as name:value,
 * equals compares each with !=, hashCode hashes all but the float, and clone copies the whole
 * object. Because every field is primitive, a clone shares nothing with its source.
 */
package com.quavovo.alpr.jni;

import java.util.Objects;

/**
 * Implementing Cloneable is what lets super.clone() in clone() succeed instead of throwing
 * CloneNotSupportedException.
 */
public class ALPR_CONFIG implements Cloneable{

	/**
	 * There are no accessors, and the native Get call receives this object and returns only an
	 * int, so it can fill the object only through JNI field access. JNI finds fields by exact name
	 * and type, so renaming a field or changing byte to int breaks that lookup.
	 */
	public  byte   	  installDistID;				 //安装地区标识	1
	public  byte  	  recogNewEmbassyLic;			 //识别新影牌馆车辆	1
	public  byte   	  enableMotionDectect;			 //启用动态检测	1
	public  short   	  defaultProvinceID;			 //缺省省份标识	2

    public  byte      	  laneCount;			 		 //多车道计数  1
    public  byte  	  ifAirportVehicle;				 //是否场内车辆  1
    public  byte    	  ifAgriculturalVehicle;   		 //是否农用车辆 1
    public  byte  	  outputStableResult;      		 //是否输出稳定结果 1
    public 	short  	  maxRecogCount;           		 //最大识别次数  2
    public  short  	  outputInterval;				 //结果输出间隔 2

									 
	public  byte  	  triggerMode;				                                  		         //视频触发模式  1
	public  byte  	  recogMode;				                                 		         //识别模式   1 
	public  byte   	  uploadMode;				                                   		     //上传模式   1          
	public  byte   	  outputMode;				                                                 //输出模式  1     		
	public  byte   	  recogEmbassyLic;			                                                 //识别使馆车辆 1
	public  byte   	  recogDoubleLic;			                                                 //是否识别双牌   1 
	public  byte   	  recogSameLicOneTime;			                                                 //单次识别是否车牌  1
	public  byte   	  recogOverlayChars;			                                                     //识别叠加数字字母车牌  1    
	public  byte   	  recogOverlayRect;			                                                 //叠加 1
	public  byte   	  samePosFilter;			                                                 //重复过滤单位 1
	public  byte   	  virtualCoilTrigger;           	                                 	     //虚拟线圈触发  1
	public  byte   	  filterStrip;			                                                 //过滤杆车牌   1
	public  short   	  countryCode;			                                                   		 //国家代码  2     		
	public  short   	  alarmMaxRecogTime;			                                                 //告警最大识别次数 2	     
	/**
	 * This is the only float field, so it is the one whose comparison follows IEEE rules rather
	 * than plain integer equality; see equals.
	 */
	public  float  	  fRecogThreshold;			                                                 	     //识别阀值     4
    
	public ALPR_CONFIG() {
		
	}
	
	//重写toString()
	public String toString() {
		// Builds a single-line form such as
		// {installDistID:1,recogNewEmbassyLic:0,...,fRecogThreshold:0.8}. Byte and short fields
		// print as signed decimals, so a byte holding 0xFF shows as -1.
		StringBuffer buf = new StringBuffer();
		
		buf.append("{");
		buf.append("installDistID:").append(this.installDistID).append(",");
		buf.append("recogNewEmbassyLic:").append(this.recogNewEmbassyLic).append(",");
		buf.append("enableMotionDectect:").append(this.enableMotionDectect).append(",");
		buf.append("defaultProvinceID:").append(this.defaultProvinceID).append(",");
		buf.append("laneCount:").append(this.laneCount).append(",");
		buf.append("ifAirportVehicle:").append(this.ifAirportVehicle).append(",");
		buf.append("ifAgriculturalVehicle:").append(this.ifAgriculturalVehicle).append(",");
		buf.append("outputStableResult:").append(this.outputStableResult).append(",");
		buf.append("maxRecogCount:").append(this.maxRecogCount).append(",");
		buf.append("outputInterval:").append(this.outputInterval).append(",");
		buf.append("triggerMode:").append(this.triggerMode).append(",");
		buf.append("recogMode:").append(this.recogMode).append(",");
		buf.append("uploadMode:").append(this.uploadMode).append(",");
		buf.append("outputMode:").append(this.outputMode).append(",");
		buf.append("recogEmbassyLic:").append(this.recogEmbassyLic).append(",");
		buf.append("recogDoubleLic:").append(this.recogDoubleLic).append(",");
		buf.append("recogSameLicOneTime:").append(this.recogSameLicOneTime).append(",");
		buf.append("recogOverlayChars:").append(this.recogOverlayChars).append(",");
		buf.append("recogOverlayRect:").append(this.recogOverlayRect).append(",");
		buf.append("samePosFilter:").append(this.samePosFilter).append(",");
		buf.append("virtualCoilTrigger:").append(this.virtualCoilTrigger).append(",");
		buf.append("filterStrip:").append(this.filterStrip).append(",");
		buf.append("countryCode:").append(this.countryCode).append(",");
		buf.append("alarmMaxRecogTime:").append(this.alarmMaxRecogTime).append(",");
		// The last entry carries no trailing comma, so a field added after it must move the
		// separator.
		buf.append("fRecogThreshold:").append(this.fRecogThreshold);
		buf.append("}");
		
		return buf.toString();
	}
	//重写equals()
	public boolean equals(Object other) {
		if (this == other) return true;
		// instanceof is false for null and for unrelated types, so both end in the else branch;
		// subclass instances pass the check.
		if (other instanceof ALPR_CONFIG) {
			ALPR_CONFIG p = (ALPR_CONFIG) other;
			// Fields are compared in declaration order, and the first difference returns false at
			// once.
			if (this.installDistID != p.installDistID) return false;
			if (this.recogNewEmbassyLic != p.recogNewEmbassyLic) return false;
			if (this.enableMotionDectect != p.enableMotionDectect) return false;
			if (this.defaultProvinceID != p.defaultProvinceID) return false;
			if (this.laneCount != p.laneCount) return false;
			if (this.ifAirportVehicle != p.ifAirportVehicle) return false;
			if (this.ifAgriculturalVehicle != p.ifAgriculturalVehicle) return false;
			if (this.outputStableResult != p.outputStableResult) return false;
			if (this.maxRecogCount != p.maxRecogCount) return false;
			if (this.outputInterval != p.outputInterval) return false;
			if (this.triggerMode != p.triggerMode) return false;
			if (this.recogMode != p.recogMode) return false;
			if (this.uploadMode != p.uploadMode) return false;
			if (this.outputMode != p.outputMode) return false;
			if (this.recogEmbassyLic != p.recogEmbassyLic) return false;
			if (this.recogDoubleLic != p.recogDoubleLic) return false;
			if (this.recogSameLicOneTime != p.recogSameLicOneTime) return false;
			if (this.recogOverlayChars != p.recogOverlayChars) return false;
			if (this.recogOverlayRect != p.recogOverlayRect) return false;
			if (this.samePosFilter != p.samePosFilter) return false;
			if (this.virtualCoilTrigger != p.virtualCoilTrigger) return false;
			if (this.filterStrip != p.filterStrip) return false;
			if (this.countryCode != p.countryCode) return false;
			if (this.alarmMaxRecogTime != p.alarmMaxRecogTime) return false;
			// Primitive != treats 0.0f and -0.0f as equal, while NaN differs from itself. Two
			// distinct objects that both hold NaN therefore compare unequal; only the identity
			// check above makes such an object equal to itself.
			if (this.fRecogThreshold != p.fRecogThreshold) return false;
			
			return true;
		} else {
			return false;
		}
	}
	//重写hashCode(): fRecogThreshold is left out, as equals counts 0.0f and -0.0f equal
	public int hashCode() {
		// Objects.hash boxes each value and combines them as 31*h plus each element's hash,
		// starting from 1. Every field listed here must also be compared in equals, so that equal
		// objects keep equal hashes.
		return Objects.hash(installDistID, recogNewEmbassyLic, enableMotionDectect, defaultProvinceID, laneCount,
				ifAirportVehicle, ifAgriculturalVehicle, outputStableResult, maxRecogCount, outputInterval,
				triggerMode, recogMode, uploadMode, outputMode, recogEmbassyLic, recogDoubleLic,
				recogSameLicOneTime, recogOverlayChars, recogOverlayRect, samePosFilter, virtualCoilTrigger,
				filterStrip, countryCode, alarmMaxRecogTime);
	}
	
	//重写clone()
	public Object clone() {
		// obj stays null only if super.clone() throws, which cannot happen while the class
		// implements Cloneable. Callers cast the returned Object to ALPR_CONFIG.
		Object obj =null;
		
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		
		return obj;
	}

}

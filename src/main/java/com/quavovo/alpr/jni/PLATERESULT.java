/*
 * Holds one plate recognition result as public fields. The constructor puts -1 markers in most
 * values that are not yet filled.
 */
package com.quavovo.alpr.jni;

/**
 * 返回车牌的Java端对象
 * 
 *
 */
public class PLATERESULT {
	public String license;
	public int letterCount;
	public float confidence;
	public XRect rect;
	public byte plateColor;
	public boolean doublePlates;
	public byte direction;
	public byte bFakePlate;
	public int	typeResult;
	
	/**
	 * 默认构造函数，默认值都为-1
	 */
	public PLATERESULT(){
		// bFakePlate and typeResult are not set here and stay 0, so they do not carry the -1
		// marker.
		license = new String();
		letterCount = -1;
		confidence = -1;
		rect = new XRect();
		plateColor = -1;
		doublePlates = false;
		direction = -1;
	}
	
	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("license:").append(license).append(",");
		tmp.append("letterCount:").append(letterCount).append(",");
		tmp.append("confidence:").append(confidence).append(",");
		// Calls rect.toString() directly, so rect must be non-null; the constructor supplies an
		// XRect for this. An unset confidence prints as -1.0.
		tmp.append("rect:").append(rect.toString()).append(",");
		tmp.append("plateColor:").append(plateColor).append(",");
		tmp.append("doublePlates:").append(doublePlates).append(",");
		tmp.append("direction:").append(direction).append(",");
		tmp.append("bFakePlate:").append(bFakePlate).append(",");
		tmp.append("typeResult:").append(typeResult);
		tmp.append("}");
		return tmp.toString();
	}
	
}

/*
 * Adds an owner name, a card number and a plate color to the plate-with-dates record, and prints
 * all six fields as one text block.
 */
package com.quavovo.alpr.jni;

/**
 * 白名单对象(添加黑名单时不使用)
 * 
 *
 */
public class PLATE_INFO_EXT{
	// 0-9,A-Z一共36个字符，两个字节存放
	// 0-15: 0 - F
	// 16-25: 0 - 9
	//25-51: A - Z(I,O除外)
	public String plate;	/// 车牌号码
    public XDate fromDate;	/// 起始时间
    public XDate toDate;	/// 终止时间
    public String	name;	/// 车主姓名	离线版为“无” 行号最大为6位，超过6位则无效
    public String	cardNo;	/// 【身份证】目前没用
    public short	plateColor;	/// 车牌颜色， 1为蓝牌，2为黄牌，目前离线版没用
    
    
    /**
     * 默认构造函数
     */
    public PLATE_INFO_EXT(){
    	// plateColor is not set here and stays 0. The four object fields are made non-null because
    	// toString calls toString on both dates.
    	plate = new String();
    	fromDate = new XDate();
    	toDate = new XDate();
    	name = new String();
    	cardNo = new String();
    }
    
    /**
     * 带参数的构造函数
     * @param plate
     * @param fromDate
     * @param toDate
     * @param name
     * @param cardNo
     * @param plateColor
     */
    public PLATE_INFO_EXT(String plate, XDate fromDate, XDate toDate,
    		String name, String cardNo, short plateColor){
    	// Keeps the passed references without copying them. fromDate and toDate must be non-null
    	// for toString to work.
    	this.plate = plate;
    	this.fromDate = fromDate;
    	this.toDate = toDate;
    	this.name = name;
    	this.cardNo = cardNo;
    	this.plateColor = plateColor;
    }

    @Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("plate:").append(plate).append(",");
		tmp.append("fromDate:").append(fromDate.toString()).append(",");
		tmp.append("toDate:").append(toDate.toString()).append(",");
		tmp.append("name:").append(name).append(",");
		tmp.append("cardNo:").append(cardNo).append(",");
		// plateColor is a short, so it prints as a decimal number.
		tmp.append("plateColor:").append(plateColor);
		tmp.append("}");
		return tmp.toString();
	}
}

/*
 * Pairs a plate string with a start XDate and an end XDate, and prints all three as one text
 * block.
 */
package com.quavovo.alpr.jni;

/**
 * 月租车信息类
 * 
 *
 */
public class PLATE_INFO{
	// 0-9,A-Z一共36个字符，两个字节存放
	// 0-15: 0 - F
	// 16-25: 0 - 9
	//25-51: A - Z(I,O除外)
	public String plate;	/// 车牌号码
    public XDate fromDate;	/// 起始时间
    public XDate toDate;	/// 终止时间
    
    /**
     * 默认构造函数
     */
    public PLATE_INFO(){
    	// Makes every field non-null, which toString needs because it calls toString on both
    	// dates.
    	plate = new String();
    	fromDate = new XDate();
    	toDate = new XDate();
    }
    
    /**
     * 带参数的构造函数
     * @param plate
     * @param fromDate
     * @param toDate
     */
    public PLATE_INFO(String plate, XDate fromDate, XDate toDate){
    	// Stores the given references without copying them, so later changes to the passed XDate
    	// objects show up here.
    	this.plate = plate;
    	this.fromDate = fromDate;
    	this.toDate = toDate;
    }

    @Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("plate:").append(plate).append(",");
		tmp.append("fromDate:").append(fromDate.toString()).append(",");
		tmp.append("toDate:").append(toDate.toString());
		tmp.append("}");
		return tmp.toString();
	}
}

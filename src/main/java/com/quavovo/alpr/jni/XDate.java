/*
 * Holds a calendar date as year, month and day. Its text form is "{nYear:y,nMonth:m,nDay:d}", and
 * two dates are equal when all three parts match.
 */
package com.quavovo.alpr.jni;

public class XDate
{
	public short nYear;      	//最多9999年
	public byte  nMonth;			//1-12
	public byte  nDay;				//1-31

	public XDate() {}

	/**
	 * Stores the values as given; nothing checks the ranges in the field comments.
	 */
	public XDate(short nYear,byte nMonth,byte nDay) {
		this.nYear=nYear;
		this.nMonth=nMonth;
		this.nDay=nDay;
	}

	@Override
	public String toString() {
	 StringBuffer sb = new StringBuffer();
	 sb.append("{");
	 sb.append("nYear:").append(this.nYear).append(",");
	 sb.append("nMonth:").append(this.nMonth).append(",");
	 sb.append("nDay:").append(this.nDay);
	 sb.append("}");
	 return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj){
			return true;
		}
		if (obj instanceof XDate){
			XDate bean = (XDate)obj;
			if(this.nYear!=bean.nYear){
				return false;
			}
			if(this.nMonth!=bean.nMonth){
				return false;
			}
			if(this.nDay!=bean.nDay){
				return false;
			}
		  return true;
		}
	   return false;
	}
}

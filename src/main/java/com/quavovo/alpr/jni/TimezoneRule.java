/*
 * Describes one time period of charging: start and end times, a flag for cumulative charging, a
 * unit length in minutes, the charge per unit and a cap. toString writes the six fields as
 * JSON-like text with quoted keys, and equals needs all six to match.
 */
package com.quavovo.alpr.jni;

//时间段收费
public class TimezoneRule
{
	public int			StartTime;			//开始时间
	public int			EndTime;				//结束时间
	public byte			PayPerViewFlag;		//是否分段累计收费
	public int			UnitTimeMin;			//单位时间，单位分钟
	public float		UnitTimeCharge;		//单位时间收费
	public float		MaxCharge;				//最高收费

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		// The output has the form {"StartTime":a,"EndTime":b,...,"MaxCharge":f}, with no comma
		// after the last field.
		sb.append("\"StartTime\":").append(this.StartTime).append(",");
		sb.append("\"EndTime\":").append(this.EndTime).append(",");
		sb.append("\"PayPerViewFlag\":").append(this.PayPerViewFlag).append(",");
		sb.append("\"UnitTimeMin\":").append(this.UnitTimeMin).append(",");
		sb.append("\"UnitTimeCharge\":").append(this.UnitTimeCharge).append(",");
		sb.append("\"MaxCharge\":").append(this.MaxCharge);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj){
			return true;
		}
		if (obj instanceof TimezoneRule){
			TimezoneRule bean = (TimezoneRule)obj;
			if(this.StartTime!=bean.StartTime){
				return false;
			}
			if(this.EndTime!=bean.EndTime){
				return false;
			}
			if(this.PayPerViewFlag!=bean.PayPerViewFlag){
				return false;
			}
			if(this.UnitTimeMin!=bean.UnitTimeMin){
				return false;
			}
			// The float fields are compared with primitive !=, so the values must match exactly;
			// the same applies to MaxCharge.
			if(this.UnitTimeCharge!=bean.UnitTimeCharge){
				return false;
			}
			if(this.MaxCharge!=bean.MaxCharge){
				return false;
			}
			return true;
		}
		return false;
	}
}

/*
 * Describes one period-based charging rule. It prints as JSON-style text with quoted keys, unlike
 * the plain key:value text of the other classes here.
 */
package com.quavovo.alpr.jni;

/**
 * 包状计费规则类
 * 
 *
 */
public class PeriodRule {
	public int Min;				/// 免费几分钟
	public byte PayPerViewFlag;	/// 是否按次计费
	public int UnitTimeMin;		/// 单位收费期（分钟）
	public float UnitTimeCharge;/// 每单位期收费（分钟）
	public float MaxCharge;		/// 最高收费
	
	@Override
	public String toString(){
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		// For example, Min 15, PayPerViewFlag 0, UnitTimeMin 60, UnitTimeCharge 2 and MaxCharge 20
		// print as
		// {"Min":15,"PayPerViewFlag":0,"UnitTimeMin":60,"UnitTimeCharge":2.0,"MaxCharge":20.0}.
		tmp.append("\"Min\":").append(Min).append(",");
		tmp.append("\"PayPerViewFlag\":").append(PayPerViewFlag).append(",");
		tmp.append("\"UnitTimeMin\":").append(UnitTimeMin).append(",");
		tmp.append("\"UnitTimeCharge\":").append(UnitTimeCharge).append(",");
		tmp.append("\"MaxCharge\":").append(MaxCharge);
		tmp.append("}");
		return tmp.toString();
	}
	
	@Override
	public boolean equals(Object obj){
		if(this == obj)
			return true;
		if(obj instanceof PeriodRule){
			PeriodRule rule = (PeriodRule) obj;
			if(this.Min!= rule.Min)
				return false;
			if(this.PayPerViewFlag!= rule.PayPerViewFlag)
				return false;
			if(this.UnitTimeMin!= rule.UnitTimeMin)
				return false;
			// The two float charges are compared exactly with !=.
			if(this.UnitTimeCharge!= rule.UnitTimeCharge)
				return false;
			if(this.MaxCharge!= rule.MaxCharge)
				return false;
			return true;
		}else{
			return false;
		}
	}
}

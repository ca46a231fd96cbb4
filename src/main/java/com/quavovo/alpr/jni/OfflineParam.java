/*
 * Holds the offline parking settings as public fields: server address, gate and charging flags,
 * wait times and display options. toString lists every field in declaration order, equals compares
 * the same fields in the same order, and clone copies them. The two String fields start as empty
 * strings rather than null. equals calls equals on them directly, so they must stay non-null.
 */
package com.quavovo.alpr.jni;

/**
 * 离线配置参数类
 * 
 *
 */
public class OfflineParam implements Cloneable{
	public String serverIP = new String();			/// 服务器的ip
	public int serverPort;							/// 服务器的port
	public int parkID;								/// 停车场ID
	public byte recordIsCover;						/// 存储空间满时是否覆盖，0:覆盖 1:不覆盖
	public byte parkInOutFlag;						/// 停车场类型，0:入口， 1:出口
	public short monthcarAlarmDays;					/// 临停车提醒月车到期的天数
	public byte recognitionAccuracy;				/// 映射GUI中的识别模式
	public byte recordMatchAccuracy;				/// 离线车辆比对匹配级别
	public byte monthCarToTempcarFlag;				/// 应该是名亭车识别成月租车，开临时车
	public byte monthCarOpenType;					/// 月租车(包括黑白名单)的开闸类型， 0 表示有权限自动开闸， 1 表示，自动报警，但是停车费现金支付等方式后车自动开闸
	public byte tempCarOpenType;					/// 同上，临停车的开闸类型
	public float minCharge;							/// 最低费用，如：3元
	public byte tempCarForbiddenFlag;				/// 是否禁止车辆再次进出停车场， 0 允许，1 不允许
	public int syncTimeFromMaster;					/// 从平台服务器校时30分钟一次，老GUI没有这个配置
	public byte onlineFlag;							/// 该参数仅供单机版与离线版使用，1 表示本设备为联网版本，0表示本设备为离线版或者单机版
	public byte oneChannelMode;						/// 开启一道门多相机模式时候使用
	/**
	 * This value is stored as a long. toString and equals treat it as a plain number, and this
	 * class applies no unit conversion.
	 */
	public long oneChannelWaitTime;					/// 一道门多相机模式下如果只拍到车尾，则等待该时间
	public long normalModeWaitTime;					/// 一道门单相机模式下如果只拍到车尾，则等待该时间
	public byte minChargeFlag;						/// 【最低消费】1:最低消费功能生效 0:不生效
	public short displayRefreshInterval;					/// 显示屏刷新间隔 1.5秒为1
	public String propertyLogo = new String();			/// 物业logo信息
	/**
	 * 6<<4 is 96, which fits in a signed byte (at most 127), so that value is stored here without
	 * wrapping.
	 */
	public byte nScreenType;						/// LED屏显示方式 0:欢迎光临 1:车牌号 2.月租车信息 3.一票水泥线(默认) 5.用已有LED接口 6.表示用显示屏显示 必须是6<<4
	public byte nZeroQuickOut;						/// 0 关闭进场零分钟出场（默认） 1 开启进场零分钟出场
	
	@Override
	public String toString() {
		// Byte and short fields widen to int when appended, so they print as signed decimals. For
		// example, a byte set to (byte)200 prints -56.
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("serverIP:").append(serverIP).append(",");
		tmp.append("serverPort:").append(serverPort).append(",");
		tmp.append("parkID:").append(parkID).append(",");
		tmp.append("recordIsCover:").append(recordIsCover).append(",");
		tmp.append("parkInOutFlag:").append(parkInOutFlag).append(",");
		tmp.append("monthcarAlarmDays:").append(monthcarAlarmDays).append(",");
		tmp.append("recognitionAccuracy:").append(recognitionAccuracy).append(",");
		tmp.append("recordMatchAccuracy:").append(recordMatchAccuracy).append(",");
		tmp.append("monthCarToTempcarFlag:").append(monthCarToTempcarFlag).append(",");
		tmp.append("monthCarOpenType:").append(monthCarOpenType).append(",");
		tmp.append("tempCarOpenType:").append(tempCarOpenType).append(",");
		// The float prints in Java's float format, so a minimum charge of 3 prints as 3.0.
		tmp.append("minCharge:").append(minCharge).append(",");
		tmp.append("tempCarForbiddenFlag:").append(tempCarForbiddenFlag).append(",");
		tmp.append("syncTimeFromMaster:").append(syncTimeFromMaster).append(",");
		tmp.append("onlineFlag:").append(onlineFlag).append(",");
		tmp.append("oneChannelMode:").append(oneChannelMode).append(",");
		tmp.append("oneChannelWaitTime:").append(oneChannelWaitTime).append(",");
		tmp.append("normalModeWaitTime:").append(normalModeWaitTime).append(",");
		tmp.append("minChargeFlag:").append(minChargeFlag).append(",");
		tmp.append("displayRefreshInterval:").append(displayRefreshInterval).append(",");
		tmp.append("propertyLogo:").append(propertyLogo).append(",");
		tmp.append("nScreenType:").append(nScreenType).append(",");
		tmp.append("nZeroQuickOut:").append(nZeroQuickOut);
		tmp.append("}");
		return tmp.toString();
	}
	
	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		if(obj instanceof OfflineParam){
			OfflineParam param = (OfflineParam) obj;
			// serverIP and propertyLogo are compared by content, so equal text held in two
			// distinct String objects still counts as equal. Every other field is compared by
			// value with !=.
			if (!this.serverIP.equals(param.serverIP))
				return false;
			if (this.serverPort != param.serverPort)
				return false;
			if (this.parkID != param.parkID)
				return false;
			if (this.recordIsCover != param.recordIsCover)
				return false;
			if (this.parkInOutFlag != param.parkInOutFlag)
				return false;
			if (this.monthcarAlarmDays != param.monthcarAlarmDays)
				return false;
			if (this.recognitionAccuracy != param.recognitionAccuracy)
				return false;
			if (this.recordMatchAccuracy != param.recordMatchAccuracy)
				return false;
			if (this.monthCarToTempcarFlag != param.monthCarToTempcarFlag)
				return false;
			if (this.monthCarOpenType != param.monthCarOpenType)
				return false;
			if (this.tempCarOpenType != param.tempCarOpenType)
				return false;
			// minCharge is compared exactly, so 3.0f and a computed 2.9999998f are not equal.
			if (this.minCharge != param.minCharge)
				return false;
			if (this.tempCarForbiddenFlag != param.tempCarForbiddenFlag)
				return false;
			if (this.syncTimeFromMaster != param.syncTimeFromMaster)
				return false;
			if (this.onlineFlag != param.onlineFlag)
				return false;
			if (this.oneChannelMode != param.oneChannelMode)
				return false;
			if (this.oneChannelWaitTime != param.oneChannelWaitTime)
				return false;
			if (this.normalModeWaitTime != param.normalModeWaitTime)
				return false;
			if (this.minChargeFlag != param.minChargeFlag)
				return false;
			if (this.displayRefreshInterval != param.displayRefreshInterval)
				return false;
			if (!this.propertyLogo.equals(param.propertyLogo))
				return false;
			if (this.nScreenType != param.nScreenType)
				return false;
			if (this.nZeroQuickOut != param.nZeroQuickOut)
				return false;
			// Reached only when every field matches. Two fresh objects, holding zeros and empty
			// strings, compare equal.
			return true;
		}else{
			return false;
		}
	}

	@Override
	public Object clone() {
		Object obj = null;
		try {
			// Every field is a primitive or an immutable String, so the field copy from
			// Object.clone gives an independent object. The checked exception is not thrown for a
			// Cloneable class.
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return obj;
	}
	
}

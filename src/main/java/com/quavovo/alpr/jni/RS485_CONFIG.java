/*
 * Holds the RS485 display settings: serial line parameters, whitelist and blacklist switches and
 * four banner texts. It offers text output and field-by-field equality but no clone. The banner
 * strings start empty rather than null.
 */
package com.quavovo.alpr.jni;

/**
 * 485屏显示参数类
 * 
 *
 */
public class RS485_CONFIG {
	public byte rS485WorkModeID;				///485模式，1为直连模式，0为RS485训号机模式 ，4为韦根26模式
	public byte bitrateID; 				/// 波特率 0：1200，1：2400，2：4800，3：9600，4：19200，5：38400，6：57600，7：115200
	public byte databitID; 				/// 数据位 0：8，1：7
	public byte checksumID; 			/// 校验位 0：无，1：奇，2：偶（偶校验编程时等同于无校验）
	public int stopbitID; 			/// 停止位 0:为1位， 1：为2位
	public byte rS485ScreenID; 			/// RS485上接的显示屏上数，1,4,8,2等上限为8个
	public short enableWhitelist;			/// 启用白名单，0为不启用，非0（可直接置1）为启用
	public short enableBlacklsit;			/// 启用黑名单
	public String whitelistBannerA = new String(); 	/// 白名单A横幅
	public String whitelistBannerB = new String();	/// 白名单B横幅	
	public String blacklistBannerA = new String();	/// 黑名单A横幅
	public String blacklistBannerB = new String();	/// 黑名单B横幅
	
	@Override
	public String toString(){
		// Byte and short fields widen to int when appended, so they print as decimals. A fresh
		// object prints {rS485WorkModeID:0,bitrateID:0,...,blacklistBannerB:}, ending with the
		// empty banner.
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("rS485WorkModeID:").append(rS485WorkModeID).append(",");
		tmp.append("bitrateID:").append(bitrateID).append(",");
		tmp.append("databitID:").append(databitID).append(",");
		tmp.append("checksumID:").append(checksumID).append(",");
		tmp.append("stopbitID:").append(stopbitID).append(",");
		tmp.append("rS485ScreenID:").append(rS485ScreenID).append(",");
		tmp.append("enableWhitelist:").append(enableWhitelist).append(",");
		tmp.append("enableBlacklsit:").append(enableBlacklsit).append(",");
		tmp.append("whitelistBannerA:").append(whitelistBannerA).append(",");
		tmp.append("whitelistBannerB:").append(whitelistBannerB).append(",");
		tmp.append("blacklistBannerA:").append(blacklistBannerA).append(",");
		tmp.append("blacklistBannerB:").append(blacklistBannerB);
		tmp.append("}");
		return tmp.toString();
	}
	
	@Override
	public boolean equals(Object obj){
		if(this == obj)
			return true;
		if(obj instanceof RS485_CONFIG){
			RS485_CONFIG config = (RS485_CONFIG) obj;
			// Checks run in declaration order and return at the first difference. Numeric fields
			// must match exactly.
			if(this.rS485WorkModeID != config.rS485WorkModeID)
				return false;
			if(this.bitrateID != config.bitrateID)
				return false;
			if(this.databitID != config.databitID)
				return false;
			if(this.checksumID != config.checksumID)
				return false;
			if(this.stopbitID != config.stopbitID)
				return false;
			if(this.rS485ScreenID != config.rS485ScreenID)
				return false;
			if(this.enableWhitelist != config.enableWhitelist)
				return false;
			if(this.enableBlacklsit != config.enableBlacklsit)
				return false;
			// Banners are compared by content through String.equals called on this object's field,
			// so this object's banners must be non-null. Two fresh objects compare equal.
			if(!this.whitelistBannerA.equals(config.whitelistBannerA))
				return false;
			if(!this.whitelistBannerB.equals(config.whitelistBannerB))
				return false;
			if(!this.blacklistBannerA.equals(config.blacklistBannerA))
				return false;
			if(!this.blacklistBannerB.equals(config.blacklistBannerB))
				return false;
			// Reached only when all twelve fields match.
			return true;
		}else{
			return false;
		}
	}
}

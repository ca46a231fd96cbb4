/*
 * Holds six network address settings as Strings, with helpers to print, compare by content and
 * copy them. No field has a default value, so each starts null until assigned.
 */
package com.quavovo.alpr.jni;

import java.util.Objects;

/**
 * 网络配置面转递的结构体参数类
 * 
 *
 */
public class NetworkParam implements Cloneable{
	public String DVRIP;
	public String DVRIPMask;
	public String GatewayIpAddr;
	public String MACAddr;
	public String DnsServer1IpAddr;
	public String DnsServer2IpAddr;
	
	@Override
	public String toString() {
		// A field that is still null is appended as the text "null", so a fresh object prints
		// {DVRIP:null,DVRIPMask:null,...,DnsServer2IpAddr:null}.
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("DVRIP:").append(DVRIP).append(",");
		tmp.append("DVRIPMask:").append(DVRIPMask).append(",");
		tmp.append("GatewayIpAddr:").append(GatewayIpAddr).append(",");
		tmp.append("MACAddr:").append(MACAddr).append(",");
		tmp.append("DnsServer1IpAddr:").append(DnsServer1IpAddr).append(",");
		tmp.append("DnsServer2IpAddr:").append(DnsServer2IpAddr);
		tmp.append("}");
		return tmp.toString();
	}

	@Override
	public boolean equals(Object obj) {
		// Two fresh objects, with every field null, compare equal.
		if(this == obj)
			return true;
		if(obj instanceof NetworkParam){
			NetworkParam param = (NetworkParam) obj;
			// Each field is compared with Objects.equals, so a field still null does not throw.
			if (!Objects.equals(this.DVRIP, param.DVRIP))
				return false;
			if (!Objects.equals(this.DVRIPMask, param.DVRIPMask))
				return false;
			if (!Objects.equals(this.GatewayIpAddr, param.GatewayIpAddr))
				return false;
			if (!Objects.equals(this.MACAddr, param.MACAddr))
				return false;
			if (!Objects.equals(this.DnsServer1IpAddr, param.DnsServer1IpAddr))
				return false;
			if (!Objects.equals(this.DnsServer2IpAddr, param.DnsServer2IpAddr))
				return false;
			return true;
		}else{
			return false;
		}
	}

	@Override
	public Object clone() {
		Object obj = null;
		try {
			// A field-by-field copy is enough here because every field is an immutable String. The
			// checked exception is not thrown, because the class implements Cloneable.
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return obj;
	}
	
}

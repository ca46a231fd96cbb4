/*
 * Carries one RS485 display command: the address, command, rolling code and device type, plus a
 * character buffer whose used length is dataLen.
 */
package com.quavovo.alpr.jni;

/**
 * 485屏的类
 * 
 *
 */
public class RS485_DATA {
	public byte destAddr;			/// 目的地址 0～32
	public byte command;				/// 命令
	public byte rollingCode;			/// 滚动码（传0 底层会自动对该段赋值，返回可以判别该数据是否是过期数据）
	public byte devType;				// 0－默认类型（取决底层板子） 1－CK-2005 2－CK-2006 4－CK-2008
	public short dataLen;				// 命令的数据长度（最多可达40字节）
	public char[] dataBuf;			// 要发送的数据/返回的数据
	
	@Override
	public String toString(){
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("destAddr:").append(destAddr).append(",");
		tmp.append("command:").append(command).append(",");
		tmp.append("rollingCode:").append(rollingCode).append(",");
		tmp.append("devType:").append(devType).append(",");
		tmp.append("dataLen:").append(dataLen).append(",");
		// Prints the whole buffer, not just the first dataLen characters, and prints null when no
		// buffer is set.
		tmp.append("dataBuf:").append(dataBuf == null ? null : new String(dataBuf));
		tmp.append("}");
		return tmp.toString();
	}
	
	@Override
	public boolean equals(Object obj){
		if(this == obj)
			return true;
		if(obj instanceof RS485_DATA){
			RS485_DATA data = (RS485_DATA) obj;
			if(this.destAddr != data.destAddr)
				return false;
			if(this.command != data.command)
				return false;
			if(this.rollingCode != data.rollingCode)
				return false;
			if(this.devType != data.devType)
				return false;
			if(this.dataLen != data.dataLen)
				return false;
			// Only the first dataLen characters are compared. With dataLen 2, the buffers "AB" and
			// "ABX" count as equal. With dataLen 0, neither buffer is read, even if one is null.
			for(short i=0; i< this.dataLen ; i++){
				if(this.dataBuf[i] != data.dataBuf[i])
					return false;
			}
			return true;
		}else{
			return false;
		}
	}
}

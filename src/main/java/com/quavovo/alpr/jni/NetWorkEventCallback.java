/*
 * Wraps a listener interface. Each CALLBACK call forwards a network-status alarm to it with no
 * arguments, and does nothing when the listener is null.
 */
package com.quavovo.alpr.jni;

/**
 * 网络状态报警Java端对象
 * 
 *
 */
public abstract class NetWorkEventCallback {
	private INetWorkEventCallback netWorkEventCb;
	
	/**
	 * 接口类构造函数 
	 * @param netWorkEventCb 传入的接口类对象
	 */
	public NetWorkEventCallback(INetWorkEventCallback netWorkEventCb){
		this.netWorkEventCb = netWorkEventCb;
	}
	
	/**
	 * 每次网络状态报警的回调
	 */
	public void CALLBACK(){
		if(this.netWorkEventCb != null)
			this.netWorkEventCb.netWorkEventCallback();
	}
}

/*
 * CALLBACK forwards the stored type and buf to the listener. It has no null check, so the listener
 * given to the constructor must be non-null.
 */
package com.quavovo.alpr.jni;

/**
 * 识别录像的回调对象
 * 
 *
 */
public class RecordCallback {
	private int type;
	private String buf;
	private IRecordCallback recordCallback;
	
	/**
	 * 回调接口构造函数
	 * @param recordCallback 为接口类对象
	 */
	public RecordCallback(IRecordCallback recordCallback){
		this.recordCallback = recordCallback;
	}
	
	/**
	 * 回调对象实际调用的函数
	 */
	public void CALLBACK(){
		this.recordCallback.recordCallback(type, buf);
	}
}

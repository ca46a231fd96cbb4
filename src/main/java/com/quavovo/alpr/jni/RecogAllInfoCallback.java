/*
 * On each CALLBACK call, passes the one RECOG_ALL_INFO created in the constructor to the listener,
 * so every call hands over the same object. A null listener is skipped.
 */
package com.quavovo.alpr.jni;

/**
 * 识别结果回调对象
 * 
 *
 */
public class RecogAllInfoCallback {
	private IRecogAllInfoCallback recogAllInfo;
	private RECOG_ALL_INFO recogResult;

	/**
	 * 回调接口构造函数
	 * @param recogAllInfo 为接口类对象
	 */
	public RecogAllInfoCallback(IRecogAllInfoCallback recogAllInfo){
		this.recogResult = new RECOG_ALL_INFO();
		this.recogAllInfo = recogAllInfo;
	}
	
	/**
	 * 回调对象实际的函数
	 */
	public void CALLBACK(){
		if(this.recogAllInfo != null)
			this.recogAllInfo.recogAllInfoCallback(this.recogResult);
	}
}

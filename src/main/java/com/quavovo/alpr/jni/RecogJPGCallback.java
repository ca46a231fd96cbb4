/*
 * CALLBACK prints a marker line and then jpgBytes to standard output; an unset jpgBytes shows as
 * null.
 */
package com.quavovo.alpr.jni;

/**
 * 识别的contour和strict图像调java端对
 * 
 *
 */
public class RecogJPGCallback {
	public JPG_BYTES jpgBytes;
	
	public void CALLBACK(){
		System.out.println("CALLBACK");
		System.out.println("jpgBytes:"+this.jpgBytes);
	}
}

/*
 * CALLBACK prints the held wiegandData's text form to standard output.
 */
package com.quavovo.alpr.jni;

public class WiegandDataCallback {
    public WiegandData wiegandData;
    public void CALLBACK()
    {
        System.out.println("wiegandData:"+wiegandData.toString());
    }
}

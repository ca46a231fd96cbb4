/*
 * Holds a listener with a byte buffer and its length; CALLBACK passes that buffer and length to
 * the listener if one is set.
 */
package com.quavovo.alpr.jni;

public class StreamDataCallBack{
    private IStreamDataCallBack streamCb;
    public StreamDataCallBack(IStreamDataCallBack cb){
        this.streamCb = cb;
        bytes = null;
        // Until they are assigned, the buffer is null and the length is -1.
        nBytesLen = -1;
    }
    private byte[] bytes;
    private int nBytesLen;
    private void CALLBACK()
    {
        if(streamCb != null)
        {
            streamCb.streamDataCallback(bytes, nBytesLen);
        }
    }
}

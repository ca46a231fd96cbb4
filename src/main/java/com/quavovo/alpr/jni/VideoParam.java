/*
 * Holds three integer video settings, a mode and a day start and end, with text output,
 * field-by-field equality and a copy method. toString writes "Mode:m,DayStart:s,DayEnd:e" with no
 * braces.
 */
package com.quavovo.alpr.jni;

public class VideoParam implements Cloneable
{
    public int Mode;
    public int DayStart;
    public int DayEnd;

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Mode:").append(this.Mode).append(",");
        sb.append("DayStart:").append(this.DayStart).append(",");
        sb.append("DayEnd:").append(this.DayEnd);
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if (obj instanceof VideoParam){
           VideoParam bean = (VideoParam)obj;
           if(this.Mode!=bean.Mode){
               return false;
             }
            if(this.DayStart!=bean.DayStart){
                return false;
             }
            if(this.DayEnd!=bean.DayEnd){
                return false;
             }
           return true;
        }
       return false;
    }


    @Override
    public Object clone() {
        // Object.clone makes a new VideoParam with the three ints copied. The class implements
        // Cloneable, so the catch is not reached; if it were, null would be returned.
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }

}

/*
 * Holds one parking entry or exit record with twelve public fields: nine stored record fields and
 * three marked as not stored. simpleToString gives a flat text form, and toString wraps that text
 * in braces. equals compares all twelve fields and hashCode hashes the same twelve, so the two
 * stay consistent only while both lists match.
 */
package com.quavovo.alpr.jni;

import java.util.Objects;

//进出记录
public class RecordInOutLog {
    public int	id;					//ID编号
    public int	timeSecond;			//日期时间（秒）
    public String carNumber;		        //车牌编号
    public long cardNo;				//卡号
    public byte inOutState=0;				//0入场记录 1出场记录
    public String eventAddr;           //事件地址
    public int eventType=0;			    //事件类型
    public String photoPath;			//照片路径
    public byte isUploadFlag=0;			//是否已经上传
    public byte isLeave=0;					//非本身属性，此处删除不改变S32到数据库
    public int inID;				//非本身属性，此处删除不改变到数据库
    public String inAddr;          //非本身属性，此处删除不改变到数据库

    //简单属性字符串
    public String simpleToString(){
        // Writes name:value pairs for all twelve fields in declaration order, with commas between
        // and none after inAddr. For example, id 5 and timeSecond 100 give a start of
        // "id:5,timeSecond:100,". A null String field prints as null.
        StringBuffer sb = new StringBuffer();
        sb.append("id:").append(this.id).append(",");
        sb.append("timeSecond:").append(this.timeSecond).append(",");
        sb.append("carNumber:").append(this.carNumber).append(",");
        sb.append("cardNo:").append(this.cardNo).append(",");
        sb.append("inOutState:").append(this.inOutState).append(",");
        sb.append("eventAddr:").append(this.eventAddr).append(",");
        sb.append("eventType:").append(this.eventType).append(",");
        sb.append("photoPath:").append(this.photoPath).append(",");
        sb.append("isUploadFlag:").append(this.isUploadFlag).append(",");
        sb.append("isLeave:").append(this.isLeave).append(",");
        sb.append("inID:").append(this.inID).append(",");
        sb.append("inAddr:").append(this.inAddr);
        return sb.toString();
    }

    @Override
    public String toString(){
        // Adds only the outer braces, so the result reads "{id:...,inAddr:...}".
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append(this.simpleToString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj){
        // The same instance returns true at once. Any object that is not a RecordInOutLog,
        // including null, fails the instanceof test and gives false.
        if(this == obj){
            return true;
        }
        if (obj instanceof RecordInOutLog){
            RecordInOutLog bean = (RecordInOutLog)obj;
            if(this.id!=bean.id){
                return false;
            }

            if(this.timeSecond!=bean.timeSecond){
                return false;
            }

            // Objects.equals counts two null plate numbers as equal and never throws when one side
            // is null; eventAddr, photoPath and inAddr are compared the same way.
            if(!Objects.equals(this.carNumber, bean.carNumber)){
                return false;
            }

            if(this.cardNo!=bean.cardNo){
                return false;
            }

            if(this.inOutState!=bean.inOutState){
                return false;
            }

            if(!Objects.equals(this.eventAddr, bean.eventAddr)){
                return false;
            }

            if(this.eventType!=bean.eventType){
                return false;
            }

            if(!Objects.equals(this.photoPath, bean.photoPath)){
                return false;
            }

            if(this.isUploadFlag!=bean.isUploadFlag){
                return false;
            }

            if(this.isLeave!=bean.isLeave){
                return false;
            }

            if(this.inID!=bean.inID){
                return false;
            }

            if(!Objects.equals(this.inAddr, bean.inAddr)){
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public int hashCode(){
        // Uses exactly the fields equals compares, so records that are equal have equal hashes; a
        // field added to one method must also be added to the other.
        return Objects.hash(id, timeSecond, carNumber, cardNo, inOutState, eventAddr, eventType, photoPath,
                isUploadFlag, isLeave, inID, inAddr);
    }


}

/*
 * Carries one billing record that links an entry ID and an exit ID with the receivable, discount
 * and actual amounts, vehicle type, charge time and entry source. simpleToString builds the
 * comma-separated name:value body, which both toString and ChargeLogContainer's serialization
 * reuse.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 计费信息
 */
public class ChargeLog {
    // 记录自增ID
    public int id;
    // 入场ID
    public int inID;
    // 出场ID
    public int outID;
    // 应收金额
    public float receivableAmount;
    // 优惠金额
    public float discountAmount;
    // 实收金额
    public float actualAmount;
    // 车型ID
    public int carTypeID;
    // 计费时间
    public int chargeTime;
    // 入场来源ID
    public int inSrcID;
    // 入场来源地址
    public String inSrcAddr;

    /**
     * Unbraced form. A null inSrcAddr is written as the text null, for example
     * ...inSrcID:0,inSrcAddr:null.
     */
    public String simpleToString() {
        StringBuffer sb = new StringBuffer();
        sb.append("id:").append(id).append(",");
        sb.append("inID:").append(inID).append(",");
        sb.append("outID:").append(outID).append(",");
        sb.append("receivableAmount:").append(receivableAmount).append(",");
        sb.append("discountAmount:").append(discountAmount).append(",");
        sb.append("actualAmount:").append(actualAmount).append(",");
        sb.append("carTypeID:").append(carTypeID).append(",");
        sb.append("chargeTime:").append(chargeTime).append(",");
        sb.append("inSrcID:").append(inSrcID).append(",");
        sb.append("inSrcAddr:").append(inSrcAddr);
        return sb.toString();
    }

    /**
     * Wraps the same body in braces, so the two forms differ only by their delimiters.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append(simpleToString());
        sb.append("}");
        return sb.toString();
    }
}

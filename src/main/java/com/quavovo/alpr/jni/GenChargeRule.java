/*
 * Tags a charge rule with an ID and a mode. The TimezoneRule constructor sets eMode to 1, and the
 * PeriodRule constructor sets eMode to 2 and leaves the other rule null.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 按时段收费时，计费策略，包括按时间单位计费、按时间段固定金额计费
 */
public class GenChargeRule {
    // 规则ID(保留)
    public int ID;
    // 计费模式，1 按时间单位计费，2 按时间段固定金额计费
    public int eMode;
    // 按时间单位计费
    public TimezoneRule uTimezoneRule;
    // 按时间段固定金额计费
    public PeriodRule uPeriodRule;

    public GenChargeRule(int ID, TimezoneRule timezoneRule) {
        this.ID = ID;
        this.eMode = 1;
        this.uTimezoneRule = timezoneRule;
    }

    public GenChargeRule(int ID, PeriodRule periodRule) {
        this.ID = ID;
        this.eMode = 2;
        this.uPeriodRule = periodRule;
    }

    /**
     * Prints only the rule that matches eMode, for example {"ID":3,"eMode":2,"uPeriodRule":...}. A
     * mode other than 1 or 2 prints only ID and eMode.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("\"ID\":").append(ID).append(",");
        sb.append("\"eMode\":").append(eMode).append(",");
        if (eMode == 1) {
            sb.append("\"uTimezoneRule\":").append(uTimezoneRule);
        } else if (eMode == 2) {
            sb.append("\"uPeriodRule\":").append(uPeriodRule);
        }
        sb.append("}");
        return sb.toString();
    }
}

package com.quavovo.alpr.jni;

/**
 * @Description: 大屏第二行自定义信息
 */
public class DScreenDLine {
    /**
     * The byte fields below take small codes: colors 0-3 and movement 0 or 1.
     */
    public int countryCode;// 1:中文 2：英文
    public byte firstLineColor;// 0:黄色 1:红色 2:蓝色 3:绿色
    public byte secondLineColor;// 0:黄色 1:红色 2:蓝色 3:绿色
    public byte moveDirection1;// 第一行移动类型 1:向左移动 0:静止
    public byte moveDirection2;// 第二行移动类型 1:向左移动 0:静止
    public int moveSpeed;// 滚动速度
    public int showTimer;// 0x332244  0:显示第一行与第二行 1:只显示第一行 0x33:一天（时） 22:一时（分） 44:一分一（秒）  HHIISS  比如 0x334545
    public int volume;// 音量大小
    public String firstLinedef ;// 第一行自定义数据

    //------------//
    public boolean timeSync;// 是否同步PC时间
    public SysTime curTimer ;// 设置的时间

    /**
     * curTimer is created here so it is never null for toString or callers. firstLinedef stays
     * null until it is assigned.
     */
    public DScreenDLine(){
        curTimer = new SysTime();
    }

    /**
     * Dumps fields in declaration order; curTimer is printed through its own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("countryCode:").append(countryCode).append(",");
        sb.append("firstLineColor:").append(firstLineColor).append(",");
        sb.append("secondLineColor:").append(secondLineColor).append(",");
        sb.append("moveDirection1:").append(moveDirection1).append(",");
        sb.append("moveDirection2:").append(moveDirection2).append(",");
        sb.append("moveSpeed:").append(moveSpeed).append(",");
        sb.append("showTimer:").append(showTimer).append(",");
        sb.append("volume:").append(volume).append(",");
        sb.append("firstLinedef:").append(firstLinedef).append(",");
        sb.append("timeSync:").append(timeSync).append(",");
        sb.append("curTimer:").append(curTimer);
        sb.append("}");
        return sb.toString();
    }
}

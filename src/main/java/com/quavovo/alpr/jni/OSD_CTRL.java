/*
 * Groups five OSD parameter blocks and a title string, each created non-null by its field
 * initializer. toString nests each block's own text. clone first copies the container and then
 * replaces each block reference.
 */
package com.quavovo.alpr.jni;

/**
 * 底层OSD传递参数类
 * 
 *
 */
public class OSD_CTRL implements Cloneable{
	public OSD_PARAM stDateOSD = new OSD_PARAM();		/// 日期OSD
	public OSD_PARAM stTimeOSD = new OSD_PARAM();		/// 时间OSD
	public OSD_PARAM stWeekOSD = new OSD_PARAM();		/// 星期OSD
	public OSD_PARAM stBitrateOSD = new OSD_PARAM();	/// 比特率OSD(针对metadata)
	public OSD_PARAM stTitleOSD = new OSD_PARAM(); 		/// 标题OSD
	public String strTitle = "";						/// 标题内容
	
	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("stDateOSD:").append(stDateOSD).append(",");
		tmp.append("stTimeOSD:").append(stTimeOSD).append(",");
		tmp.append("stWeekOSD:").append(stWeekOSD).append(",");
		tmp.append("stBitrateOSD:").append(stBitrateOSD).append(",");
		tmp.append("stTitleOSD:").append(stTitleOSD).append(",");
		tmp.append("strTitle:").append(strTitle);
		tmp.append("}");
		return tmp.toString();
	}

	@Override
	public Object clone() {
		OSD_CTRL clone = null;
		try {
			clone = (OSD_CTRL) super.clone();
			// Gives each copied block the result of its own OSD_PARAM clone instead of the
			// original's reference. strTitle stays shared, which needs no copy because a String
			// cannot be changed.
			clone.stDateOSD = (OSD_PARAM) clone.stDateOSD.clone();
			clone.stTimeOSD = (OSD_PARAM) clone.stTimeOSD.clone();
			clone.stWeekOSD = (OSD_PARAM) clone.stWeekOSD.clone();
			clone.stBitrateOSD = (OSD_PARAM) clone.stBitrateOSD.clone();
			clone.stTitleOSD = (OSD_PARAM) clone.stTitleOSD.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return clone;
	}
	
}

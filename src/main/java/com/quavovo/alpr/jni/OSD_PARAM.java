/*
 * Holds one OSD item's visibility flag and screen position, with a brace-wrapped text dump and a
 * clone.
 */
package com.quavovo.alpr.jni;

/**
 * 单项OSD显示参数类
 */
public class OSD_PARAM implements Cloneable{
	public boolean show;	/// 是否显示
	public int x;			/// 显示位置横坐标
	public int y;			/// 显示位置纵坐标

	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("show:").append(show).append(",");
		tmp.append("x:").append(x).append(",");
		tmp.append("y:").append(y);
		tmp.append("}");
		return tmp.toString();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// All fields are primitives, so the field copy from Object.clone yields a fully separate
		// item.
		return super.clone();
	}
}

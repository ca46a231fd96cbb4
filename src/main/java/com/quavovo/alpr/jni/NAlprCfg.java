/*
 * Carries the recognition settings as public fields, with helpers to print, compare and copy them.
 * The constructor marks all three country slots -1, and toString and equals read indexes 0 to 2,
 * so the country array must keep length 3.
 */
package com.quavovo.alpr.jni;

/**
 * 车脸识别底层传入的配置参数类
 * 
 *
 */
public class NAlprCfg implements Cloneable{
	public int region;			/// RegionOption
	public int[] country = new int[3];		/// CountryOption
	public int minimumheight;	/// 识别车牌车头时要求车牌的最小高度
	public int maximumheight;	/// 识别车牌车头时要求车牌的最大高度
	public int mode;			/// 工作模式：自动识别、手动识别
	public int capturecount; 	/// LiveMode模式下车脸连拍的数目，设置范围：1-200
	public int timeout;			/// 触发车脸与车牌不匹配的时间（单位毫秒）
	
	/**
	 * 默认构造函数
	 */
	public NAlprCfg(){
		for(int i=0; i<3; i++){
			this.country[i] = -1;
		}
	}

	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("{");
		tmp.append("region:").append(region).append(",");
		tmp.append("country:");
		// Joins the three country entries with "/", so a fresh object prints
		// {region:0,country:-1/-1/-1,minimumheight:0,maximumheight:0,mode:0,capturecount:0,timeout:0}.
		for(int i=0; i<3; i++){
			tmp.append(country[i]);
			if(i!=2){
				tmp.append("/");				
			}else{
				tmp.append(",");
			}
		}
		tmp.append("minimumheight:").append(minimumheight).append(",");
		tmp.append("maximumheight:").append(maximumheight).append(",");
		tmp.append("mode:").append(mode).append(",");
		tmp.append("capturecount:").append(capturecount).append(",");
		tmp.append("timeout:").append(timeout);
		tmp.append("}");
		return tmp.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		if(obj instanceof NAlprCfg){
			NAlprCfg config = (NAlprCfg) obj;
			if (this.region != config.region)
				return false;
			// Compares country element by element, so two separate arrays holding the same values
			// count as equal.
			for(int i=0; i<3; i++){
				if (this.country[i] != config.country[i])
					return false;
			}
			if (this.minimumheight != config.minimumheight)
				return false;
			if (this.maximumheight != config.maximumheight)
				return false;
			if (this.mode != config.mode)
				return false;
			if (this.capturecount != config.capturecount)
				return false;
			if (this.timeout != config.timeout)
				return false;
			return true;
		}else{
			return false;
		}
	}

	@Override
	public Object clone() {
		Object obj = null;
		try {
			// Object.clone copies field by field, so the clone shares this object's country array.
			// The checked exception is caught only because clone declares it; it is not thrown for
			// a Cloneable class.
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return obj;
	}
	
}

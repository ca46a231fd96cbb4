/*
 * Holds a timed charging rule: an ID, free minutes, two flag bytes, a daily maximum fee and a
 * fixed table of sixteen rule IDs. toString writes JSON-like text with quoted keys, and equals
 * compares the scalar fields first and then every slot of the table.
 */
package com.quavovo.alpr.jni;

//计时收费规则
public class TempCarChargeRule
{
	public int			ID;										//组ID
	public int			FreeMinutes;					//固定免费停车时间，单位分钟
	public byte			IncludeFreeMinFlag;		//是否超时部分除免费总时时间再进行收费
	public byte			CrosstimeSpitFlag;		//是否跨时段分割收费标志
	public float		MaxFeePerDay;					//最高收费
	public int[] 	    GenChargeRuleIDs;		    //周一到周日使用的收费规则
	public TempCarChargeRule(){
       // The table always starts with sixteen zero slots. toString and equals both read exactly
       // sixteen entries, so an array shorter than sixteen put in this field makes them throw
       // ArrayIndexOutOfBoundsException.
       this.GenChargeRuleIDs = new int[16];
		// An ID and FreeMinutes of -1 mark a rule whose values have not been filled in.
		this.ID=-1;
		this.FreeMinutes=-1;
		this.IncludeFreeMinFlag=0;
		this.CrosstimeSpitFlag=0;
		this.MaxFeePerDay=0;
	}

	@Override
     public String toString() {
         StringBuffer sb = new StringBuffer();
		 sb.append("{");
         sb.append("\"ID\":").append(this.ID).append(",");
         sb.append("\"FreeMinutes\":").append(this.FreeMinutes).append(",");
         sb.append("\"IncludeFreeMinFlag\":").append(this.IncludeFreeMinFlag).append(",");
         sb.append("\"CrosstimeSpitFlag\":").append(this.CrosstimeSpitFlag).append(",");
         sb.append("\"MaxFeePerDay\":").append(this.MaxFeePerDay).append(",");
         sb.append("\"GenChargeRuleIDs\":");
		 sb.append("[");
         int i,len;
         len=16;
         // Writes the sixteen IDs with commas between them and none after the last, giving for
         // example [0,0,...,0] for a new rule.
         for(i=0;i<len;i++){
            sb.append(this.GenChargeRuleIDs[i]);
            if(i!=(len-1)){
                sb.append(",");
            }
         }
		 sb.append("]");
		 sb.append("}");
         return sb.toString();
     }
     @Override
     public boolean equals(Object obj) {
     	  if(this == obj){
              return true;
          }
          if (obj instanceof TempCarChargeRule){
			  TempCarChargeRule bean = (TempCarChargeRule)obj;
			  if(this.ID!=bean.ID){
				  return false;
			  }
			  if(this.FreeMinutes!=bean.FreeMinutes){
				  return false;
			  }
			  if(this.IncludeFreeMinFlag!=bean.IncludeFreeMinFlag){
				  return false;
			  }
			  if(this.CrosstimeSpitFlag!=bean.CrosstimeSpitFlag){
				  return false;
			  }
			  if(this.MaxFeePerDay!=bean.MaxFeePerDay){
				  return false;
			  }
              int i,len;
              len=16;
              // Stops at the first slot that differs; only the first sixteen entries on each side
              // are compared.
              for(i=0;i<len;i++){
                  if(this.GenChargeRuleIDs[i]!=bean.GenChargeRuleIDs[i]){
                      return false;
                  }
              }
			  return true;
          }
         return false;
     }
}

/*
 * Holds a rectangle as four integer edges, left, right, top and bottom, with text output,
 * edge-by-edge equality and a copy method.
 */
package com.quavovo.alpr.jni;

public class XRect implements Cloneable
{
    public int left;
    public int right;
    public int top;
    public int bottom;

    public XRect() {
        // -1 on every edge marks a rectangle that has not been set; two new rectangles are equal
        // under equals.
        this.left = -1;
        this.right = -1;
        this.top = -1;
        this.bottom = -1;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("left:").append(this.left).append(",");
        sb.append("right:").append(this.right).append(",");
        sb.append("top:").append(this.top).append(",");
        sb.append("bottom:").append(this.bottom);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
    	  if(this == obj){
              return true;
          }
          if (obj instanceof XRect){
          	// Rectangles are equal only when all four edges match exactly.
          	XRect bean = (XRect)obj;
          	if(this.left!=bean.left){
				return false;
			}
          	if(this.right!=bean.right){
          		return false;
			}
			if(this.top!=bean.top){
				return false;
			}
			if(this.bottom!=bean.bottom){
				return false;
			}
            return true;
          }
         return false;
    }


    @Override
    public Object clone() {
        // Object.clone copies the four ints into a new XRect, so changing the copy leaves the
        // original unchanged. Since the class is Cloneable, the catch is not reached in practice,
        // and null would be returned only if it were.
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }

}

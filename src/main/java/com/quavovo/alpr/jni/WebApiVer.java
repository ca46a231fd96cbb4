/*
 * Holds a web API major and minor version number, prints both, and compares versions by both
 * numbers.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: WEB接口版本
 */
public class WebApiVer {
    public int major; // 主版本号
    public int minor; // 次版本号

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("major:").append(major).append(",");
        sb.append("minor:").append(minor);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Matches only another WebApiVer with equal major and minor; null fails the instanceof check
     * and gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WebApiVer) {
            WebApiVer p = (WebApiVer) obj;
            return major == p.major && minor == p.minor;
        }
        return false;
    }
}

/*
 * Wraps an ArrayList of ChargeLog records with size, add and indexed get. It can serialize the
 * records as newline-separated simple strings.
 */
package com.quavovo.alpr.jni;

import java.util.ArrayList;

/**
 * @Description: 计费历史记录数据
 */
public class ChargeLogContainer {
    private ArrayList<ChargeLog> list;

    public ChargeLogContainer() {
        list = new ArrayList<ChargeLog>();
    }

    public int size() {
        return list.size();
    }

    public void add(ChargeLog v) {
        list.add(v);
    }

    public ChargeLog get(int index) {
        return list.get(index);
    }

    // 区别于json序列化
    public char[] simpleSerialization() {
        // Records are joined by a newline with none after the last. Two records give
        // id:1,...newline id:2,..., and an empty list gives an empty array.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); ++i) {
            sb.append(list.get(i).simpleToString());
            if (i != list.size() - 1) {
                sb.append("\n");
            }
        }
        return sb.toString().toCharArray();
    }
}

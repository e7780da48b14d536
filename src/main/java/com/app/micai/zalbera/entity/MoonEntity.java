/*
 * Wraps code, msg and a DataBean with moonsInfo, a list of StarPlanetEntity.DataBean.MoonsInfoBean
 * reused from that class.
 */
package com.app.micai.zalbera.entity;

import java.util.LinkedList;
import java.util.List;

public class MoonEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Typed as LinkedList rather than List, so callers get deque methods such as addFirst and
         * removeLast without copying.
         */
        private LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> moonsInfo;

        public LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> getMoonsInfo() {
            return moonsInfo;
        }
    }
}

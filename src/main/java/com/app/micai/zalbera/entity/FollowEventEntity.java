/*
 * Immutable pair of an int uid and an int type, both set once by the constructor.
 */
package com.app.micai.zalbera.entity;

public class FollowEventEntity {
    private int uid;
    private int type;

    public FollowEventEntity(int uid, int type) {
        this.uid = uid;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }
}

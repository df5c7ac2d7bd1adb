/*
 * Value holder for one store list row: a name, a nickname and an image resource id, all set once
 * through the constructor.
 */
package com.prirovio.chhattishgarhupdates;

public class StoreItem {
    String name;
    int imageRes;
    String nickname;


    /**
     * Arguments come as name, nickname, image, which differs from the field order above.
     */
    public StoreItem(String name, String nickname, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
        this.nickname = nickname;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }


    public String getNickname() {
        return nickname;
    }

}

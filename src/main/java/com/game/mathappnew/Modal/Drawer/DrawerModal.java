/*
 * Describes one drawer entry as an image value, a title and an int flag, set together by the
 * constructor and read back by the getters. Unlike the reply types beside it, it carries no Gson
 * annotations.
 */
package com.game.mathappnew.Modal.Drawer;

public class DrawerModal {

    /**
     * Boxed Integer, so unlike flag it can be null; all three fields are package-private, so code
     * in this package can bypass the accessors.
     */
    Integer drawerImg;
    String drawerTitle;
    int flag;

    public DrawerModal(Integer drawerImg, String drawerTitle, int flag) {
        this.drawerImg = drawerImg;
        this.drawerTitle = drawerTitle;
        this.flag = flag;
    }

    public Integer getDrawerImg() {
        return drawerImg;
    }

    public void setDrawerImg(Integer drawerImg) {
        this.drawerImg = drawerImg;
    }

    public String getDrawerTitle() {
        return drawerTitle;
    }

    public void setDrawerTitle(String drawerTitle) {
        this.drawerTitle = drawerTitle;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}

// Stand-in for the maker's picture selector (com.stark.picselect): one selection; the newest
// config is the one PictureSelectActivity serves.
package com.stark.picselect.config;

import com.stark.picselect.SelectPicHelper;

public class SelectPicConfig {
    private static SelectPicConfig current;

    public final ImgSelectConfig imgSelectConfig = new ImgSelectConfig();
    public final SelectPicHelper selectPicHelper;

    /** type says what is picked; this stand-in lists pictures only. */
    public SelectPicConfig(int type, SelectPicHelper selectPicHelper) {
        this.selectPicHelper = selectPicHelper;
        current = this;
    }

    public static SelectPicConfig getCurrent() {
        return current;
    }
}

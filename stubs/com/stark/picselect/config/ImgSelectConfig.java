// Stand-in for the maker's picture selector (com.stark.picselect): how pictures are picked.
package com.stark.picselect.config;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.interfaces.OnSelectResultListener;

import java.util.List;

public class ImgSelectConfig {
    public boolean cameraOnly;
    public int selectMode;
    /** How many pictures one selection hands on. */
    public int maxCount = 1;
    public OnSelectResultListener<List<SelectMediaEntity>> selectListener;
}

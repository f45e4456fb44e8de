// Stand-in for the maker's picture selector (com.stark.picselect): receives the picked pictures.
package com.stark.picselect.interfaces;

public interface OnSelectResultListener<T> {
    void onSelectResult(T data);
}

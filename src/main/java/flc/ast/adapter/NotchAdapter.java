/*
 * Data-binding adapter that inflates item_notch for each NotchInfo, passing 5 alongside the layout
 * to BaseDBRVAdapter.
 */
package flc.ast.adapter;

import flc.ast.bean.NotchInfo;
import flc.ast.databinding.ItemNotchBinding;

import shink.mlsrj.wallc.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class NotchAdapter extends BaseDBRVAdapter<NotchInfo, ItemNotchBinding> {

    public static final int DEFAULT_TYPE = 0;

    public NotchAdapter() {
        super(R.layout.item_notch, 5);
    }
}

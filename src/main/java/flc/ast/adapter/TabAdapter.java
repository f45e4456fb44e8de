/*
 * Binds each classify tag row: its name, a horizontal strip of the tag's pictures loaded by a
 * request of its own, and a more arrow that opens ImageListActivity for the tag. Pictures in a
 * strip open ImageDetailsActivity, which gets the url through its static fields.
 */
package flc.ast.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.activity.ImageDetailsActivity;
import flc.ast.activity.ImageListActivity;
import flc.ast.databinding.ItemTabBinding;

import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkAssembleTagResBean;

/**
 * 分类列表适配器: a row a tag, with its name, its first pictures and a "more" arrow that opens the
 * tag's whole list.
 */
public class TabAdapter extends BaseDBRVAdapter<StkAssembleTagResBean, ItemTabBinding> {

    public TabAdapter() {
        super(R.layout.item_tab, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTabBinding> baseDataBindingHolder, final StkAssembleTagResBean item) {
        super.convert(baseDataBindingHolder, item);
        baseDataBindingHolder.setText(R.id.tvTabName, item.getName());

        // Each bind makes a new child adapter and layout manager for the row's RecyclerView, so a
        // recycled row replaces the previous tag's strip instead of reusing it.
        final TabChildAdapter tabChildAdapter = new TabChildAdapter();
        RecyclerView rvTabChild = baseDataBindingHolder.getView(R.id.rvTabChild);
        rvTabChild.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvTabChild.setAdapter(tabChildAdapter);
        tabChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the item from this bind's child adapter; flag 1 lets the details screen
                // offer love.
                ImageDetailsActivity.imageDetailsUrl = tabChildAdapter.getItem(position).getRead_url();
                ImageDetailsActivity.imageDetailsFlag = 1;
                getContext().startActivity(new Intent(getContext(), ImageDetailsActivity.class));
            }
        });
        // One request per bind, keyed by the tag's hash id. On success the pictures replace the
        // child list; on failure only the message is shown and the strip stays empty.
        StkApi.getTagResourceList(item.getHashid(), 1, 6, null, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                if (success) {
                    tabChildAdapter.setList((List) data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });

        // The click closure holds this bind's item, so the arrow opens the tag the row shows now.
        baseDataBindingHolder.getView(R.id.ivTabMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ImageListActivity reads these static fields, so they are set before it starts.
                ImageListActivity.imageListTitle = item.getName();
                ImageListActivity.imageListHashId = item.getHashid();
                getContext().startActivity(new Intent(getContext(), ImageListActivity.class));
            }
        });
    }
}

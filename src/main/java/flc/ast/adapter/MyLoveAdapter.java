/*
 * Shows LoveItem images from their url field in item_my_love rows, each with a selector icon. The
 * public selectMode field decides whether the selectors are visible, and each item's selected flag
 * sets the selector's state. The constructor passes 3 to the base adapter and adds a
 * StkEmptyProvider, sized from a third of the screen width and 120, before the row provider.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.LoveItem;

import shink.mlsrj.wallc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MyLoveAdapter extends StkProviderMultiAdapter<LoveItem> {
    /**
     * Checked on every bind: 1 hides the selector, and every other value, including the default 0,
     * shows it. Rows already bound keep their old visibility until they are rebound.
     */
    public int selectMode;

    public MyLoveAdapter() {
        super(3);
        // Integer third of ScreenUtils.getScreenWidth(): 1080 gives 360, 1000 gives 333. It is
        // passed through SizeUtils.px2dp.
        int width = ScreenUtils.getScreenWidth() / 3;
        addItemProvider(new StkEmptyProvider<LoveItem>(SizeUtils.px2dp(width), 120));
        addItemProvider(new MyLoveItemProvider());
    }


    private class MyLoveItemProvider extends BaseItemProvider<LoveItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_love;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, LoveItem item) {
            Glide.with(getContext()).load(item.url).into((ImageView) baseViewHolder.getView(R.id.ivMyLoveImage));
            ImageView ivMyLoveSelector = baseViewHolder.getView(R.id.ivMyLoveSelector);
            if (selectMode == 1) {
                ivMyLoveSelector.setVisibility(View.GONE);
            } else {
                ivMyLoveSelector.setVisibility(View.VISIBLE);
            }
            // The selected state is set whether or not the selector is visible, so it stays in
            // step with item.selected for when the selectors reappear.
            ivMyLoveSelector.setSelected(item.selected);
        }
    }
}

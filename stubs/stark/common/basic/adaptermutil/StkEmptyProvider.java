// Stand-in for the maker's SDK (stark.common): an ad cell of a fixed size in dp. Ads are not
// rebuilt here, so no item ever takes its view type; it would show an empty cell.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int widthDp;
    private final int heightDp;

    public StkEmptyProvider(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return -2;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = new View(parent.getContext());
        cell.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(widthDp), SizeUtils.dp2px(heightDp)));
        return new BaseViewHolder(cell);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}

// Stand-in for the maker's SDK (stark.common): a BRVAH provider adapter. Every data item is of
// view type 1, the app's own item provider; the maker's SDK mixes ad cells (StkEmptyProvider,
// StkSingleSpanProvider) into the list, which this stand-in never does.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int ITEM_TYPE = 1;

    public StkProviderMultiAdapter() {
    }

    /** spanCount is the grid's column count, which the maker's ad cells span; no ads here. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ITEM_TYPE;
    }
}

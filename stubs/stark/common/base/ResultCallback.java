// Stand-in for the maker's SDK (stark.common): the answer of a StkApi request.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback {
    /** On failure, msg says why and data is null. */
    void onResult(boolean success, String msg, @Nullable Object data);
}

// Stand-in for the maker's SDK (stark.common): its ad and statistics proxy. Ads and statistics
// are not rebuilt here: the container the app hands in stays as the layout has it.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Where the maker's SDK would place a banner ad in container; this stand-in shows none. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}

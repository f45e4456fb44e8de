// Stand-in for the maker's content server (stark.common.api.StkApi). It pages real data from a
// JSON catalogue, the file that the system property "stk.catalogue" names:
//   { "HASH_ID": [ { ...item... }, ... ], ... }
// Items are StkResourceBean, StkAssembleTagResBean or StkImgBean fields, as the method asks.
// Pages are 1-based; past the end a page is empty; an unknown hash id answers success=false with
// a message. Answers arrive on the main thread, after the call returns.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import stark.common.base.ResultCallback;
import stark.common.bean.StkAssembleTagResBean;
import stark.common.bean.StkImgBean;
import stark.common.bean.StkResourceBean;

public class StkApi {
    public static final String CATALOGUE_PROPERTY = "stk.catalogue";

    /** The pictures of a tag. extra is unused here. */
    public static void getTagResourceList(String hashId, int page, int pageSize, Object extra, ResultCallback callback) {
        answer(hashId, page, pageSize, StkResourceBean.class, callback);
    }

    /** The tags or atlases grouped under hashId. extra is unused here. */
    public static void getAssembleTagResourceList(String hashId, int page, int pageSize, Object extra,
            ResultCallback callback) {
        answer(hashId, page, pageSize, StkAssembleTagResBean.class, callback);
    }

    /** The pictures of the atlas hashId. */
    public static void getAssembleImgList(String hashId, int page, int pageSize, ResultCallback callback) {
        answer(hashId, page, pageSize, StkImgBean.class, callback);
    }

    private static <T> void answer(String hashId, int page, int pageSize, Class<T> type, ResultCallback callback) {
        boolean success = false;
        String msg;
        List<T> list = null;
        String path = System.getProperty(CATALOGUE_PROPERTY);
        try (Reader reader = new FileReader(path == null ? "" : path)) {
            Gson gson = new Gson();
            JsonArray items = gson.fromJson(reader, JsonObject.class).getAsJsonArray(hashId);
            if (items == null) {
                msg = "Unknown tag: " + hashId;
            } else {
                list = new ArrayList<>();
                for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(page * pageSize, items.size()); i++) {
                    list.add(gson.fromJson(items.get(i), type));
                }
                success = true;
                msg = "success";
            }
        } catch (Exception e) {
            msg = "Catalogue not readable: " + e.getMessage();
        }
        boolean finalSuccess = success;
        String finalMsg = msg;
        List<T> finalList = list;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(finalSuccess, finalMsg, finalList));
    }
}

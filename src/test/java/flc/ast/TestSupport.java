package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.MediaStoreProvider;
import stark.common.api.StkApi;

/** The host's part for the tests: the app, the media store, a catalogue, and a user's view. */
public final class TestSupport {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts like the device: utilcode knows the app, the media store answers, a name is stored. */
    static void start() {
        Utils.init(app());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        SPUtils.getInstance().put("nickName", "Ann");
    }

    /** Writes a catalogue: each tag then its item count; item i of TAG has hashid TAG_i. */
    static void catalogue(Object... tagsAndCounts) throws IOException {
        JsonObject catalogue = new JsonObject();
        for (int t = 0; t < tagsAndCounts.length; t += 2) {
            String tag = (String) tagsAndCounts[t];
            JsonArray items = new JsonArray();
            for (int i = 0; i < (int) tagsAndCounts[t + 1]; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", i);
                item.addProperty("name", tag + " " + i);
                item.addProperty("hashid", tag + "_" + i);
                item.addProperty("read_url", new File(app().getCacheDir(), tag + "_" + i + ".png").getPath());
                items.add(item);
            }
            catalogue.add(tag, items);
        }
        File file = new File(app().getCacheDir(), "catalogue.json");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(catalogue.toString());
        }
        System.setProperty(StkApi.CATALOGUE_PROPERTY, file.getPath());
    }

    /** Lets queued work, animations and the refresh layouts' delays run. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main thread until the condition holds (background work ends), 20 s at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        idle();
    }

    /** Load more while the catalogue can't be read, as with the network down: the list keeps its rows. */
    static void failedLoadMore(RecyclerView list) {
        int rows = list.getAdapter().getItemCount();
        String catalogue = System.getProperty(StkApi.CATALOGUE_PROPERTY);
        System.setProperty(StkApi.CATALOGUE_PROPERTY, catalogue + ".offline");
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        idle();
        System.setProperty(StkApi.CATALOGUE_PROPERTY, catalogue);
        Assert.assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** Opens the screen that the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Row position of the list as it is on screen after a layout pass. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row position of the list, as a finger would. */
    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (utilcode's toast has its own view). */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : firstText(ShadowToast.getLatestToast().getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private TestSupport() {
    }
}

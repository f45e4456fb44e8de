/*
 * Boots the app once under Robolectric with the host's pieces in place: MediaStoreProvider answers
 * the authority "media", the catalogue property points StkApi at a sample file, and
 * LauncherActivity is created, resumed and made visible. The window's view tree is then walked for
 * the texts a user would see, and drawn into a PNG under target.
 */
package host;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.LauncherActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stark.common.api.StkApi;

/**
 * Starts the app under Robolectric, doing only the host's part: the media store, the content
 * server's catalogue, then LauncherActivity. Prints the texts on screen and saves a screenshot.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The relative path is resolved against the working directory, so the test has to run from
        // the project root; if the file can't be read, StkApi answers every request with
        // success=false.
        System.setProperty(StkApi.CATALOGUE_PROPERTY, new File("stubs/sample-catalogue.json").getAbsolutePath());

        // visible() attaches the window; without that the decor view has no parent, so isShown in
        // printTexts would be false for every text and nothing would be printed.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().visible().get();
        View screen = launcher.getWindow().getDecorView();
        printTexts(screen);
        File shot = new File("target/launcher.png");
        ImageUtils.save(ImageUtils.view2Bitmap(screen), shot, Bitmap.CompressFormat.PNG);
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor, so the texts inside a hidden layout are skipped,
        // even though the walk still descends into that layout.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("Screen text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

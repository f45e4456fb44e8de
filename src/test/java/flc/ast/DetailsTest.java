/*
 * Robolectric tests of the picture details screen: loving a picture, downloading it to the
 * gallery, and the desktop and lock-screen previews. Each test writes a 40x60 red PNG into the
 * cache directory and passes its path to the screen through ImageDetailsActivity's static url and
 * flag fields, which must be set before the activity is opened. Flag 1 is used for a list picture
 * and flag 2 for a made picture, whose love button is hidden. Results are read back from the last
 * toast, from the list SPUtil keeps in SharedPreferences, and from the MediaStore.
 */
package flc.ast;

import static flc.ast.TestSupport.app;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.open;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import flc.ast.activity.ImageDetailsActivity;
import flc.ast.activity.MyLoveActivity;
import flc.ast.activity.PreviewDesktopActivity;
import flc.ast.activity.PreviewLockScreenActivity;
import flc.ast.bean.LoveItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import shink.mlsrj.wallc.R;

import stark.common.basic.utils.SPUtil;

/**
 * Native graphics makes Bitmap encoding, decoding and getPixel work on real pixels, so the colour
 * and size checks below see the picture that was written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsTest {
    /**
     * Path of the red test PNG; the missing-picture test overwrites it before opening the screen.
     */
    private String url;

    @Before
    public void setUp() throws Exception {
        // Must run first, because every later step goes through app().
        TestSupport.start();
        File picture = new File(app().getCacheDir(), "picture.png");
        // The 40x60 size is what the download test checks: width 40 and the centre pixel (20, 30).
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        url = picture.getPath();
    }

    /**
     * The activity reads both statics when it is created, so they are assigned here before open()
     * starts it.
     */
    private ImageDetailsActivity details(int flag) {
        ImageDetailsActivity.imageDetailsUrl = url;
        ImageDetailsActivity.imageDetailsFlag = flag;
        return open(ImageDetailsActivity.class);
    }

    @Test
    public void loveIsStoredOnceAndReachesAnOpenFavouritesScreen() {
        // The favourites screen is opened first and kept alive, so the test can check that it
        // picks up the new love without being reopened.
        MyLoveActivity favourites = open(MyLoveActivity.class);
        ImageDetailsActivity details = details(1);
        click(details, R.id.tvImageDetailsLove);
        // A second tap must not add a duplicate: the toast still reads love_success, but storage
        // keeps a single entry.
        click(details, R.id.tvImageDetailsLove);

        assertEquals(details.getString(R.string.love_success), toast());
        // Reads the stored favourites back through the same TypeToken type the app uses, so the
        // element type is LoveItem rather than a Gson map.
        List<LoveItem> stored = SPUtil.getObject(app(), new TypeToken<List<LoveItem>>() {}.getType());
        assertEquals(1, stored.size());
        assertEquals(url, stored.get(0).url);
        // The still-open favourites list now shows the one stored picture.
        assertEquals(1, ((RecyclerView) favourites.findViewById(R.id.rvMyLove)).getAdapter().getItemCount());
        click(details, R.id.ivImageDetailsBack);
        assertTrue(details.isFinishing());
    }

    @Test
    public void madePictureCannotBeLoved() {
        // Flag 2 marks a made picture, for which the love button is gone rather than merely
        // disabled.
        assertEquals(View.GONE, details(2).findViewById(R.id.tvImageDetailsLove).getVisibility());
    }

    @Test
    public void downloadSavesThePictureToTheGallery() throws Exception {
        ImageDetailsActivity details = details(1);
        click(details, R.id.tvImageDetailsDownload);
        // The download finishes asynchronously, so the test waits until the success toast appears
        // before asserting on it.
        TestSupport.waitFor(() -> details.getString(R.string.download_success).equals(toast()));
        assertEquals(details.getString(R.string.download_success), toast());
        // The query has no filter, so the first row can only be the saved picture if the gallery
        // starts empty.
        try (Cursor row = app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            Bitmap saved = BitmapFactory.decodeFile(row.getString(0));
            assertEquals(40, saved.getWidth());
            // (20, 30) is the centre of the 40x60 picture, so a red pixel there shows the saved
            // file holds the picture's content.
            assertEquals(Color.RED, saved.getPixel(20, 30));
        }
    }

    @Test
    public void downloadOfAMissingPictureFails() throws Exception {
        // This file is never written, so the download has nothing to read and must report
        // download_fail.
        url = new File(app().getCacheDir(), "missing.png").getPath();
        ImageDetailsActivity details = details(1);
        click(details, R.id.tvImageDetailsDownload);
        TestSupport.waitFor(() -> details.getString(R.string.download_fail).equals(toast()));
        assertEquals(details.getString(R.string.download_fail), toast());
    }

    @Test
    public void previewsShowThePictureAndCloseOnATap() {
        ImageDetailsActivity details = details(1);
        // Choice 0 of the preview dialog leads to the desktop preview and choice 1 to the
        // lock-screen preview.
        for (int choice = 0; choice < 2; choice++) {
            click(details, R.id.tvImageDetailsPreview);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            shadowOf(dialog).clickOnItem(choice);
            // Lets the main looper run the dialog's click so the preview activity is actually
            // started.
            TestSupport.idle();
            android.app.Activity preview = choice == 0 ? next(PreviewDesktopActivity.class) : next(PreviewLockScreenActivity.class);
            // Each preview screen receives the picture path through its own static field.
            assertEquals(url, choice == 0 ? PreviewDesktopActivity.previewDesktopUrl : PreviewLockScreenActivity.previewLockScreenUrl);
            ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0).performClick();
            assertTrue(preview.isFinishing());
        }
    }
}

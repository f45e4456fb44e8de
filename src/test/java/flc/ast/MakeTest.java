/*
 * Robolectric tests of the make screen: choosing a background from the paged wallpapers or from
 * the album, selecting a notch overlay, switching between pick and preview modes, saving a PNG to
 * private storage and downloading it to the gallery. setUp registers a wallpaper catalogue of 12
 * entries and writes a red and a blue picture for its first two entries, so the tests can tell
 * which wallpaper is showing by colour. Most tests reach the screen as a user does, through the
 * home screen's Make tab. Saved works are checked in the list SPUtil stores, on disk, and in the
 * home screen's Make tab list.
 */
package flc.ast;

import static flc.ast.TestSupport.app;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.open;
import static flc.ast.TestSupport.tapRow;
import static flc.ast.TestSupport.toast;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.MakeActivity;
import flc.ast.bean.MakeItem;
import flc.ast.databinding.ItemNotchBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import shink.mlsrj.wallc.R;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeTest {
    /**
     * Catalogue tag for the wallpaper list; the setUp pictures are named after it as tag_index.png
     * in the cache directory.
     */
    private static final String WALLPAPERS = "ENhoQRhHu0O";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // Arguments come in tag and count pairs; 12 wallpapers fill a first page of 10 and leave 2
        // for load more.
        TestSupport.catalogue(WALLPAPERS, 12, HomeActivity.CLASSIFY_HASH_ID, 0, "iPbequkpa7Y", 0);
        // Wallpaper 0 is red and is the background the screen starts with, which every test waits
        // for.
        picture(new File(app().getCacheDir(), WALLPAPERS + "_0.png"), Color.RED);
        // Wallpaper 1 is blue, so tapping row 1 gives a visible change of colour.
        picture(new File(app().getCacheDir(), WALLPAPERS + "_1.png"), Color.BLUE);
    }

    /**
     * Writes a single-colour 30x50 PNG and returns the bitmap, so the album test can also put it
     * in the gallery.
     */
    private static Bitmap picture(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    /**
     * Because every test picture has a single colour, pixel (1, 1) is enough to identify it; this
     * returns false while nothing or a non-bitmap drawable is shown.
     */
    private static boolean shows(ImageView view, int color) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1) == color;
    }

    /** The Make tab's button opens the make screen, as a user reaches it. */
    private static MakeActivity makeScreen() {
        // Opens home and goes through the Make tab's empty-state button, the same path a user
        // takes.
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.tvHomeMake);
        click(home, R.id.ivMakeNoDataMake);
        return next(MakeActivity.class);
    }

    @Test
    public void wallpapersPageAndATapSetsTheBackground() throws Exception {
        MakeActivity make = makeScreen();
        ImageView background = make.findViewById(R.id.ivMakeImage);
        // The background image loads asynchronously, so the test waits for the red wallpaper 0.
        waitFor(() -> shows(background, Color.RED));
        assertTrue(shows(background, Color.RED));

        RecyclerView wallpapers = make.findViewById(R.id.rvMakeData);
        // Only the first page of 10 wallpapers is loaded at first.
        assertEquals(10, wallpapers.getAdapter().getItemCount());
        // As in the list tests, one load more is made to fail first; the next load more then
        // appends the remaining 2, giving 12.
        TestSupport.failedLoadMore(wallpapers);
        ((SmartRefreshLayout) wallpapers.getParent()).autoLoadMore();
        TestSupport.idle();
        assertEquals(12, wallpapers.getAdapter().getItemCount());

        // Row 1 is the blue picture, so the background must turn blue.
        tapRow(wallpapers, 1);
        waitFor(() -> shows(background, Color.BLUE));
        assertTrue(shows(background, Color.BLUE));
    }

    @Test
    public void oneNotchIsSelectedAndShown() {
        MakeActivity make = makeScreen();
        RecyclerView notches = make.findViewById(R.id.rvMakeBg);
        // 37 notch styles, and exactly one is selected: row 0 at the start.
        assertEquals(37, notches.getAdapter().getItemCount());
        assertTrue(TestSupport.row(notches, 0).isSelected());
        assertFalse(TestSupport.row(notches, 1).isSelected());

        // Selection moves from row 0 to the tapped row; row 4 corresponds to the drawable notch5,
        // so the drawable names count from 1.
        tapRow(notches, 4);
        assertTrue(TestSupport.row(notches, 4).isSelected());
        assertFalse(TestSupport.row(notches, 0).isSelected());
        Bitmap shown = ((BitmapDrawable) ((ImageView) make.findViewById(R.id.ivNotchImage)).getDrawable()).getBitmap();
        // sameAs compares pixels, because the shown drawable is a different object from a freshly
        // loaded one.
        assertTrue(shown.sameAs(((BitmapDrawable) make.getDrawable(R.drawable.notch5)).getBitmap()));
    }

    @Test
    public void aNotchRowBindsBeforeItsItemIsSet() {
        // Inflates a notch row with no item set and runs its bindings, which must leave the image
        // empty instead of failing.
        ItemNotchBinding row = DataBindingUtil.inflate(LayoutInflater.from(app()), R.layout.item_notch, null, false);
        row.executePendingBindings();
        assertNull(((ImageView) ((ViewGroup) row.getRoot()).getChildAt(0)).getDrawable());
    }

    @Test
    public void pickAndPreviewModesSlidePanelsAndATapReturns() {
        MakeActivity make = makeScreen();
        View controls = make.findViewById(R.id.llMakeControl);
        View notches = make.findViewById(R.id.flBottom);
        View wallpapers = make.findViewById(R.id.flMakeData);
        View lock = make.findViewById(R.id.ivPreviewLock);

        // Pick mode hides the controls and the notch panel and shows the wallpaper list; tapping
        // the image frame returns to the normal layout.
        click(make, R.id.ivMakePick);
        assertEquals(View.GONE, controls.getVisibility());
        assertEquals(View.GONE, notches.getVisibility());
        assertEquals(View.VISIBLE, wallpapers.getVisibility());
        click(make, R.id.flImage);
        assertEquals(View.GONE, wallpapers.getVisibility());
        assertEquals(View.VISIBLE, controls.getVisibility());

        // Preview mode shows the lock-screen overlay and hides the back button; tapping the frame
        // leaves it and brings the notch panel back.
        click(make, R.id.ivMakePreview);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.GONE, make.findViewById(R.id.ivMakeBack).getVisibility());
        click(make, R.id.flImage);
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals(View.VISIBLE, notches.getVisibility());
    }

    @Test
    public void albumPictureBecomesTheBackground() throws Exception {
        // Puts one green picture in the gallery, and the media permissions are granted so the
        // picture selector can list it.
        ImageUtils.save2Album(picture(new File(app().getCacheDir(), "album.png"), Color.GREEN), Bitmap.CompressFormat.PNG);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MakeActivity make = makeScreen();
        ImageView background = make.findViewById(R.id.ivMakeImage);
        waitFor(() -> shows(background, Color.RED));

        click(make, R.id.ivMakeAlbum);
        PictureSelectActivity selector = next(PictureSelectActivity.class);
        ListView pictures = (ListView) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        // The gallery holds only the green picture, so the selector shows exactly one entry.
        assertEquals(1, pictures.getAdapter().getCount());
        // Picking entry 0 closes the selector and makes the green picture the background.
        pictures.performItemClick(null, 0, 0);
        assertTrue(selector.isFinishing());
        waitFor(() -> shows(background, Color.GREEN));
        assertTrue(shows(background, Color.GREEN));
    }

    @Test
    public void saveStoresAPngOnceAndTheMakeTabShowsIt() throws Exception {
        // Home is kept in a local here because the test later checks its Make tab list.
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.tvHomeMake);
        click(home, R.id.ivMakeNoDataMake);
        MakeActivity make = next(MakeActivity.class);
        waitFor(() -> shows(make.findViewById(R.id.ivMakeImage), Color.RED));

        click(make, R.id.ivMakePreserve);
        // Saving runs asynchronously, so the test waits for the success toast.
        waitFor(() -> make.getString(R.string.preserve_success).equals(toast()));
        assertEquals(make.getString(R.string.preserve_success), toast());
        List<MakeItem> made = SPUtil.getObject(app(), new TypeToken<List<MakeItem>>() {}.getType());
        assertEquals(1, made.size());
        // Made pictures are written under the app's private makeImage directory.
        assertTrue(made.get(0).path.startsWith(new File(app().getFilesDir(), "makeImage").getPath()));
        Bitmap png = BitmapFactory.decodeFile(made.get(0).path);
        // The PNG has the on-screen width of the image frame, and its centre shows the red
        // background.
        assertEquals(make.findViewById(R.id.flImage).getWidth(), png.getWidth());
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        // the open Make tab heard makeSuccess
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvMake)).getAdapter().getItemCount());
        // The empty-state text is hidden once the Make tab has an item.
        assertEquals(View.GONE, home.findViewById(R.id.tvNoData).getVisibility());

        // Saving again without changing anything shows preserve_tips and stores nothing new.
        click(make, R.id.ivMakePreserve);
        assertEquals(make.getString(R.string.preserve_tips), toast());
        assertEquals(1, SPUtil.<List<MakeItem>>getObject(app(), new TypeToken<List<MakeItem>>() {}.getType()).size());

        // another wallpaper can be saved
        click(make, R.id.ivMakePick);
        // Choosing another wallpaper in pick mode counts as a change, so the next save stores a
        // second entry.
        tapRow(make.findViewById(R.id.rvMakeData), 1);
        waitFor(() -> shows(make.findViewById(R.id.ivMakeImage), Color.BLUE));
        // Leaves pick mode before saving.
        click(make, R.id.flImage);
        click(make, R.id.ivMakePreserve);
        waitFor(() -> make.getString(R.string.preserve_success).equals(toast()));
        assertEquals(2, SPUtil.<List<MakeItem>>getObject(app(), new TypeToken<List<MakeItem>>() {}.getType()).size());
    }

    @Test
    public void downloadPutsThePngInTheGallery() throws Exception {
        MakeActivity make = makeScreen();
        waitFor(() -> shows(make.findViewById(R.id.ivMakeImage), Color.RED));
        // The download goes to the shared gallery rather than private storage.
        click(make, R.id.ivMakeDownload);
        waitFor(() -> make.getString(R.string.download_success).equals(toast()));
        assertEquals(make.getString(R.string.download_success), toast());
        try (Cursor row = app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.IS_PENDING}, null, null, null)) {
            assertTrue(row.moveToFirst());
            // IS_PENDING of 0 means the MediaStore entry has been published, not left
            // half-written.
            assertEquals(0, row.getInt(1));
            Bitmap png = BitmapFactory.decodeFile(row.getString(0));
            assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        }
    }
}

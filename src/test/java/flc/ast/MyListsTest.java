/*
 * Tests the favourites screen, the my-works screen and the home Make tab's edit mode, starting
 * from three stored favourites and three made works whose files exist but are empty. Tapping an
 * entry opens the details screen through ImageDetailsActivity's static fields, with flag 1 for
 * favourites and 2 for works. Deletions are checked in the lists SPUtil stores, on disk, and in
 * the still-open home screen's Make tab list.
 */
package flc.ast;

import static flc.ast.TestSupport.app;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.open;
import static flc.ast.TestSupport.tapRow;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import flc.ast.activity.ImageDetailsActivity;
import flc.ast.activity.MakeActivity;
import flc.ast.activity.MyLoveActivity;
import flc.ast.activity.MyMakeActivity;
import flc.ast.bean.LoveItem;
import flc.ast.bean.MakeItem;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shink.mlsrj.wallc.R;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    /**
     * Gson types used to read and write the stored lists through SPUtil.
     */
    private static final Type LOVES = new TypeToken<List<LoveItem>>() {}.getType();
    private static final Type MADE = new TypeToken<List<MakeItem>>() {}.getType();
    /**
     * The made files, kept so the tests can check which ones deletion removed.
     */
    private final List<File> files = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // Tag and count pairs as in the other tests, both with zero entries here.
        TestSupport.catalogue(HomeActivity.CLASSIFY_HASH_ID, 0, "iPbequkpa7Y", 0);
        List<LoveItem> loves = new ArrayList<>();
        List<MakeItem> made = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The favourite urls are plain strings that point to no file; only the stored values
            // are compared.
            loves.add(new LoveItem("url" + i, false));
            File file = new File(app().getFilesDir(), "made" + i + ".png");
            // createNewFile returning true shows the file did not exist before, so later exists()
            // checks prove what deletion did.
            assertTrue(file.createNewFile());
            files.add(file);
            made.add(new MakeItem(file.getPath(), false));
        }
        // Seeds storage before any screen opens, so the screens read these lists.
        SPUtil.putObject(app(), loves, LOVES);
        SPUtil.putObject(app(), made, MADE);
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void favouritesOpenDetailsAndDeleteTheSelected() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.tvHomeMyLove);
        MyLoveActivity screen = next(MyLoveActivity.class);
        RecyclerView grid = list(screen, R.id.rvMyLove);
        assertEquals(3, grid.getAdapter().getItemCount());

        // In normal mode a tap opens details with that entry's url and flag 1.
        tapRow(grid, 2);
        assertEquals("url2", ImageDetailsActivity.imageDetailsUrl);
        assertEquals(1, ImageDetailsActivity.imageDetailsFlag);
        next(ImageDetailsActivity.class);

        click(screen, R.id.ivMyLoveEdit);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llMyLoveControl).getVisibility());
        // Select all is tapped twice: once to check that it shows as selected, once to clear the
        // selection again.
        click(screen, R.id.tvMyLoveSelectAll);
        assertTrue(screen.findViewById(R.id.tvMyLoveSelectAll).isSelected());
        click(screen, R.id.tvMyLoveSelectAll);
        // Deleting with nothing selected shows delete_tips and leaves all three stored.
        click(screen, R.id.ivMyLoveDelete);
        assertEquals(screen.getString(R.string.delete_tips), toast());
        assertEquals(3, SPUtil.<List<LoveItem>>getObject(app(), LOVES).size());

        // two neighbours selected: both go (the loop steps back after each removal)
        tapRow(grid, 0);
        // Rows 0 and 1 are selected, so only url2 remains in storage and in the grid.
        tapRow(grid, 1);
        click(screen, R.id.ivMyLoveDelete);
        assertEquals(screen.getString(R.string.delete_success), toast());
        List<LoveItem> left = SPUtil.getObject(app(), LOVES);
        assertEquals(1, left.size());
        assertEquals("url2", left.get(0).url);
        assertEquals(1, grid.getAdapter().getItemCount());

        // Cancel leaves edit mode, so the edit button is shown again and a tap opens details
        // instead of selecting.
        click(screen, R.id.tvMyLoveCancel);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivMyLoveEdit).getVisibility());
        tapRow(grid, 0);
        next(ImageDetailsActivity.class);
    }

    @Test
    public void editWithNothingStoredToasts() {
        // With an empty stored list, edit only shows edit_tips and the screen stays out of edit
        // mode.
        SPUtil.putObject(app(), new ArrayList<LoveItem>(), LOVES);
        MyLoveActivity screen = open(MyLoveActivity.class);
        click(screen, R.id.ivMyLoveEdit);
        assertEquals(screen.getString(R.string.edit_tips), toast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivMyLoveEdit).getVisibility());
    }

    @Test
    public void worksDeleteFilesAndEmptyTheMakeTab() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.tvHomeMake);
        RecyclerView tabList = list(home, R.id.rvMake);
        // The Make tab reads the same three stored works, so its empty-state text is hidden.
        assertEquals(3, tabList.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.tvNoData).getVisibility());

        click(home, R.id.tvHomeMyMake);
        MyMakeActivity screen = next(MyMakeActivity.class);
        RecyclerView grid = list(screen, R.id.rvMyMake);
        tapRow(grid, 1);
        // Works open details with their file path and flag 2.
        assertEquals(files.get(1).getPath(), ImageDetailsActivity.imageDetailsUrl);
        assertEquals(2, ImageDetailsActivity.imageDetailsFlag);
        next(ImageDetailsActivity.class);

        click(screen, R.id.ivMyMakeEdit);
        // In edit mode taps select rows 1 and 2, so deleting removes their files and leaves file 0
        // in place.
        tapRow(grid, 1);
        tapRow(grid, 2);
        click(screen, R.id.ivMyMakeDelete);
        assertTrue(files.get(0).exists());
        assertFalse(files.get(1).exists() || files.get(2).exists());
        // The home screen is still open, and its Make tab list drops to one entry without being
        // reopened.
        assertEquals(1, tabList.getAdapter().getItemCount());

        click(screen, R.id.tvMyMakeSelectAll);
        click(screen, R.id.ivMyMakeDelete);
        assertFalse(files.get(0).exists());
        assertEquals(0, SPUtil.<List<MakeItem>>getObject(app(), MADE).size());
        // Once nothing is left, the works grid is hidden.
        assertEquals(View.GONE, grid.getVisibility());
        // the Make tab heard deleteSuccess and shows its empty state again
        assertEquals(0, tabList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoData).getVisibility());
        // With the empty state back, its make button opens the make screen again.
        click(home, R.id.ivMakeNoDataMake);
        next(MakeActivity.class);
    }

    @Test
    public void makeTabDeletesTheSelectedAndKeepsStorageWhenNoneIs() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.tvHomeMake);
        RecyclerView tabList = list(home, R.id.rvMake);
        click(home, R.id.ivMakeEdit);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llMakeControl).getVisibility());
        // As on the favourites screen, deleting with nothing selected shows delete_tips and keeps
        // all three.
        click(home, R.id.ivMakeDelete);
        assertEquals(home.getString(R.string.delete_tips), toast());
        assertEquals(3, SPUtil.<List<MakeItem>>getObject(app(), MADE).size());

        tapRow(tabList, 0);
        tapRow(tabList, 1);
        click(home, R.id.ivMakeDelete);
        assertEquals(1, tabList.getAdapter().getItemCount());
        // Rows 0 and 1 went, so the only stored entry is file 2 and the other two files are gone
        // from disk.
        assertEquals(files.get(2).getPath(), SPUtil.<List<MakeItem>>getObject(app(), MADE).get(0).path);
        assertFalse(files.get(0).exists() || files.get(1).exists());

        // After cancel, a tap opens details with flag 2 again.
        click(home, R.id.tvMakeCancel);
        tapRow(tabList, 0);
        assertEquals(2, ImageDetailsActivity.imageDetailsFlag);
        next(ImageDetailsActivity.class);
        // With works in the list, the make button in the data view, not the empty-state one, opens
        // the make screen.
        click(home, R.id.ivMakeDataMake);
        next(MakeActivity.class);
    }
}

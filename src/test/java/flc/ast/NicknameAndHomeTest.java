/*
 * Tests the nickname flow from the launcher to home, home's tab switching, and the rows of the
 * classify tab. setUp clears the stored nickname and registers a classify catalogue of 3 rows, a
 * popular list of 3 and 8 pictures for the classify_0 tag. The nickname is read back through
 * SPUtils under the key nickName and on home's name label.
 */
package flc.ast;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.open;
import static flc.ast.TestSupport.text;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.ImageListActivity;
import flc.ast.activity.LauncherActivity;
import flc.ast.activity.MyLoveActivity;
import flc.ast.activity.MyMakeActivity;
import flc.ast.activity.SetNickNameActivity;
import flc.ast.fragment.AtlasFragment;
import flc.ast.fragment.MakeFragment;
import flc.ast.fragment.PopularFragment;
import flc.ast.fragment.WideScreenFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shink.mlsrj.wallc.R;

@RunWith(RobolectricTestRunner.class)
public class NicknameAndHomeTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // Removes any nickname left from an earlier test, so each test starts without one.
        SPUtils.getInstance().remove("nickName");
        // classify_0 gets 8 pictures, more than a classify row shows, so the full list can be told
        // apart from the row.
        TestSupport.catalogue(HomeActivity.CLASSIFY_HASH_ID, 3, "iPbequkpa7Y", 3, "classify_0", 8);
    }

    /**
     * Reaches the nickname screen through the launcher's confirm button, as a user does.
     */
    private SetNickNameActivity nicknameScreen() {
        click(open(LauncherActivity.class), R.id.tvLauncherConfirm);
        return next(SetNickNameActivity.class);
    }

    @Test
    public void nicknameIsStoredAndHomeShowsIt() {
        SetNickNameActivity screen = nicknameScreen();
        EditText field = screen.findViewById(R.id.etSetNickNameContent);
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field has focus and the soft keyboard is shown as soon as the screen opens.
        assertTrue(field.hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());

        field.setText("Luna");
        // The counter shows the length typed over the maximum: "Luna" has 4 characters, so it
        // reads 4/6.
        assertEquals("4/6", text(screen, R.id.tvSetNickNameNum));
        click(screen, R.id.tvSetNickNameConfirm);

        assertEquals("Luna", SPUtils.getInstance().getString("nickName"));
        assertTrue(screen.isFinishing());
        HomeActivity home = next(HomeActivity.class);
        assertEquals("Luna", text(home, R.id.tvHomeName));
    }

    @Test
    public void emptyNicknameToastsAndStays() {
        SetNickNameActivity screen = nicknameScreen();
        click(screen, R.id.tvSetNickNameConfirm);
        // An empty nickname only shows et_nick_name_tips: the screen stays open and starts
        // nothing.
        assertEquals(screen.getString(R.string.et_nick_name_tips), toast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void homeSwitchesTabsAndOpensMyScreens() {
        HomeActivity home = open(HomeActivity.class);
        // null stands for the classify tab, which shows the rvHomeClassify list instead of a
        // fragment.
        Class<?>[] pages = {PopularFragment.class, WideScreenFragment.class, null, AtlasFragment.class, MakeFragment.class};
        int[] tabs = {R.id.tvHomePopular, R.id.tvHomeWideScreen, R.id.tvHomeClassify, R.id.tvHomeAtlas, R.id.tvHomeMake};
        // Walking from last to first ends on the first tab after the others have been shown, so
        // switching back to it is checked too.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(home, tabs[i]);
            assertTrue(home.findViewById(tabs[i]).isSelected());
            assertEquals(pages[i] == null, home.findViewById(R.id.rvHomeClassify).getVisibility() == View.VISIBLE);
            for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().getFragments()) {
                // Only the fragment for the chosen tab is visible; for the classify tab none is.
                assertEquals(page.getClass() == pages[i], page.isVisible());
            }
        }
        click(home, R.id.tvHomeMyLove);
        next(MyLoveActivity.class);
        click(home, R.id.tvHomeMyMake);
        next(MyMakeActivity.class);
    }

    @Test
    public void classifyRowsShowTheirPicturesAndOpenTheirList() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.tvHomeClassify);
        RecyclerView rows = home.findViewById(R.id.rvHomeClassify);
        View row = TestSupport.row(rows, 0);
        // The row shows the classify_0 tag as the title "classify 0".
        assertEquals("classify 0", ((android.widget.TextView) row.findViewById(R.id.tvTabName)).getText().toString());
        RecyclerView pictures = row.findViewById(R.id.rvTabChild);
        // A row shows 6 of the tag's 8 pictures; the list opened by its more button shows all 8.
        assertEquals(6, pictures.getAdapter().getItemCount());

        TestSupport.tapRow(pictures, 2);
        // A picture's details path is its cache file, named tag_index.png.
        assertEquals(new java.io.File(home.getCacheDir(), "classify_0_2.png").getPath(),
                flc.ast.activity.ImageDetailsActivity.imageDetailsUrl);
        next(flc.ast.activity.ImageDetailsActivity.class);

        row.findViewById(R.id.ivTabMore).performClick();
        ImageListActivity list = next(ImageListActivity.class);
        // The list screen takes the row title as its back text and loads every picture of the tag.
        assertEquals("classify 0", text(list, R.id.tvImageListBack));
        assertEquals(8, ((RecyclerView) list.findViewById(R.id.rvImageList)).getAdapter().getItemCount());
    }
}

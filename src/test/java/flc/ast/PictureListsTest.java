/*
 * Tests paging and navigation of the popular, wide-screen, image-list and atlas lists. Each list
 * first shows one page (15 in the grids, 10 on the wide-screen and atlas lists); after a load more
 * that is made to fail, the next one appends the rest, and a refresh goes back to the first page
 * alone. Tapping a picture opens details with its cache path, tag_position.png, and flag 1.
 */
package flc.ast;

import static flc.ast.TestSupport.app;
import static flc.ast.TestSupport.catalogue;
import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.open;
import static flc.ast.TestSupport.tapRow;
import static flc.ast.TestSupport.text;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.AtlasListActivity;
import flc.ast.activity.ImageDetailsActivity;
import flc.ast.activity.ImageListActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shink.mlsrj.wallc.R;

@RunWith(RobolectricTestRunner.class)
public class PictureListsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // Each count is larger than one page: 20 splits into 15 and 5, 15 into 10 and 5, and 12
        // into 10 and 2; tgbxXGprZnJ_1 holds the pictures of atlas 1.
        catalogue("iPbequkpa7Y", 20, "FPBYXpKZsyW", 15, "tgbxXGprZnJ", 12, "tgbxXGprZnJ_1", 20, "tag", 20,
                HomeActivity.CLASSIFY_HASH_ID, 0);
    }

    /**
     * Page 1 shows by itself; after a failed load more, the next one appends page 2; a refresh
     * brings back page 1 alone.
     */
    private static void assertPages(RecyclerView list, int firstPage, int all) {
        assertEquals(firstPage, list.getAdapter().getItemCount());
        // The forced failure comes first, so the next load more is what appends page 2.
        TestSupport.failedLoadMore(list);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoLoadMore();
        idle();
        assertEquals(all, list.getAdapter().getItemCount());
        // A refresh drops the appended page, bringing the count back to firstPage.
        refresh.autoRefresh();
        idle();
        assertEquals(firstPage, list.getAdapter().getItemCount());
    }

    private static void assertOpensDetails(RecyclerView list, int position, String tag) {
        tapRow(list, position);
        // Position 4 of tag iPbequkpa7Y, for example, opens the file iPbequkpa7Y_4.png in the
        // cache directory.
        assertEquals(new File(app().getCacheDir(), tag + "_" + position + ".png").getPath(), ImageDetailsActivity.imageDetailsUrl);
        assertEquals(1, ImageDetailsActivity.imageDetailsFlag);
        next(ImageDetailsActivity.class);
    }

    @Test
    public void popularPagesInThreeColumnsAndOpensDetails() {
        HomeActivity home = open(HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rvPopular);
        // Popular lays out in three columns; wide screen uses a non-grid, single-column layout.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertPages(list, 15, 20);
        assertOpensDetails(list, 4, "iPbequkpa7Y");
    }

    @Test
    public void wideScreenPagesInOneColumnAndOpensDetails() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.tvHomeWideScreen);
        RecyclerView list = home.findViewById(R.id.rvWideScreen);
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager));
        assertPages(list, 10, 15);
        assertOpensDetails(list, 3, "FPBYXpKZsyW");
    }

    @Test
    public void failedPageToastsAndKeepsTheList() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rvPopular);
        // The catalogue is replaced with one that lacks the popular tag, so the next page fails.
        catalogue("other", 1);
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        idle();
        // The failure's message is shown as a toast, and the 15 rows already loaded stay.
        assertEquals("Unknown tag: iPbequkpa7Y", toast());
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void imageListPagesAndGoesBack() {
        // The list screen reads its title and tag from these statics, so they are set before
        // opening it.
        ImageListActivity.imageListTitle = "Cats";
        ImageListActivity.imageListHashId = "tag";
        ImageListActivity screen = open(ImageListActivity.class);
        assertEquals("Cats", text(screen, R.id.tvImageListBack));
        RecyclerView list = screen.findViewById(R.id.rvImageList);
        assertPages(list, 15, 20);
        assertOpensDetails(list, 7, "tag");
        click(screen, R.id.tvImageListBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void atlasOpensItsPictures() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.tvHomeAtlas);
        RecyclerView atlases = home.findViewById(R.id.rvAtlas);
        // Twelve atlases split into a first page of 10 and 2 more.
        assertPages(atlases, 10, 12);
        tapRow(atlases, 1);
        AtlasListActivity atlas = next(AtlasListActivity.class);
        // Atlas row 1 passes its own tag, tgbxXGprZnJ_1, and id 1, and its title replaces the
        // underscore with a space.
        assertEquals("tgbxXGprZnJ_1", AtlasListActivity.atlasListHashId);
        assertEquals(1, AtlasListActivity.atlasListId);
        assertEquals("tgbxXGprZnJ 1", text(atlas, R.id.tvAtlasListBack));

        RecyclerView pictures = atlas.findViewById(R.id.rvAtlasList);
        assertPages(pictures, 15, 20);
        // Position 14 is the last picture of the first page of 15.
        assertOpensDetails(pictures, 14, "tgbxXGprZnJ_1");
        click(atlas, R.id.tvAtlasListBack);
        assertTrue(atlas.isFinishing());
    }
}

/*
 * Robolectric tests start MainActivity and check, through fields of the fragment it hosts, the
 * media grid built from the shipped metadata. They cover row count and titles, type mapping,
 * thumbnail loading and sizing, the dark theme switch, toolbar and pull-to-refresh behaviour, ad
 * and tracker calls seen in the log, and state kept across rotation and recreation. Several tests
 * edit the application's config or metadata before calling start, so the fragment built afterwards
 * sees the edits. Robolectric gives each test a fresh application, so these edits do not carry
 * over between tests.
 */
package app.feed.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.appyet.activity.MainActivity;
import com.appyet.context.ApplicationContext;
import com.appyet.data.Module;
import com.ranji.trophy.fixture.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import app.feed.content.model.MediaItem;
import app.feed.util.ErrorLogger;
import compat.support.ui.DisplayUtils;

@RunWith(RobolectricTestRunner.class)
public class MediaListFragmentTest {
    /**
     * Robolectric has already run this application's onCreate, so the metadata is loaded before
     * any test body runs.
     */
    private final ApplicationContext app = (ApplicationContext) RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    private MediaListFragment start() {
        // setup drives create, start, post-create, resume and visible; idling afterwards runs the
        // work the fragment posted during them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return fragment();
    }

    private MediaListFragment fragment() {
        return (MediaListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cell of the item at a position; the spacer header fills the grid's first row. */
    private static android.view.View cell(MediaListFragment fragment, int position) {
        // getChildAt counts attached children only, so this holds only while the first row is
        // still on screen.
        return fragment.gridView.getChildAt(fragment.gridView.getNumColumns() + position);
    }

    private static Bitmap thumbnail(MediaListFragment fragment, int position) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart (about 5 s), because the image loads on a background
        // thread and reaches the view through a posted task that only idle runs.
        for (int i = 0; i < 250; i++) {
            idle();
            ImageView thumb = cell(fragment, position).findViewById(R.id.media_item_thumb);
            // Until the loaded bitmap is posted, the drawable is not a BitmapDrawable.
            if (thumb.getDrawable() instanceof BitmapDrawable) return ((BitmapDrawable) thumb.getDrawable()).getBitmap();
            Thread.sleep(20);
        }
        throw new AssertionError("no thumbnail shown");
    }

    private static byte[] png(int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank RGB square of the given side, PNG-encoded, so decoded widths are predictable.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @Test
    public void opensTheFirstModuleWithACellPerRow() {
        MediaListFragment fragment = start();
        assertEquals("Gallery", controller.get().getSupportActionBar().getTitle());
        assertEquals(12, fragment.adapter.getCount());
        assertEquals("Harbour at dawn", ((TextView) cell(fragment, 0).findViewById(R.id.media_item_title)).getText());
        // Position 8 must still be laid out on the default test screen for cell() to find it.
        assertEquals("Ferry crossing", ((TextView) cell(fragment, 8).findViewById(R.id.media_item_title)).getText());
    }

    @Test
    public void keepsTheModulesRowsAndMapsTheirTypes() {
        List<MediaItem> items = start().items;
        assertEquals(12, items.size());
        // Rows titled Episode must not appear among this module's rows.
        for (MediaItem item : items) assertFalse(item.title.startsWith("Episode"));
        assertEquals("image", items.get(0).type);
        // Row 0's thumbnail is its media link, which the network test below relies on; row 1's is
        // the bundled pixel asset.
        assertEquals("https://media.example.com/harbour.jpg", items.get(0).thumbnailUrl);
        assertEquals("video", items.get(1).type);
        assertEquals("assets://html/pixel.png", items.get(1).thumbnailUrl);
        assertEquals("audio", items.get(2).type);
        // Types outside the mapped set are left null, as for rows 3 and 11.
        assertNull(items.get(3).type);
        assertNull(items.get(11).type);
    }

    @Test
    public void aModuleWhoseGuidIsNotInTheMetadataHasNoRows() {
        // Edits the metadata module after the repository was built; the fragment started next must
        // then find no rows.
        app.metadata.MetadataModules.get(0).Guid = "removed";
        assertTrue(start().items.isEmpty());
    }

    @Test
    public void onlyDarkPicksTheDarkLayoutAndFooter() {
        // Only the exact string DARK selects the dark layout and footer colour; the lowercase
        // value below gets the light ones.
        app.config.settings.PrimaryBgColor = "DARK";
        MediaListFragment dark = start();
        assertEquals(R.layout.media_grid_item2_dark, dark.adapter.layoutRes);
        assertEquals(app.getResources().getColor(R.color.theme_dark_footer), subtitleColor(dark));
        app.config.settings.PrimaryBgColor = "dark";
        // A second start in the same test builds a new activity that reads the edited settings.
        MediaListFragment light = start();
        assertEquals(R.layout.media_grid_item2_light, light.adapter.layoutRes);
        assertEquals(app.getResources().getColor(R.color.theme_light_footer), subtitleColor(light));
    }

    private static int subtitleColor(MediaListFragment fragment) {
        return ((TextView) fragment.errorView.findViewById(tr.xip.errorview.R.id.error_subtitle)).getCurrentTextColor();
    }

    @Test
    public void thumbnailsComeFromTheCacheFirstThenTheNetwork() throws Exception {
        // Port 0 lets the system pick a free loopback port; the handler returns the same 400-pixel
        // PNG for every path.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] served = png(400);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, served.length);
            exchange.getResponseBody().write(served);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/";
            app.metadata.MetadataModuleMedias.get(0).MediaLink = url + "network.png";
            // Metadata row 5 is expected at grid position 4, where the last assertion reads it.
            app.metadata.MetadataModuleMedias.get(5).MediaLink = url + "cached.png";
            // The cache file name is the encoded URL under the image cache folder, so a file
            // written here should be read before the network.
            File cached = new File(app.imageHelper.getCacheUri(ErrorLogger.encodeUrl(url + "cached.png")).getPath());
            cached.getParentFile().mkdirs();
            Files.write(cached.toPath(), png(150));
            MediaListFragment fragment = start();
            int thumbWidth = fragment.thumbSize.width;
            int width = thumbnail(fragment, 0).getWidth();
            // The 400-pixel image is halved while the halves stay at least the thumb size. For
            // example, a thumb width of 160 gives 200 after one halving (400/4 = 100 is too
            // small), which falls in [160, 320).
            assertTrue(width + " for " + thumbWidth, width >= thumbWidth && width < 2 * thumbWidth);
            // Halving 400 never yields 150, so an exact 150 proves the cached file was decoded,
            // not the served image.
            assertEquals(150, thumbnail(fragment, 4).getWidth());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aThumbnailThatIsNotHttpShowsThePlaceholder() throws Exception {
        MediaListFragment fragment = start();
        // Rows 1 and 3 have no http thumbnail and are expected to show the 16-pixel placeholder.
        assertEquals(16, thumbnail(fragment, 1).getWidth());
        assertEquals(16, thumbnail(fragment, 3).getWidth());
    }

    @Test
    public void thumbSizeIsAThirdOfTheWidthOrAllOfItForCardMagazine() {
        int width = app.getResources().getDisplayMetrics().widthPixels;
        // A third of the screen width by integer division; a 320-pixel screen gives 106.
        assertEquals(width / 3, start().thumbSize.width);
        // Replacing module 0 with a CARD_MAGAZINE copy is expected to make the thumb as tall as
        // the screen is wide.
        app.moduleRepository.modules.set(0, new Module(1, "7d3e1f2a-gallery", "Gallery", "CARD_MAGAZINE"));
        assertEquals(width, start().thumbSize.height);
    }

    @Test
    public void theBarFollowsScrollingAndComesBackOnResume() {
        MediaListFragment fragment = start();
        MainActivity activity = controller.get();
        scroll(fragment, 100);
        assertFalse(activity.isToolbarShown());
        scroll(fragment, -100);
        assertTrue(activity.isToolbarShown());
        scroll(fragment, 100);
        // After pause and resume the bar must be shown again; idling a full second lets any
        // delayed reset run.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(activity.isToolbarShown());
    }

    private static void scroll(MediaListFragment fragment, int by) {
        fragment.gridView.scrollListBy(by);
        // A synthetic ACTION_UP follows the scroll so listeners that act on the end of a touch see
        // one.
        fragment.gridView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    @Test
    public void pullToRefreshStartsOnlyAtTheTopAndStopsAfterASecond() {
        MediaListFragment fragment = start();
        // At the top the grid cannot scroll up, so a pull may start.
        assertFalse(fragment.swipeRefresh.canChildScrollUp());
        fragment.swipeRefresh.setRefreshing(true);
        fragment.onRefresh();
        // onRefresh is expected to clear the spinner within one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(fragment.swipeRefresh.isRefreshing());
        scroll(fragment, 100);
        assertTrue(fragment.swipeRefresh.canChildScrollUp());
        // Once scrolled down, the refresh layout is also expected to be disabled.
        assertFalse(fragment.swipeRefresh.isEnabled());
    }

    @Test
    public void adsFollowTheScreenAndTakeTheBackPressBeforeTheActivityFinishes() {
        start();
        // At the root the back press should reach the ad manager first and then finish the
        // activity.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        List<String> expected = new ArrayList<>();
        // Each ad call logs its name with the placement, so this list fixes both the order and the
        // placement.
        for (String call : new String[] {"setup", "start", "handleBack", "pause", "stop", "destroy"}) {
            expected.add(call + " FeedArticleList");
        }
        assertEquals(expected, logs("AdManager"));
    }

    @Test
    public void openingTheListTracksThePage() {
        start();
        // Exactly one page view, for the list's placement, is logged on start.
        assertEquals(List.of("page FeedArticleList"), logs("Tracker"));
    }

    @Test
    public void rotationKeepsTheScreenAndReReadsTheHeaderHeight() {
        MediaListFragment fragment = start();
        // Spoils the header height so the last check proves it was computed again.
        fragment.headerView.getLayoutParams().height = 1;
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        idle();
        // The same fragment instance must still be hosted after the change.
        assertSame(fragment, fragment());
        assertEquals(12, fragment.items.size());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, fragment.lastOrientation);
        // Expected header height is the action bar size minus 8dp; for example, 56 - 8 = 48 at
        // density 1.
        assertEquals(fragment.getActionBarSize() - DisplayUtils.dpToPx(app, 8), fragment.headerView.getLayoutParams().height);
    }

    @Test
    public void thePauseFlagsAreRestoredFromTheSavedState() {
        MediaListFragment fragment = start();
        fragment.pauseOnScroll = true;
        fragment.pauseOnFling = false;
        // recreate saves state and rebuilds the activity, so fragment() then returns a new
        // instance whose flags come from the saved bundle.
        controller.recreate();
        idle();
        assertTrue(fragment().pauseOnScroll);
        assertFalse(fragment().pauseOnFling);
    }

    @Test(expected = ClassCastException.class)
    public void aHostWithoutHostCallbacksIsRefused() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // A plain FragmentActivity lacks HostCallbacks, so attaching the fragment is expected to
        // throw ClassCastException.
        host.getSupportFragmentManager().beginTransaction().add(new MediaListFragment(), null).commitNow();
    }
}

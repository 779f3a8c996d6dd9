/*
 * Tests the banner carousel. Inside MainActivity it checks the start page, the auto-advance (moved
 * on by drawing the screen while the looper idles), and image taps that open WebViewActivity with
 * a title and URL. In a plain FragmentActivity, a carousel configured while hidden loads images
 * from files, one of them missing; the test checks the sizes, the indicator layout, the click
 * position, the wrap from the last page back to the first, and that auto-play stops once the
 * fragment is removed. It also covers CarouselAdapter's view swap and the storage-permission
 * dialog.
 */
package com.tellevan.netspeedtest.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bralerix.ringdownload.widget.OpenSaveDialog;
import com.tellevan.netspeedtest.Loopers;
import com.tellevan.netspeedtest.R;
import com.tellevan.netspeedtest.activity.MainActivity;
import com.tellevan.netspeedtest.activity.WebViewActivity;
import com.tellevan.netspeedtest.widget.carousel.CarouselAdapter;
import com.tellevan.netspeedtest.widget.carousel.CarouselFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarouselFragmentTest {
    /**
     * Gives each test a fresh folder for the generated PNG files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theBannerAdvancesAndItsTapsOpenTheirPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CarouselFragment carousel = (CarouselFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content).getChildFragmentManager().findFragmentById(R.id.fragment_ad);
        ViewPager pager = carousel.getView().findViewById(R.id.viewPager);
        RadioGroup dots = carousel.getView().findViewById(R.id.radioGroup);
        // Three images give five pages, with a copy at each end for wrapping; pages 1 to 3 are the
        // real images, and page 1 is selected first.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(dots.getChildAt(1).isEnabled());

        // Drawing on each poll lets the pager's scroll go on, and the loop waits until the second
        // image's dot is the selected one.
        Loopers.idleUntil(() -> drawn(activity) && dots.getChildAt(2).isEnabled());
        assertEquals(2, pager.getCurrentItem());
        assertFalse(dots.getChildAt(1).isEnabled());

        List<ImageView> images = images(carousel);
        String[] titles = {"5G速度", "5G时代", "5G来了"};
        Intent intent = null;
        // The list indexes match the pager pages, so positions 1 to 3 are the real images, and
        // each tap must start a page with that image's title.
        for (int position = 1; position <= 3; position++) {
            images.get(position).performClick();
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(titles[position - 1], intent.getStringExtra("title"));
        }
        // The intent from the last tap is reused to open the page, so its title and URL can be
        // checked.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("5G来了", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anotherScreenDownloadsItsImagesWithItsSettings() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CarouselFragment carousel = new CarouselFragment();
        // A plain host activity shows that the carousel works outside MainActivity; hiding it
        // before setup lets the test check that updateDatas shows it again.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, carousel).commitNow();
        activity.getSupportFragmentManager().beginTransaction().hide(carousel).commitNow();
        final List<Integer> clicks = new ArrayList<>();
        carousel.setOnClickListener(new CarouselFragment.OnCarouselClickListener() {
            @Override
            public void onCarouselClick(int pos) {
                clicks.add(pos);
            }
        });
        carousel.setStartPosition(3);
        carousel.setIndicatorGravity(Gravity.TOP | Gravity.RIGHT);
        carousel.setIndicatorPadding(10);
        carousel.setImgHeight(100);
        carousel.setImgMargin(8);
        String missing = "file://" + folder.getRoot() + "/missing.png";
        // The missing file tests the fallback image for an image that cannot be loaded.
        carousel.updateDatas(new String[]{image("a.png"), missing, image("b.png")}, R.drawable.selector_indicator, true, null);

        ViewPager pager = carousel.getView().findViewById(R.id.viewPager);
        // Images load asynchronously, so the test waits until the adapter has three images plus
        // the two end copies.
        Loopers.idleUntil(() -> pager.getAdapter().getCount() == 5);
        assertFalse(carousel.isHidden());
        assertEquals(View.VISIBLE, carousel.getView().getVisibility());
        List<ImageView> images = images(carousel);
        // The readable file keeps its 20-pixel width, while the missing file shows a different
        // bitmap that is 360 pixels wide.
        assertEquals(20, bitmap(images.get(1)).getWidth());
        assertEquals(360, bitmap(images.get(2)).getWidth());
        assertEquals(3, pager.getCurrentItem());

        RadioGroup dots = carousel.getView().findViewById(R.id.radioGroup);
        // The dot for start position 3 is selected, and the indicator's gravity and padding match
        // the values set before the update.
        assertTrue(dots.getChildAt(3).isEnabled());
        assertEquals(Gravity.TOP | Gravity.RIGHT, ((FrameLayout.LayoutParams) dots.getLayoutParams()).gravity);
        assertEquals(10, dots.getChildAt(1).getPaddingLeft());
        LinearLayout.LayoutParams container = (LinearLayout.LayoutParams)
                carousel.getView().findViewById(R.id.fl_container).getLayoutParams();
        // Height and margin are applied to the image container's layout params.
        assertEquals(100, container.height);
        assertEquals(8, container.leftMargin);
        // The listener receives the tapped page position, 2.
        images.get(2).performClick();
        assertEquals(List.of(2), clicks);

        // The next page is the copy of the first image, which stands for the first.
        Loopers.idleUntil(() -> drawn(activity) && dots.getChildAt(1).isEnabled());
        // Once the scroll has settled, the pager has jumped from the end copy back to the real
        // first page.
        assertEquals(1, pager.getCurrentItem());

        activity.getSupportFragmentManager().beginTransaction().remove(carousel).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Looper idling alone would not run a timer that is driven by wall time, so the real sleep
        // leaves room for an advance; the page stays put only because auto-play stopped with the
        // fragment.
        int shown = pager.getCurrentItem();
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("auto-play stopped with the fragment", shown, pager.getCurrentItem());
    }

    @Test
    public void theAdapterShowsTheImagesItIsUpdatedWith() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        ImageView old = new ImageView(activity);
        ImageView fresh = new ImageView(activity);
        CarouselAdapter adapter = new CarouselAdapter(activity, List.of(old));
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter puts the view it was given into the pager once the pager lays out its pages.
        assertSame(pager, old.getParent());

        // updateDatas takes effect without idling: the old view leaves the pager and the new one
        // joins it.
        adapter.updateDatas(List.of(fresh));
        assertSame(pager, fresh.getParent());
        assertNull(old.getParent());
    }

    @Test
    public void theDialogShowsItsMessageIgnoresBackAndConfirmsAfterClosing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous listener record its result.
        final boolean[] closedFirst = {false};
        OpenSaveDialog dialog = new OpenSaveDialog(activity, new OpenSaveDialog.DialogListener() {
            @Override
            public void onConfirmClick(Dialog dialog) {
                // Records whether the dialog had already closed when the confirm callback ran.
                closedFirst[0] = !dialog.isShowing();
            }
        });
        dialog.show();
        assertEquals("测试网络需要存储权限，请您授予该权限", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // A full back press, key down and key up, must not dismiss the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(closedFirst[0]);
    }

    /** Draws the screen as the display would each frame, which moves the pager's scroll on. */
    private static boolean drawn(Activity activity) {
        // Draws the whole decor view into a bitmap of the screen's size; it always returns true,
        // so it can sit inside the && of a polling condition.
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    private String image(String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file;
    }

    private static Bitmap bitmap(ImageView view) {
        // Expects the image to be set as a BitmapDrawable; any other drawable makes the cast
        // throw.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @SuppressWarnings("unchecked")
    private static List<ImageView> images(CarouselFragment carousel) throws Exception {
        Field field = CarouselFragment.class.getDeclaredField("mImgList");
        field.setAccessible(true);
        return (List<ImageView>) field.get(carousel);
    }
}

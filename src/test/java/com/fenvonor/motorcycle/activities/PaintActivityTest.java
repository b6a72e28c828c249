/*
 * Drives PaintActivity under Robolectric with native graphics, so fills, pixel reads and saved
 * PNGs use real bitmaps of the page described in the class comment. Each test opens the activity
 * with an intent, idles the main looper, then taps the picture or clicks menu items, dialogs and
 * colour rows. The intent carries either pos for a bundled page or imgPath for a saved file. Fills
 * are queued on AsyncTask's serial executor, so tests call waitFills before reading pixels.
 * Results are read from PaintActivity's static currentBitmap, fill_color and selected_color.
 */
package com.fenvonor.motorcycle.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.motorcycle.R;
import com.fenvonor.motorcycle.activities.view.TouchImageView;
import com.fenvonor.motorcycle.benkkstudios.BSManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.FutureTask;

/** Page 1 is a black circle outline (radius 100, centred) on a white 300x300 page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest {

    /**
     * Runs every main-looper task due within five seconds of simulated time, so posts delayed by
     * up to 5 s also run, not just those already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Waits for the fills queued on AsyncTask's serial executor, then runs their onPostExecute. */
    private static void waitFills() throws Exception {
        // The serial executor runs one task at a time in queue order, so this empty task completes
        // only after every fill queued before it; get() blocks until then.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        after.get();
        idle();
    }

    private static PaintActivity open(Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible; the
        // idle then runs whatever those steps posted.
        PaintActivity a = Robolectric.buildActivity(PaintActivity.class, intent).setup().get();
        idle();
        return a;
    }

    private static PaintActivity openPage(int pos) {
        // pos picks a bundled page by zero-based index: 0 is pages/page_1.png, as page1() shows,
        // and the done test saves page_2.png for pos 1.
        return open(new Intent(RuntimeEnvironment.getApplication(), PaintActivity.class).putExtra("pos", pos));
    }

    private static void tap(View v, float x, float y) {
        // Down and up share one point and one timestamp, so the view sees a tap with no movement;
        // x and y are relative to the view.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the middle of the picture: pixel (150, 150), inside the circle. */
    private static void tapCentre(PaintActivity a) throws Exception {
        TouchImageView draw = a.findViewById(R.id.image_draw);
        tap(draw, draw.getWidth() / 2f, draw.getHeight() / 2f);
        // The fill starts when the finger lifts, so it is waited for before any pixel is read.
        waitFills();
    }

    private static Bitmap page1() throws Exception {
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open("pages/page_1.png"));
    }

    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager keeps neighbouring pages as children, and only the shown one has its left
            // edge at the current scroll; for example, item 1 of 1080-pixel pages sits at left
            // 1080 while scrollX is 1080.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void liftingAFingerFillsTheTouchedRegionOnly() throws Exception {
        PaintActivity a = openPage(0);
        tapCentre(a);
        // (150, 150) is the centre and (60, 150) lies 90 from it, inside radius 100, so both take
        // the fill. (150, 50) is exactly 100 above the centre, on the black outline, which stops
        // the fill. (5, 5) is outside the circle and stays white.
        assertEquals(PaintActivity.fill_color, PaintActivity.currentBitmap.getPixel(150, 150));
        assertEquals(PaintActivity.fill_color, PaintActivity.currentBitmap.getPixel(60, 150));
        assertEquals(Color.BLACK, PaintActivity.currentBitmap.getPixel(150, 50));
        assertEquals(Color.WHITE, PaintActivity.currentBitmap.getPixel(5, 5));
        // The view's drawable must show the very pixels of currentBitmap, not an older copy.
        assertTrue(((BitmapDrawable) ((TouchImageView) a.findViewById(R.id.image_draw)).getDrawable()).getBitmap()
                .sameAs(PaintActivity.currentBitmap));
    }

    @Test
    public void aShadeTapSetsTheFillColourAndAGroupRowMovesThePager() {
        PaintActivity a = openPage(0);
        ViewPager pager = a.findViewById(R.id.pager_color);
        RecyclerView shades = shownPage(pager).findViewById(R.id.rec_2);
        // Child 2 is the third shade of the group on screen, which is #E57373.
        shades.getChildAt(2).performClick();
        idle();
        assertEquals("#E57373", PaintActivity.selected_color);
        assertEquals(Color.parseColor("#E57373"), PaintActivity.fill_color);
        shades = shownPage(pager).findViewById(R.id.rec_2);
        // Only the tapped row shows img_selected; its neighbour, row 3, keeps it gone.
        assertEquals(View.VISIBLE, shades.getChildAt(2).findViewById(R.id.img_selected).getVisibility());
        assertEquals(View.GONE, shades.getChildAt(3).findViewById(R.id.img_selected).getVisibility());

        a.findViewById(R.id.btn_colorpicker).performClick();
        idle();
        // layout_dialog is a view in the activity's own layout, not a Dialog, so it is shown and
        // hidden through its visibility.
        View dialog = a.findViewById(R.id.layout_dialog);
        assertEquals(View.VISIBLE, dialog.getVisibility());
        ((RecyclerView) a.findViewById(R.id.rec_dialog)).getChildAt(3).performClick();
        // Row 3 of the group list moves the colour pager to item 3 and hides the group view again.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.GONE, dialog.getVisibility());
    }

    @Test
    public void thePickersOkSetsTheFillColourToThePickedColour() {
        PaintActivity a = openPage(0);
        a.findViewById(R.id.btn_brush).performClick();
        idle();
        // The brush button opens a real Dialog holding the picker and its OK button, so the test
        // reaches it through ShadowDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View picker = dialog.findViewById(R.id.dialog_color_picker);
        // Hue runs across and lightness down: the middle is hue 180 at lightness 0.5.
        tap(picker, picker.getWidth() / 2f, picker.getHeight() / 2f);
        dialog.findViewById(R.id.dialog_btn_ok).performClick();
        // HSL(180, 1, 0.5) converts to RGB(0, 255, 255), which is Color.CYAN; OK copies the
        // picker's colour into fill_color.
        assertEquals(Color.CYAN, PaintActivity.fill_color);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void undoRevertsTheNewestFillAndStartOverBringsBackThePage() throws Exception {
        PaintActivity a = openPage(0);
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // Start over is offered for a bundled page; the done test shows it hidden for a saved
        // file.
        assertTrue(toolbar.getMenu().findItem(R.id.iv_recreate).isVisible());
        tapCentre(a);
        // Despite its id, iv_share acts as undo here: after it the filled centre is white again.
        shadowOf(a).clickMenuItem(R.id.iv_share);
        // The revert is read only after both the executor and the main looper are drained.
        waitFills();
        assertEquals(Color.WHITE, PaintActivity.currentBitmap.getPixel(150, 150));

        tapCentre(a);
        shadowOf(a).clickMenuItem(R.id.iv_recreate);
        idle();
        // Both the looper and the executor are drained, so nothing queued by start over is still
        // pending when the page is compared.
        waitFills();
        // The static bitmap and the view's drawable must both match the untouched asset pixel for
        // pixel.
        assertTrue(PaintActivity.currentBitmap.sameAs(page1()));
        assertTrue(((BitmapDrawable) ((TouchImageView) a.findViewById(R.id.image_draw)).getDrawable()).getBitmap()
                .sameAs(page1()));
    }

    @Test
    public void doneSavesAPngNamedAfterThePageAndOpensTheCreations() throws Exception {
        // pos 1 is the second page, so the saved file is page_2.png.
        PaintActivity a = openPage(1);
        tapCentre(a);
        shadowOf(a).clickMenuItem(R.id.iv_done);
        idle();
        File saved = new File(BSManager.INSTANCE.getSavingPath(a), "page_2.png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(a.findViewById(R.id.image_draw).getWidth(), png.getWidth());
        assertEquals(CreationActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Done both starts the creations screen and finishes the painting activity.
        assertTrue(a.isFinishing());

        // Reopening with imgPath instead of pos edits the saved file, and start over is then
        // hidden.
        PaintActivity edit = open(new Intent(a, PaintActivity.class).putExtra("imgPath", saved.getPath()));
        Toolbar toolbar = edit.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.iv_recreate).isVisible());
    }

    @Test
    public void turningTheDeviceKeepsThePaintingAndHidesTheBannerInLandscape() throws Exception {
        ActivityController<PaintActivity> c = Robolectric.buildActivity(PaintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaintActivity.class).putExtra("pos", 0)).setup();
        idle();
        tapCentre(c.get());
        // The current configuration is copied with only the orientation changed, so nothing else
        // differs in the change.
        Configuration turned = new Configuration(c.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange recreates the activity unless the activity declares that it handles
        // the change, so c.get() afterwards may be a new instance.
        c.configurationChange(turned);
        // In landscape the first child of banner_container must be gone.
        assertEquals(View.GONE, ((ViewGroup) c.get().findViewById(R.id.banner_container)).getChildAt(0).getVisibility());
        // The fill made before turning is still in currentBitmap afterwards.
        assertEquals(PaintActivity.fill_color, PaintActivity.currentBitmap.getPixel(150, 150));
    }

    @Test
    public void backAsksBeforeLeaving() {
        PaintActivity a = openPage(0);
        // Back shows a confirmation AlertDialog instead of leaving at once.
        a.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog and keeps the painting open; the positive one
        // below finishes the activity.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());
        assertFalse(ask.isShowing());

        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}

/*
 * Runs the editor under Robolectric with native graphics, so views draw real pixels that the tests
 * read back at fixed points. Before each test, open passes a 100×100 four-colour photo to
 * StartActivityTest.pick and builds EditActivity from the Intent that pick returns. The tests
 * press buttons, tap list items, send hand-made touch events, and wait on saving through save().
 * save() also supplies the Intent that starts the share screen. The editing square is the screen
 * width, which is 320 pixels in this environment.
 */
package apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.coromandal.carphoto.carphotoframe.R;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apps.Activity.SoicalActivity;
import starting.AppData;
import starting.ClickCounter;
import starting.StartActivityTest;

/** Each job as a user runs it: from the launcher, on a picked photo, through the real views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    /** Four quadrants of colours that every effect changes and none of which is the delete mark's red. */
    static final int[] QUADRANTS = {0xFF3366CC, 0xFF33AA55, 0xFFDDCC22, 0xFF884422};

    /**
     * Holds the file of the picked photo and deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private EditActivity editor;

    /**
     * Quadrant i spans x from i%2·50 and y from i/2·50, so 0 is top-left, 1 top-right, 2
     * bottom-left and 3 bottom-right. For example, i = 3 clips to (50, 50, 100, 100). save and
     * restore remove each clip before the next quadrant is drawn.
     */
    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        for (int i = 0; i < 4; i++) {
            canvas.save();
            canvas.clipRect(i % 2 * 50, i / 2 * 50, i % 2 * 50 + 50, i / 2 * 50 + 50);
            canvas.drawColor(QUADRANTS[i]);
            canvas.restore();
        }
        return photo;
    }

    @Before
    public void open() throws Exception {
        Intent next = StartActivityTest.pick(photo(), folder.newFile("photo.png"));
        // setup takes the activity through create, start and resume. idle then runs the work those
        // steps posted.
        editor = Robolectric.buildActivity(EditActivity.class, next).setup().get();
        idle();
    }

    /**
     * Runs every due task on the paused main looper. Tests need it after each click that posts
     * work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return editor.findViewById(id);
    }

    /**
     * The item must already be laid out, because findViewHolderForAdapterPosition returns null for
     * a position that has no holder.
     */
    private void tapItem(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Draws the view at its laid-out size, so the view must have finished layout.
     */
    private static Bitmap render(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    /** A touch event with one pointer per (x, y) pair. */
    private static MotionEvent touch(int action, float... xy) {
        // Pointer ids are 0, 1 and so on. For ACTION_POINTER_DOWN the caller must shift the acting
        // pointer's index into the action, as the zoom test does.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time, event time, meta state, button state, device, edge flags, source and flags
        // are all 0, and both precisions are 1.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Jumps to the end point in a single MOVE, so the whole offset arrives in one event.
     */
    private void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, fromX, fromY));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, toX, toY));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, toY));
        idle();
    }

    @Test
    public void startShowsThePhotoUnderTheFirstFrame() {
        // Pixel (5, 5) shows the frame at the corner. Pixel (240, 240) lies in the bottom-right
        // quadrant of the photo, so the 100 px photo is scaled across the 320 px square.
        Bitmap square = render(view(R.id.c_frame_rel));

        assertEquals(320, square.getWidth());
        assertEquals(320, square.getHeight());
        assertEquals(Color.rgb(230, 40, 40), square.getPixel(5, 5));
        assertEquals(QUADRANTS[3], square.getPixel(240, 240));
    }

    @Test
    public void frameTabChangesTheFrameAndItsAlpha() {
        // The sticker tab opens first, so the frame button has to switch the strips back.
        view(R.id.c_sticker_btn).performClick();
        view(R.id.c_frame_btn).performClick();
        idle();
        RecyclerView frames = view(R.id.c_hori_frame);
        assertEquals(View.VISIBLE, frames.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.c_alpha_seekbar).getVisibility());
        assertEquals(View.GONE, view(R.id.c_recycle_sticker).getVisibility());

        tapItem(frames, 2);
        ImageView frame = view(R.id.frame);
        assertEquals(AppData.frames[2], shadowOf(frame.getDrawable()).getCreatedFromResId());

        ((SeekBar) view(R.id.c_alpha_seekbar)).setProgress(100);
        // Progress 100 gives an image alpha of 100, so the seek bar value becomes the frame's
        // alpha directly.
        assertEquals(100, frame.getImageAlpha());
    }

    @Test
    public void stickerTabAddsAStickerAtTheBottomThatAFingerDrags() {
        view(R.id.c_sticker_btn).performClick();
        idle();
        RecyclerView stickers = view(R.id.c_recycle_sticker);
        assertEquals(View.VISIBLE, stickers.getVisibility());
        assertEquals(View.GONE, view(R.id.c_hori_frame).getVisibility());
        assertEquals(View.GONE, view(R.id.c_alpha_seekbar).getVisibility());

        tapItem(stickers, 0);
        // The sticker appears centred across the square, at x 160 of 320, and low in it, at y 272.
        // The drag then lifts it by 150 px.
        View stickerView = view(R.id.sticker_view);
        int magenta = Color.rgb(200, 30, 160);
        assertEquals(magenta, render(stickerView).getPixel(160, 272));

        drag(stickerView, 160, 272, 160, 122);
        Bitmap moved = render(stickerView);
        assertEquals(magenta, moved.getPixel(160, 122));
        assertNotEquals(magenta, moved.getPixel(160, 272));
    }

    @Test
    public void effectTabAppliesTheTappedFilter() {
        view(R.id.c_effect_btn).performClick();
        idle();
        RecyclerView effects = view(R.id.c_recycle_effect);
        assertEquals(View.VISIBLE, effects.getVisibility());
        assertEquals(View.GONE, view(R.id.c_hori_frame).getVisibility());
        // A step of 0 reads the count under key 2 without adding to it, which shows the single
        // press of the effect tab was counted once.
        assertEquals(1, ClickCounter.count(editor, 2, 0));

        ImageView photo = view(R.id.c_gallry_img);
        tapItem(effects, 3);
        Toast toast = ShadowToast.getLatestToast();
        TextView words = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
        assertEquals(editor.getString(R.string.applying_filter), words.getText().toString());
        // The filtered picture arrives after a delay, so the clock is advanced 500 ms. Pixel (10,
        // 10) lies in the top-left quadrant.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotEquals(QUADRANTS[0], ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(10, 10));

        tapItem(effects, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Tapping the first effect shows no second toast and brings QUADRANTS[0] back at (10, 10).
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(QUADRANTS[0], ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(10, 10));
    }

    @Test
    public void textDialogAddsATextStickerInTheChosenFontAndColour() {
        view(R.id.text_btn).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.c_textstickeredit);
        View done = dialog.findViewById(R.id.c_done_text);

        // With an empty field, Done only shows a toast and leaves the dialog open.
        done.performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        Typeface before = field.getTypeface();
        RecyclerView fonts = dialog.findViewById(R.id.c_custtxtrecycler);
        fonts.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertNotEquals(before, field.getTypeface());

        View picker = dialog.findViewById(R.id.picker);
        // A touch at 1.5/11 of the picker's width and 5 px down must set the field's text colour
        // to #F44336.
        picker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, picker.getWidth() * 1.5f / 11, 5));
        int red = Color.parseColor("#F44336");
        assertEquals(red, field.getCurrentTextColor());

        field.setText("Hello");
        done.performClick();
        idle();
        assertFalse(dialog.isShowing());
        Bitmap square = render(view(R.id.sticker_view));
        // Only exact colour matches are counted, because anti-aliased edges blend the red. More
        // than 20 matches shows the text was drawn in the picked colour.
        int[] pixels = new int[320 * 320];
        square.getPixels(pixels, 0, 320, 0, 0, 320, 320);
        int reds = 0;
        for (int pixel : pixels) {
            reds += pixel == red ? 1 : 0;
        }
        assertTrue(reds > 20);
    }

    @Test
    public void photoMovesUnderOneFingerAndZoomsUnderTwo() {
        View stickerView = view(R.id.sticker_view);
        ImageView photo = view(R.id.c_gallry_img);
        float[] start = new float[9];
        photo.getImageMatrix().getValues(start);

        // Touches on the sticker view move the photo beneath it: a drag of (30, 40) adds exactly
        // that to the matrix translation.
        drag(stickerView, 50, 50, 80, 90);
        float[] moved = new float[9];
        photo.getImageMatrix().getValues(moved);
        assertEquals(start[Matrix.MTRANS_X] + 30, moved[Matrix.MTRANS_X], 0.01);
        assertEquals(start[Matrix.MTRANS_Y] + 40, moved[Matrix.MTRANS_Y], 0.01);

        stickerView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The second finger goes down 100 px from the first. The move spreads the fingers to 200
        // px about the same midpoint, so the scale doubles.
        stickerView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 200, 100));
        stickerView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        float[] zoomed = new float[9];
        photo.getImageMatrix().getValues(zoomed);
        assertEquals(moved[Matrix.MSCALE_X] * 2, zoomed[Matrix.MSCALE_X], 0.01);
    }

    /** Taps Save with a sticker on the photo and waits for the save to open the next screen or show a toast. */
    private Intent save() throws InterruptedException {
        view(R.id.c_sticker_btn).performClick();
        idle();
        tapItem(view(R.id.c_recycle_sticker), 1);
        view(R.id.c_save_btn).performClick();
        Intent next = null;
        // Real sleeps between looper drains let work outside the main looper finish. The loop
        // stops at the first started activity or the first toast, or after 500 rounds (about 5
        // seconds), and returns null if no activity started.
        for (int i = 0; i < 500 && next == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(10);
            idle();
            next = shadowOf(editor).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void saveWritesTheSquareAndOpensTheShareScreen() throws Exception {
        Intent next = save();

        File saved = new File(AppData.savedImagePath);
        // The picture is written to a folder named after the app on external storage, with a file
        // name that ends in a run of digits.
        assertEquals(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)), saved.getParentFile());
        assertTrue(saved.getName().matches("Photo Lab_\\d+\\.png"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(320, picture.getWidth());
        // Pixel (160, 272) is the centre of the added sticker and has sticker 1's colour.
        assertEquals(Color.rgb(0, 160, 170), picture.getPixel(160, 272));
        // The sticker's delete mark at its top-left corner is not in the picture.
        assertEquals(QUADRANTS[2], picture.getPixel(113, 225));
        // The first broadcast must be the media scan of the saved file. After it, the share screen
        // starts and the editor finishes.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertEquals(SoicalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveDrawsTheSquareOnTheScreensThread() throws Exception {
        // The frame's drawable is replaced by one that records, on each draw, whether the draw ran
        // on the main looper. The save must draw it there at least once and never on another
        // thread.
        final List<Boolean> onMainThread = new CopyOnWriteArrayList<>();
        ((ImageView) view(R.id.frame)).setImageDrawable(new ColorDrawable(Color.TRANSPARENT) {
            @Override
            public void draw(Canvas canvas) {
                onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
            }
        });
        assertEquals(SoicalActivity.class.getName(), save().getComponent().getClassName());
        assertTrue(onMainThread.contains(true));
        assertFalse(onMainThread.contains(false));
    }

    @Test
    public void saveThatCannotWriteStaysAndSaysSo() throws Exception {
        // A file stands where the pictures folder goes, so the picture can't be written.
        File pictures = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        pictures.getParentFile().mkdirs();
        assertTrue(pictures.createNewFile());

        // A failed save starts no activity, so save() returns null once the toast appears. The
        // editor stays open, no media scan is sent, and the sticker view is left unlocked.
        assertNull(save());
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertFalse(((StickerView) view(R.id.sticker_view)).isLocked());
    }

    @Test
    public void shareScreenShowsAndSendsTheSavedPicture() throws Exception {
        // The share screen is built from the Intent that the save started, and it reads the path
        // the save left in AppData.savedImagePath.
        SoicalActivity share = Robolectric.buildActivity(SoicalActivity.class, save()).setup().get();
        ImageView shown = share.findViewById(R.id.saved_image);
        assertEquals(320, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        share.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND Intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(new File(AppData.savedImagePath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}

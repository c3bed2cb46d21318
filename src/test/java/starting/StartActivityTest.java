/*
 * Robolectric tests of the launch flow, in which StartActivity opens a gallery request for images
 * as soon as it starts. A picked photo must open EditActivity with the photo's bitmap left in
 * AppData.selectedBitmap. A cancelled pick must only finish the activity. The shared pick helper
 * writes a real PNG into a temporary folder, so that the activity has a file URI to read.
 */
package starting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import apps.EditActivity;

/**
 * Native graphics mode makes Bitmap.compress and the activity's decoding work on real pixel data,
 * which the width and height checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Answers the launcher's pick request as a gallery would and returns what it started next. */
    public static Intent pick(Bitmap photo, File file) throws Exception {
        // The PNG is written and closed before the activity starts, because the activity reads the
        // file as soon as the pick result arrives.
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        ShadowActivity shadow = shadowOf(start);
        // setupActivity runs the activity through onResume, so the pick request has already been
        // started here. getNextStartedActivity pops it, which is why the later call sees only the
        // start that follows.
        Intent request = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        // Plays the gallery's reply: RESULT_OK with the photo's file URI as the data.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(start.isFinishing());
        return shadow.getNextStartedActivity();
    }

    @Test
    public void pickedPhotoOpensTheEditor() throws Exception {
        Intent next = pick(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), folder.newFile("photo.png"));

        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        // The 40 by 30 size comes from the bitmap made in the test, which goes through the PNG
        // file and back into the shared static field.
        assertEquals(40, AppData.selectedBitmap.getWidth());
        assertEquals(30, AppData.selectedBitmap.getHeight());
    }

    @Test
    public void cancelledPickClosesTheApp() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        ShadowActivity shadow = shadowOf(start);
        // A cancelled pick delivers no data intent, and the activity must then finish without
        // starting anything.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        assertTrue(start.isFinishing());
        assertNull(shadow.getNextStartedActivity());
    }
}

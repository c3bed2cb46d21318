/*
 * Launcher with no layout. onCreate asks the system for an image, and onActivityResult decodes the
 * chosen image into AppData.selectedBitmap and then starts EditActivity.
 */
package starting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.InputStream;

import apps.EditActivity;

/** The launcher: asks for a photo and opens the editor on it. */
public class StartActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result skips the editor. A failure while reading the image
        // is only printed.
        if (resultCode == RESULT_OK && data != null) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                AppData.selectedBitmap = BitmapFactory.decodeStream(in);
                in.close();
                startActivity(new Intent(this, EditActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This runs for every result, so the launcher always closes, whether or not the editor
        // opened.
        finish();
    }
}

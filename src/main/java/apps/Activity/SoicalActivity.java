/*
 * Share screen: it shows the image file whose path is in AppData.savedImagePath and sends that
 * file through the system chooser. The path is a static field shared with the editor, so it must
 * be set before this screen starts.
 */
package apps.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.coromandal.carphoto.carphotoframe.R;

import java.io.File;

import starting.AppData;

/** The share screen: shows the picture that EditActivity saved and shares it. */
public class SoicalActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soical);
        ImageView savedImage = findViewById(R.id.saved_image);
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, which leaves the
        // image view empty.
        savedImage.setImageBitmap(BitmapFactory.decodeFile(AppData.savedImagePath));
        findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                // The stream is a file: Uri built from the same path that was decoded for display.
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppData.savedImagePath)));
                startActivity(Intent.createChooser(share, getString(R.string.share)));
            }
        });
    }
}

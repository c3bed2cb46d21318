/*
 * Runs the photo edit screen for AppData.selectedBitmap, which is shown in an ImageView under a
 * chosen frame image, with drawable and text stickers layered by a StickerView and effects taken
 * from a fixed filter list. The sticker, frame and effect buttons switch which horizontal list is
 * visible, and the frame list also shows the seek bar that sets frame transparency. Text stickers
 * come from a dialog built by teststicker, whose font and color picks are held in typeface and
 * colorHex until applyText turns them into a sticker. Saving captures the frame container on the
 * UI thread, writes it as a PNG on a worker thread, stores its path in AppData.savedImagePath,
 * then opens SoicalActivity, first showing an interstitial ad when one has loaded.
 */
package apps;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.Activity.SoicalActivity;
import apps.Utility.FilterItem;
import apps.Utility.FilterPack;
import apps.Utility.FontItem;
import apps.Utility.ImageTouchListener;
import apps.Utility.OnItemClickListener;

import com.coromandal.carphoto.carphotoframe.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.zomato.photofilters.imageprocessors.Filter;

import adapters.FilterAdapter;
import adapters.FontAdapter;
import adapters.FrameAdapter;
import adapters.StickerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import starting.AppData;
import starting.ClickCounter;
import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

/**
 * One activity instance owns all the views found in onCreate, and the text dialog views are filled
 * in again each time teststicker runs, so textEdit, colorPicker and textDialog are null until that
 * dialog has been opened once.
 */
public class EditActivity extends Activity {
    private StickerView stickerView;
    private TextSticker textSticker;
    private InterstitialAd interstitialAd;
    private TextView saveButton;
    private RelativeLayout frameLayout;
    private TextView stickerButton;
    private TextView frameButton;
    private TextView effectButton;

    private ImageView galleryImage;
    private ImageView frameImage;

    private RecyclerView frameRecycler;
    private FrameAdapter frameAdapter;


    private SeekBar alphaSeekBar;

    private RecyclerView stickerRecycler;
    private StickerAdapter stickerAdapter;
    /**
     * Sizes the bitmap from the view's layout params rather than its measured size, so the params
     * must hold real pixel values; onCreate sets the frame container to frameSize by frameSize,
     * which makes the capture a square of that size.
     */
    public static Bitmap captureView(View view) {
        Bitmap screenshot = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        // Lays the view out again at its current bounds before drawing, so the canvas receives the
        // view as it is currently placed on screen.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return screenshot;
    }
    /**
     * Asset file names for the text dialog; each list position in the font adapter maps to the
     * same index here through fontNames.
     */
    public static String[] fontFiles = {"font1.otf", "font2.otf", "font3.otf", "font4.ttf", "font5.TTF", "font6.TTF",
            "font7.TTF", "font8.TTF", "font9.ttf", "font10.ttf", "font11.ttf", "font12.ttf",
            "font13.TTF"};
    /**
     * Stays empty until teststicker copies fontFiles into it, so setFont before the dialog opens
     * would index an empty array.
     */
    String[] fontNames = new String[]{};
    float textSpacing = 0;
    private LineColorPicker colorPicker;
    private RecyclerView textRecycler;
    private EditText textEdit;
    private ArrayList<FontItem> fontItems;
    private FontAdapter fontAdapter;
    /**
     * Holds eight upper case hex digits, alpha first, and applyText puts a leading "#" on it for
     * Color.parseColor.
     */
    private String colorHex;
    private Bitmap placeholderBitmap;
    /**
     * Shared by teststicker, setFont and applyText: the dialog's default font, then the last
     * picked font, is the one the next text sticker gets.
     */
    private Typeface typeface;
    /**
     * Palette for the text color picker; index 0 (black) is selected when the dialog opens.
     */
    String[] colorHexes={"#000000","#F44336","#E91E63","#9C27B0","#2196F3","#4CAF50","#FFEB3B","#FF5722","#795548","#ffffff","#607D8B"};
    private TextView doneText;
    private Dialog textDialog;
    private RecyclerView effectRecycler;
    /**
     * Integer.toHexString prints the full ARGB int, so opaque black 0xFF000000 becomes "ff000000"
     * and then "FF000000", which Color.parseColor reads back as #AARRGGBB.
     */
    private void setColorHex(int color) {
        colorHex= Integer.toHexString(color);
        colorHex = colorHex.toUpperCase();
    }
    private void loadInterstitial() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The ad starts loading as the screen opens so it may be ready by the time SaveTask checks
        // isLoaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.G_Interstitial));
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInterstitial);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            // This listener is the route to the share screen whenever SaveTask has shown the
            // interstitial, since onPostExecute only navigates directly when no ad is loaded.
            @Override
            public void onAdClosed() {
                // Request the next ad and move on to the share screen.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                Intent i = new Intent(EditActivity.this, SoicalActivity.class);
                startActivity(i);
                EditActivity.this.finish();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
            }

        });
    }

    /**
     * Called from SaveTask on a worker thread; returns true only when the PNG was fully written,
     * and only then asks the media scanner to index it.
     */
    private boolean saveImage(Bitmap shot) {
        File pictureFileDir = new File(
                Environment.getExternalStorageDirectory()
                        .toString(),
                getResources().getString(R.string.app_name));
        pictureFileDir.mkdirs();
        // The millisecond timestamp gives each save its own file name in the app-named folder.
        File pictureFile = new File(pictureFileDir, "Photo Lab" + "_" + System.currentTimeMillis() + ".png");
        // The path is stored before writing; a failed write returns false below, so nothing reads it.
        AppData.savedImagePath = pictureFile.getPath();
        if (pictureFile.exists()) {
            pictureFile.delete();
        }
        try {
            if (!pictureFile.exists()) {
                pictureFile.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(pictureFile);
            // PNG is lossless, so Android ignores the quality value of 10 for this format.
            boolean written = shot.compress(Bitmap.CompressFormat.PNG, 10, out);
            out.close();
            if (!written) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The scan broadcast lets gallery apps list the new file without waiting for a later media
        // scan.
        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        i.setData(Uri.fromFile(new File(AppData.savedImagePath)));
        sendBroadcast(i);
        return true;
    }

    private ArrayList<FilterItem> filterItems;
    private FilterAdapter effectAdapter;
    /**
     * Builds a custom toast with large bold italic white text centered horizontally, and always
     * returns a single space; applyFilter ignores the returned value.
     */
    public String showToast(String str) {
        LinearLayout toastLayout = new LinearLayout(EditActivity.this);
        TextView toastTextView = new TextView(EditActivity.this);
        toastTextView.setTextColor(Color.WHITE);
        toastTextView.setTextSize(30);
        toastTextView.setAllCaps(true);
        toastTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
        toastTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        toastTextView.setText(str);
        toastLayout.addView(toastTextView);
        Toast toast = new Toast(EditActivity.this);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        return " ";
    }
    /**
     * Turns the dialog's text into a TextSticker using the shared typeface and colorHex, adds it
     * to the sticker view and closes the dialog; with an empty field it only shows a toast and
     * leaves the dialog open.
     */
    public void applyText() {
        if(textEdit.length()<=0) {
            Toast.makeText(EditActivity.this, "Please Enter Text", Toast.LENGTH_SHORT).show();

        }else {

            textSticker = new TextSticker(EditActivity.this);
            String text = textEdit.getText().toString();
            if (text.isEmpty()) {
                textSticker.setText("Text");
            } else {
                // The trailing newline goes into the sticker text, so "Hi" is stored as "Hi\n"
                // before the size passes run.
                textSticker.setText(text + "\n");
            }

            textSticker.setTypeface(typeface);
            // With the dialog's default black this parses "#FF000000".
            textSticker.setTextColor(Color.parseColor("#" + colorHex));
            textSticker.resizeText();
            textSticker.resizeText();
            // The cap of 25 is applied after both resizeText calls, so it takes effect from the
            // next resize onward.
            textSticker.setMaxTextSize(25);
            stickerView.addSticker(textSticker);
            // Text stickers clear the view's constrained flag, while addSticker sets it again; the
            // flag is one setting on the view, so the latest sticker type added decides it for all
            // stickers.
            stickerView.setConstrained(false);
            stickerView.invalidate();
            textDialog.dismiss();

        }
    }
    /**
     * pos indexes fontNames, so this only works after teststicker has filled it; the chosen
     * typeface is previewed in the edit field and kept for the next applyText.
     */
    public void setFont(final int pos, final TextView textView) {
        typeface = Typeface.createFromAsset(getAssets(), fontNames[pos]);

        textEdit.setTypeface(typeface);
    }
    private Filter filter;
    /**
     * Replaced in onCreate by the shared filterProcessors array, so list positions in the effect
     * adapter match indices here.
     */
    private Filter[] filters = new Filter[0];
    private Bitmap filteredBitmap;
    private Handler handler;
    private Matrix matrix;
    /**
     * Index 0 applies the first filter without the "applying filter" toast; any other index shows
     * it first, and the work starts 500 ms later on the main thread.
     */
    public void applyFilter(final int index) {
        if (index != 0)
            showToast(getString(R.string.applying_filter));
        // A new Handler is made on each call, so several quick taps each post their own run and
        // the last to finish sets the image.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                matrix = new Matrix();
                filter = filters[index];
                try {
                    // Each run starts from AppData.selectedBitmap, not from the last result, so
                    // filters never stack; the copy is one pixel smaller each way, e.g. 1080 by
                    // 1080 becomes 1079 by 1079, which makes createScaledBitmap return a new
                    // bitmap instead of the source itself.
                    filteredBitmap = filter.processFilter(Bitmap.createScaledBitmap(AppData.selectedBitmap, (AppData.selectedBitmap.getWidth()-1), (AppData.selectedBitmap.getHeight()-1), false));
                    galleryImage.setImageBitmap(filteredBitmap);

                } catch (Exception e) {
                    // Any failure, such as a 1 pixel wide image that scales to width 0, leaves the
                    // gallery image as it was with no message.
                    return;
                }
            }
        }, 500);
    }

    /**
     * Shuffles the array in place from the last position down to 1, always swapping each position
     * with a strictly lower index, so with three or more items no item can stay in its starting
     * slot.
     */
    static void shuffle(int[] array) {
        Random rand = new Random();
        for (int i = array.length - 1; i > 0; i--) {
            int index = rand.nextInt(i + 1);
            // When the draw lands on i itself, adding one cancels the loop's decrement, so the
            // same position draws again; for i = 2, a draw of 2 is retried until it gives 0 or 1.
            if (i == index) {
                // draw again for the same position
                i = i + 1;
            } else {
                int temp = array[index];
                array[index] = array[i];
                array[i] = temp;
            }
        }
    }
    /**
     * Built once when the class loads and shared by every instance; there are sixteen filters, the
     * same count as the effect list items.
     */
    public static Filter[] filterProcessors = {FilterPack.firstFilter(), FilterPack.secondFilter(),
            FilterPack.thirdFilter(), FilterPack.fourthFilter(), FilterPack.fifthFilter(), FilterPack.sixthFilter(),
            FilterPack.seventhFilter(), FilterPack.eighthFilter(),
            FilterPack.ninthFilter(), FilterPack.tenthFilter(), FilterPack.eleventhFilter(), FilterPack.twelfthFilter(),
            FilterPack.thirteenthFilter(), FilterPack.fourteenthFilter(),
            FilterPack.fifteenthFilter(), FilterPack.sixteenthFilter()};
    /**
     * Side length in pixels of the square frame container and frame image, taken from
     * AppData.getFrameSize.
     */
    private int frameSize;
    //Adding Native Ad
    private void loadNativeAd() {
        // The Audience Network SDK is initialized before the banner is created; the banner loads
        // asynchronously and is added only in onAdLoaded.
        AudienceNetworkAds.initialize(this);
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this,  getResources().getString(R.string.fb_native_banner));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Ad into Container
                View adView = NativeBannerAdView.render(EditActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                LinearLayout nativeAdContainer = findViewById(R.id.native_banner_ad_container);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Both ad loads start before the views are looked up, and their callbacks run later on the
        // main thread.
        loadInterstitial();
        loadNativeAd();
        stickerView = findViewById(R.id.sticker_view);
        stickerView.configDefaultIcons();
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {

            }

            @Override
            public void onStickerClicked(final Sticker sticker) {

                // Only text stickers are passed to stickerView.replace; other sticker types are ignored.
                if (sticker instanceof TextSticker) {
                    stickerView.replace(sticker);
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {

            }


        });

        // Stickers are drawn on a white background, so areas the picture and frame leave empty are
        // saved as white.
        stickerView.setBackgroundColor(Color.WHITE);

        stickerView.setLocked(false);
        // Starts constrained with editing unlocked; the save button later toggles the lock.
        stickerView.setConstrained(true);

        frameLayout = findViewById(R.id.c_frame_rel);

        stickerButton = findViewById(R.id.c_sticker_btn);


        frameButton = findViewById(R.id.c_frame_btn);

        effectButton = findViewById(R.id.c_effect_btn);

        TextView textButton = findViewById(R.id.text_btn);



        saveButton = findViewById(R.id.c_save_btn);


        galleryImage = findViewById(R.id.c_gallry_img);
        frameImage = findViewById(R.id.frame);

        frameRecycler = findViewById(R.id.c_hori_frame);

        stickerRecycler = findViewById(R.id.c_recycle_sticker);

        effectRecycler = findViewById(R.id.c_recycle_effect);
        alphaSeekBar = findViewById(R.id.c_alpha_seekbar);


        // The frame list starts visible, so the alpha bar shows with it, matching the frame
        // button's state.
        alphaSeekBar.setVisibility(View.VISIBLE);

        RecyclerView.LayoutManager layoutManagerFrame = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        frameRecycler.setLayoutManager(layoutManagerFrame);

        // Two rows scrolling sideways, so sticker thumbnails fill column by column.
        RecyclerView.LayoutManager layoutManagerSticker = new GridLayoutManager(this, 2,
                LinearLayoutManager.HORIZONTAL, false);
        stickerRecycler.setLayoutManager(layoutManagerSticker);

        RecyclerView.LayoutManager layoutManagerEffect = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        effectRecycler.setLayoutManager(layoutManagerEffect);

        // AppData.frames is shuffled in place before the adapter gets it, so click positions still
        // index the same shuffled order that the list shows.
        shuffle(AppData.frames);
        frameAdapter = new FrameAdapter(this, AppData.frames, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                frameImage.setImageResource(AppData.frames[position]);
            }
        });
        frameRecycler.setAdapter(frameAdapter);

        stickerAdapter = new StickerAdapter(this, AppData.stickers, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The sticker resource at the clicked position becomes a drawable sticker through
                // addSticker.
                addSticker(getResources().getDrawable(AppData.stickers[position]));
            }
        });
        stickerRecycler.setAdapter(stickerAdapter);

        filters = filterProcessors;
        filterItems = new ArrayList<FilterItem>();
        for (int i = 0; i < filters.length; i++) {
            filterItems.add(new FilterItem(filters[i]));
        }

        // Each filter gets its own FilterItem in list order, and the same placeholder bitmap and
        // text spacing are passed to both the effect and font adapters.
        effectAdapter = new FilterAdapter(filterItems, this, placeholderBitmap, textSpacing);
        effectRecycler.setAdapter(effectAdapter);

        // Both the container and the frame image are forced to the same square size, which is what
        // captureView later uses for the bitmap size.
        frameSize = AppData.getFrameSize(EditActivity.this);
        frameLayout.getLayoutParams().width = frameSize;
        frameLayout.getLayoutParams().height = frameSize;
        frameImage.getLayoutParams().width = frameSize;
        frameImage.getLayoutParams().height = frameSize;
        frameImage.setImageResource(R.drawable.framo_1);
        galleryImage.setImageBitmap(AppData.selectedBitmap);
        // Touch handling for the picture is left to ImageTouchListener, separate from the sticker
        // view's own gestures.
        galleryImage.setOnTouchListener(new ImageTouchListener());
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // ImageView.setAlpha(int) takes 0 to 255, so the seek bar's range sets how far the
                // frame can fade out.
                frameImage.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each mode button hides the other two lists; only the frame mode also shows the alpha
        // bar.
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alphaSeekBar.setVisibility(View.GONE);
                frameRecycler.setVisibility(View.GONE);
                stickerRecycler.setVisibility(View.VISIBLE);
                effectRecycler.setVisibility(View.GONE);
            }
        });

        frameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alphaSeekBar.setVisibility(View.VISIBLE);
                frameRecycler.setVisibility(View.VISIBLE);
                stickerRecycler.setVisibility(View.GONE);
                effectRecycler.setVisibility(View.GONE);
            }
        });

        effectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this activity and two fixed counts to ClickCounter on each tap of the
                // effect button before the list shows.
                ClickCounter.count(EditActivity.this, 2, 1);

                alphaSeekBar.setVisibility(View.GONE);
                frameRecycler.setVisibility(View.GONE);
                stickerRecycler.setVisibility(View.GONE);
                effectRecycler.setVisibility(View.VISIBLE);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alphaSeekBar.setVisibility(View.GONE);
                // Flips the lock just before the capture so stickers cannot be moved while saving;
                // onPostExecute flips it back only when the save fails.
                stickerView.setLocked(!stickerView.isLocked());
                // The capture must happen here on the UI thread because it draws views; only the
                // file write moves to the worker thread.
                new SaveTask().execute(captureView(frameLayout));
            }
        });
    }

    /**
     * Takes the captured bitmap as its one input and reports whether the file write succeeded.
     */
    private class SaveTask extends AsyncTask<Bitmap, Void, Boolean> {

        @Override
        protected void onPreExecute() {

        }

        /**
         * Runs on a worker thread and writes the picture that the tap captured on the UI thread.
         * Returns false when the file could not be written.
         */
        @Override
        protected Boolean doInBackground(Bitmap... shots) {

            return saveImage(shots[0]);
        }

        /**
         * Runs on the UI thread. When an ad is loaded, a progress dialog shows for 2000 ms before
         * the ad. Otherwise SoicalActivity opens at once and this activity finishes. A failed save
         * shows a toast and stays here, with the stickers as they were before the tap.
         */
        @Override
        protected void onPostExecute(Boolean saved) {
            if (!saved) {
                // Undoes the toggle made in the save click handler so the stickers can be edited
                // again.
                stickerView.setLocked(!stickerView.isLocked());
                Toast.makeText(EditActivity.this, "Image Not Saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // isLoaded is checked on the UI thread after the write, so an ad that finished loading
            // during the save is still shown.
            if (interstitialAd.isLoaded()) {
                final ProgressDialog progress = new ProgressDialog(EditActivity.this);
                progress.setMessage("Please Wait..Loading Ads");
                progress.show();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        interstitialAd.show();
                    }
                }, 2000);
            } else {
                Intent i = new Intent(EditActivity.this, SoicalActivity.class);
                startActivity(i);
                EditActivity.this.finish();
            }
        }
    }

    /**
     * Adds a drawable sticker using the library's position flag 16, then sets the view back to
     * constrained, the opposite of what applyText leaves.
     */
    public void addSticker(Drawable sticker) {
        DrawableSticker stickerObj = new DrawableSticker(sticker);
        stickerView.addSticker(stickerObj, 16);
        stickerView.setConstrained(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a new text dialog on every call, fills the font list and color picker, resets the
     * font to font2.otf and the color to black, then shows it; the done button calls applyText.
     */
    public void teststicker(View view) {
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.text_dialog);
        colorPicker = textDialog.findViewById(R.id.picker);
        doneText = textDialog.findViewById(R.id.c_done_text);
        textRecycler = textDialog.findViewById(R.id.c_custtxtrecycler);
        textEdit = textDialog.findViewById(R.id.c_textstickeredit);

        typeface = Typeface.createFromAsset(getAssets(), "font2.otf");
        textEdit.setTypeface(typeface);

        // From here on setFont can index fontNames with the font adapter's positions.
        fontNames = fontFiles;

        fontItems = new ArrayList<FontItem>();
        for (int i = 0; i < fontNames.length; i++) {
            fontItems.add(new FontItem(fontNames[i]));
        }

        fontAdapter = new FontAdapter(fontItems, this, placeholderBitmap, textSpacing);
        RecyclerView.LayoutManager layoutManagerFont = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        textRecycler.setLayoutManager(layoutManagerFont);
        textRecycler.setAdapter(fontAdapter);

        //for color picker
        final int[] pickerColors = new int[colorHexes.length];
        // Converts each palette string to a color int in the same order, so pickerColors[0] is
        // black.
        for (int i = 0; i < pickerColors.length; i++) {
            pickerColors[i] = Color.parseColor(colorHexes[i]);
        }
        colorPicker.setColors(pickerColors);
        colorPicker.setSelectedColor(pickerColors[0]);
        // Seeds colorHex from the picker before any change, so applyText has a color even when the
        // user never picks one.
        setColorHex(colorPicker.getColor());
        colorPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {

                // Previews the picked color in the edit field and stores it for the sticker built
                // by applyText.
                textEdit.setTextColor(color);
                setColorHex(color);
            }
        });

        textDialog.show();
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                applyText();
            }
        });
    }
}

/*
 * Runs a flood-fill colouring screen: onStarted reads the launch intent, and init loads the
 * picture, either from a saved creation file or from an asset picked by position, into a zoomable
 * TouchImageView. It also keeps a mutable working copy in the static currentBitmap. A colour is
 * chosen from a pager of colour groups (reported back through ItemClick) or from an HSL picker
 * dialog, and either sets fill_color. Each finger lift maps the touch to a bitmap pixel, runs
 * TheAnimationTask to fill from there and records the fill in redolist. The toolbar items then
 * undo, revert to the unpainted picture, or save through BSManager and open CreationActivityNew.
 */
package com.fenvonor.motorcycle.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briratra.beeadmob.BeeAdmob;
import com.fenvonor.motorcycle.R;
import com.fenvonor.motorcycle.activities.view.TouchImageView;
import com.fenvonor.motorcycle.adapter.DialogAdapter;
import com.fenvonor.motorcycle.adapter.SubColorAdapter;
import com.fenvonor.motorcycle.base.BaseActivity;
import com.fenvonor.motorcycle.benkkstudios.BSManager;
import com.fenvonor.motorcycle.colorManager.ColorUtil;
import com.fenvonor.motorcycle.colorManager.GetColors;
import com.fenvonor.motorcycle.constant.Constant;
import com.fenvonor.motorcycle.utils.ConnectionDetector;
import com.fenvonor.motorcycle.utils.ModelImagePoint;
import com.fenvonor.motorcycle.utils.ModelUndoRedo;
import com.fenvonor.motorcycle.utils.TheAnimationTask;
import com.fenvonor.motorcycle.utils.TheTask;
import com.google.android.gms.ads.AdView;
import com.madrapps.pikolo.HSLColorPicker;
import com.madrapps.pikolo.listeners.SimpleColorSelectionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaintActivity extends BaseActivity implements SubColorAdapter.ClickInterface {
    /**
     * Bitmap the next fill starts from; each tap points it at currentBitmap, and undo() fills from
     * it too.
     */
    public static Bitmap bitmap;
    /**
     * Working picture, replaced by the task's bitmap after every tap, undo and revert; init starts
     * it as a mutable copy of originalBitmap.
     */
    public static Bitmap currentBitmap;
    /**
     * Picture as loaded and first shown; taps are ignored while it is null, and its width sets the
     * touch scaling ratio.
     */
    public static Bitmap originalBitmap;
    /**
     * Holds "null" before and after a session, a hex string after a pager tap, or a decimal int
     * string after the picker dialog.
     */
    public static String selected_color;
    public static String DEFAULT_COLOR = "#F02640";
    private static int currentX;
    private static int currentY;
    public static List<ModelImagePoint> undo_list;
    public static List<ModelImagePoint> redo_list;
    /**
     * Colour the next tap paints; onStarted sets it from DEFAULT_COLOR, and ItemClick or the
     * dialog's OK button replace it.
     */
    public static int fill_color;
    public static int replace_color;
    public Drawable place_holder;
    public TouchImageView imageDraw;
    ImageView btn_brush, btn_color_picker, back;
    TextView btn_close;
    RelativeLayout layout_dialog;
    ConnectionDetector cd;
    ProgressBar progress;
    Button dialog_btn_cancel, dialog_btn_ok;
    HSLColorPicker dialog_color_picker;
    Dialog dialog;
    DialogAdapter dialogRecAdapter;
    ColorPagerAdapter colorPagerAdapter;
    SubColorAdapter pagerSubRec;
    ViewPager pager_color;
    Point point;
    Toolbar toolbar;
    String get_pos;
    byte[] get_byte_arr;
    int getpos;
    String image_path;
    boolean isSave;
    // Banner
    AdView mAdView;
    List<String> imglist = new ArrayList<>();
    RecyclerView rec_2, rec_dialog;
    List<ColorUtil> colorslist = new ArrayList<>();
    TheTask theTask;
    /**
     * Fills are appended to redolist newest last; undo() moves the last one to undolist, and
     * recreateActivity() empties both.
     */
    public ArrayList<ModelUndoRedo> undolist = new ArrayList<>();
    public ArrayList<ModelUndoRedo> redolist = new ArrayList<>();
    List<ColorUtil> colors_list = new ArrayList<>();

    boolean isEdit = false;
    ProgressDialog p_dialog;

    int get_color;
    /**
     * Name of the asset the picture came from, or null for a saved creation or when the asset load
     * ran out of memory.
     */
    public String beeAssetImageName;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_paint2;
    }

    @Override
    public void onStarted() {
        setContentView(setLayoutRes());

        btn_close = findViewById(R.id.btn_close);
        toolbar = findViewById(R.id.toolbar);
        rec_dialog = findViewById(R.id.rec_dialog);

        layout_dialog = findViewById(R.id.layout_dialog);
        pager_color = findViewById(R.id.pager_color);
        btn_color_picker = findViewById(R.id.btn_colorpicker);
        btn_brush = findViewById(R.id.btn_brush);
        back = findViewById(R.id.back);
        StrictMode.ThreadPolicy tp = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(tp);
        cd = new ConnectionDetector(this);

        selected_color = "null";
        get_pos = getIntent().getStringExtra("pos");
        originalBitmap = null;
        // An imgPath extra marks editing an existing creation: it hides the recreate item and
        // makes a confirmed exit open CreationActivityNew.
        if (getIntent().getStringExtra("imgPath") != null) {
            isEdit = true;
            image_path = getIntent().getStringExtra("imgPath");
        } else {
            try {
                // The bmp extra is only decoded into place_holder; a decode failure is printed and
                // ignored.
                if (getIntent().getByteArrayExtra("bmp") != null) {
                    get_byte_arr = getIntent().getByteArrayExtra("bmp");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(get_byte_arr, 0, get_byte_arr.length);
                    place_holder = new BitmapDrawable(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        undo_list = new ArrayList<>();
        redo_list = new ArrayList<>();
        p_dialog = new ProgressDialog(this);
        fill_color = Color.parseColor(DEFAULT_COLOR);
        selected_color = DEFAULT_COLOR;
        replace_color = -1;
        // init must run before clickListener, because it finds imageDraw and loads the picture
        // that the touch listener then works on.
        init();
        setBitmaps();
        show_banner();
        clickListener();
        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        setAdapters();
        // Registers this activity statically so taps in any SubColorAdapter reach ItemClick.
        SubColorAdapter.setInterface(PaintActivity.this);
    }
    /**
     * Returns true when imageDraw shows a drawable; the toolbar items, buttons and colour taps use
     * it to do nothing until a picture is shown.
     */
    public boolean isNullImageView(){
        return imageDraw.getDrawable() != null;
    }
    private void show_banner() {
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        mAdView = BeeAdmob.Companion.showBanner(this, bannerContainer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.paint_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Reverting is offered only for a new picture, not when editing a creation.
        MenuItem item = menu.findItem(R.id.iv_recreate);
        if (isEdit) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.iv_share:
                // The share item undoes the newest recorded fill through undo().
                if(isNullImageView())
                undo();
                break;
            case R.id.iv_recreate:
                if(isNullImageView())
                showInterstitialWithLoading(this, () -> {
                    recreateActivity();
                    return null;
                });
                break;

            case R.id.iv_done:
                if(isNullImageView())
                showInterstitialWithLoading(this, () -> {
                    // A non-null beeAssetImageName means the picture came from the assets.
                    // Otherwise it is saved as a creation at image_path.
                    // A failed write keeps this screen and the picture, with a toast.
                    boolean saved;
                    if(beeAssetImageName != null){
                        saved = BSManager.INSTANCE.saveAssetImage(this, beeAssetImageName, imageDraw);
                    }else{
                        saved = BSManager.INSTANCE.saveCreationImage(this, image_path, imageDraw);
                    }
                    if (!saved) {
                        Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
                        return null;
                    }

                    startActivity(new Intent(getApplicationContext(), CreationActivityNew.class));
                    finish();
                    return null;
                });
                break;


        }
        return super.onOptionsItemSelected(item);
    }

    private void clickListener() {
        // The colour-group list opens only once a picture is shown; btn_close hides it again.
        btn_color_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(isNullImageView())
                layout_dialog.setVisibility(View.VISIBLE);
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                layout_dialog.setVisibility(View.GONE);
            }
        });
        btn_brush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(isNullImageView())
                    setColorDialog();
            }
        });
        this.runOnUiThread(new Runnable() {
            public void run() {
                imageDraw.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        // A fill runs once each time the finger lifts, not on down or move.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (originalBitmap != null) {
                                try {
                                    PaintActivity.currentX = (int) event.getX();
                                    PaintActivity.currentY = (int) event.getY();

                                    // The transformed touch point is divided by ratio to get a
                                    // pixel of originalBitmap; with widths 2160 and 1080 the ratio
                                    // is 2, so a point at (400, 300) becomes pixel (200, 150).
                                    float ratio = TouchImageView.drawableWidthForDeviceRelated / originalBitmap.getWidth();

                                    PointF savedPoint = imageDraw.transformCoordTouchToBitmap(event.getX(), event.getY(), true);

                                    PaintActivity.currentX = (int) (savedPoint.x / ratio);
                                    PaintActivity.currentY = (int) (savedPoint.y / ratio);

                                    bitmap = currentBitmap;
                                    Point point = new Point();
                                    point.x = PaintActivity.currentX;
                                    point.y = PaintActivity.currentY;
                                    // oldColor is the touched pixel's current colour and
                                    // fill_color is the colour painted over it. getPixel throws
                                    // for coordinates outside the bitmap, and the catch below
                                    // swallows that, so such a tap does nothing.
                                    int oldColor = bitmap.getPixel(PaintActivity.currentX, PaintActivity.currentY);

                                    // Negative or too-large coordinates already made getPixel
                                    // throw, so this only repeats the upper-bound check.
                                    if (bitmap.getWidth() > PaintActivity.currentX && PaintActivity.currentY < bitmap.getHeight()) {
                                        // The task gets the source bitmap, start point, colour to
                                        // replace, new colour and imageDraw; its bitmap becomes
                                        // the new working picture.
                                        TheAnimationTask task = new TheAnimationTask(PaintActivity.this, bitmap, point, oldColor, fill_color, imageDraw);
                                        task.execute();
                                        currentBitmap = task.getBitmap();
                                        // Every fill is recorded in redolist as point, touched
                                        // colour and fill colour. undo() and recreateActivity()
                                        // read these entries.
                                        redolist.add(new ModelUndoRedo(point, oldColor, fill_color));
                                    }
                                } catch (RuntimeException e) {
                                }
                            }
                        }
                        return true;
                    }
                });
            }
        });
    }

    /**
     * Takes the newest redolist entry and fills from bitmap at its point, passing new_color and
     * old_color in the two colour positions, so the region gets its old colour back. It then moves
     * the entry to undolist. An empty list does nothing.
     */
    private void undo() {

        if (redolist.size() > 0) {
            TheAnimationTask task = new TheAnimationTask(PaintActivity.this, bitmap, redolist.get(redolist.size() - 1).points, redolist.get(redolist.size() - 1).new_color, redolist.get(redolist.size() - 1).old_color, imageDraw);
            task.execute();
            currentBitmap = task.getBitmap();
            undolist.add(redolist.get(redolist.size() - 1));
            redolist.remove(redolist.size() - 1);
        }
    }

    /**
     * Rebuilds the colour groups from GetColors and gives the same list to the pager and the
     * dialog list; it runs from onStarted and again on every onResume.
     */
    private void setAdapters() {
        colorslist.clear();
        colorslist = GetColors.getallcolordata();
        colorPagerAdapter = new ColorPagerAdapter(colorslist, getApplicationContext());
        pager_color.setAdapter(colorPagerAdapter);

        // Tapping a group in the list moves the pager to the page with the same index and hides
        // the list.
        dialogRecAdapter = new DialogAdapter(getApplicationContext(), colorslist, new DialogAdapter.ClickInterface() {
            @Override
            public void recItemClick(View view, int pos) {
                pager_color.setCurrentItem(pos);
                layout_dialog.setVisibility(View.GONE);
            }
        });
        rec_dialog.setAdapter(dialogRecAdapter);
        colorPagerAdapter.notifyDataSetChanged();
        dialogRecAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAdapters();
        Log.e("bitmap===", originalBitmap + "");
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("result_code===", resultCode + "");
        if (originalBitmap == null) {
            setBitmaps();
        }
    }

    public void setBitmaps() {
    }

    private void init() {

        point = new Point();
        imageDraw = findViewById(R.id.image_draw);
        setSupportActionBar(toolbar);
        // getpos indexes imglist when the picture comes from the assets; a missing extra gives 0,
        // the first image.
        getpos = getIntent().getIntExtra("pos", 0);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rec_dialog.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        imageDraw.setMaxZoom(13f);
        imglist = Constant.getAllImages(Constant.IMG_FOLDER, getApplicationContext());

        // A creation file at image_path wins; otherwise the picture is taken from the assets.
        if(BSManager.INSTANCE.creationExist(image_path)) {
            originalBitmap = BitmapFactory.decodeFile(image_path);
            bitmapOriginal = BitmapFactory.decodeFile(image_path);

        }else{
            try{
                // The asset is decoded twice so that bitmapOriginal is a separate bitmap that
                // later fills do not touch, kept for recreateActivity.
                originalBitmap = getBitmapFromAsset(Constant.IMG_FOLDER + "/" + imglist.get(getpos));
                bitmapOriginal = getBitmapFromAsset(Constant.IMG_FOLDER + "/" + imglist.get(getpos));
                beeAssetImageName = imglist.get(getpos);
            }catch (OutOfMemoryError e){
                beeAssetImageName = null;
            }
        }



        imageDraw.setImageBitmap(originalBitmap);

        try {
            // copy with true yields a mutable bitmap, which fills can write pixels into; running
            // out of memory is printed and leaves currentBitmap unchanged.
            currentBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
    }

    /**
     * If the asset cannot be opened, istr stays null and BitmapFactory.decodeStream returns null,
     * so the caller gets null rather than an exception.
     */
    private Bitmap getBitmapFromAsset(String strName) {
        AssetManager assetManager = getAssets();
        InputStream istr = null;
        try {
            istr = assetManager.open(strName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Unpainted second copy of the loaded picture, filled from by recreateActivity.
     */
    private Bitmap bitmapOriginal = null;

    /**
     * Fills bitmapOriginal from the first recorded fill's point, swapping the colours as undo()
     * does, then clears both lists. With no fill recorded, redolist.get(0) throws, the catch
     * prints it and the picture stays as it is.
     */
    public void recreateActivity() {
        try {
            TheAnimationTask task = new TheAnimationTask(PaintActivity.this, bitmapOriginal, redolist.get(0).points, redolist.get(0).new_color, redolist.get(0).old_color, imageDraw);
            task.execute();
            redolist.clear();
            undolist.clear();
            Bitmap result = task.getBitmap();
            // The copy gives currentBitmap its own mutable bitmap, separate from the one the task
            // returned.
            currentBitmap = result.copy(result.getConfig(), true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the HSL picker on the shared dialog each time it opens. get_color follows every
     * picker change and is applied only when OK is pressed, while Cancel discards it.
     */
    public void setColorDialog() {

        dialog.setContentView(R.layout.activity_colorpicker_dialog);
        dialog_color_picker = dialog.findViewById(R.id.dialog_color_picker);
        dialog_btn_cancel = dialog.findViewById(R.id.dialog_btn_cancel);
        dialog_btn_ok = dialog.findViewById(R.id.dialog_btn_ok);
        // get_color and the picker start from the same fixed value, so pressing OK without
        // touching the picker applies that value.
        get_color = -12865103;
        dialog_color_picker.setColor(-12865103);
        dialog_color_picker.setColorSelectionListener(new SimpleColorSelectionListener() {
            @Override
            public void onColorSelected(int color) {
                get_color = color;
            }
        });

        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the pager adapter again rebuilds its pages after the colour change, as
                // ItemClick also does.
                selected_color = String.valueOf(get_color);
                fill_color = get_color;
                pager_color.setAdapter(colorPagerAdapter);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private String SaveImage() {
        try {
            imageDraw.resetZoom();
            File savedir = new File(getExternalFilesDir(Constant.SAVED_IMG_PATH).getAbsolutePath());
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
            Bitmap b = Bitmap.createBitmap(imageDraw.getWidth(), imageDraw.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            imageDraw.draw(c);
            File file;
            if (image_path != null) {
                file = new File(image_path);
            } else {
                file = new File(savedir, System.currentTimeMillis() + ".jpg");
            }
            image_path = file.getAbsolutePath();

            if (file.exists()) {
                file.delete();

            }
            Log.e("savepath==", file.getAbsolutePath() + "--" + imageDraw);

            FileOutputStream output = null;
            try {
                output = new FileOutputStream(file);
                b.compress(Bitmap.CompressFormat.PNG, 100, output);
                output.flush();
                output.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.v("grokkingandroid", "file " + path + " was scanned seccessfully: " + uri);
                        }
                    });
            return file.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return image_path;
    }


    @Override
    public void ItemClick(View view, int pos, String color, int page_pos) {
        if(isNullImageView()){
            selected_color = color;
            fill_color = Color.parseColor(color);
            pager_color.setAdapter(colorPagerAdapter);
            // Setting the adapter again rebuilds the pages; this then moves the pager to page_pos.
            pager_color.setCurrentItem(page_pos);
        }

    }

    @Override
    public void onBackPressed() {
        // While isSave is false, leaving needs confirmation in showExitDialog; otherwise the
        // screen closes at once.
        if(!isSave){
            showExitDialog();
        }else{
            finish();
        }
    }
    public void showExitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        alertDialog.setMessage("Are you sure you want to exit?");
        // Not cancelable, so the dialog goes away only through Yes or No.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setMainIntent();
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }


    /**
     * selected_color goes back to "null". An edited creation returns to CreationActivityNew, while a
     * new picture just closes.
     */
    public void setMainIntent() {
        selected_color = "null";
        if (!isEdit) {
            finish();
        } else {
            sendIntent();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        checkOrientation(newConfig);
    }

    /**
     * Hides the banner in landscape and shows it in portrait; other orientation values change
     * nothing.
     */
    private void checkOrientation(Configuration newConfig) {
        int orientation = newConfig.orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                Log.e("orientation===", "landscape");
                mAdView.setVisibility(View.GONE);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                Log.e("orientation===", "portrait");
                mAdView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    // Pager of colour groups; each page shows a horizontal list of shades
    public class ColorPagerAdapter extends PagerAdapter {

        /**
         * Each page is one ColorUtil group: its name above a horizontal list of that group's
         * shades.
         */
        Context context;
        List<ColorUtil> color_utils_list;

        ColorPagerAdapter(List<ColorUtil> color_utils_list, Context context) {
            this.color_utils_list = color_utils_list;
            this.context = context;
        }

        /**
         * The inflated page is itself the key object returned to the pager, which is why
         * isViewFromObject compares by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.item_pagercolor, collection, false);
            TextView color_name = layout.findViewById(R.id.tv_color_name);
            // rec_2 and pagerSubRec are overwritten for every page built, so they refer to the
            // most recently built page, not to the visible one.
            rec_2 = layout.findViewById(R.id.rec_2);

            color_name.setText(color_utils_list.get(position).name);

            // The page position goes to SubColorAdapter along with that group's shades.
            pagerSubRec = new SubColorAdapter(getApplicationContext(), color_utils_list.get(position).getSetColors(), position);
            rec_2.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
            rec_2.setAdapter(pagerSubRec);
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return color_utils_list.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * Opens the creations screen and closes this one, so back does not return here.
     */
    private void sendIntent() {
        startActivity(new Intent(getApplicationContext(), CreationActivityNew.class));
        finish();
    }

}

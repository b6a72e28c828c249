/*
 * Shows a two-column grid of the images that Constant.getAllImages lists for Constant.IMG_FOLDER,
 * and opens PaintActivity for the tapped one. onStarted pads the grid for system bars, then runs
 * init (toolbar and grid layout), showbanner and setMainAdapter in that order. A tap goes through
 * showInterstitialInterval, and only its callback stores the position in Mainposition and calls
 * ContinueIntent, which sends that index as the "pos" extra. onPause and onResume flip
 * interstitialCanceled and drop mInterstitialAd.
 */
package com.fenvonor.motorcycle.activities;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briratra.beeadmob.BeeAdmob;
import com.fenvonor.motorcycle.R;
import com.fenvonor.motorcycle.adapter.SelectImageAdapter;
import com.fenvonor.motorcycle.base.BaseActivity;
import com.fenvonor.motorcycle.constant.Constant;
import com.fenvonor.motorcycle.utils.ConnectionDetector;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class SelectImageActivity extends BaseActivity {

    RecyclerView rec_main;
    /**
     * Adapter index of the last tapped item, written in the interstitial callback just before
     * ContinueIntent reads it.
     */
    int Mainposition = 0;
    SelectImageAdapter recMainAdapter;

    /**
     * Static, so one list is shared by every instance of this activity; setMainAdapter replaces it
     * each time the screen starts.
     */
    public static List<String> getimglists = new ArrayList<String>();

    Toolbar toolbar;
    ConnectionDetector cd;
    boolean interstitialCanceled;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    int get_rec_pos;

    RecyclerView.LayoutManager layoutManager;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_select_image;
    }

    @Override
    public void onStarted() {
        rec_main = findViewById(R.id.rec_main);

        // Pads the grid by the system-bar and display-cutout insets so items are not drawn under
        // them; returning CONSUMED keeps these insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(rec_main, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        toolbar = findViewById(R.id.toolbar);


        get_rec_pos = getIntent().getIntExtra("imgPosition", 0);

        init();
        showbanner();
        setMainAdapter();

    }

    private void showbanner() {
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        BeeAdmob.Companion.showBanner(this, bannerContainer);
    }

    private void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Span count 2 gives two columns, each item taking one span.
        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        rec_main.setLayoutManager(layoutManager);
    }

    public void setMainAdapter() {
        // Empties the previous list object in place before the field is pointed at the freshly
        // returned list.
        getimglists.clear();
        getimglists = Constant.getAllImages(Constant.IMG_FOLDER, getApplicationContext());
        recMainAdapter = new SelectImageAdapter(SelectImageActivity.this, new SelectImageAdapter.ClickInterface() {
            @Override
            public void recItemClick(int position) {
                // Mainposition is set inside the callback, so the index sent to PaintActivity is
                // the one tapped last before the callback runs.
                showInterstitialInterval(SelectImageActivity.this, () -> {
                    Mainposition = position;
                    ContinueIntent();

                    return null;
                });
            }
        });
        rec_main.setAdapter(recMainAdapter);
        // The adapter copies the list here, so later changes to getimglists do not show until
        // setupData is called again.
        recMainAdapter.setupData(getimglists);
    }

    @Override
    protected void onDestroy() {
        // Only a request to the runtime; collection is not guaranteed.
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    private void ContinueIntent() {
        try {
            Intent intent = new Intent(getApplicationContext(), PaintActivity.class);
            // setFlags replaces any flags on the intent with just NO_ANIMATION.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("pos", Mainposition);
            startActivity(intent);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        interstitialCanceled = false;
    }

    @Override
    public void onPause() {
        mInterstitialAd = null;
        interstitialCanceled = true;
        super.onPause();
    }
}

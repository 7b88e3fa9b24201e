/*
 * Shows one numbered JPEG from the app's assets at a time, with previous and next buttons to step
 * through them. The current number is kept in the shared application object, so it outlasts each
 * activity instance. A click moves that number, wrapping between 1 and NUM, then finishes this
 * activity and starts a new one, whose onCreate loads the matching image. Destroying the activity
 * recycles the decoded bitmap to free its memory.
 */
package com.evmeno.sss2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.admob.android.ads.AdView;

import java.io.InputStream;

public class MainApp extends Activity implements View.OnClickListener {
    /**
     * Highest image number; positions run from 1 to NUM, naming assets 1.jpg up to 120.jpg.
     */
    private static final int NUM = 120;
    private ImageView _imgView;
    private String _imgName;
    private Bitmap _bitmap;
    public TheApplication mTheApp;
    private View _imgPrev;
    private View _imgNext;
    private AdView _adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        mTheApp = (TheApplication) getApplicationContext();
        // Position 7, for example, gives the asset name 7.jpg.
        _imgName = mTheApp.mCurPos + ".jpg";

        _imgNext = findViewById(R.id.next_image);
        _imgPrev = findViewById(R.id.prev_image);
        _imgNext.setOnClickListener(this);
        _imgPrev.setOnClickListener(this);

        _bitmap = getImageFromAssetFile(_imgName);
        _imgView = findViewById(R.id.photo_view);
        _imgView.setImageBitmap(_bitmap);

        _adView = findViewById(R.id.ad_view);
        _adView.requestFreshAd();
    }

    @Override
    protected void onDestroy() {
        if (null != _bitmap) {
            _bitmap.recycle();
            _bitmap = null;
        }
        _imgName = null;

        super.onDestroy();
    }

    private Bitmap getImageFromAssetFile(String fileName) {
        Bitmap image = null;
        try {
            InputStream is = getAssets().open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            // an unreadable asset leaves the image null
        }
        return image;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.prev_image:
                // Stepping back from 1 wraps to NUM, so 1 becomes 120; otherwise 5 becomes 4.
                if (1 == mTheApp.mCurPos)
                    mTheApp.mCurPos = NUM;
                else
                    --mTheApp.mCurPos;

                // The position must change before the restart, because the new instance reads it
                // in onCreate.
                finish();
                startActivity(new Intent(MainApp.this, MainApp.class));
                break;

            case R.id.next_image:
                if (NUM == mTheApp.mCurPos)
                    mTheApp.mCurPos = 1;
                else
                    ++mTheApp.mCurPos;

                finish();
                startActivity(new Intent(MainApp.this, MainApp.class));
                break;
            default:
                break;
        }
    }
}

package com.evmeno.sss2;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {
    /** Starts MainApp as the host does for an Intent that names it. */
    private static ActivityController<MainApp> start(Intent intent) {
        assertEquals(MainApp.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainApp.class, intent).setup();
    }

    private static ActivityController<MainApp> launch() {
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evmeno.sss2"));
    }

    private static Bitmap shown(MainApp app) {
        return ((BitmapDrawable) ((ImageView) app.findViewById(R.id.photo_view)).getDrawable()).getBitmap();
    }

    private static void assertShows(int pos, MainApp app) throws Exception {
        Bitmap asset = BitmapFactory.decodeStream(app.getAssets().open(pos + ".jpg"));
        assertEquals(asset.getPixel(0, 0), shown(app).getPixel(0, 0));
    }

    @Test
    public void launcherStartsMainAppShowingFirstPicture() throws Exception {
        MainApp app = launch().get();
        assertTrue(app.getApplication() instanceof TheApplication);
        assertShows(1, app);
    }
}

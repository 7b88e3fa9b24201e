/*
 * Drives MainApp under Robolectric and checks which numbered asset picture its photo view shows. A
 * button press finishes the current screen and asks for a new one. The helpers act as the host:
 * they destroy the old screen and start the Intent it requested. The picture position is kept in
 * TheApplication.mCurPos, so it carries over from screen to screen within one test.
 */
package com.evmeno.sss2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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
        // Starting from the launcher Intent also checks that the package's launcher entry resolves
        // to MainApp.
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evmeno.sss2"));
    }

    /** Clicks a button; as the host, destroys the finished screen and starts the one it asked for. */
    private static MainApp click(ActivityController<MainApp> screen, int button) {
        screen.get().findViewById(button).performClick();
        assertTrue(screen.get().isFinishing());
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        // The finished screen is destroyed before the next one starts, so its picture is released
        // first.
        screen.destroy();
        return start(next).get();
    }

    private static Bitmap shown(MainApp app) {
        return ((BitmapDrawable) ((ImageView) app.findViewById(R.id.photo_view)).getDrawable()).getBitmap();
    }

    private static void assertShows(int pos, MainApp app) throws Exception {
        Bitmap asset = BitmapFactory.decodeStream(app.getAssets().open(pos + ".jpg"));
        // Only the top-left pixel is compared, so two assets that share that pixel would not be
        // told apart.
        assertEquals(asset.getPixel(0, 0), shown(app).getPixel(0, 0));
    }

    @Test
    public void launcherStartsMainAppShowingFirstPicture() throws Exception {
        MainApp app = launch().get();
        assertTrue(app.getApplication() instanceof TheApplication);
        assertShows(1, app);
    }

    @Test
    public void nextShowsNextPictureAndWrapsToFirst() throws Exception {
        MainApp app = click(launch(), R.id.next_image);
        assertShows(2, app);
        // Puts the position on the last picture, 120, so the next click is expected to wrap to 1.
        app.mTheApp.mCurPos = 120;
        assertShows(1, click(launch(), R.id.next_image));
    }

    @Test
    public void prevWrapsToLastPictureAndGoesDown() throws Exception {
        // From the start position 1, prev wraps to 120, and the second launch continues from 120
        // down to 119.
        assertShows(120, click(launch(), R.id.prev_image));
        assertShows(119, click(launch(), R.id.prev_image));
    }

    @Test
    public void missingPictureLeavesViewEmpty() {
        ((TheApplication) RuntimeEnvironment.getApplication()).mCurPos = 0;
        // There is no picture for position 0, so the view is expected to hold a drawable whose
        // bitmap is null.
        assertNull(shown(launch().get()));
    }

    @Test
    public void destroyedScreenRecyclesItsPicture() {
        ActivityController<MainApp> screen = launch();
        Bitmap picture = shown(screen.get());
        screen.destroy();
        assertTrue(picture.isRecycled());
    }
}

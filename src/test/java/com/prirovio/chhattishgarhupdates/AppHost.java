/*
 * Drives one scripted launch and asserts nothing. It builds the splash activity from the package's
 * launch intent, then advances the main looper three seconds so the splash can start its
 * successor. The intent the splash recorded is used to build MainActivity. The test then lists the
 * pager adapter's page titles and draws the window's decor view into a bitmap.
 */
package com.prirovio.chhattishgarhupdates;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host (Robolectric stands in for Android): starts the launcher activity as the launcher
 * intent does, lets the splash pass, shows MainActivity, prints what is on screen and saves it to
 * target/main-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class AppHost {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Welome_Screen splash = Robolectric.buildActivity(Welome_Screen.class, launch).setup().get();
        System.out.println("Started " + splash.getLocalClassName());
        // Moves the looper clock three seconds ahead so the splash's delayed work runs; if the
        // splash waited longer, getNextStartedActivity below would return null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        // visible() attaches the window so the decor view gets a real size; the bitmap below is
        // created at that size.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Showing " + main.getLocalClassName() + ": " + main.getTitle());
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("  page " + i + ": " + pager.getAdapter().getPageTitle(i));
        }

        View screen = main.getWindow().getDecorView();
        // ARGB_8888 keeps full colour; width and height are the decor view's laid-out size under
        // the 411 by 731 dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must exist;
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }
}

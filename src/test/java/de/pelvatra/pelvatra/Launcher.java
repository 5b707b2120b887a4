/*
 * The launch intent that the package manager finds names the activity class. That class is loaded
 * by reflection and run through the full create, start and resume setup, so the screen shown is
 * whatever the manifest marks as launcher, not a fixed class. The decor view is then walked once
 * to print its content and is drawn into a bitmap of its own measured size.
 */
package de.pelvatra.pelvatra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, with Robolectric as the Android host: resolves the
 * MAIN/LAUNCHER activity, shows it, prints its visible views and saves the screen to
 * target/home.png. Run by `mvn test -Dtest=Launcher`; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        // getLaunchIntentForPackage returns null when no activity declares MAIN/LAUNCHER, and the
        // next statement would then throw a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // Uses the decor size after setup has laid it out. createBitmap throws
        // IllegalArgumentException if the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory. FileOutputStream throws
        // FileNotFoundException if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/home.png");
    }

    private static void print(View view) {
        // isShown is false for a view under any hidden ancestor, so returning here skips whole
        // hidden subtrees.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view.getId() > 0 && !(view instanceof ViewGroup)) {
            System.out.println("view: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Finds the activity that the app's manifest registers for the MAIN action and LAUNCHER category,
 * runs it under Robolectric with native graphics, and draws its window into a PNG under target so
 * the first screen can be looked at. Nothing is asserted, so the test fails only when resolving,
 * starting, drawing or writing throws.
 */
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part: starts the manifest's MAIN/LAUNCHER activity and saves a picture of its window.
 * Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // With no launcher entry in this package, resolveActivity gives null and the next line
        // throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        String name = launcher.activityInfo.name;
        // The class is loaded by the name the manifest gives, so the test follows whichever
        // activity is declared; setup runs create, start, resume and visible, which lays out the
        // decor view so its width and height are set.
        View window = Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity.class), main)
                .setup().get().getWindow().getDecorView();
        // The bitmap takes the window's size; a width or height of zero makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + name + ", picture: " + file.getAbsolutePath());
    }
}

/*
 * Starts the app's launcher activity under Robolectric with native graphics on a 360x640dp xhdpi
 * screen, then writes a PNG of the window and a list of its visible texts into target/start. The
 * launcher class is looked up from the manifest for MAIN/LAUNCHER, so the test follows whatever
 * activity is registered there. If a dialog is showing, it is drawn centred over the same bitmap,
 * and its texts follow a "dialog:" line. collectTexts walks each view tree depth first and writes
 * every non-empty text it finds to both the file and standard output.
 */
package com.app.micai.zalbera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.List;

/**
 * The start: launches the manifest's launcher activity under Robolectric with the backend stand-in
 * running, and leaves target/start/screen.png and target/start/texts.txt (run: see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Called before the activity is built, so the server is already up when the launch runs.
        AppTestSupport.server();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // found.get(0) throws IndexOutOfBoundsException when nothing in the package answers the
        // launcher intent, and only the first match is used when several do.
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the decor view is laid out before it is measured and drawn below.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        AppTestSupport.idle();

        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // getLatestDialog can return a dialog that has already been dismissed, so the isShowing
        // check below decides whether it is drawn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The bitmap takes the decor view's laid-out size, so the window must be laid out first,
        // because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        try (PrintWriter texts = new PrintWriter(new File(dir, "texts.txt"), "UTF-8")) {
            texts.println("activity: " + activity.getClass().getName());
            collectTexts(root, texts);
            if (dialog != null && dialog.isShowing()) {
                View d = dialog.getWindow().getDecorView();
                // save and restore keep the translation from applying to anything drawn on this
                // canvas afterwards.
                canvas.save();
                // Centres the dialog window on the screen bitmap: with the root at 720x1280 px
                // (360dp at xhdpi's density of 2) and a 600x400 dialog, the offset is (60, 440).
                canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
                texts.println("dialog:");
                collectTexts(d, texts);
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, PrintWriter out) {
        // A view that is invisible or gone cuts off its whole subtree, even children that are
        // themselves marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so their texts are listed too, but
        // empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

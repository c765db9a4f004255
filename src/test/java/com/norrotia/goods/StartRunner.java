package com.norrotia.goods;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: Robolectric hosts the app, started from the manifest's launcher intent;
 * once the launcher has handed over, the screen the user sees is saved to target/start.png and its
 * class and visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.start(AppDriver.launchIntent());
        AppDriver.idleUntil(() -> shown(screen).size() > 10);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + shown(screen));
        System.out.println("Screenshot: target/start.png");
    }

    /** The texts on screen: shown and at least partly inside the window. */
    private static List<String> shown(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (TextView view : AppDriver.views(screen.getWindow().getDecorView(), TextView.class)) {
            if (view.isShown() && view.getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }
}

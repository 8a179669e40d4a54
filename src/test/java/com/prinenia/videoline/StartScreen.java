/*
 * Renders the login screen on a 360x640dp xhdpi screen, which is 720x1280 pixels at xhdpi's factor
 * of two. It prints the API URL, the screen name and the text of every visible text view, then
 * saves the drawn screen as target/start.png. Native graphics mode is needed so that drawing onto
 * the Canvas gives real pixels.
 */
package com.prinenia.videoline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinenia.videoline.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen extends AppTestBase {
    @Test
    public void start() throws IOException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Server: " + activity.getString(R.string.api_url));
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(decor);
        // The bitmap takes the decor view's laid-out size, so it covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /**
     * Walks the view tree depth-first from the given view. For each TextView that is shown it
     * prints the text, or the hint when the text is empty, and it skips views with neither.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

package FenmeRen;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J27: a loaded bitmap lands in the view as a BitmapDrawable
@RunWith(RobolectricTestRunner.class)
public class BitmapDrawableTargetTest {

    @Test
    public void showsTheBitmapInItsView() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        new BitmapDrawableTarget(view).onResourceReady(bitmap, null);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}

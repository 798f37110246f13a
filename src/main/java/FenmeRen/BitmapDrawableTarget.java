package FenmeRen;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapDrawableTarget extends com.bumptech.glide.request.target.ThumbnailImageViewTarget<Bitmap> {
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected Drawable getDrawable(Bitmap resource) {
        return createDrawable(resource);
    }

    /**
     * Constructor for a BitmapDrawableTarget object.
     *
     * @param view   the Target view
     */
    public BitmapDrawableTarget(ImageView view) {
        super(view);
    }

    /**
     * Constructor for a BitmapDrawableTarget object.
     *
     * @param view               the Target view
     * @param waitForLayout      the layout flag passed on to the superclass
     * @deprecated use {@link #BitmapDrawableTarget(ImageView)} instead
     */
    @Deprecated
    public BitmapDrawableTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    /**
     * Creates the drawable based on the Bitmap.
     * The default implementation will create a BitmapDrawable.
     * Override this method if you want to customize the way the Drawable is created.
     *
     * @param bitmap the Bitmap
     * @return a Drawable
     */
    protected Drawable createDrawable(Bitmap bitmap) {
        return new BitmapDrawable(view.getResources(), bitmap);
    }
}

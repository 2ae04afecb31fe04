/*
 * Continuation frame for ImageLoader.execute: each resume stores the result, sets the sign bit of
 * label, and re-enters execute with this frame and null, 0 as the other arguments, so the loader,
 * bitmap, caches and request stay in these fields between suspensions.
 */
package app.image;

import G3.i_2;

import G3.a_2;

import android.graphics.Bitmap;

public final class ImageLoadContinuation extends N8.c_2 {

    public final ImageLoader loader;

    public Object result;
    public int label;

    public ImageLoader currentLoader;
    public Bitmap bitmap;
    public i_2 diskCache;
    public a_2 memoryCache;
    public LoadRequest request;

    public ImageLoadContinuation(
            final ImageLoader loader,
            final N8.c_2 continuationToResume) {
        super(continuationToResume);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.execute(this.loader, null, 0, this);
    }
}

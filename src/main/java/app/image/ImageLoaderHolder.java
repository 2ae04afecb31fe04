/*
 * Static slot for one shared ImageLoader, null until some caller assigns it.
 */
package app.image;

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder instance = new ImageLoaderHolder();

    public static ImageLoader imageLoader = null;
}

// Robolectric's WallpaperManager refers to this class, which android-all has only from API 36.
package android.app.wallpaper;

/**
 * Has no members; the referring code needs only the class to exist.
 */
public class WallpaperDescription {
}

package android.app.wallpaper;

/**
 * Stand-in for a host defect, on the test classpath only: Robolectric 4.18.1's WallpaperManager
 * shadow names this SDK 36 class, which android-all 15 lacks. An empty class lets it load.
 */
public final class WallpaperDescription {
}

/**
 * The screen size that layout and level values are scaled to; a caller sets it before those
 * values are first read.
 */
final class Display {
	public static int width = 320;
	public static int height = 480;

	public static int getWidth() {
		return width;
	}

	public static int getHeight() {
		return height;
	}

	// Maps a size on the 320-wide design screen to the current width.
	public static int scale(int size) {
		return size * width / 320;
	}
}

// Finds a path around a wall on a small grid, then prints a few values sized to the screen.
public class Example {
	public static void main(String[] args) {
		Display.width = 640;
		Display.height = 960;

		// A 6 by 5 grid with a wall down column 3, open only in the bottom row.
		int width = 6;
		int height = 5;
		byte[] walls = new byte[width * height];
		for (int y = 0; y < 4; y++) {
			walls[y * width + 3] = 0x20;
		}

		PathFinder finder = new PathFinder();
		finder.setup(width, height, walls, 0, 0, 0, 0, 0);
		finder.findPath(0, 0, 0, 5, 0);
		int length = finder.getPathLength();
		if (length == 0) {
			System.out.println("no path");
		}
		// The path runs from the goal back to the start, so it is printed in reverse.
		for (int i = length - 1; i >= 0; i--) {
			System.out.println("(" + finder.getPathX(i) + ", " + finder.getPathY(i) + ")");
		}

		System.out.println("baseline " + LayoutConstants.baseline);
		System.out.println("capL " + LevelLimits.capL);
		System.out.println("halfStep " + Tuning.halfStep);
	}
}

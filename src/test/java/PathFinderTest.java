/*
 * Runs PathFinder searches on small byte grids, where cell (x, y) sits at index y * width + x and
 * a wall byte blocks its cell. Each test goes through the search helper, which sets up a fresh
 * finder and makes one findPath call. The tests expect the path to be listed from the goal at
 * index 0 back to the start, each step to reach a neighbouring cell, diagonals included, a length
 * of zero when the goal cannot be reached, and a reused finder to give results independent of
 * earlier searches.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PathFinderTest {
	// Runs one search on a fresh finder and returns it.
	private static PathFinder search(int width, int height, byte[] walls, int startX, int startY, int goalX, int goalY) {
		PathFinder finder = new PathFinder();
		finder.setup(width, height, walls, 0, 0, 0, 0, 0);
		finder.findPath(startX, startY, 0, goalX, goalY);
		return finder;
	}

	// A 3 by 3 grid whose corner cell (2, 2) is closed in by the walls around it.
	private static byte[] walledCorner() {
		byte[] walls = new byte[9];
		// These three walls are (2, 1), (1, 2) and (1, 1), which are every neighbour of (2, 2),
		// diagonal or straight, so no step can reach it.
		walls[1 * 3 + 2] = 0x20;
		walls[2 * 3 + 1] = 0x20;
		walls[1 * 3 + 1] = 0x20;
		return walls;
	}

	@Test
	void wallForcesDetourThroughGap() {
		// 5 by 4 grid, wall down column 2 with a gap only in the bottom row.
		byte[] walls = new byte[20];
		for (int y = 0; y < 3; y++) {
			walls[y * 5 + 2] = 0x20;
		}
		PathFinder finder = search(5, 4, walls, 0, 0, 4, 0);
		int length = finder.getPathLength();
		assertEquals(4, finder.getPathX(0));
		assertEquals(0, finder.getPathY(0));
		assertEquals(0, finder.getPathX(length - 1));
		assertEquals(0, finder.getPathY(length - 1));
		boolean throughGap = false;
		for (int i = 0; i < length; i++) {
			int x = finder.getPathX(i);
			int y = finder.getPathY(i);
			assertEquals(0, walls[y * 5 + x]);
			throughGap |= x == 2 && y == 3;
			if (i > 0) {
				assertTrue(Math.abs(x - finder.getPathX(i - 1)) <= 1 && Math.abs(y - finder.getPathY(i - 1)) <= 1);
			}
		}
		assertTrue(throughGap);
		// The count takes in both ends, and the route has to drop to row 3 to use the gap and
		// climb back to row 0.
		assertEquals(9, length);
	}

	@Test
	void walledOffGoalGivesNoPath() {
		assertEquals(0, search(3, 3, walledCorner(), 0, 0, 2, 2).getPathLength());
	}

	@Test
	void diagonalMayNotCutPastBlockedSideCell() {
		// Index 1 is cell (1, 0), so the direct diagonal from (0, 0) to (1, 1) passes a blocked
		// side cell, and the expected path takes three cells through (0, 1).
		byte[] walls = new byte[4];
		walls[1] = 0x20;
		PathFinder finder = search(2, 2, walls, 0, 0, 1, 1);
		assertEquals(3, finder.getPathLength());
		assertEquals(0, finder.getPathX(1));
		assertEquals(1, finder.getPathY(1));
	}

	@Test
	void upwardRunPaysNoTurnCost() {
		// From (2, 3) the path climbs straight up to (2, 1) before bending toward (0, 0).
		byte[] walls = new byte[12];
		// With the start at index 4 and (2, 1) at index 2, index 3 can only be (2, 2), so both
		// straight upward steps come first.
		walls[1 * 3 + 0] = 0x20;
		PathFinder finder = search(3, 4, walls, 2, 3, 0, 0);
		assertEquals(5, finder.getPathLength());
		assertEquals(2, finder.getPathX(2));
		assertEquals(1, finder.getPathY(2));
	}

	@Test
	void wallByteBlocksOnBitsFiveToSeven() {
		// A one-row grid leaves no way around the middle cell.
		byte[] blocking = {0x20, 0x40, (byte) 0x80, -1};
		for (byte wall : blocking) {
			assertEquals(0, search(3, 1, new byte[] {0, wall, 0}, 0, 0, 2, 0).getPathLength());
		}
		assertEquals(3, search(3, 1, new byte[] {0, 0x1F, 0}, 0, 0, 2, 0).getPathLength());
	}

	@Test
	void startEqualToGoalGivesOneCell() {
		PathFinder finder = search(3, 3, new byte[9], 1, 2, 1, 2);
		assertEquals(1, finder.getPathLength());
		assertEquals(1, finder.getPathX(0));
		assertEquals(2, finder.getPathY(0));
	}

	@Test
	void secondSearchDoesNotInheritFirst() {
		// This first search avoids the walled corner; the same finder then finds no path, then a
		// three-cell path again.
		PathFinder finder = search(3, 3, walledCorner(), 0, 0, 2, 0);
		assertEquals(3, finder.getPathLength());
		finder.findPath(0, 0, 0, 2, 2);
		assertEquals(0, finder.getPathLength());
		finder.findPath(0, 2, 0, 0, 0);
		assertEquals(3, finder.getPathLength());
		assertEquals(0, finder.getPathY(0));
		assertEquals(2, finder.getPathY(2));
	}
}

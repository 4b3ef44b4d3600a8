// Grid-based A* path search over a tile map.
final class PathFinder {
	// dx, dy pairs: four straight moves (up, down, left, right), then four diagonals.
	private static int[] directions = new int[]{
		0, -1, 0, 1, -1, 0, 1, 0, -1, -1, 
		1, -1, -1, 1, 1, 1
	};

	// Open list kept as a doubly linked list ordered by cost plus estimate.
	private short[] parents;
	/**
	 * Links of the open list, with -1 ending a chain; a cell whose two links are -1 is outside the
	 * list unless it is openHead.
	 */
	private short[] prevOpen;
	private short[] nextOpen;
	/**
	 * Cost from the start for each cell, held as a short, so accumulated costs must stay at or
	 * below 32767.
	 */
	private short[] costs;
	private short[] estimates;
	private int straightCost;
	private int diagonalCost;
	private int turnCost;
	private int neighborCount;
	private int width;
	private int height;
	private byte[] walls;
	private int wallMask;
	
	// Cells of the last path found, packed as y * width + x.
	private short[] path;
	private int pathLength;
	/**
	 * First open cell, the one with the lowest cost plus estimate, or -1 when the list is empty.
	 */
	private int openHead;
	private boolean initialized = false;

	public PathFinder() {
	}

	// Preload terrain metadata, path buffers, and search tuning knobs.
	public final void setup(int gridWidth, int gridHeight, byte[] wallData, int unusedFirst, int unusedSecond, int unusedThird, int unusedFourth, int unusedFifth) {
		this.width = gridWidth;
		this.height = gridHeight;
		this.walls = wallData;
		// A cell is blocked when any of bits 5 to 7 of its byte is set: 0x1F passes, 0x20 blocks,
		// and negative bytes block through sign extension.
		this.wallMask = -32;
		
		// A diagonal cost of 14 against a straight cost of 10 approximates the square-root-of-two
		// ratio.
		this.straightCost = 10;
		this.diagonalCost = 14;
		this.turnCost = 5;
		this.neighborCount = 8;
		// Buffers sized for up to 3000 grid cells.
		this.parents = new short[3000];
		this.prevOpen = new short[3000];
		this.nextOpen = new short[3000];
		this.costs = new short[3000];
		this.estimates = new short[3000];
		this.openHead = -1;
		this.path = new short[3000];
		this.pathLength = -1;
		this.initialized = true;
	}

	// Compute a path across the current tile map from the start cell to the goal cell.
	public final void findPath(int startX, int startY, int ignored, int goalX, int goalY) {
		int gridWidth = this.width;
		int gridHeight = this.height;
		PathFinder finder = this;
		int lastDirection = 3;

		// Every call clears all 3000 slots, so parents, costs and links from an earlier search
		// cannot leak into this one.
		for (int index = 0; index < 3000; index++) {
			finder.parents[index] = -1;
			finder.prevOpen[index] = -1;
			finder.nextOpen[index] = -1;
			finder.costs[index] = 0;
			finder.estimates[index] = 0;
			finder.path[index] = 0;
		}

		finder.openHead = -1;
		// The start index assumes the grid has at most 3000 cells and the start lies inside it;
		// the start cell's own wall byte is never checked.
		int node = startY * gridWidth + startX;

		// Each pass closes the lowest-priority open cell and stops when the goal is closed or the
		// open list runs dry, leaving node as the goal or -1.
		while (node != -1) {
			finder.removeFromOpen(node);
			int currentCost = finder.costs[node];
			// A cost of -1 marks a closed cell.
			finder.costs[node] = -1;
			finder.estimates[node] = -1;
			int x = node % gridWidth;
			int y = node / gridWidth;
			if (x == goalX && y == goalY) {
				break;
			}

			for (int dir = 0; dir < finder.neighborCount; dir++) {
				int nextX = x + directions[dir << 1];
				int nextY = y + directions[(dir << 1) + 1];
				if (nextX >= 0 && nextX < gridWidth && nextY >= 0 && nextY < gridHeight) {
					int next = nextY * gridWidth + nextX;
					if (finder.costs[next] != -1) {
						int stepCost;
						if (dir < 4) {
							stepCost = finder.straightCost;
						} else {
							stepCost = finder.diagonalCost;
							// The side cells tested below are always inside the grid, because the
							// diagonal target has already passed the bounds check.
							int cellX = node % gridWidth;
							int cellY = node / gridWidth;
							// Diagonal moves may not cut past a blocked side cell.
							if ((dir != 4
									? (dir != 5
											? (dir != 6
													? dir == 7
													&& ((finder.walls[cellY * finder.width + (cellX + 1)] & finder.wallMask) != 0
													|| (finder.walls[(cellY + 1) * finder.width + cellX] & finder.wallMask) != 0)
													: ((finder.walls[cellY * finder.width + (cellX - 1)] & finder.wallMask) != 0
													|| (finder.walls[(cellY + 1) * finder.width + cellX] & finder.wallMask) != 0))
											: ((finder.walls[cellY * finder.width + (cellX + 1)] & finder.wallMask) != 0
											|| (finder.walls[(cellY - 1) * finder.width + cellX] & finder.wallMask) != 0))
									: ((finder.walls[cellY * finder.width + (cellX - 1)] & finder.wallMask) != 0
									|| (finder.walls[(cellY - 1) * finder.width + cellX] & finder.wallMask) != 0))) {
								continue;
							}
						}

						if ((finder.walls[nextY * finder.width + nextX] & finder.wallMask) == 0) {
							// The turn charge applies unless dir equals lastDirection;
							// lastDirection only takes 0 to 3, so every diagonal step pays it.
							int newCost = currentCost + stepCost + (lastDirection == dir ? 0 : finder.turnCost);
							int dx = Math.abs(nextX - goalX);
							int dy = Math.abs(nextY - goalY);
							int estimate;

							// Octile distance: for dx 5 and dy 2, the estimate is 14 * 2 + 10 * 3
							// = 58.
							if (finder.neighborCount == 4) {
								estimate = finder.straightCost * (dx + dy);
							} else if (dx > dy) {
								estimate = finder.diagonalCost * dy + finder.straightCost * (dx - dy);
							} else {
								estimate = finder.diagonalCost * dx + finder.straightCost * (dy - dx);
							}

							// A cell is new when it has no links and is not the head, because a
							// lone head also has both links at -1.
							if (finder.prevOpen[next] == -1 && finder.nextOpen[next] == -1 && finder.openHead != next) {
								finder.parents[next] = (short)node;
								finder.costs[next] = (short)newCost;
								finder.estimates[next] = (short)estimate;
								finder.addToOpen(next);
							} else if (finder.costs[next] > newCost) {
								finder.parents[next] = (short)node;
								finder.costs[next] = (short)newCost;
								finder.removeFromOpen(next);
								finder.addToOpen(next);
							}
						}
					}
				}
			}

			// lastDirection is recomputed from the next cell and its parent: 3 when x grew, 2 when
			// x shrank, 1 when y grew and 0 when y shrank, so the next expansion charges turns
			// against it.
			if ((node = finder.openHead) != -1) {
				int parent = finder.parents[node];
				if (node % gridWidth != parent % gridWidth) {
					if (node % gridWidth > parent % gridWidth) {
						lastDirection = 3;
					} else {
						lastDirection = 2;
					}
				} else if (node / gridWidth > parent / gridWidth) {
					lastDirection = 1;
				} else {
					lastDirection = 0;
				}
			}
		}

		if (node == -1) {
			finder.pathLength = -1;
		} else {
			finder.pathLength = 0;

			// The walk ends at the start, because its parent keeps the -1 written by the reset
			// loop.
			while (node != -1) {
				finder.path[finder.pathLength++] = (short)node;
				node = finder.parents[node];
			}

			// pathLength now holds the last index, which getPathLength turns back into a count; a
			// start equal to the goal gives 0 here and a count of 1.
			finder.pathLength--;

		}
	}

	// Number of cells in the last path, or 0 when none was found.
	public final int getPathLength() {
		return this.pathLength + 1;
	}

	// The path is stored from the goal back to the start.
	public final int getPathX(int step) {
		return this.path[step] % this.width;
	}

	public final int getPathY(int step) {
		return this.path[step] / this.width;
	}

	/**
	 * Linear insertion by cost plus estimate; the strict comparison puts a new cell after any
	 * cells of equal priority, and the cell's own links must be -1 on entry.
	 */
	private void addToOpen(int node) {
		if (this.openHead == -1) {
			this.openHead = node;
		} else {
			int priority = this.costs[node] + this.estimates[node];

			for (int other = this.openHead; other != -1; other = this.nextOpen[other]) {
				if (priority < this.costs[other] + this.estimates[other]) {
					if (this.prevOpen[other] == -1) {
						this.openHead = node;
					} else {
						this.nextOpen[this.prevOpen[other]] = (short)node;
					}

					this.prevOpen[node] = this.prevOpen[other];
					this.nextOpen[node] = (short)other;
					this.prevOpen[other] = (short)node;
					return;
				}

				if (this.nextOpen[other] == -1) {
					this.nextOpen[other] = (short)node;
					this.prevOpen[node] = (short)other;
					return;
				}
			}

		}
	}

	/**
	 * Splices the cell out by relinking its neighbours and moving openHead if needed, then clears
	 * its links so later checks see it as unlisted.
	 */
	private void removeFromOpen(int node) {
		if (this.nextOpen[node] != -1) {
			this.prevOpen[this.nextOpen[node]] = this.prevOpen[node];
		}

		if (this.openHead == node) {
			this.openHead = this.nextOpen[node];
		} else if (this.prevOpen[node] != -1) {
			this.nextOpen[this.prevOpen[node]] = this.nextOpen[node];
		}

		this.prevOpen[node] = -1;
		this.nextOpen[node] = -1;
	}
}

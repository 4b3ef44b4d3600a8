/**
 * Scaled level limits built once at initialization: each cap passes a fixed size through
 * Display.scale, and the five-entry tables hold raw, unscaled widths, heights, offsets and deltas.
 */
interface LevelLimits {
	int capA              = Display.scale(12);
	int capB              = Display.scale(37);
	int capC              = Display.scale(20);
	int capD              = Display.scale(20);
	int capE              = Display.scale(30);
	int capF              = Display.scale(20);
	int capG              = Display.scale(40);
	int capH              = Display.scale(40);
	int capI              = Display.scale(80);
	int capJ              = Display.scale(110);
	int capK              = Display.scale(80);
	
	/**
	 * Fields initialize in declaration order, so computeCapL runs after capA through capK
	 * and before capM, and it always yields Display.scale(420).
	 */
	int capL              = computeCapL();
	int capM              = Display.scale(380);
	int capN              = Display.scale(340);
	int capO              = Display.scale(180);
	int capP              = Display.scale(80);
	int capQ              = Display.scale(80);
	int capR              = Display.scale(100);
	int capS              = Display.scale(96);
	int capT              = Display.scale(96);
	int[] widths          = new int[]{121, 119, 118, 120, 120};
	
	int[] heights         = new int[]{112, 120, 117, 131, 131};
	int[] offsetsX        = new int[]{10, 10, 5, 12, 31};
	
	int[] offsetsY        = new int[]{43, 62, 24, 62, 59};
	
	int[] deltasA         = new int[]{0, 2, 0, -1, 0};
	
	int[] deltasB         = new int[]{0, 0, 0, 1, -4};
	
	/**
	 * Sits 50 below Display.getHeight() and feeds LayoutConstants.baseline, so reading that
	 * constant initializes this interface.
	 */
	int bottomY           = Display.getHeight() - 50;

    static int computeCapL() {
        return Display.scale(420);
    }

}

/**
 * Layout positions fixed once from the display size, with the baseline taken from
 * LevelLimits.bottomY.
 */
interface LayoutConstants {
	int bottomMargin      = Display.getWidth() - 10;
	int panelWidth        = Display.getWidth() - 60;
	int panelOffset       = Display.getHeight() - 180;
	int rowHeight         = Display.getHeight() - 72;
	/**
	 * The width cancels out, so this is always 30, and centerX below is always 10.
	 */
	int panelLeft         = (Display.getWidth() - panelWidth) >> 1;
	int sideMargin        = Display.getWidth() - 20;
	int baseline          = LevelLimits.bottomY;

	int centerX           = (Display.getWidth() - sideMargin) >> 1;
	int centerY           = (Display.getHeight() >> 1) + 40;
}

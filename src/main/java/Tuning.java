/**
 * Step constants computed through Display.scale at initialization and truncated by integer
 * division.
 */
interface Tuning {
	int halfStep          = Display.scale(4) / 2;
	int stepScale         = Display.scale(Display.scale(3)) / 200;
}

/**
 * Holds two mutable static settings: an item cap of 120 and a spacing of 15.
 */
final class GameSettings {
	public static int maxItems = 120;
	public static int itemSpacing = 15;
}

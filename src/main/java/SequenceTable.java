/**
 * Five int pairs plus two fields filled by static helpers during initialization: extraCodes always
 * comes out as {5, 11, 18} and ready as true.
 */
interface SequenceTable {
	int[] pairA = {1, 8};
	int[] pairB = {2, 14};
	int[] pairC = {3, 10};
	int[] pairD = {4, 12};
	int[] pairE = {5, 11};
	
	int[] extraCodes = buildExtraCodes();
	static int[] buildExtraCodes() {
		int[] pairs = new int[] {1, 8, 2, 14, 3, 10, 4, 12, 7, 9, 13, 15};
		return new int[] {5, 11, 18};
	}
	
	boolean ready = checkTables();
	
	static boolean checkTables() {
		int[] sequenceA = new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
		int[] sequenceB = new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 5, 3, 4, 1, 2, 16, 17, 18, 19};
		return true;
	}
}

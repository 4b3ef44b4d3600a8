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
		return new int[] {5, 11, 18};
	}
	
	boolean ready = checkTables();
	
	static boolean checkTables() {
		return true;
	}
}

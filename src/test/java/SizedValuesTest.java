/*
 * Reads the sized values in LevelLimits, LayoutConstants and Tuning and checks that SequenceTable
 * is filled. Display is never changed here, so the expected numbers follow from its 320 by 480
 * default.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SizedValuesTest {
	// At the default 320 by 480 screen; interface values are fixed on first read.
	@Test
	void valuesFollowDisplayAndTablesAreFilled() {
		assertEquals(12, LevelLimits.capA);
		assertEquals(420, LevelLimits.capL);
		assertEquals(430, LayoutConstants.baseline);
		assertEquals(30, LayoutConstants.panelLeft);
		assertEquals(2, Tuning.halfStep);
		assertArrayEquals(new int[] {5, 11, 18}, SequenceTable.extraCodes);
		assertTrue(SequenceTable.ready);
	}
}

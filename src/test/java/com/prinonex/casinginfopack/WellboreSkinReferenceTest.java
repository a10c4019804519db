/*
 * Checks the skin singleton's constant pairs by phase angle, for an angle that has a row, one
 * between rows and one above the last row, and its interpolated G lookup.
 */
package com.prinonex.casinginfopack;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class WellboreSkinReferenceTest {
	
	private final WellboreSkinReference ref = WellboreSkinReference.getInstance();
	
	@Test
	public void constantsOfTheRowAtAnAngle() {
		assertArrayEquals(new float[]{0.0019f, 6.155f}, ref.getConstantsForPhaseAngle(90));
		assertArrayEquals(new float[]{-1.905f, 0.1038f}, ref.getConstantsA_values(90));
		assertArrayEquals(new float[]{1.5674f, 1.6935f}, ref.getConstantsB_values(90));
	}
	
	@Test
	public void angleBetweenRowsTakesTheNextRowUp() {
		// 50 degrees has no row of its own, so each pair comes from the next listed angle above
		// it.
		assertArrayEquals(new float[]{0.0003f, 7.509f}, ref.getConstantsForPhaseAngle(50));
		assertArrayEquals(new float[]{-1.898f, 0.1023f}, ref.getConstantsA_values(50));
		assertArrayEquals(new float[]{1.3654f, 1.6490f}, ref.getConstantsB_values(50));
	}
	
	@Test
	public void angleAboveTheLastRowGivesZeros() {
		float[] zeros = new float[]{0f, 0f};
		// Past the last row no exception is thrown; every pair comes back as two zeros.
		assertArrayEquals(zeros, ref.getConstantsForPhaseAngle(400));
		assertArrayEquals(zeros, ref.getConstantsA_values(400));
		assertArrayEquals(zeros, ref.getConstantsB_values(400));
	}
	
	@Test
	public void gValueOfAKeyLinearBetweenTheNearestKeysAndClampedAtTheEnds() {
		assertEquals(1.862f, ref.getInterpolated_GValue(0.2f), 1e-6f);
		assertEquals(1.586333f, ref.getInterpolated_GValue(0.4f), 1e-5f);
		assertEquals(1.808f, ref.getInterpolated_GValue(0.7f), 1e-6f);
		// Keys outside the table clamp to the end values instead of extrapolating: 0.05 and 0.9
		// give the G of the nearest end key.
		assertEquals(2.337f, ref.getInterpolated_GValue(0.05f), 1e-6f);
		assertEquals(1.995f, ref.getInterpolated_GValue(0.9f), 1e-6f);
	}
}

/*
 * Checks the grade singleton: its grade array, one stored factor, and the NaN it returns both for
 * a grade stored as NaN and for a grade it lacks.
 */
package com.prinonex.casinginfopack;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class CasingGradeReferenceTest {
	
	@Test
	public void gradesAreSortedByCharacterAndHoldEveryKey() {
		String[] grades = CasingGradeReference.getInstance().getCasingGrades();
		assertEquals(23, grades.length);
		String[] sorted = grades.clone();
		Arrays.sort(sorted);
		assertArrayEquals(sorted, grades);
		List<String> list = Arrays.asList(grades);
		// Plain String order compares character codes, and '-' < '2' < '4', so H-40 comes before
		// H2S-90, which comes before H40.
		assertTrue(list.indexOf("H-40") < list.indexOf("H2S-90"));
		assertTrue(list.indexOf("H2S-90") < list.indexOf("H40"));
	}
	
	@Test
	public void factorOfGrade() {
		assertEquals(0.99f, CasingGradeReference.getInstance().getEHDForGrade("N80"));
	}
	
	@Test
	public void gradeStoredWithNaNAndUnknownGradeGiveNaN() {
		assertTrue(Float.isNaN(CasingGradeReference.getInstance().getEHDForGrade("K-55")));
		assertTrue(Float.isNaN(CasingGradeReference.getInstance().getEHDForGrade("X99")));
	}
}

/*
 * Loads the inch and millimetre casing tables once into the shared factory singleton, then checks
 * row counts, one row in both units, weight lists, ID lookups with their fallback and NaN cases,
 * and tubing size lists in string and numeric order. Every test reads the same static factory
 * filled in loadTables.
 */
package com.prinonex.casinginfopack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class CasingInfoFactoryTest {
	
	private static CasingInfoFactory factory;
	
	// A second init() appends every row again, so the tables are loaded once for all tests.
	@BeforeAll
	public static void loadTables() {
		factory = CasingInfoFactory.getInstance();
		factory.init();
	}
	
	@Test
	public void loadsEveryRowOfBothTables() {
		assertEquals(46, factory.getCasingIdentifierList().size());
		assertEquals(46, factory.getCasingIdentifiersmmList().size());
		// Row 15 is the same casing in both tables: 7 in × 25.4 = 177.8 mm, a 0.362 in wall × 25.4
		// ≈ 9.19 mm, and a 5.5 in liner × 25.4 = 139.7 mm.
		CasingIdentifier cid = factory.getCasingIdentifierList().get(15);
		assertEquals(7f, cid.getCasingOD());
		assertEquals(26f, cid.getWeight());
		assertEquals(0.362f, cid.getWall());
		assertEquals(6.276f, cid.getCasingID());
		assertEquals(5.5f, cid.getMaxODLiner());
		CasingIdentifier mm = factory.getCasingIdentifiersmmList().get(15);
		assertEquals(177.8f, mm.getCasingOD());
		assertEquals(38.69f, mm.getWeight());
		assertEquals(9.19f, mm.getWall());
		assertEquals(159.41f, mm.getCasingID());
		assertEquals(139.7f, mm.getMaxODLiner());
	}
	
	@Test
	public void weightsOfAnODInStringOrder() {
		// Weights come back as strings sorted as text, so "9.5" follows "13.5" because '9' sorts
		// after '1'.
		assertEquals(Arrays.asList("23.0", "26.0", "29.0", "32.0"), factory.getWeights("7"));
		assertEquals(Arrays.asList("11.6", "13.5", "9.5"), factory.getWeights("4.5"));
		assertEquals(Arrays.asList("34.23", "38.69", "43.16", "47.62"), factory.getWeightsForMm("177.8"));
	}
	
	@Test
	public void casingIDOfAnODAndAWeight() {
		assertEquals(6.276f, factory.getCasingID("7", "26"));
		assertEquals(6.276f, factory.getCasingID("7", 26f));
		assertEquals(159.41f, factory.getCasingIDForMm("177.8", "38.69"));
	}
	
	@Test
	public void weightNotInTheTableFallsBackToTheTruncatedWeight() {
		// 26.4 and 38.5 have no row of their own; they match the rows of 26 and 38.69, which share
		// their whole-number part.
		assertEquals(6.276f, factory.getCasingID("7", "26.4"));
		assertEquals(6.276f, factory.getCasingID("7", 26.4f));
		assertEquals(159.41f, factory.getCasingIDForMm("177.8", "38.5"));
	}
	
	@Test
	public void blankOrNullWeightAndUnknownODGiveNaN() {
		assertTrue(Float.isNaN(factory.getCasingID("7", " ")));
		assertTrue(Float.isNaN(factory.getCasingID("7", (String)null)));
		assertTrue(Float.isNaN(factory.getCasingID("6", "26")));
	}
	
	@Test
	public void casingIDOfAnODAlone() {
		// the last row in file order whose ID is at most the given value
		assertEquals(6.765f, factory.getCasingID("7"));
	}
	
	@Test
	public void tubingSizesInsideACasingIDInDescendingStringOrder() {
		// Sorted as text in descending order, sizes starting with '1' fall to the end; 14 sizes
		// pass for 15.01.
		List<String> expected = Arrays.asList("9.625", "8.625", "7.625", "7.0", "6.625", "5.5", "5.0", "4.5", "3.5",
				"2.875", "2.375", "13.375", "11.75", "10.75");
		assertEquals(expected, factory.getTubingListForCasingID(15.01f));
	}
	
	@Test
	public void tubingSizesInsideACasingIDInDescendingNumericOrder() {
		// The flag picks the table: true gives millimetres, where 139.7 is 5.5 in × 25.4.
		assertEquals(Arrays.asList(5.5f, 5f, 4.5f, 3.5f, 2.875f, 2.375f), factory.getTubingListForCasingID2(6.276f, false));
		assertEquals(Arrays.asList(139.7f, 127f, 114.3f, 88.9f, 73.03f, 60.33f), factory.getTubingListForCasingID2(159.41f, true));
		// A NaN ID lets all 17 sizes through, from 508 mm down to 60.33 mm.
		List<Float> all = factory.getTubingListForCasingID2(Float.NaN, true);
		assertEquals(17, all.size());
		assertEquals(508f, all.get(0));
		assertEquals(60.33f, all.get(16));
	}
}

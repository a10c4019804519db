/*
 * Prints sample lookups from the three reference singletons: the grade list and the factor of N80,
 * then the weights, inside diameter and fitting tubing sizes of 7 in casing, then perforation skin
 * constants at 90 degrees and one interpolated G value. The casing factory needs init() before its
 * lookups, and the ID found for 7 in 26 lb/ft feeds the tubing lookup.
 */
import java.util.Arrays;

import com.prinonex.casinginfopack.CasingGradeReference;
import com.prinonex.casinginfopack.CasingInfoFactory;
import com.prinonex.casinginfopack.WellboreSkinReference;

/**
 * A caller's use of the library: run from the project root after the build with
 * java -cp target/classes example/CasingInfoExample.java
 */
public class CasingInfoExample {
	
	public static void main(String[] args) {
		CasingGradeReference grades = CasingGradeReference.getInstance();
		System.out.println("Grades: " + Arrays.toString(grades.getCasingGrades()));
		System.out.println("Factor of N80: " + grades.getEHDForGrade("N80"));
		
		CasingInfoFactory casings = CasingInfoFactory.getInstance();
		casings.init();
		System.out.println("Weights of 7 in casing: " + casings.getWeights("7"));
		// The tests expect 6.276 in for this OD and weight.
		float casingID = casings.getCasingID("7", "26");
		System.out.println("ID of 7 in 26 lb/ft casing: " + casingID);
		System.out.println("Tubing sizes inside it: " + casings.getTubingListForCasingID(casingID));
		
		WellboreSkinReference skin = WellboreSkinReference.getInstance();
		System.out.println("C1, C2 at 90 degrees: " + Arrays.toString(skin.getConstantsForPhaseAngle(90)));
		System.out.println("A1, A2 at 90 degrees: " + Arrays.toString(skin.getConstantsA_values(90)));
		System.out.println("B1, B2 at 90 degrees: " + Arrays.toString(skin.getConstantsB_values(90)));
		System.out.println("G at 0.4: " + skin.getInterpolated_GValue(0.4f));
	}
}

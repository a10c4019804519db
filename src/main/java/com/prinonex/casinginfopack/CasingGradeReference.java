/*
 * Holds one shared, lazily built table that maps casing grade names to a float factor, and answers
 * two queries on it: a sorted list of all grade names, and the factor for one grade. The private
 * constructor fills the table once, and no shown method changes it afterwards.
 */
package com.prinonex.casinginfopack;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;

public class CasingGradeReference  {
	
	private static CasingGradeReference singleton = null;
	private Hashtable<String, Float> casingGradeTable;
	
	public static CasingGradeReference getInstance() {
		if (singleton == null) {		
			singleton = new CasingGradeReference(); 
		}
		return singleton;
	} 
	
	private CasingGradeReference() {
		casingGradeTable = new Hashtable<String, Float>();
		init();
	}
	
	private void init() {
		casingGradeTable.put("H40", new Float(1.06));
		casingGradeTable.put("J55", new Float(1.03));
		casingGradeTable.put("L80", new Float(1.00));
		casingGradeTable.put("N80", new Float(0.99));
		casingGradeTable.put("S95", new Float(0.97));
		
		casingGradeTable.put("P110", new Float(0.95));		
		casingGradeTable.put("Y15", new Float(0.92));
		// The dashed and prefixed grades carry NaN, so callers get NaN both for these grades and
		// for names absent from the table.
		casingGradeTable.put("K-55", Float.NaN);
		casingGradeTable.put("LS-65", Float.NaN);
		casingGradeTable.put("HCL-80", Float.NaN);
		
		casingGradeTable.put("HCN-80", Float.NaN);
		casingGradeTable.put("C-90", Float.NaN);
		casingGradeTable.put("C-95", Float.NaN);
		casingGradeTable.put("T-95", Float.NaN);
		casingGradeTable.put("HCP-110", Float.NaN);
		
		casingGradeTable.put("Q-125", Float.NaN);
		casingGradeTable.put("LS-140", Float.NaN);
		casingGradeTable.put("V-150", Float.NaN);
		casingGradeTable.put("HCQ-125", Float.NaN);
		casingGradeTable.put("H2S-90", Float.NaN);
		casingGradeTable.put("H-40", Float.NaN);
		casingGradeTable.put("H2S-95", Float.NaN);
		casingGradeTable.put("HCK-55", Float.NaN);
		
	}
	
	
	public String[] getCasingGrades() {
		String[] grades = new String[this.casingGradeTable.size()];
		Iterator<String> keys = this.casingGradeTable.keySet().iterator();
		int i = 0;
		while (keys.hasNext()) {
			grades[i] = keys.next();
			i = i+1;
		}
		// Sorting is by string, so "H-40" and "H2S-90" come before "H40" because '-' and '2'
		// precede '4'.
		Arrays.sort(grades);
		return grades;
		
	}
	
	public float getEHDForGrade(String grade) {
		// Hashtable rejects null keys, so a null grade throws NullPointerException here.
		Float obj = this.casingGradeTable.get(grade);
		if (obj == null) {
			return Float.NaN;
		}
		return obj.floatValue();
	}
}

/*
 * Loads two casing size tables, one in inches and one in millimetres, from comma-separated
 * classpath resources into lists of CasingIdentifier rows, and answers lookups over them: weights
 * for an outside diameter, inside diameter for a diameter and weight, and smaller diameters that
 * fit inside a given bore. One lazily created instance holds both lists, and init must run before
 * any lookup, or the lists stay empty and lookups return NaN or empty lists. Each lookup is a
 * linear scan in file order that compares parsed floats with ==, and NaN marks a failed ID lookup.
 */
package com.prinonex.casinginfopack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CasingInfoFactory  {

	
	private static final String _CASING_INFO_FILE = "com/prinonex/casinginfopack/CasingReferenceTable.csv";
	private static final String _CASING_INFO_FILE_MM = "com/prinonex/casinginfopack/CasingReferenceTable_mm.csv";
	
	private List<CasingIdentifier> casingIdentifierList ;
	private String[] holeIDs;
	private static CasingInfoFactory singleton;
	private String currentCasingSizeUnit;
	private List<CasingIdentifier> casingIdentifierListmm;

	
	
	private CasingInfoFactory() {
		this.casingIdentifierList = new ArrayList<CasingIdentifier>();
		this.casingIdentifierListmm =  new ArrayList<CasingIdentifier>();
		// Fixed hole sizes in inches, kept as strings in descending order; getHoleIDs returns this
		// same array.
		this.holeIDs = new String[]{"36", "30", "26", "24", "20", "17.5", "16", "15", "14.75", "12.25", "11", "10.625", "10.375", "9.875",
				"8.75", "8.625", "8.5", "8.375", "7.875", "7.5", "7.0", "6.5", "6.0", "5.0", "4.5"};
	}
	
	public static CasingInfoFactory getInstance() {
		if (CasingInfoFactory.singleton == null) {
			CasingInfoFactory.singleton = new CasingInfoFactory();
		}
		return CasingInfoFactory.singleton;
	}
	
	
	public void setCurrentCasingSizeUnit(String currentCasingSizeUnit) {
		this.currentCasingSizeUnit = currentCasingSizeUnit;
	}
	
	/**
	 * A failure in the millimetre load skips the inch load entirely, and rows parsed before the
	 * failure stay in their list; the exception is only printed. Calling init again appends every
	 * row a second time, since no shown code clears the lists.
	 */
	public void init() {
		try {
			_initCasingInfoForMm();			
			_initCasingInfoForIn();
			                          
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public List<CasingIdentifier> getCasingIdentifierList() {
		return this.casingIdentifierList;
	}
	
	public List<CasingIdentifier> getCasingIdentifiersmmList(){
		return this.casingIdentifierListmm;
	}
	
	
	/**
	 * Weights come back as Float.toString strings, deduplicated and sorted as text, so "9.5"
	 * follows "23.0" because '9' sorts after '2'. A non-numeric OD throws NumberFormatException.
	 */
	public List<String> getWeights(String casingODStr) {
		List<String> wgtlist = new ArrayList<String>();
		float casingOD = Float.parseFloat(casingODStr);
		
		for (int i = 0; i < this.casingIdentifierList.size(); i++) {
			CasingIdentifier cid = this.casingIdentifierList.get(i);
			if (cid.getCasingOD() == casingOD) {
				String str = Float.toString(cid.getWeight());
				if (!wgtlist.contains(str)) {
					wgtlist.add(str);
				}
			}
		}
		Collections.sort(wgtlist);
		return wgtlist;
	}
	
	public float getCasingID(String casingODStr) {
		float casingOD = Float.parseFloat(casingODStr);
		float casingID = Float.NaN;
		
		// Ignores the OD column and keeps the ID of the last row in file order whose ID is at most
		// the given value. With IDs 6.2, 8.8, 6.0 and input 7, the result is 6.0, not the larger
		// 6.2.
		for (int i = 0; i < this.casingIdentifierList.size(); i++) {
			CasingIdentifier cid = this.casingIdentifierList.get(i);
			float temp = cid.getCasingID();
			if (temp <= (casingOD)) {
				casingID = temp;
			}
		}
		return casingID;
	}
	
	public float getCasingID(String casingODStr, String wgtStr) {
		float casingID = Float.NaN;
		// Null or blank input returns NaN before parsing; other non-numeric text still throws
		// NumberFormatException.
		if (casingODStr == null || wgtStr == null) {
			return casingID;
		}
		if (casingODStr.trim().isEmpty() || wgtStr.trim().isEmpty()) {
			return casingID;
		}
		float casingOD = Float.parseFloat(casingODStr);
		float wgt = Float.parseFloat(wgtStr);

		for (int i = 0; i < this.casingIdentifierList.size(); i++) {
			CasingIdentifier cid = this.casingIdentifierList.get(i);
			if (cid.getCasingOD() == casingOD && cid.getWeight() == wgt) {
				casingID = cid.getCasingID();
				break;
			}
		}
		// When there is no exact OD and weight match, the lookup falls back to matching weights by
		// truncated integer. For example, 23.5 finds a 23.0 row, but 22.9 does not.
		if (Float.isNaN(casingID) && casingODStr != null && !casingODStr.trim().isEmpty()) {
			casingID = getNearestWeightCasingID(casingODStr, wgtStr);
		}
		return casingID;

	}
	
	/**
	 * Same two passes as the inch lookup, inlined over the millimetre list, without the null or
	 * blank guard.
	 */
	public float getCasingIDForMm(String casingODStr, String wgtStr) {
		float casingOD = Float.parseFloat(casingODStr);
		float wgt = Float.parseFloat(wgtStr);
		float casingID = Float.NaN;
		
		for (int i = 0; i < this.casingIdentifierListmm.size(); i++) {
			CasingIdentifier cid = this.casingIdentifierListmm.get(i);
			if (cid.getCasingOD() == casingOD && cid.getWeight() == wgt) {
				casingID = cid.getCasingID();
				break;
			}
		}
		if (Float.isNaN(casingID)) {
			for (int i = 0; i < this.casingIdentifierListmm.size(); i++) {
				CasingIdentifier cid = this.casingIdentifierListmm.get(i);
				if (cid.getCasingOD() == casingOD && (int)(cid.getWeight()) == (int)wgt) {
					casingID = cid.getCasingID();
					break;
				}
			}
		}
		return casingID;
	}
	
	/**
	 * Float-weight variant of the inch lookup: an exact match against the float as given, then the
	 * same truncated fallback.
	 */
	public float getCasingID(String casingODStr, float wgt) {
		float casingOD = Float.parseFloat(casingODStr);
		float casingID = Float.NaN;
		
		for (int i = 0; i < this.casingIdentifierList.size(); i++) {
			CasingIdentifier cid = this.casingIdentifierList.get(i);
			if (cid.getCasingOD() == casingOD && cid.getWeight() == wgt) {
				casingID = cid.getCasingID();
				break;
			}
		}
		if (Float.isNaN(casingID)) {
			casingID = getNearestWeightCasingID(casingODStr, wgt);
		}
		return casingID;
	}
	
	/**
	 * Returns the ID of the first row in file order with the same OD and the same weight after
	 * casting to int, which truncates toward zero. Weights sharing an integer part, such as 26.4
	 * and 26.0, resolve to whichever row comes first.
	 */
	public float getNearestWeightCasingID(String casingODStr, float wgt) {
		float casingOD = Float.parseFloat(casingODStr);
		float casingID = Float.NaN;
		
		for (int i = 0; i < this.casingIdentifierList.size(); i++) {
			CasingIdentifier cid = this.casingIdentifierList.get(i);	
			if (cid.getCasingOD() == casingOD) {
				int w1 = (int)(cid.getWeight());
				int w2 = (int)wgt;
				if(w1 == w2) {
					casingID = cid.getCasingID();
					break;
				}
				
			}
		}
		return casingID;
	}
	
	/**
	 * String-weight twin of the method above; the matching is identical once the weight is parsed.
	 */
	public float getNearestWeightCasingID(String casingODStr, String wgtStr) {
		float casingOD = Float.parseFloat(casingODStr);
		float wgt = Float.parseFloat(wgtStr);
		float casingID = Float.NaN;
		for (int i = 0; i < this.casingIdentifierList.size(); i++) {
			CasingIdentifier cid = this.casingIdentifierList.get(i);
						
			if (cid.getCasingOD() == casingOD) {
				int w1 = (int)(cid.getWeight());
				int w2 = (int)wgt;
				if(w1 == w2) {
					casingID = cid.getCasingID();
					break;
				}
				
			}
		}
		
		return casingID;
	}

	
	
	public List<String> getTubingListForCasingID(float casingID)  {
		List<String> tubesizelist = new ArrayList<String>();
		for (int i = 0; i < this.casingIdentifierList.size(); i++) {
			CasingIdentifier cid = this.casingIdentifierList.get(i);
			float casingOD = cid.getCasingOD();
			// Keeps strictly smaller ODs, so a NaN casingID yields an empty list here. The reverse
			// sort is textual, so "9.625" lands before "13.375".
			if (casingOD < casingID) {
				String str = Float.toString(casingOD);
				if (!tubesizelist.contains(str)) {
					tubesizelist.add(str);
				}
			}
		}
		
		
		Collections.sort(tubesizelist, Collections.reverseOrder());
		return tubesizelist;
	}
	
	/**
	 * Unlike the string version, this sorts numerically, in descending order. A NaN casingID
	 * returns every OD of the table that mmFlag picks.
	 */
	public List<Float> getTubingListForCasingID2(float casingID, boolean mmFlag)  {
		List<Float> tubesizelist = new ArrayList<Float>();
		if(!Float.isNaN(casingID)) {
			if(mmFlag) {
				for (int i = 0; i < this.casingIdentifierListmm.size(); i++) {
					CasingIdentifier cid = this.casingIdentifierListmm.get(i);
					float casingOD = cid.getCasingOD();
					if (casingOD < casingID) {
						// contains compares boxed Floats through equals, so duplicates are entries
						// with identical float values.
						if (!tubesizelist.contains(casingOD)) {
							tubesizelist.add(casingOD);
						}
					}
				}
			} else {
				for (int i = 0; i < this.casingIdentifierList.size(); i++) {
					CasingIdentifier cid = this.casingIdentifierList.get(i);
					float casingOD = cid.getCasingOD();
					if (casingOD < casingID) {
						if (!tubesizelist.contains(casingOD)) {
							tubesizelist.add(casingOD);
						}
					}
				}
			}
		} else {
			List<CasingIdentifier> list = mmFlag ? this.casingIdentifierListmm : this.casingIdentifierList;
			for (int i = 0; i < list.size(); i++) {
				CasingIdentifier cid = list.get(i);
				float casingOD = cid.getCasingOD();
				if (!tubesizelist.contains(casingOD)) {
					tubesizelist.add(casingOD);
				}
				
			}
		}
		
		
		Collections.sort(tubesizelist, Collections.reverseOrder());
		return tubesizelist;
	}
	
	
	public String[] getHoleIDs() {
		return this.holeIDs;
	}
	
	
	/**
	 * Lines starting with # are skipped. Every other line must hold at least five numeric columns
	 * in the order OD, weight, wall, ID, max liner OD; extra columns are ignored. A blank line
	 * splits to one empty field and throws NumberFormatException, and a line with fewer columns
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private void _initCasingInfoForMm() throws NumberFormatException, IOException {
		// A missing resource gives a null stream, which makes the reader construction throw and
		// ends the load.
		InputStream isMm = CasingInfoFactory.class.getClassLoader().getResourceAsStream(_CASING_INFO_FILE_MM);
		// Try-with-resources closes the reader and its stream even when a row fails to parse.
		// Bytes are decoded with the platform default charset.
		try (BufferedReader inputMm = new BufferedReader(new InputStreamReader(isMm))) {
			String lineMm = null;
			while ((lineMm = inputMm.readLine()) != null) {
				if (lineMm.startsWith("#")) {
					continue;
				}
				CasingIdentifier cid = new CasingIdentifier();
				String[] strs = lineMm.split(","); 
				cid.setCasingOD(Float.parseFloat(strs[0]));
				cid.setWeight(Float.parseFloat(strs[1]));
				cid.setWall(Float.parseFloat(strs[2]));
				cid.setCasingID(Float.parseFloat(strs[3]));
				cid.setMaxODLiner(Float.parseFloat(strs[4]));
				casingIdentifierListmm.add(cid);
			}
		}
	}
	
	/**
	 * Millimetre twin of getWeights, with the same deduplication and textual sort.
	 */
	public List<String> getWeightsForMm(String casingODStr) {
		List<String> wgtlist = new ArrayList<String>();
		float casingOD = Float.parseFloat(casingODStr);
		
		for (int i = 0; i < this.casingIdentifierListmm.size(); i++) {
			CasingIdentifier cid = this.casingIdentifierListmm.get(i);
			if (cid.getCasingOD() == casingOD) {
				String str = Float.toString(cid.getWeight());
				if (!wgtlist.contains(str)) {
					wgtlist.add(str);
				}
			}
		}
		Collections.sort(wgtlist);
		return wgtlist;
	}
	
	/**
	 * Same row format and failure behaviour as the millimetre loader, filling the inch list.
	 */
	private void _initCasingInfoForIn() throws IOException, NumberFormatException {		
		InputStream is = CasingInfoFactory.class.getClassLoader().getResourceAsStream(_CASING_INFO_FILE);
		try (BufferedReader input = new BufferedReader(new InputStreamReader(is))) {
			String line = null;
			while ((line = input.readLine()) != null) {
				if (line.startsWith("#")) {
					continue;
				}
				CasingIdentifier cid = new CasingIdentifier();
				String[] strs = line.split(","); // csv
				cid.setCasingOD(Float.parseFloat(strs[0]));
				cid.setWeight(Float.parseFloat(strs[1]));
				cid.setWall(Float.parseFloat(strs[2]));
				cid.setCasingID(Float.parseFloat(strs[3]));
				cid.setMaxODLiner(Float.parseFloat(strs[4]));
				casingIdentifierList.add(cid);
			}
		}
	}
}

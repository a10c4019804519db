/*
 * Provides fixed skin-calculation constants: seven parameter rows keyed by phase angle in degrees,
 * and a five-point table of G values keyed by a ratio. The single lazily built instance fills both
 * in its constructor. Phase-angle lookups pick the first row at or above the requested angle, and
 * G values are clamped and then linearly interpolated.
 */
package com.prinonex.casinginfopack;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class WellboreSkinReference  {
	
	
	private static WellboreSkinReference singleton;
	private List<WellboreSkinParameter> wellboreSkinParameterList;
	private Hashtable<Float, Float> gFunctionTable;
	
	
	private WellboreSkinReference() {
		this.wellboreSkinParameterList = new ArrayList<WellboreSkinParameter>();
		this.gFunctionTable = new Hashtable<Float, Float>();
		this.init();
	}
	
	public static WellboreSkinReference getInstance() {
		
		if(singleton == null) {
			singleton = new WellboreSkinReference();
		}
		return singleton;
	}
	
	
	
	
	
	private void init() {		
		// Rows must stay in ascending phase-angle order, because the lookups below stop at the
		// first angle not less than the request. The 0 and 360 rows hold the same numbers.
		WellboreSkinParameter param = new WellboreSkinParameter(0, -2.091f, 0.0453f, 5.1313f, 1.8672f, 0.16f, 2.675f, 0.25f);
		this.wellboreSkinParameterList.add(param);
		
		param = new WellboreSkinParameter(45, -1.788f, 0.2398f, 1.1915f, 1.6392f, 0.000046f, 8.791f, 0.86f);
		this.wellboreSkinParameterList.add(param);
				
		param = new WellboreSkinParameter(60, -1.898f, 0.1023f, 1.3654f, 1.6490f, 0.0003f, 7.509f, 0.813f);
		this.wellboreSkinParameterList.add(param);
		
		param = new WellboreSkinParameter(90, -1.905f, 0.1038f, 1.5674f, 1.6935f, 0.0019f, 6.155f, 0.726f);
		this.wellboreSkinParameterList.add(param);
		
		param = new WellboreSkinParameter(120, -2.018f, 0.0634f, 1.6136f, 1.7770f, 0.0066f, 5.32f, 0.648f);
		this.wellboreSkinParameterList.add(param);
		
		param = new WellboreSkinParameter(180, -2.025f, 0.0943f, 3.0373f, 1.8115f, 0.0260f, 4.532f, 0.5f);
		this.wellboreSkinParameterList.add(param);
		
		param = new WellboreSkinParameter(360, -2.091f, 0.0453f, 5.1313f, 1.8672f, 0.16f, 2.675f, 0.25f);
		this.wellboreSkinParameterList.add(param);
		
		// Keys are float literals, so an exact hit in getInterpolated_GValue needs input that is
		// bit-identical to these values.
		this.gFunctionTable.put(0.1f, 2.3370f);
		this.gFunctionTable.put(0.2f, 1.8620f);
		this.gFunctionTable.put(0.3f, 1.5690f);
		this.gFunctionTable.put(0.6f, 1.6210f);
		this.gFunctionTable.put(0.8f, 1.9950f);
	}
	
	
	public float getInterpolated_GValue(float tp_tt_ratio) {
		float val = 1f;
		// Inputs outside 0.1 to 0.8 take the nearest end value rather than extrapolating.
		if(tp_tt_ratio < 0.1f) {
			val = this.gFunctionTable.get(0.1f);
		} else if (tp_tt_ratio > 0.8f) {
			val = this.gFunctionTable.get(0.8f);
		} else if(this.gFunctionTable.containsKey(tp_tt_ratio)) {
			val = this.gFunctionTable.get(tp_tt_ratio);
		} else {
			Iterator<Float> iter = this.gFunctionTable.keySet().iterator();
			float f;
			float stop = 1f;
			float start = 0f;
			// Keys are visited in hash order, so the loop tracks the largest key below the input
			// and the smallest key above it; the clamping above guarantees both exist. For 0.45,
			// this gives start 0.3 and stop 0.6.
			while(iter.hasNext()) {
				f = iter.next().floatValue();
				
					if(f < tp_tt_ratio) {
						start = Math.max(start, f);
					} else {
						stop = Math.min(stop, f);
					}
				
				
			}
			if(stop > start) {
				float v2 = gFunctionTable.get(stop);
				float v1 = gFunctionTable.get(start);
				// With 0.45: 1.569 + (1.621 - 1.569) * 0.15 / 0.3 = 1.595.
				val = v1 + ((v2 - v1) * (tp_tt_ratio - start) / (stop - start));  // interpolated value
			}
		} 
		return val;
	}
	
			
	
	
	
	public List<WellboreSkinParameter> getWellboreSkinParameterList(){
		return this.wellboreSkinParameterList;
	}
	
	/**
	 * Returns {C1, C2} from the first row whose angle is at least phaseAngle, so 50 degrees uses
	 * the 60-degree row. Above 360 nothing matches, and {0, 0} is returned.
	 */
	public float[] getConstantsForPhaseAngle(float phaseAngle) {
		float[] constants = new float[2];
		for (int i = 0; i < this.wellboreSkinParameterList.size(); i++) {
			WellboreSkinParameter param = wellboreSkinParameterList.get(i);
			float angle = param.getPhaseangle();
			if(phaseAngle <= angle) {
				constants[0] = param.getC1();
				constants[1] = param.getC2();
				break;
			}
		}
		return constants;
	}
	
	/**
	 * Same row selection as getConstantsForPhaseAngle, returning {A1, A2}.
	 */
	public float[] getConstantsA_values(float phaseAngle) {
		float[] constants = new float[2];
		for (int i = 0; i < this.wellboreSkinParameterList.size(); i++) {
			WellboreSkinParameter param = wellboreSkinParameterList.get(i);
			float angle = param.getPhaseangle();
			if(phaseAngle <= angle) {
				constants[0] = param.getA1();
				constants[1] = param.getA2();
				break;
			}
		}
		return constants;
	}
	
	/**
	 * Same row selection again, returning {B1, B2}.
	 */
	public float[] getConstantsB_values(float phaseAngle) {
		float[] constants = new float[2];
		for (int i = 0; i < this.wellboreSkinParameterList.size(); i++) {
			WellboreSkinParameter param = wellboreSkinParameterList.get(i);
			float angle = param.getPhaseangle();
			if(phaseAngle <= angle) {
				constants[0] = param.getB1();
				constants[1] = param.getB2();
				break;
			}
		}
		return constants;
	}
	
	
	

}

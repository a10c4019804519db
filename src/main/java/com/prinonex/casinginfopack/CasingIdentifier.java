/*
 * Plain mutable holder for one row of a casing size table: outside diameter, weight, wall, inside
 * diameter, drift and maximum liner outside diameter, each a float that defaults to 0 until set.
 */
package com.prinonex.casinginfopack;

public class CasingIdentifier  {
	
	/**
	 * Lookups in CasingInfoFactory compare these floats with ==, so a value matches only input
	 * that parses to the identical float.
	 */
	private float casingOD;
	private float weight;
	private float wall;
	private float casingID;
	private float drift;
	private float maxODLiner;
	
	
	
	public float getCasingID() {
		return casingID;
	}
	public void setCasingID(float casingID) {
		this.casingID = casingID;
	}
	public float getCasingOD() {
		return casingOD;
	}
	public void setCasingOD(float casingOD) {
		this.casingOD = casingOD;
	}
	public float getDrift() {
		return drift;
	}
	public void setDrift(float drift) {
		this.drift = drift;
	}
	public float getMaxODLiner() {
		return maxODLiner;
	}
	public void setMaxODLiner(float maxODLiner) {
		this.maxODLiner = maxODLiner;
	}
	public float getWall() {
		return wall;
	}
	public void setWall(float wall) {
		this.wall = wall;
	}
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
	
	
	
}

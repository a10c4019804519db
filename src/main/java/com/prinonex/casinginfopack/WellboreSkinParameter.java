package com.prinonex.casinginfopack;

/**
 * Plain holder for one row of perforation skin constants: phase angle in degrees, a1, a2, b1, b2,
 * c1, c2, and the phasing coefficient of the effective wellbore radius, which nothing reads.
 */
public class WellboreSkinParameter  {
	
	private float phaseangle;
	private float a1;
	private float a2;
	private float b1;
	private float b2;
	private float c1;
	private float c2;
	private float alphaTheta;
	
	
	public WellboreSkinParameter(float phaseangle, float a1, float a2, float b1, float b2, float c1, float c2, float alphaTheta) {
		this.phaseangle = phaseangle;
		this.a1 = a1;
		this.a2 = a2;
		this.b1 = b1;
		this.b2 = b2;
		this.c1 = c1;
		this.c2 = c2;
		this.alphaTheta = alphaTheta;
	}
	
	public float getPhaseangle() {
		return phaseangle;
	}
	public float getA1() {
		return a1;
	}
	public float getA2() {
		return a2;
	}
	public float getB1() {
		return b1;
	}
	public float getB2() {
		return b2;
	}
	public float getC1() {
		return c1;
	}
	public float getC2() {
		return c2;
	}
	
}

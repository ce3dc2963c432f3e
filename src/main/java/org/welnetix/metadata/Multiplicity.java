/*
 * Bounds for a reference's cardinality; each constant's type string equals its own name.
 */
package org.welnetix.metadata;

public enum Multiplicity {
	ZERO("ZERO"),
	ONE("ONE"),
	MANY("MANY");

	private final String type;

	private Multiplicity(String type) {
		this.type = type;
	}

	public String getType () {
		return this.type;
	}
}

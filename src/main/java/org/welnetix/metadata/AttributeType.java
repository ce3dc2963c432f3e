/*
 * Pairs each attribute type with an Ecore data type name, which the transformer matches in both
 * directions.
 */
package org.welnetix.metadata;

public enum AttributeType {
	STRING("EString"),
	INTEGER("EInt"),
	LONG("ELong"),
	DOUBLE("EDouble"),
	BOOLEAN("EBoolean"),
	DATE("EDate");

	private final String type;

	private AttributeType(String type) {
		this.type = type;
	}

	public String getType () {
		return this.type;
	}
}

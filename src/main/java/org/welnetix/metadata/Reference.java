/*
 * A property that links its entity to a target entity, with an opposite reference and lower and
 * upper Multiplicity bounds, all null until set.
 */
package org.welnetix.metadata;

public class Reference extends Property {

	private static final long serialVersionUID = 162275631495961613L;

	private Entity refferedEntity;
	/**
	 * Setting this leaves the other reference's opposite untouched, so both sides must be set to
	 * pair them.
	 */
	private Reference opposite;
	
	private Multiplicity lowerBound;
	private Multiplicity upperBound;

	public Reference(String name) {
		super(name);
	}

	public Entity getRefferedEntity() {
		return refferedEntity;
	}
	
	public void setRefferedEntity(Entity refferedEntity) {
		this.refferedEntity = refferedEntity;
	}

	public Reference getOpposite() {
		return opposite;
	}
	
	public void setOpposite(Reference opposite) {
		this.opposite = opposite;
	}

	public Multiplicity getLowerBound() {
		return this.lowerBound;
	}

	public void setLowerBound (Multiplicity lowerBound) {
		this.lowerBound = lowerBound;
	}

	public Multiplicity getUpperBound() {
		return this.upperBound;
	}

	public void setUpperBound (Multiplicity upperBound) {
		this.upperBound = upperBound;
	}
}

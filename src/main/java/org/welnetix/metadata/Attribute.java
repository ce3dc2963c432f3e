/*
 * A named property that holds an attribute type and a required flag; the type stays null and the
 * flag false until their setters are called.
 */
package org.welnetix.metadata;

public class Attribute extends Property {

	private static final long serialVersionUID = -6074433953713682305L;

	private AttributeType attributeType;
	private boolean required;

	public Attribute(String name){
		super(name);
	}
	
	public AttributeType getAttributeType() {
		return attributeType;
	}
	
	public void setAttributeType(AttributeType attributeType) {
		this.attributeType = attributeType;
	}

	public boolean getRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}
}

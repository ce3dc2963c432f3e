/*
 * Common base of Attribute and Reference, adding only the ukProperty flag, which stays false until
 * setUkProperty(true) is called.
 */
package org.welnetix.metadata;

public abstract class Property extends HierarchicalDataHolder {

	private static final long serialVersionUID = 4783097069247456493L;

	private boolean ukProperty;
	
	public Property(String name) {
		super(name);
	}
	
	public boolean getUkProperty() {
		return ukProperty;
	}
	
	public void setUkProperty(boolean ukProperty) {
		this.ukProperty = ukProperty;
	}
}

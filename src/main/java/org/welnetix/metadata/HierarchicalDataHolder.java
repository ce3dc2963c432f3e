package org.welnetix.metadata;

public abstract class HierarchicalDataHolder extends Hierarchical {

	private static final long serialVersionUID = -2905341478214561730L;

	/**
	 * The Ecore element this metadata was built from or generated into.
	 */
	private Object data;

	public HierarchicalDataHolder(String name) {
		super(name);
	}

	public Object getData() {
		return this.data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}

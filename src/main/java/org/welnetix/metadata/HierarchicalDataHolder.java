/*
 * Tree node carrying one untyped data object; the transformer stores the matching Ecore element
 * there in both directions.
 */
package org.welnetix.metadata;

public abstract class HierarchicalDataHolder extends Hierarchical {

	private static final long serialVersionUID = 1L;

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

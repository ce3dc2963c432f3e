/*
 * Gives metadata elements tree links: each node keeps a parent reference and a list of children,
 * and the setters replace either link without updating the other side.
 */
package org.welnetix.metadata;

import java.util.ArrayList;
import java.util.List;

public abstract class Hierarchical extends MutableElement {

	private static final long serialVersionUID = -1092113592179781546L;

	private Hierarchical parent;
	private List<Hierarchical> children;

	public Hierarchical () {
		this.children = new ArrayList<Hierarchical>();
	}
	
	public Hierarchical(String name) {
		super(name);
		this.children = new ArrayList<Hierarchical>();
	}

	public Hierarchical getParent () {
		return this.parent;
	}
	
	public void setParent (Hierarchical parent) {
		this.parent = parent;
	}

	/**
	 * Returns the live list, so adding to it changes this node's children; both constructors start
	 * it empty rather than null.
	 */
	public List<Hierarchical> getChildren () {
		return this.children;
	}

	public void setChildren (List<Hierarchical> children) {
		this.children = children;
	}
}

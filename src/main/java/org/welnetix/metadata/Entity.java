/*
 * Tree node standing for a class, with its Ecore class as data.
 */
package org.welnetix.metadata;

public class Entity extends HierarchicalDataHolder {

	private static final long serialVersionUID = 1L;

	public Entity(String name) {
		super(name);
	}
}

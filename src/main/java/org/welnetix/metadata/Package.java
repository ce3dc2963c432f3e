/*
 * Tree node for a package, which takes entities and subpackages as children.
 */
package org.welnetix.metadata;

public class Package extends HierarchicalDataHolder {

	private static final long serialVersionUID = 1L;

	public Package(String name) {
		super(name);
	}
}

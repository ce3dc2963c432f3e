/*
 * Metadata element whose name is fixed at construction; the no-argument constructor leaves it
 * null.
 */
package org.welnetix.metadata;

public abstract class NamedElement extends Metadata {

	private static final long serialVersionUID = 1L;

	private String name;

	public NamedElement() {
	}

	public NamedElement(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
}

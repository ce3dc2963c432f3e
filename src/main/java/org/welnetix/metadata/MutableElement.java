/*
 * A named element with two independent flags, dirty and dynamic, both false on construction until
 * callers change them through the setters.
 */
package org.welnetix.metadata;

public abstract class MutableElement extends NamedElement {

	private static final long serialVersionUID = -4378468253612495512L;

	private boolean dirty;
	private boolean dynamic;

	public MutableElement() {
		super();
	}

	public MutableElement(String name) {
		super(name);
	}

	public boolean getDirty() {
		return this.dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean getDynamic() {
		return this.dynamic;
	}

	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}
}

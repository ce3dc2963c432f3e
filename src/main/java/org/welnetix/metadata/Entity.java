package org.welnetix.metadata;

public class Entity extends HierarchicalDataHolder {

	private static final long serialVersionUID = -817350426615913650L;

	public Entity(String name) {
		super(name);
	}
}

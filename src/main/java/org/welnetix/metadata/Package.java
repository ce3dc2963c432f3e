package org.welnetix.metadata;

public class Package extends HierarchicalDataHolder {

	private static final long serialVersionUID = 5512480981470221877L;

	public Package(String name) {
		super(name);
	}
}

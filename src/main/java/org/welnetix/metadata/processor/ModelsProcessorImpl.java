/*
 * Keeps a list of root models and edits and searches the trees below them. The typed add and
 * remove methods delegate to add and remove, which update both the parent's child list and the
 * child's parent link. Lookups walk the whole forest depth first on every call, and a path is the
 * dot-joined names from the root, so findObject costs a full walk with a path built for each node.
 */
package org.welnetix.metadata.processor;

import java.util.*;

import org.welnetix.metadata.*;
import org.welnetix.metadata.Package;

public class ModelsProcessorImpl implements ModelsProcessor {

	private List<Model> models = new ArrayList<Model>();

	public void addAttribute(Entity parent, Attribute child) {
		add(parent, child);
	}

	public void removeAttribute(Entity parent, Attribute child) {
		remove(parent, child);
	}

	public void addReference(Entity parent, Reference child) {
		add(parent, child);
	}

	public void removeReference(Entity parent, Reference child) {
		remove(parent, child);
	}

	public void addEntity(Package parent, Entity child) {
		add(parent, child);
	}

	public void removeEntity(Package parent, Entity child) {
		remove(parent, child);
	}

	public void addPackage(Package parent, Package child) {
		add(parent, child);
	}

	public void removePackage(Package parent, Package child) {
		remove(parent, child);
	}

	public void addModel(Model child) {
		this.models.add(child);
	}

	public void removeModel(Model child) {
		this.models.remove(child);
	}

	/**
	 * The child is not taken out of any earlier parent's list, so to move a node call remove
	 * first, as the test does; adding the same child twice lists it twice.
	 */
	public void add(HierarchicalDataHolder parent, HierarchicalDataHolder child) {
		parent.getChildren().add(child);
		child.setParent(parent);
	}

	/**
	 * Clears the parent link even when the child was not in the list.
	 */
	public void remove(HierarchicalDataHolder parent, HierarchicalDataHolder child) {
		parent.getChildren().remove(child);
		child.setParent(null);
	}

	/**
	 * Recurses up to the node with no parent; for example, attribute abstract under EClass under
	 * sub under model ecore gives ecore.sub.EClass.abstract.
	 */
	public String getPath(Hierarchical object) {
		Hierarchical parent = object.getParent();
		return parent == null ? object.getName() : getPath(parent) + "." + object.getName();
	}

	/**
	 * Climbs parent links to the top node and casts it, so a detached node that is not itself a
	 * Model throws ClassCastException.
	 */
	public Model getRoot(Hierarchical object) {
		while (object.getParent() != null) {
			object = object.getParent();
		}
		return (Model) object;
	}

	public List<Model> getModels() {
		return this.models;
	}

	/**
	 * Keeps the given list itself, so later addModel calls write into it.
	 */
	public void setModels(List<Model> models) {
		this.models = models;
	}

	public List<Entity> getAllEntities() {
		List<Entity> entities = new ArrayList<Entity>();
		for (Hierarchical object : getAllObjects(this.models)) {
			if (object instanceof Entity entity) {
				entities.add(entity);
			}
		}
		return entities;
	}

	/**
	 * Pre-order: each node comes before its descendants, so findObject returns the first match in
	 * that order.
	 */
	private List<Hierarchical> getAllObjects(List<? extends Hierarchical> children) {
		List<Hierarchical> objects = new ArrayList<Hierarchical>();
		for (Hierarchical child : children) {
			objects.add(child);
			objects.addAll(getAllObjects(child.getChildren()));
		}
		return objects;
	}

	/**
	 * A model has no parent, so its path is just its name; a non-Model at that path, or no match,
	 * gives null.
	 */
	public Model findModel(String modelName) {
		return findObject(modelName) instanceof Model model ? model : null;
	}

	/**
	 * With duplicate paths the first node in pre-order wins, and a null path throws.
	 */
	public Hierarchical findObject(String path) {
		for (Hierarchical object : getAllObjects(this.models)) {
			if (path.equals(getPath(object))) {
				return object;
			}
		}
		return null;
	}
}

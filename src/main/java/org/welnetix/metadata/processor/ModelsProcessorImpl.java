package org.welnetix.metadata.processor;

import java.util.ArrayList;
import java.util.List;

import org.welnetix.metadata.Attribute;
import org.welnetix.metadata.Entity;
import org.welnetix.metadata.Hierarchical;
import org.welnetix.metadata.HierarchicalDataHolder;
import org.welnetix.metadata.Model;
import org.welnetix.metadata.Package;
import org.welnetix.metadata.Reference;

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

	public void add(HierarchicalDataHolder parent, HierarchicalDataHolder child) {
		parent.getChildren().add(child);
		child.setParent(parent);
	}

	public void remove(HierarchicalDataHolder parent, HierarchicalDataHolder child) {
		parent.getChildren().remove(child);
		child.setParent(null);
	}

	public String getPath(Hierarchical object) {
		Hierarchical parent = object.getParent();
		return parent == null ? object.getName() : getPath(parent) + "." + object.getName();
	}

	public Model getRoot(Hierarchical object) {
		while (object.getParent() != null) {
			object = object.getParent();
		}
		return (Model) object;
	}

	public List<Model> getModels() {
		return this.models;
	}

	public void setModels(List<Model> models) {
		this.models = models;
	}

	public List<Entity> getAllEntities() {
		List<Entity> entities = new ArrayList<Entity>();
		collectEntities(new ArrayList<Hierarchical>(this.models), entities);
		return entities;
	}

	private void collectEntities(List<Hierarchical> children, List<Entity> entities) {
		for (Hierarchical child : children) {
			if (child instanceof Entity) {
				entities.add((Entity) child);
			}
			collectEntities(child.getChildren(), entities);
		}
	}

	public Model findModel(String modelName) {
		return (Model) findChild(new ArrayList<Hierarchical>(this.models), modelName);
	}

	public Hierarchical findObject(String path) {
		List<Hierarchical> children = new ArrayList<Hierarchical>(this.models);
		Hierarchical object = null;
		for (String name : path.split("\\.")) {
			object = findChild(children, name);
			if (object == null) {
				return null;
			}
			children = object.getChildren();
		}
		return object;
	}

	private Hierarchical findChild(List<Hierarchical> children, String name) {
		for (Hierarchical child : children) {
			if (name.equals(child.getName())) {
				return child;
			}
		}
		return null;
	}
}

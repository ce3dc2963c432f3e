/*
 * Contract for editing and querying the loaded metadata models. Typed add and remove pairs attach
 * attributes and references to entities, and entities and packages to packages; models are added
 * with no parent, and a generic pair covers any two holders. Lookups give a tree node's path and
 * root model, list every entity, and find a model by name or a node by path.
 */
package org.welnetix.metadata.processor;

import java.util.List;

import org.welnetix.metadata.Attribute;
import org.welnetix.metadata.Entity;
import org.welnetix.metadata.Hierarchical;
import org.welnetix.metadata.HierarchicalDataHolder;
import org.welnetix.metadata.Model;
import org.welnetix.metadata.Package;
import org.welnetix.metadata.Reference;

public interface ModelsProcessor {

	void addAttribute(Entity parent, Attribute child);

	void removeAttribute(Entity parent, Attribute child);

	void addReference(Entity parent, Reference child);

	void removeReference(Entity parent, Reference child);

	void addEntity(Package parent, Entity child);

	void removeEntity(Package parent, Entity child);

	void addPackage(Package parent, Package child);

	void removePackage(Package parent, Package child);

	void addModel(Model child);

	void removeModel(Model child);

	void add(HierarchicalDataHolder parent, HierarchicalDataHolder child);

	void remove(HierarchicalDataHolder parent, HierarchicalDataHolder child);

	String getPath(Hierarchical object);

	Model getRoot(Hierarchical object);

	List<Model> getModels();

	void setModels(List<Model> models);

	List<Entity> getAllEntities();

	Model findModel(String modelName);

	Hierarchical findObject(String path);
}

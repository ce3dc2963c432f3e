/*
 * Answers metadata queries about Ecore objects from the entity trees its superclass holds, where
 * each Entity's data is an EClass. Every lookup rescans all entities, so results follow tree edits
 * and data changes at once. It relies on the data having been set, as the transformer does, since
 * it casts that data to EClass.
 */
package org.welnetix.metadata.provider;

import java.util.*;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.welnetix.metadata.*;
import org.welnetix.metadata.processor.ModelsProcessorImpl;

public class MetadataProviderImpl extends ModelsProcessorImpl implements MetadataProvider {

	public boolean supportsType(Object type) {
		return findEntity(type) != null;
	}

	public Metadata getMetadata(Object instance) {
		return findEntity(((EObject) instance).eClass());
	}

	private Entity findEntity(Object type) {
		for (Entity entity : getAllEntities()) {
			// Matches either the EClass itself or its Java instance class, so both eClass()
			// results and classes like EAttribute.class work; every entity must hold an EClass for
			// the cast.
			if (entity.getData() == type || ((EClass) entity.getData()).getInstanceClass() == type) {
				return entity;
			}
		}
		return null;
	}

	public Object createInstance(String entityName) {
		for (Entity entity : getAllEntities()) {
			// Matches the simple name only, so with equal names in different packages the first
			// entity in tree order is used.
			if (entityName.equals(entity.getName())) {
				return EcoreUtil.create((EClass) entity.getData());
			}
		}
		return null;
	}

	public Class getInterfaceClass(Object instance) {
		return ((EObject) instance).eClass().getInstanceClass();
	}

	/**
	 * These overloads only cast to Hierarchical, so the element must be a tree node.
	 */
	public String getPath(Metadata element) {
		return getPath((Hierarchical) element);
	}

	public Model getRoot(Metadata element) {
		return getRoot((Hierarchical) element);
	}

	public List<Entity> getEntities() {
		return getAllEntities();
	}

	public List<Property> getUkProperties(Entity entity) {
		List<Property> properties = new ArrayList<Property>();
		for (Hierarchical child : entity.getChildren()) {
			// Looks at direct children only; the transformer sets the UkProperty flag from the
			// Ecore ID flag.
			if (child instanceof Property property && property.getUkProperty()) {
				properties.add(property);
			}
		}
		return properties;
	}
}

/*
 * Contract for answering metadata questions about runtime objects: whether a type is supported,
 * which metadata element describes an instance, and creating an instance from an entity name, plus
 * navigation over models, entities, paths and ukProperty lists.
 */
package org.welnetix.metadata.provider;

import java.util.List;

import org.welnetix.metadata.Entity;
import org.welnetix.metadata.Metadata;
import org.welnetix.metadata.Model;
import org.welnetix.metadata.Property;

public interface MetadataProvider {

	boolean supportsType (Object type);

	Metadata getMetadata(Object instance);
	
	Object createInstance(String entityName);
	
	Class getInterfaceClass(Object instance);

	String getPath (Metadata element);

	Model getRoot (Metadata element);

	List<Model> getModels();

	List<Entity> getEntities();

	List<Property> getUkProperties (Entity entity);

	Model findModel(String modelName);

	Metadata findObject(String path);
}

/*
 * Contract for building the metadata tree from EMF Ecore packages: buildModels takes an array,
 * buildModel one package, and buildPackage, buildEntity, buildAttribute and buildReference each
 * build one level under the parent element they receive.
 */
package org.welnetix.metadata.transformer.builder;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.welnetix.metadata.Attribute;
import org.welnetix.metadata.Entity;
import org.welnetix.metadata.Model;
import org.welnetix.metadata.Package;
import org.welnetix.metadata.Reference;

public interface ModelBuilder {

	List<Model> buildModels (EPackage ePackages[]);

	Model buildModel(EPackage ePackage);

	Package buildPackage (Package parent, EPackage ePackage);

	Entity buildEntity (Package parent, EClass eClass);

	Attribute buildAttribute (Entity entity, EAttribute eAttribute);

	Reference buildReference (Entity entity, EReference eReference);
}

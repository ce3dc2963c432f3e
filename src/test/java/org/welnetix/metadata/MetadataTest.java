/*
 * Exercises building, querying and generating against Ecore's own metamodel. JUnit makes a fresh
 * test instance for each test, so each test gets a new provider and transformer, builds the ecore
 * model from EcorePackage, and edits don't carry over. The tests cover tree editing and path
 * lookup, linked references and attribute types, metadata of live Ecore objects, and generating
 * packages back into resources.
 */
package org.welnetix.metadata;

import static org.junit.Assert.*;

import java.util.*;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.Before;
import org.junit.Test;
import org.welnetix.metadata.provider.MetadataProviderImpl;
import org.welnetix.metadata.transformer.MetadataTransformerImpl;

public class MetadataTest {

	private final MetadataProviderImpl provider = new MetadataProviderImpl();
	private final MetadataTransformerImpl transformer = new MetadataTransformerImpl(this.provider);

	@Before
	public void buildEcore() {
		// resourceClass is ignored when building models, hence null.
		this.transformer.transform(List.of(EcorePackage.eINSTANCE), Model.class, null);
	}

	@Test
	public void editsAndWalksTheTree() {
		Model ecore = this.provider.findModel("ecore");
		Entity eClass = (Entity) this.provider.findObject("ecore.EClass");
		Package sub = new Package("sub");
		this.provider.addPackage(ecore, sub);
		// Removing detaches the entity, so its old path no longer resolves.
		this.provider.removeEntity(ecore, eClass);
		assertNull(eClass.getParent());
		assertNull(this.provider.findObject("ecore.EClass"));
		// Reattaching under sub changes every descendant's path, so the abstract attribute is now
		// at ecore.sub.EClass.abstract.
		this.provider.addEntity(sub, eClass);
		Attribute attribute = (Attribute) this.provider.findObject("ecore.sub.EClass.abstract");
		assertEquals("ecore.sub.EClass.abstract", this.provider.getPath(attribute));
		// getRoot climbs through sub to the model itself.
		assertSame(ecore, this.provider.getRoot(attribute));
		assertTrue(this.provider.getAllEntities().contains(eClass));
	}

	@Test
	public void buildsModelsFromEcore() {
		Reference superTypes = (Reference) this.provider.findObject("ecore.EClass.eSuperTypes");
		// eSuperTypes points back at EClass, linked through the transformer's map.
		assertSame(this.provider.findObject("ecore.EClass"), superTypes.getRefferedEntity());
		assertEquals(Multiplicity.MANY, superTypes.getUpperBound());
		assertEquals(AttributeType.STRING, ((Attribute) this.provider.findObject("ecore.ENamedElement.name")).getAttributeType());
		Reference features = (Reference) this.provider.findObject("ecore.EClass.eStructuralFeatures");
		// Opposites link both ways because each EReference's opposite was also built as a node.
		assertEquals("eContainingClass", features.getOpposite().getName());
		assertSame(features, features.getOpposite().getOpposite());
	}

	@Test
	public void readsMetadataOfInstances() {
		// Created from the EClass held as the entity's data; an unknown name gives null.
		Object instance = this.provider.createInstance("EAttribute");
		assertSame(this.provider.findObject("ecore.EAttribute"), this.provider.getMetadata(instance));
		assertEquals(EAttribute.class, this.provider.getInterfaceClass(instance));
		// The generated interface class resolves to an entity; String has none.
		assertTrue(this.provider.supportsType(EAttribute.class));
		assertFalse(this.provider.supportsType(String.class));
		assertNull(this.provider.createInstance("Nothing"));
	}

	@Test
	public void generatesPackagesIntoResources() {
		Model ecore = this.provider.findModel("ecore");
		// Together with the model name this gives the resource URI ecore.ecore.
		ecore.setFileExtension("ecore");
		Attribute name = (Attribute) this.provider.findObject("ecore.ENamedElement.name");
		// Set before generating, so the new EAttribute becomes an ID and getUkProperties finds it
		// among ENamedElement's direct children.
		name.setUkProperty(true);
		EPackage ePackage = (EPackage) this.transformer.transform(List.of(ecore), EPackage.class, ResourceImpl.class).get(0);
		assertEquals("ecore.ecore", ePackage.eResource().getURI().toString());
		assertTrue(((EAttribute) name.getData()).isID());
		assertEquals(List.of(name), this.provider.getUkProperties((Entity) name.getParent()));
		// After generation the nodes hold the new EClasses, so instances belong to the generated
		// package and not to EcorePackage.
		EObject eClass = (EObject) this.provider.createInstance("EClass");
		EObject eOperation = (EObject) this.provider.createInstance("EOperation");
		assertSame(ePackage, eClass.eClass().getEPackage());
		((List) eClass.eGet(eClass.eClass().getEStructuralFeature("eOperations"))).add(eOperation);
		// Adding the operation to eOperations set its eContainingClass, which shows the opposite
		// pair was rebuilt in the generated package.
		assertSame(eClass, eOperation.eGet(eOperation.eClass().getEStructuralFeature("eContainingClass")));
	}
}

/*
 * Converts between Ecore packages and metadata trees in both directions, and transform picks the
 * direction from the target class. Building walks an EPackage into Model, Package, Entity,
 * Attribute and Reference nodes, registers each with the processor, and records each Ecore element
 * with its node in a shared map. Once a tree exists, reference targets and opposites are linked by
 * lookup in that map. Generating walks a metadata tree into new Ecore objects and stores each one
 * as its node's data. It queues the references so that their types and opposites are set only
 * after every class exists.
 */
package org.welnetix.metadata.transformer;

import java.util.*;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.Resource;
import org.welnetix.metadata.*;
import org.welnetix.metadata.Package;
import org.welnetix.metadata.processor.ModelsProcessor;
import org.welnetix.metadata.transformer.builder.ModelBuilder;
import org.welnetix.metadata.transformer.generator.MetadataGenerator;

public class MetadataTransformerImpl implements MetadataTransformer, ModelBuilder, MetadataGenerator {

	/**
	 * Receives every built node, so models built here become visible to that processor's lookups.
	 */
	private final ModelsProcessor processor;
	/**
	 * Never cleared, so it grows across calls, and each buildModel relinks the references of every
	 * model built before as well.
	 */
	private final Map<Object, Object> built = new HashMap<Object, Object>();

	public MetadataTransformerImpl(ModelsProcessor processor) {
		this.processor = processor;
	}

	public List transform(List models, Class targetClass, Class resourceClass) {
		// For Model the list must hold EPackages, and resourceClass is not used, so null is
		// allowed.
		if (targetClass == Model.class) {
			return buildModels((EPackage[]) models.toArray(new EPackage[0]));
		}
		// Otherwise the list must hold Model nodes; all are generated together so references
		// across models are set before any resource is filled.
		Object[] ePackages = generate(models);
		try {
			for (int i = 0; i < ePackages.length; i++) {
				Model model = (Model) models.get(i);
				Resource resource = (Resource) resourceClass.getConstructor().newInstance();
				// Each resource gets a relative URI of name and extension, for example name ecore
				// with extension ecore gives ecore.ecore.
				resource.setURI(URI.createURI(model.getName() + "." + model.getFileExtension()));
				resource.getContents().add((EPackage) ePackages[i]);
			}
		} catch (ReflectiveOperationException e) {
			// Failure to construct the resource class through its no-argument constructor surfaces
			// as IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
		// Returns an immutable list of the generated EPackages in input order.
		return List.of(ePackages);
	}

	public List<Model> buildModels(EPackage ePackages[]) {
		List<Model> models = new ArrayList<Model>();
		for (EPackage ePackage : ePackages) {
			models.add(buildModel(ePackage));
		}
		return models;
	}

	public Model buildModel(EPackage ePackage) {
		// Linking runs after the whole tree is built, because a reference may point at a class
		// built later or in a subpackage; a target or opposite missing from the map becomes null.
		Model model = buildContents(new Model(ePackage.getName()), ePackage);
		this.processor.addModel(model);
		for (Object data : this.built.keySet()) {
			if (data instanceof EReference eReference) {
				Reference reference = (Reference) this.built.get(data);
				reference.setRefferedEntity((Entity) this.built.get(eReference.getEReferenceType()));
				reference.setOpposite((Reference) this.built.get(eReference.getEOpposite()));
			}
		}
		return model;
	}

	/**
	 * Attaches the new package under its parent, then fills it.
	 */
	public Package buildPackage(Package parent, EPackage ePackage) {
		Package aPackage = new Package(ePackage.getName());
		this.processor.addPackage(parent, aPackage);
		return buildContents(aPackage, ePackage);
	}

	/**
	 * Classifiers that are not EClasses, such as data types, are skipped; subpackages are built
	 * after all classes.
	 */
	private <T extends Package> T buildContents(T aPackage, EPackage ePackage) {
		hold(aPackage, ePackage);
		for (Object eClassifier : ePackage.getEClassifiers()) {
			if (eClassifier instanceof EClass eClass) {
				buildEntity(aPackage, eClass);
			}
		}
		for (EPackage subpackage : ePackage.getESubpackages()) {
			buildPackage(aPackage, subpackage);
		}
		return aPackage;
	}

	public Entity buildEntity(Package parent, EClass eClass) {
		// Attributes come before references among the entity's children, so generating later lists
		// the EClass's attributes first whatever the original feature order.
		Entity entity = hold(new Entity(eClass.getName()), eClass);
		this.processor.addEntity(parent, entity);
		for (EAttribute eAttribute : eClass.getEAttributes()) {
			buildAttribute(entity, eAttribute);
		}
		for (EReference eReference : eClass.getEReferences()) {
			buildReference(entity, eReference);
		}
		return entity;
	}

	public Attribute buildAttribute(Entity entity, EAttribute eAttribute) {
		Attribute attribute = hold(new Attribute(eAttribute.getName()), eAttribute);
		// Matches by data type name, for example EString gives STRING; any other name leaves the
		// type null, which create turns back into an untyped attribute.
		for (AttributeType attributeType : AttributeType.values()) {
			if (attributeType.getType().equals(eAttribute.getEAttributeType().getName())) {
				attribute.setAttributeType(attributeType);
			}
		}
		attribute.setRequired(eAttribute.isRequired());
		// The Ecore ID flag becomes the UkProperty flag.
		attribute.setUkProperty(eAttribute.isID());
		this.processor.addAttribute(entity, attribute);
		return attribute;
	}

	public Reference buildReference(Entity entity, EReference eReference) {
		Reference reference = hold(new Reference(eReference.getName()), eReference);
		// Any lower bound other than 0 maps to ONE, for example 2 gives ONE; isMany maps an upper
		// bound above 1 or unbounded to MANY.
		reference.setLowerBound(eReference.getLowerBound() == 0 ? Multiplicity.ZERO : Multiplicity.ONE);
		reference.setUpperBound(eReference.isMany() ? Multiplicity.MANY : Multiplicity.ONE);
		// Target entity and opposite are filled in later by buildModel.
		this.processor.addReference(entity, reference);
		return reference;
	}

	/**
	 * Building the same Ecore element again replaces its map entry, so links go to the newest
	 * node.
	 */
	private <T extends HierarchicalDataHolder> T hold(T element, Object data) {
		element.setData(data);
		this.built.put(data, element);
		return element;
	}

	/**
	 * The first pass creates every Ecore object and collects references; the second sets each
	 * reference's type and opposite from the target nodes' data, which by then hold the new
	 * objects. Node data are overwritten, so afterwards provider lookups and createInstance use
	 * the generated classes.
	 */
	public Object[] generate(List<HierarchicalDataHolder> metadataModels) {
		List<Reference> references = new ArrayList<Reference>();
		Object[] ePackages = metadataModels.toArray();
		for (int i = 0; i < ePackages.length; i++) {
			ePackages[i] = create((Hierarchical) ePackages[i], null, references);
		}
		for (Reference reference : references) {
			EReference eReference = (EReference) reference.getData();
			eReference.setEType((EClass) reference.getRefferedEntity().getData());
			eReference.setEOpposite(reference.getOpposite() == null ? null : (EReference) reference.getOpposite().getData());
		}
		return ePackages;
	}

	public Object generate(HierarchicalDataHolder metadataModel) {
		return generate(List.of(metadataModel))[0];
	}

	/**
	 * Package, and so Model, becomes an EPackage and Entity an EClass; Attribute becomes an
	 * EAttribute, and anything else is cast to Reference. Only a Package may have a null parent;
	 * other nodes need an EPackage or EClass parent for the casts.
	 */
	private ENamedElement create(Hierarchical element, ENamedElement parent, List<Reference> references) {
		EcoreFactory factory = EcoreFactory.eINSTANCE;
		ENamedElement created;
		if (element instanceof Package) {
			EPackage ePackage = factory.createEPackage();
			if (parent != null) {
				((EPackage) parent).getESubpackages().add(ePackage);
			}
			created = ePackage;
		} else if (element instanceof Entity) {
			created = factory.createEClass();
			((EPackage) parent).getEClassifiers().add((EClass) created);
		} else if (element instanceof Attribute attribute) {
			EAttribute eAttribute = factory.createEAttribute();
			// Looks the data type up by its stored name, for example STRING gives EString.
			eAttribute.setEType(attribute.getAttributeType() == null ? null : EcorePackage.eINSTANCE.getEClassifier(attribute.getAttributeType().getType()));
			// Required gives lower bound 1, otherwise 0.
			eAttribute.setLowerBound(attribute.getRequired() ? 1 : 0);
			eAttribute.setID(attribute.getUkProperty());
			((EClass) parent).getEStructuralFeatures().add(eAttribute);
			created = eAttribute;
		} else {
			Reference reference = (Reference) element;
			EReference eReference = factory.createEReference();
			// Only ONE gives lower bound 1, and only MANY gives the unbounded upper bound; other
			// values give 0 and 1.
			eReference.setLowerBound(reference.getLowerBound() == Multiplicity.ONE ? 1 : 0);
			eReference.setUpperBound(reference.getUpperBound() == Multiplicity.MANY ? ETypedElement.UNBOUNDED_MULTIPLICITY : 1);
			((EClass) parent).getEStructuralFeatures().add(eReference);
			// Queued so its type and opposite are set once every class exists.
			references.add(reference);
			created = eReference;
		}
		// The node's data is then replaced by the new object, which is what the reference pass
		// reads; children recurse with this object as their Ecore parent.
		created.setName(element.getName());
		((HierarchicalDataHolder) element).setData(created);
		for (Hierarchical child : element.getChildren()) {
			create(child, created, references);
		}
		return created;
	}
}

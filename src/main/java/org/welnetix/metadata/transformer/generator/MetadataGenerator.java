/*
 * Generates output from metadata holders: one object for a single holder, an array for a list.
 */
package org.welnetix.metadata.transformer.generator;

import java.util.List;

import org.welnetix.metadata.HierarchicalDataHolder;

public interface MetadataGenerator {

	Object[] generate(List<HierarchicalDataHolder> metadataModels);

	Object generate(HierarchicalDataHolder metadataModel);
}

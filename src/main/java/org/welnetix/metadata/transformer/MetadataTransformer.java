/*
 * Converts a list of models using a target and a resource class.
 */
package org.welnetix.metadata.transformer;

import java.util.List;

public interface MetadataTransformer {
	
	List transform(final List models, final Class targetClass, final Class resourceClass);

}

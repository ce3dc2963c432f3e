/*
 * Abstract base that joins the EMF SDO data-object implementation with Java serialization; it adds
 * no members.
 */
package org.welnetix.metadata;

import java.io.Serializable;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public abstract class Metadata extends EDataObjectImpl implements Serializable {

}

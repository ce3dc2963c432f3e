// Stand-in for EMF SDO's EDataObjectImpl, which no registry serves: a plain EObjectImpl.
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.impl.EObjectImpl;

public class EDataObjectImpl extends EObjectImpl {
}

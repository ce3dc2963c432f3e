/*
 * A package that also records a file extension, which is null until setFileExtension is called.
 */
package org.welnetix.metadata;

public class Model extends Package {

	private static final long serialVersionUID = 7168990994815328490L;

	private String fileExtension;
	
	public Model (String name) {
		super(name);
	}

	public String getFileExtension() {
		return this.fileExtension;
	}
	
	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}
}

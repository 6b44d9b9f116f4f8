package fr.belmerix.gind.marshaller;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The base of every generated JAXB class: it records its parent when JAXB reads
 * it, and the URI of the document it was read from
 */
@XmlTransient
public abstract class AbstractJaxbObject {

	@XmlTransient
	private Object parent = null;

	/**
	 * Package-private so XMLJAXBContext can set it; transient, so it is never written to XML.
	 */
	@XmlTransient
	String documentURI = null;

	/**
	 * Called by JAXB for every object read
	 */
	void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
		// Null for the root object.
		this.parent = parent;
	}

	public Object getParent() {
		return parent;
	}

}

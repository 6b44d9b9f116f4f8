/*
 * Holds one query prefix and the namespace URI it maps to, both fixed by the constructor.
 */
package fr.belmerix.gind.marshaller.query;

public class NS {

	private final String prefix;
	private final String namespaceURI;

	public NS(String prefix, String namespaceURI) {
		this.prefix = prefix;
		this.namespaceURI = namespaceURI;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getNamespaceURI() {
		return namespaceURI;
	}

}

/*
 * Answers XPath prefix lookups by scanning the NS array given to the constructor, in order, so
 * when entries repeat the first one wins.
 */
package fr.belmerix.gind.marshaller.query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * The prefixes of an XPath query
 */
public class QueryNamespaceContext implements NamespaceContext {

	private final NS[] namespaces;

	public QueryNamespaceContext(NS[] namespaces) {
		this.namespaces = namespaces;
	}

	@Override
	public String getNamespaceURI(String prefix) {
		for (NS ns : namespaces) {
			if (ns.getPrefix().equals(prefix)) {
				return ns.getNamespaceURI();
			}
		}
		// An unknown prefix maps to the empty namespace URI, not null.
		return XMLConstants.NULL_NS_URI;
	}

	@Override
	public String getPrefix(String namespaceURI) {
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		// Returns the first prefix bound to the URI in array order, or null when none is bound.
		return prefixes.hasNext() ? prefixes.next() : null;
	}

	@Override
	public Iterator<String> getPrefixes(String namespaceURI) {
		List<String> prefixes = new ArrayList<String>();
		for (NS ns : namespaces) {
			if (ns.getNamespaceURI().equals(namespaceURI)) {
				prefixes.add(ns.getPrefix());
			}
		}
		return prefixes.iterator();
	}

}

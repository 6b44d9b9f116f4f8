package fr.belmerix.gind.schema10;

import fr.belmerix.gind.commons.utils.jaxb.SOAException;
import fr.belmerix.gind.commons.utils.xml.resolver.URIMultipleResolvers;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.marshaller.AbstractManager;
import fr.belmerix.gind.marshaller.query.NS;
import fr.belmerix.gind.marshaller.query.QueryNamespaceContext;

import gind.org.w3._2001.xmlschema.GJaxbAnnotated;
import gind.org.w3._2001.xmlschema.GJaxbComplexType;
import gind.org.w3._2001.xmlschema.GJaxbElement;
import gind.org.w3._2001.xmlschema.GJaxbImport;
import gind.org.w3._2001.xmlschema.GJaxbInclude;
import gind.org.w3._2001.xmlschema.GJaxbSchema;
import gind.org.w3._2001.xmlschema.GJaxbSimpleType;

import java.util.HashMap;

import javax.xml.namespace.QName;
import javax.xml.transform.URIResolver;

/**
 * Manager for a set of XML Schema models. Every query binds the prefix xsd to the XML Schema
 * namespace, so elements from other namespaces are never matched.
 */
public class XSDSchemaManager extends AbstractManager<GJaxbSchema> {

	/**
	 * Uses FULL mode, a new URIMultipleResolvers and no parent manager.
	 */
	public XSDSchemaManager(GJaxbSchema... models) throws Exception {
		this(Mode.FULL, new URIMultipleResolvers(), null, models);
	}

	public XSDSchemaManager(Mode mode, GJaxbSchema... models) throws Exception {
		this(mode, new URIMultipleResolvers(), null, models);
	}

	public XSDSchemaManager(Mode mode, URIResolver resolver, AbstractManager<?> parent, GJaxbSchema... models)
			throws Exception {
		super(mode, resolver, parent, models);

	}

	@Override
	public void init() throws SOAException {
		// Registers xsd:import and xsd:include nodes as external children, with GJaxbSchema passed
		// as the class for the referenced documents. The accessor names are plain strings, so
		// renaming getNamespace or getSchemaLocation compiles fine but breaks this registration.
		addExternalChilds(new HashMap<String, Class<? extends AbstractJaxbObject>>() {
			{
				put("//xsd:import", GJaxbImport.class);
				put("//xsd:include", GJaxbInclude.class);
			}
		}, "getNamespace", "getSchemaLocation",
				new QueryNamespaceContext(
						new NS[] { new NS("xsd", "http://www.w3.org/2001/XMLSchema") }),
				GJaxbSchema.class);
	}

	public GJaxbSchema[] getSchemas() {
		// The format string has no placeholders, so it is returned unchanged.
		return xpathQuery(String.format("//xsd:schema"), GJaxbSchema.class,
				new QueryNamespaceContext(new NS[] { new NS("xsd", "http://www.w3.org/2001/XMLSchema") }));
	}

	/**
	 * Find all elements inside any xsd:schema block of this suite
	 * 
	 * @return array of found elements
	 */
	public GJaxbElement[] findAllElements() {
		// Same query as getElements but typed as GJaxbElement. It also returns local declarations
		// and ref-only xsd:element nodes.
		return xpathQuery("//xsd:element",
				GJaxbElement.class,
				new QueryNamespaceContext(new NS[] { new NS("xsd", "http://www.w3.org/2001/XMLSchema") }));
	}

	/**
	 * Get the type from the complex types, then the simple types of this model,
	 * then from the schema of schemas
	 */
	public GJaxbAnnotated getType(QName name) throws Exception {
		// Lookup order matters. A complex type shadows a simple type with the same QName, and both
		// shadow the schema of schemas. Returns null when none of the three knows the name.
		GJaxbAnnotated type = getComplexType(name);
		if (type == null) {
			type = getSimpleType(name);
		}
		if (type == null) {
			type = SchemaOfSchemas.getInstance().getType(name);
		}
		return type;
	}

	/**
	 * Get the simple type using the XSD part of this model
	 */
	public GJaxbAnnotated getSimpleType(QName name) {
		// With a namespace, only types whose direct parent schema declares that targetNamespace
		// match, so only global definitions are found.
		String query = "//xsd:" + "simpleType" + "[@name='%s']" + "[parent::xsd:schema" + "/@targetNamespace" + "='%s']";
		// A null or blank namespace drops the namespace test, and the name then matches in any
		// schema. The unused namespace argument is ignored by String.format.
		if (name.getNamespaceURI() == null || name.getNamespaceURI().trim().length() == 0) {
			query = "//xsd:" + "simpleType" + "[@name='%s']";
		}
		GJaxbAnnotated[] simpleType = xpathQuery(
				String.format(query, name.getLocalPart(), name.getNamespaceURI()), GJaxbSimpleType.class,
				new QueryNamespaceContext(new NS[] { new NS("xsd", "http://www.w3.org/2001/XMLSchema") }));
		// Checked only when assertions are enabled. Otherwise duplicate names silently resolve to
		// the first match in document order.
		assert simpleType.length == 0 || simpleType.length == 1;
		if (simpleType.length > 0)
			return simpleType[0];
		return null;
	}

	/**
	 * Get all the simpleTypes contained in this model
	 * 
	 * @return array of GJaxbAnnotated
	 */
	public GJaxbAnnotated[] getSimpleTypes() {
		// Typed as GJaxbAnnotated rather than GJaxbSimpleType, unlike getSimpleType.
		return xpathQuery(
				"//xsd:simpleType", GJaxbAnnotated.class,
				new QueryNamespaceContext(new NS[] { new NS("xsd", "http://www.w3.org/2001/XMLSchema") }));
	}

	/**
	 * Get the complex type using the XSD part of this model
	 */
	public GJaxbAnnotated getComplexType(QName name) {
		String query = "//xsd:" + "complexType" + "[@name='%s']" + "[parent::xsd:schema" + "/@targetNamespace" + "='%s']";
		if (name.getNamespaceURI() == null || name.getNamespaceURI().trim().length() == 0) {
			query = "//xsd:" + "complexType" + "[@name='%s']";
		}

		GJaxbAnnotated[] complexType = xpathQuery(
				String.format(query, name.getLocalPart(), name.getNamespaceURI()), GJaxbComplexType.class,
				new QueryNamespaceContext(new NS[] { new NS("xsd", "http://www.w3.org/2001/XMLSchema") }));
		assert complexType.length == 0 || complexType.length == 1;
		if (complexType.length > 0)
			return complexType[0];
		return null;
	}

	/**
	 * Get all the complexTypes contained in this model
	 * 
	 * @return array of GJaxbAnnotated
	 */
	public GJaxbAnnotated[] getComplexTypes() {
		return xpathQuery(
				"//xsd:complexType", GJaxbAnnotated.class,
				new QueryNamespaceContext(new NS[] { new NS("xsd", "http://www.w3.org/2001/XMLSchema") }));
	}

	/**
	 * Get the element using the XSD part of this model
	 * 
	 * @param name
	 *            qualified name of the element; an empty namespace matches any
	 *            schema
	 */
	public GJaxbElement getElement(QName name) {
		// With a namespace, only global element declarations match. Without one, local element
		// declarations with the same @name inside complex types match too.
		String query = "//xsd:" + "element" + "[@name='%s']" + "[parent::xsd:schema" + "/@targetNamespace" + "='%s']";
		if (name.getNamespaceURI() == null || name.getNamespaceURI().trim().length() == 0) {
			query = "//xsd:" + "element" + "[@name='%s']";
		}

		GJaxbElement[] elements = xpathQuery(
				String.format(query, name.getLocalPart(), name.getNamespaceURI()), GJaxbElement.class,
				new QueryNamespaceContext(new NS[] { new NS("xsd", "http://www.w3.org/2001/XMLSchema") }));
		// Only enforced with assertions enabled. Otherwise a name declared several times returns
		// the first match.
		assert elements.length == 0 || elements.length == 1;
		if (elements.length > 0)
			return elements[0];
		return null;
	}

	/**
	 * Get all the elements contained in this model
	 * 
	 * @return array of GJaxbAnnotated
	 */
	public GJaxbAnnotated[] getElements() {
		return xpathQuery("//xsd:element",
				GJaxbAnnotated.class,
				new QueryNamespaceContext(new NS[] { new NS("xsd", "http://www.w3.org/2001/XMLSchema") }));
	}

}

/*
 * Loads the bundled schema10.xsd resource into a GJaxbSchema once, adds top-level anyType and
 * anySimpleType definitions, and wraps the result in an XSDSchemaManager. getInstance builds and
 * caches a single instance, and the accessors expose the schema and the manager's type arrays.
 * Type lookups by QName scan those arrays, trying complex types before simple types.
 */
package fr.belmerix.gind.schema10;

import fr.belmerix.gind.commons.utils.lang.UncheckedException;
import fr.belmerix.gind.marshaller.XMLJAXBContext;

import gind.org.w3._2001.xmlschema.GJaxbAnnotated;
import gind.org.w3._2001.xmlschema.GJaxbComplexType;
import gind.org.w3._2001.xmlschema.GJaxbSchema;
import gind.org.w3._2001.xmlschema.GJaxbSimpleType;
import gind.org.w3._2001.xmlschema.GJaxbTopLevelComplexType;
import gind.org.w3._2001.xmlschema.GJaxbTopLevelSimpleType;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public final class SchemaOfSchemas {

	private GJaxbSchema SCHEMA_OF_SCHEMAS = null;
	private XSDSchemaManager manager = null;

	private SchemaOfSchemas() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		URL schemaUrl = null;
		try {
			// Turning off DTD grammar and external DTD loading stops parsing from fetching any DTD
			// the schema document refers to; an unsupported feature throws and is wrapped below.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			// Schema 10 :
			schemaUrl = SchemaOfSchemas.class.getClassLoader().getResource("schema/schema10/schema10.xsd");
			// The assert only runs when assertions are enabled; otherwise a missing resource fails
			// on openStream and is wrapped as an UncheckedException.
			assert schemaUrl != null;
			InputSource inputSource = new InputSource(schemaUrl.openStream());
			// The system id gives the parser a base location for resolving relative references
			// inside the document.
			inputSource.setSystemId(SchemaOfSchemas.class.getClassLoader().getResource("schema/schema10/schema10.xsd").toString());
			inputSource.setPublicId("http://www.w3.org/2001/XMLSchema");
			Document doc = factory.newDocumentBuilder().parse(inputSource);
			SCHEMA_OF_SCHEMAS = XMLJAXBContext.getInstance().unmarshallDocument(doc, GJaxbSchema.class);

			// Add the built-in anyType and anySimpleType to the schema of schemas
			GJaxbTopLevelComplexType anyType = new GJaxbTopLevelComplexType();
			anyType.setName("anyType");
			SCHEMA_OF_SCHEMAS.getSimpleTypeOrComplexTypeOrGroup().add(anyType);
			GJaxbTopLevelSimpleType anySimpleType = new GJaxbTopLevelSimpleType();
			anySimpleType.setName("anySimpleType");
			SCHEMA_OF_SCHEMAS.getSimpleTypeOrComplexTypeOrGroup().add(anySimpleType);
		} catch (Exception e) {
			throw new UncheckedException("Cannot read schema of schemas.", e);
		}
		// The manager is built after the two extra types are added, so it receives the schema with
		// them already included.
		this.manager = new XSDSchemaManager(SCHEMA_OF_SCHEMAS);
	}

	private static SchemaOfSchemas INSTANCE = null;

	/**
	 * A failed constructor leaves INSTANCE null, so the next call tries loading again.
	 */
	public static SchemaOfSchemas getInstance() throws Exception {
		if (INSTANCE == null) {
			INSTANCE = new SchemaOfSchemas();
		}
		return INSTANCE;
	}

	public XSDSchemaManager getManager() {
		return manager;
	}

	public GJaxbSchema getSchema() {
		return SCHEMA_OF_SCHEMAS;
	}

	public GJaxbAnnotated[] getSimpleTypes() {
		return manager.getSimpleTypes();
	}

	public GJaxbAnnotated[] getComplexTypes() {
		return manager.getComplexTypes();
	}

	/**
	 * Complex types are searched first, so a name present in both lists yields the complex type.
	 */
	public GJaxbAnnotated getType(QName name) {
		GJaxbAnnotated type = getComplexType(name);
		if (type == null) {
			type = getSimpleType(name);
		}
		return type;
	}

	public GJaxbAnnotated getSimpleType(QName name) {
		// search the simple types by local name and target namespace
		for (GJaxbAnnotated type : getSimpleTypes()) {
			GJaxbSimpleType t = ((GJaxbSimpleType) type);
			// A type matches only when both its local name and its found target namespace equal
			// the QName's parts; unnamed entries are skipped.
			if (t != null && t.getName() != null && t.getName().equals(name.getLocalPart())
					&& t.findTargetNamespace().equals(name.getNamespaceURI())) {
				return t;
			}
		}
		return null;
	}

	public GJaxbAnnotated getComplexType(QName name) {
		// search the complex types by local name and target namespace
		for (GJaxbAnnotated type : getComplexTypes()) {
			GJaxbComplexType t = ((GJaxbComplexType) type);
			if (t != null && t.getName() != null && t.getName().equals(name.getLocalPart())
					&& t.findTargetNamespace().equals(name.getNamespaceURI())) {
				return t;
			}
		}
		return null;
	}

}

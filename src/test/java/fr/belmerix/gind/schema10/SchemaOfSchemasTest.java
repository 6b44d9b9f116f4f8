/*
 * Checks that the shared SchemaOfSchemas instance resolves the built-in XML Schema types by
 * qualified name and returns null for unknown ones.
 */
package fr.belmerix.gind.schema10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gind.org.w3._2001.xmlschema.GJaxbComplexType;
import gind.org.w3._2001.xmlschema.GJaxbSimpleType;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.junit.Test;

public class SchemaOfSchemasTest {

	private static QName xsd(String name) {
		return new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, name);
	}

	@Test
	public void findsTheBuiltInTypes() throws Exception {
		SchemaOfSchemas sos = SchemaOfSchemas.getInstance();
		assertEquals("string", ((GJaxbSimpleType) sos.getSimpleType(xsd("string"))).getName());
		// anyType comes back as a complex type, whereas anySimpleType and string come back as
		// simple types.
		assertTrue(sos.getType(xsd("anyType")) instanceof GJaxbComplexType);
		GJaxbSimpleType anySimpleType = (GJaxbSimpleType) sos.getType(xsd("anySimpleType"));
		assertEquals(XMLConstants.W3C_XML_SCHEMA_NS_URI, anySimpleType.findTargetNamespace());
		assertNull(sos.getType(xsd("noSuchType")));
		// A built-in local name under another namespace is not found, so the lookup matches on
		// namespace as well as on local part.
		assertNull(sos.getType(new QName("urn:other", "string")));
	}

}

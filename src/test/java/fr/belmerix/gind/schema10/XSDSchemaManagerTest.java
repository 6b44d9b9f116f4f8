/*
 * Exercises XSDSchemaManager on schemas from test resources: name lookup by namespace, following
 * includes and imports, failure on a location that cannot be read, fallback to built-in types, and
 * copying of complex content.
 */
package fr.belmerix.gind.schema10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.belmerix.gind.commons.utils.jaxb.SOAException;
import fr.belmerix.gind.marshaller.XMLJAXBContext;

import gind.org.w3._2001.xmlschema.GJaxbComplexContent;
import gind.org.w3._2001.xmlschema.GJaxbComplexType;
import gind.org.w3._2001.xmlschema.GJaxbSchema;
import gind.org.w3._2001.xmlschema.GJaxbSimpleType;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class XSDSchemaManagerTest {

	private static final String SHOP = "urn:shop";

	/**
	 * The resource URL becomes the document URI, which unmarshallDocument keeps on the schema so
	 * that locations written inside it have a base to resolve against.
	 */
	static GJaxbSchema read(String name) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder()
				.parse(XSDSchemaManagerTest.class.getResource("/xsd/" + name).toString());
		return XMLJAXBContext.getInstance().unmarshallDocument(doc, GJaxbSchema.class);
	}

	@Test
	public void findsByQualifiedOrEmptyNamespaceOnly() throws Exception {
		XSDSchemaManager manager = new XSDSchemaManager(read("shop.xsd"));
		assertEquals("order", manager.getElement(new QName(SHOP, "order")).getName());
		// A name with no namespace also finds the element, but a name in a different namespace
		// does not.
		assertNotNull(manager.getElement(new QName("order")));
		assertNull(manager.getElement(new QName("urn:units", "order")));
		assertNotNull(manager.getComplexType(new QName(SHOP, "Order")));
		assertNotNull(manager.getComplexType(new QName("", "Order")));
		assertNull(manager.getComplexType(new QName("urn:units", "Order")));
		assertNotNull(manager.getSimpleType(new QName("urn:units", "Currency")));
		// Currency is declared in the imported urn:units schema, so it is found only under that
		// namespace.
		assertNull(manager.getSimpleType(new QName(SHOP, "Currency")));
	}

	@Test
	public void followsIncludesAndImportsOnce() throws Exception {
		XSDSchemaManager manager = new XSDSchemaManager(read("shop.xsd"));
		// shop.xsd, its include and its import, which imports shop.xsd back
		assertEquals(3, manager.getSchemas().length);
		assertNotNull(manager.getComplexType(new QName(SHOP, "Address")));
		GJaxbComplexType money = (GJaxbComplexType) manager.getComplexType(new QName("urn:units", "Money"));
		assertEquals("urn:units", money.findTargetNamespace());
		// These counts cover all three schemas held, not just shop.xsd.
		assertEquals(3, manager.getComplexTypes().length);
		assertEquals(3, manager.findAllElements().length);
	}

	@Test
	public void failsOnAnUnreadableLocation() throws Exception {
		GJaxbSchema broken = read("broken.xsd");
		// Locations are read while the manager is constructed, so the constructor itself throws,
		// and the message names the location it could not read.
		SOAException e = assertThrows(SOAException.class, () -> new XSDSchemaManager(broken));
		assertTrue(e.getMessage().contains("missing.xsd"));
	}

	@Test
	public void fallsBackToTheSchemaOfSchemas() throws Exception {
		XSDSchemaManager manager = new XSDSchemaManager(read("shop.xsd"));
		assertTrue(manager.getType(new QName(SHOP, "Order")) instanceof GJaxbComplexType);
		GJaxbSimpleType string = (GJaxbSimpleType) manager
				.getType(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string"));
		// A built-in type found through the manager reports the XML Schema namespace as its target
		// namespace.
		assertEquals(XMLConstants.W3C_XML_SCHEMA_NS_URI, string.findTargetNamespace());
	}

	@Test
	public void readsComplexContentAndCopiesIt() throws Exception {
		XSDSchemaManager manager = new XSDSchemaManager(read("shop.xsd"));
		GJaxbComplexType order = (GJaxbComplexType) manager.getComplexType(new QName(SHOP, "Order"));
		GJaxbComplexContent content = order.getComplexContent();
		// The Order type extends Address, with the base held as a qualified name.
		assertEquals(new QName(SHOP, "Address"), content.getExtension().getBase());
		// no mixed attribute
		assertFalse(content.isMixed());
		// The clone must be equal to the original with the same hash, and changing the copy's
		// extension base must leave the original unchanged, so the two no longer compare equal.
		GJaxbComplexContent copy = (GJaxbComplexContent) content.clone();
		assertEquals(content, copy);
		assertEquals(content.hashCode(), copy.hashCode());
		copy.getExtension().setBase(new QName(SHOP, "Other"));
		assertNotEquals(content, copy);
	}

}

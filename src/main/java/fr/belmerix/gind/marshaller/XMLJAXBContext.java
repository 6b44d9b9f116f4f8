package fr.belmerix.gind.marshaller;

import gind.org.w3._2001.xmlschema.ObjectFactory;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Document;

/**
 * The JAXB context shared over the XSD model
 */
public final class XMLJAXBContext {

	private static XMLJAXBContext INSTANCE = null;

	private final JAXBContext context;

	private XMLJAXBContext() throws JAXBException {
		context = JAXBContext.newInstance(ObjectFactory.class);
	}

	/**
	 * Built once on first call; synchronized so two threads never build two contexts.
	 */
	public static synchronized XMLJAXBContext getInstance() throws JAXBException {
		if (INSTANCE == null) {
			INSTANCE = new XMLJAXBContext();
		}
		return INSTANCE;
	}

	public JAXBContext getContext() {
		return context;
	}

	/**
	 * @return the object of clazz read from the document, which keeps the
	 *         document's URI
	 */
	public <T extends AbstractJaxbObject> T unmarshallDocument(Document doc, Class<T> clazz) throws JAXBException {
		// The root is read as clazz whatever its element name; the URI is kept for resolving its
		// locations.
		T object = context.createUnmarshaller().unmarshal(doc, clazz).getValue();
		object.documentURI = doc.getDocumentURI();
		return object;
	}

}

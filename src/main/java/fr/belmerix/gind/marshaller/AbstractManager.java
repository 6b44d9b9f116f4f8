package fr.belmerix.gind.marshaller;

import fr.belmerix.gind.commons.utils.jaxb.SOAException;
import fr.belmerix.gind.commons.utils.lang.UncheckedException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.Binder;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds models and the documents loaded for them, each as a DOM document bound
 * to its JAXB objects, and answers XPath queries over all of them
 */
public abstract class AbstractManager<T extends AbstractJaxbObject> {

	public enum Mode {
		FULL
	}

	private final URIResolver resolver;
	private final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	private final Map<Document, Binder<Node>> documents = new LinkedHashMap<Document, Binder<Node>>();

	/**
	 * Each model is marshalled into a new DOM document and read back through a binder, so XPath
	 * matches map to JAXB objects. init runs last, before a subclass's own field initializers.
	 */
	@SafeVarargs
	public AbstractManager(Mode mode, URIResolver resolver, AbstractManager<?> parent, T... models) throws Exception {
		this.resolver = resolver;
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		for (T model : models) {
			Document doc = factory.newDocumentBuilder().newDocument();
			XMLJAXBContext.getInstance().getContext().createMarshaller().marshal(model, doc);
			// Relative locations in this document resolve against this URI, and isHeld recognizes
			// the document by it.
			doc.setDocumentURI(model.documentURI);
			hold(doc);
		}
		init();
	}

	public abstract void init() throws SOAException;

	/**
	 * @return the root object read from the document, now held
	 */
	private Object hold(Document doc) throws JAXBException {
		// unmarshal(doc, clazz) would bind the elements read as JAXBElement to the root
		Binder<Node> binder = XMLJAXBContext.getInstance().getContext().createBinder();
		Object root = binder.unmarshal(doc);
		// Insertion order is kept, so queries return matches in the order documents were held.
		documents.put(doc, binder);
		return root;
	}

	/**
	 * Loads, as childClass, the documents at the locations of the objects that
	 * the queries find, then theirs in turn, each document once
	 */
	protected void addExternalChilds(Map<String, Class<? extends AbstractJaxbObject>> queries,
			String namespaceGetter, String locationGetter, NamespaceContext namespaceContext,
			Class<? extends AbstractJaxbObject> childClass) throws SOAException {
		// A copy used as a work list: children are appended and scanned in turn by index, which a
		// map iterator would not allow.
		List<Document> docs = new ArrayList<Document>(documents.keySet());
		for (int i = 0; i < docs.size(); i++) {
			for (Map.Entry<String, Class<? extends AbstractJaxbObject>> query : queries.entrySet()) {
				for (AbstractJaxbObject found : find(docs.get(i), query.getKey(), query.getValue(), namespaceContext)) {
					String location = null;
					try {
						location = get(found, locationGetter);
						// Objects with no location, or whose class has no such getter, are
						// skipped.
						if (location == null) {
							continue;
						}
						Source source = resolver.resolve(location, docs.get(i).getDocumentURI());
						// A document already held is not read again, so an import back to the
						// first schema ends the walk.
						if (!isHeld(source.getSystemId())) {
							Document child = factory.newDocumentBuilder().parse(SAXSource.sourceToInputSource(source));
							// A root not of childClass fails here and is reported as SOAException.
							childClass.cast(hold(child));
							docs.add(child);
						}
					} catch (Exception e) {
						throw new SOAException("Cannot read " + location + " (namespace " + get(found, namespaceGetter)
								+ ") from " + docs.get(i).getDocumentURI(), e);
					}
				}
			}
		}
	}

	private boolean isHeld(String uri) {
		for (Document doc : documents.keySet()) {
			if (uri.equals(doc.getDocumentURI())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the value of the getter, null when the object's class has none
	 */
	private static String get(Object object, String getter) {
		try {
			return (String) object.getClass().getMethod(getter).invoke(object);
		} catch (NoSuchMethodException e) {
			return null;
		} catch (ReflectiveOperationException e) {
			throw new UncheckedException("Cannot call " + getter, e);
		}
	}

	/**
	 * @return the JAXB objects, instances of clazz, bound to the elements that
	 *         the query matches in every document held
	 */
	@SuppressWarnings("unchecked")
	public <E> E[] xpathQuery(String query, Class<E> clazz, NamespaceContext namespaceContext) {
		List<E> found = new ArrayList<E>();
		for (Document doc : documents.keySet()) {
			found.addAll(find(doc, query, clazz, namespaceContext));
		}
		// The array's runtime component type is clazz, so the unchecked cast holds; it is empty
		// when nothing matches.
		return found.toArray((E[]) Array.newInstance(clazz, found.size()));
	}

	private <E> List<E> find(Document doc, String query, Class<E> clazz, NamespaceContext namespaceContext) {
		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setNamespaceContext(namespaceContext);
		List<E> found = new ArrayList<E>();
		try {
			NodeList nodes = (NodeList) xpath.evaluate(query, doc, XPathConstants.NODESET);
			for (int i = 0; i < nodes.getLength(); i++) {
				// A JAXBElement is unwrapped to its value; unbound nodes give null, which the
				// isInstance test drops.
				Object object = JAXBIntrospector.getValue(documents.get(doc).getJAXBNode(nodes.item(i)));
				if (clazz.isInstance(object)) {
					found.add(clazz.cast(object));
				}
			}
		} catch (XPathExpressionException e) {
			throw new UncheckedException("Cannot evaluate " + query, e);
		}
		return found;
	}

}

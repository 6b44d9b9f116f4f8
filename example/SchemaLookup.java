/*
 * Reads every argument ending in .xsd as a schema model through a namespace-aware parser with
 * external entities turned off, and parses each other argument as a QName. It then builds one
 * manager over all the schemas and prints the target namespace of each schema the manager holds.
 * Each name is tried first as a type, which can be a complex type with its base or a simple type,
 * then as an element, and is reported as not found when neither matches.
 */
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.schema10.XSDSchemaManager;

import gind.org.w3._2001.xmlschema.GJaxbAnnotated;
import gind.org.w3._2001.xmlschema.GJaxbComplexContent;
import gind.org.w3._2001.xmlschema.GJaxbComplexType;
import gind.org.w3._2001.xmlschema.GJaxbElement;
import gind.org.w3._2001.xmlschema.GJaxbSchema;
import gind.org.w3._2001.xmlschema.GJaxbSimpleType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Example: SchemaLookup file.xsd... [{namespace}local | local]... prints the
 * schemas read with their imports and includes, then what each name finds
 */
public class SchemaLookup {

	public static void main(String[] args) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		List<GJaxbSchema> schemas = new ArrayList<GJaxbSchema>();
		List<QName> names = new ArrayList<QName>();
		for (String arg : args) {
			if (arg.endsWith(".xsd")) {
				schemas.add(XMLJAXBContext.getInstance().unmarshallDocument(
						factory.newDocumentBuilder().parse(new File(arg).toURI().toString()), GJaxbSchema.class));
			} else {
				// QName.valueOf splits "{urn:shop}Order" into namespace urn:shop and local part
				// Order, while a plain "Order" gets the empty namespace.
				names.add(QName.valueOf(arg));
			}
		}
		// The manager is built only after every argument has been read, so names and files may
		// come in any order.
		XSDSchemaManager manager = new XSDSchemaManager(schemas.toArray(new GJaxbSchema[0]));
		// The manager can hold more schemas than the files named, since the usage text says the
		// includes and imports are printed too.
		for (GJaxbSchema schema : manager.getSchemas()) {
			System.out.println("schema " + schema.getTargetNamespace());
		}
		for (QName name : names) {
			GJaxbAnnotated type = manager.getType(name);
			if (type instanceof GJaxbComplexType) {
				GJaxbComplexType complex = (GJaxbComplexType) type;
				GJaxbComplexContent content = complex.getComplexContent();
				// The suffix is empty without complex content, otherwise it is the extension base
				// when one is set, else the restriction base.
				String base = content == null ? ""
						: " base " + (content.isSetExtension() ? content.getExtension().getBase()
								: content.getRestriction().getBase());
				print(name, type, complex.getName(), base);
			} else if (type instanceof GJaxbSimpleType) {
				print(name, type, ((GJaxbSimpleType) type).getName(), "");
			} else {
				// Reached when the type lookup returns null or some other kind of object.
				GJaxbElement element = manager.getElement(name);
				if (element != null) {
					print(name, element, element.getName(), "");
				} else {
					System.out.println(name + ": not found");
				}
			}
		}
	}

	/**
	 * Prints, for example, "{urn:shop}Order: GJaxbComplexType Order in urn:shop" followed by the
	 * base suffix, if there is one.
	 */
	private static void print(QName name, GJaxbAnnotated found, String foundName, String more) {
		System.out.println(name + ": " + found.getClass().getSimpleName() + " " + foundName + " in "
				+ found.findTargetNamespace() + more);
	}

}

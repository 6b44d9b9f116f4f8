package fr.belmerix.gind.commons.utils.xml.resolver;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * Resolves an href against a base URI (file:, jar: or any URL the JVM reads)
 */
public class URIMultipleResolvers implements URIResolver {

	@Override
	public Source resolve(String href, String base) throws TransformerException {
		try {
			// With no base, href must be an absolute URL; otherwise "b.xsd" against
			// "file:/x/a.xsd" gives "file:/x/b.xsd".
			URL url = base == null ? new URL(href) : new URL(new URL(base), href);
			return new StreamSource(url.toExternalForm());
		} catch (MalformedURLException e) {
			throw new TransformerException("Cannot resolve " + href + " against " + base, e);
		}
	}

}

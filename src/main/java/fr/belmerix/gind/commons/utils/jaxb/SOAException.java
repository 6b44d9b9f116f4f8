/*
 * Checked exception that keeps a message together with the cause it wraps.
 */
package fr.belmerix.gind.commons.utils.jaxb;

public class SOAException extends Exception {

	private static final long serialVersionUID = 1L;

	public SOAException(String message, Throwable cause) {
		super(message, cause);
	}

}

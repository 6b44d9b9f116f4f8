/*
 * Runtime exception with a message and a wrapped cause, so callers need no throws clause.
 */
package fr.belmerix.gind.commons.utils.lang;

public class UncheckedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UncheckedException(String message, Throwable cause) {
		super(message, cause);
	}

}

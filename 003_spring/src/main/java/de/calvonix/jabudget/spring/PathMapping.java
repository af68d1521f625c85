/*
 * Route constants for the controllers, built by concatenation, so ACCOUNTS_ENTRIES becomes
 * "/accounts/{id}/entries", served as /rest/accounts/{id}/entries.
 */
package de.calvonix.jabudget.spring;

public interface PathMapping {

	static final String ID_PARAM = "id";
	static final String ID_PATH = "/{"+ ID_PARAM + "}";

	static final String BASE = "/rest";

	static final String ACCOUNTS = "/accounts";
	static final String ACCOUNTS_ID = ACCOUNTS + ID_PATH;
	static final String ACCOUNTS_ENTRIES = ACCOUNTS_ID + "/entries";

	static final String SERIALIZATION = "/impexp";
	static final String SERIALIZATION_SERIALIZE = SERIALIZATION + "/ser";
	static final String SERIALIZATION_DESERIALIZE = SERIALIZATION + "/des";

}

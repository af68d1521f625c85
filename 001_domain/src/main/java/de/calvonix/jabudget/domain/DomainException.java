/*
 * Checked exception tagging a domain error with a DomainFailure code, which callers read back
 * through getFailure.
 */
package de.calvonix.jabudget.domain;

public class DomainException extends Exception {

    private static final long serialVersionUID = 1L;

    private final DomainFailure failure;

    public DomainException(DomainFailure failure, Throwable cause) {
        // Message is the failure constant's name; a null failure throws NullPointerException.
        super(failure.toString(), cause);
        this.failure = failure;
    }

    public DomainException(DomainFailure failure) {
        super(failure.toString());
        this.failure = failure;
    }

    public DomainFailure getFailure() {
        return failure;
    }
}

/*
 * Closed set of failure codes that DomainException carries to classify errors.
 */
package de.calvonix.jabudget.domain;

public enum DomainFailure {

    DUPLICATE_ENTITY, MISSING_ENTITY, MISSING_ENTITY_REFERENCE, ENTITY_NOT_AVAILABLE

}
